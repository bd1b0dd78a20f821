/*
 * Backs the settings screen: it shows and clears local caches and loads Alipay info. It also saves
 * three account toggles and reports each result to the view. The two cache jobs run their file
 * work on the IO scheduler and deliver on the main thread. Every network call goes through mModel,
 * with an observer tied to getDisposable().
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import android.content.Context;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.AliPayInfo;
import com.lorvofen.liaoba.presenter.mine.interfaces.SetContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import com.lorvofen.liaoba.common.utils.FileUtils2;

import image.ImageLoader2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class SetPresenterImp extends SetContract.Presenter {

    @Override public void getCacheSize( final Context context) {


        // Like clearCache, the size is computed on the IO scheduler and delivered on the main
        // thread.
        Observable.create((ObservableEmitter<String> e) -> {
                try {

                    // The displayed total adds the FileUtils2 cache size to the ImageLoader2 cache
                    // size before formatting. Any exception becomes an error, and the observer
                    // ignores errors, so the view keeps its old value.
                    double cache = FileUtils2.getInstance(context).getCacheSize()+ ImageLoader2.getCacheSize();

                    // The isDisposed checks stop an emission after the subscriber is gone.
                    // RxJava's create emitter would otherwise send such a late error to the global
                    // error handler.
                    if (!e.isDisposed()) e.onNext(FileUtils2.formatSize(cache));
                } catch (Exception e1) {
                    if (!e.isDisposed()) e.onError(e1);
                }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread()).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override protected void onError( ResponseThrowable throwable) {

            }

            @Override public void onSuccess(String response) {
                mView.getCacheSize(response);
            }
        });

    }

    @Override public void clearCache(final Context context) {


        Observable.create((ObservableEmitter<String> e) -> {
                try {
                    // Both caches are cleared in sequence before the result is emitted. If the
                    // first clear throws, the image cache is left alone.
                    FileUtils2.getInstance(context).clearCache();
                    ImageLoader2.clearCache();
                    // On success the view receives the formatted size 0 through the same
                    // getCacheSize callback, so the label resets without measuring again.
                    if (!e.isDisposed()) e.onNext(FileUtils2.formatSize(0));
                } catch (Exception e1) {
                    if (!e.isDisposed()) e.onError(e1);
                }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread()).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override protected void onError( ResponseThrowable throwable) {

            }

            @Override public void onSuccess(String response) {
                mView.getCacheSize(response);
            }
        });

    }

    @Override public void getAliPayInfo() {
        mModel.getAliPay(mContext).subscribe(new ApiCallbackObserver<AliPayInfo>(getDisposable()) {
            @Override protected void onError( ResponseThrowable throwable) {

            }

            @Override public void onSuccess(AliPayInfo response) {
                mView.getAliPay(response);
            }
        });
    }

    /**
     * The view gets action code 2 for this toggle and code 1 for setGoAfterStatus, along with the
     * requested state. The state passed on is the one requested, not a value read back from the
     * server.
     */
    @Override public void setSayHiStatus(final boolean isOpen) {
        if(mModel==null)return;
        mModel.setSayHiStatus(isOpen)
                .subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
                    @Override protected void onError( ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override public void onSuccess(JsonElement response) {
                        mView.actionSuccess(2,isOpen);
                    }
                });
    }

    @Override public void setGoAfterStatus(final boolean isOpen) {
        if(mModel==null)return;
        mModel.setGoAfterStatus(isOpen).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override protected void onError( ResponseThrowable throwable) {
                mView.showErrorWithStatus(throwable.message);
            }

            @Override public void onSuccess(String response) {
                mView.actionSuccess(1,isOpen);
            }
        });
    }

    /**
     * The level "0" is shown to the view as an empty string, and any other level is passed on
     * unchanged. This method checks mView for null, unlike the two toggles above it.
     */
    @Override public void setFriendLevel(final String level) {
        if(mModel==null)return;
        mModel.setFriendLevel(level).subscribe(new ApiCallbackObserver<JsonElement>(getDisposable()) {
            @Override protected void onError( ResponseThrowable throwable) {
                if(mView!=null)
                mView.showErrorWithStatus(throwable.message);
            }

            @Override public void onSuccess(JsonElement response) {
                if(mView!=null)
                mView.setFriendLevel("0".equals(level) ? "" : level);
            }
        });
    }
}
