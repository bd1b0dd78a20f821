/*
 * Wraps a callback-based image upload and a banner application request as RxJava Observables for
 * the banner-apply contract. uploadImage turns the uploader's callbacks into a stream carrying the
 * uploaded URL. applyBanner packs its nine string arguments into one parameter map and posts it
 * through CommonApi. Neither does any work until it is subscribed.
 */
package com.lorvofen.liaoba.model.chatRoom;

import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.BannerApplyContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import io.reactivex.Observable;

import upload.UploadResult;

import net.NetworkClient;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

import app.upload.MediaUploader;

public class BannerApplyLogic implements BannerApplyContract.Model {
    @Override
    public Observable<String> uploadImage(final String imgPath) {
        // The upload starts only on subscription, and subscribeOn runs this create block on the IO
        // scheduler. observeOn then delivers the URL or error on the main thread. The emitter
        // never calls onComplete, so the stream stays open after the URL arrives.
        return Observable.<String>create(emitter -> BaseApplication.getApplicationInstance().getOrCreateSessionCache()
                .uploadImage(imgPath, "bannerapply/", new MediaUploader.UploadCallback() {
                    @Override
                    public void onFailure(String message) {
                        // The disposed check skips emission once the subscriber has gone. The
                        // Throwable sent carries no message, so subscribers cannot read the
                        // uploader's failure text from it.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Throwable());
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        // falls back to the callback's default handling
                        MediaUploader.UploadCallback.super.onProgress(progress);
                    }

                    @Override
                    public void onSuccess(UploadResult result) {
                        // This delegates to the interface default. The URL is emitted only from
                        // the two-argument onSuccess below.
                        MediaUploader.UploadCallback.super.onSuccess(result);
                    }

                    @Override
                    public void onSuccess(String url, String extra) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(url);
                        }
                    }
                }))
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> applyBanner(String type, String startTime, String duration, String transCoordinate, String photo, String authCode, String smsCode, String transFileUrl, String transId) {
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(CommonApi.class)
                .postResult(ChatRoomParamsMapUtils.getBannerApplyParams(type,
                        startTime, duration, transCoordinate, photo, authCode, smsCode, transFileUrl, transId))
                .compose(new SchedulerTransformer<>());
    }
}
