/*
 * A photo viewer is run from here. It ticks a one-second countdown into the View and saves an
 * image either from a photo string or from a cached File. Each save reports only through a success
 * or failure toast built from application string resources, so the View gets no save callback.
 * Every method returns early when no Model is attached.
 */
package com.lorvofen.liaoba.presenter.common.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.common.interfaces.PhotoViewContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class PhotoViewPresenterImp extends PhotoViewContract.Presenter {
    @Override
    public void countdown(long countdown) {
        // countdown never uses mModel, but a Model still has to be attached before the timer
        // starts.
        if (mModel == null) {
            return;
        }
        // interval(1, 1, SECONDS) emits 0 after one second, then 1, 2 and so on. take(countdown)
        // stops after that many items. A countdown of 3 sends 0, 1 and 2 over three seconds, and 0
        // sends nothing.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(countdown)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<Long>(getDisposable()) {
                    @Override
                    public void onSuccess(Long aLong) {
                        if (mView != null) {
                            mView.countdown(aLong);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable error) {
                    }
                });
    }

    @Override
    public void downLoadImage(String photo) {
        if (mModel == null) {
            return;
        }
        mModel.loadImage(photo).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.save_failure);
            }

            @Override
            public void onSuccess(String path) {
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.save_success);
            }
        });
    }

    @Override
    public void downLoadImage(File cacheFile) {
        if (mModel == null) {
            return;
        }
        // Either Boolean result, true or false, shows the success toast; only an error shows the
        // failure toast.
        mModel.copyImage(cacheFile).subscribe(new ApiCallbackObserver<Boolean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.save_failure);
            }

            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.save_success);
            }
        });
    }
}
