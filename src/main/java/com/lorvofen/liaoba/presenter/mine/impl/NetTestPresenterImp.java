/*
 * Starts a network test through mModel and forwards the Integer it delivers to the view as
 * progress, or the error message on failure. The model, the stream, the view, the error and the
 * value are each null-checked, so a missing one skips that step without error.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.mine.interfaces.NetTestContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;

public final class NetTestPresenterImp extends NetTestContract.Presenter {

    private boolean isUploadAgoraLog;

    @Override
    public void startTest() {
        if (mModel != null) {
            Observable<Integer> observable = mModel.startTest();
            if (observable != null) {
                // The subscription joins the presenter's composite disposable, so it ends with the
                // presenter's other requests.
                CompositeDisposable disposable = getDisposable();
                observable.subscribe(new ApiCallbackObserver<Integer>(disposable) {

                    @Override
                    protected void onError(ResponseThrowable e) {
                        NetTestContract.View view = mView;
                        if (view != null) {
                            view.showErrorWithStatus(e != null ? e.getMsg() : null);
                        }
                    }

                    @Override
                    public void onSuccess(Integer integer) {
                        NetTestContract.View view = mView;
                        if (view != null) {
                            // A null progress value is reported as 0.
                            view.onProgress(integer != null ? integer.intValue() : 0);
                        }
                    }
                });
            }
        }
    }
}
