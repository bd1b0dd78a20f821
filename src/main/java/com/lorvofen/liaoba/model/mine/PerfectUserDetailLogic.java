/*
 * Handles the profile completion step: it uploads an avatar image and saves the edited profile
 * fields. uploadImage turns the callback-based uploader from the application's session cache into
 * an Observable that runs on the io scheduler and delivers on the main thread. editUserInfo posts
 * the field values with caching turned off.
 */
package com.lorvofen.liaoba.model.mine;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.PerfectUserDetailContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;
import com.tordaza.wagas.R;

import net.NetworkClient;

import api.services.UserService;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import upload.UploadResult;

import app.upload.MediaUploader;
import app.upload.UploadNotifier;

import schedulers.IoScheduler;

import mainthread.MainThreadScheduler;

public class PerfectUserDetailLogic implements PerfectUserDetailContract.Model {

    @Override
    public Observable<String> uploadImage(final String filePath) {
        // The upload starts only when the Observable is subscribed, and each subscription starts a
        // new upload.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                // Images are uploaded under the "user/avatar/" prefix.
                BaseApplication.getApplicationInstance().getOrCreateSessionCache().uploadImage(
                        filePath, "user/avatar/", new MediaUploader.UploadCallback() {
                            @Override
                            public void onSuccess(String url, String extra) {
                                // The url from this callback is the only value emitted; onComplete
                                // is never called, so subscribers get the url through onNext.
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(url);
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                if (!emitter.isDisposed()) {
                                    // Whatever the uploader's message says, the error carries the
                                    // same localized failure text in both arguments, so the
                                    // original message never reaches the subscriber.
                                    emitter.onError(new ResponseThrowable(ResourceUtils.getString(R.string.action_failure_tips),
                                            ResourceUtils.getString(R.string.action_failure_tips)));
                                }
                            }

                            @Override
                            public void onProgress(int progress) {
                                // Progress updates go to UploadNotifier keyed by this callback and
                                // do not pass through the emitter.
                                UploadNotifier.notifyProgress(this, progress);
                            }

                            @Override
                            public void onSuccess(UploadResult result) {
                                // This result overload only forwards to UploadNotifier; it emits
                                // nothing to the subscriber.
                                UploadNotifier.notifyResult(this, result);
                            }
                        });
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<JsonElement> editUserInfo(String userId, String che, int uWeight, int uheight, String uTemper, int body) {
        // All profile values, including weight, height and body, go through UserParamsMapUtils,
        // and the raw JSON reply is emitted.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .postResult(UserParamsMapUtils.getUserInfoEditParams(userId, che, uWeight, uheight, uTemper, body))
                .compose(new SchedulerTransformer<JsonElement>());
    }
}
