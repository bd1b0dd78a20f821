/*
 * Model for creating and listing activities. Each network method passes one ActivityApi or
 * ChatRoomApi2 call through SchedulerTransformer. uploadPhoto wraps the callback-based image
 * uploader in an Observable, subscribes on io and delivers on the main thread.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ActivitySupportBean;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.presenter.home.interfaces.ActivityContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.ActivityApi;
import app.api.ChatRoomApi2;
import mainthread.MainThreadScheduler;
import upload.UploadResult;
import schedulers.IoScheduler;
import app.upload.MediaUploader;
import app.upload.UploadNotifier;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class ActivityLogic implements ActivityContract.Model {

    @Override
    public Observable<Integer> createActivity(String title, String startDate, String endDate, String photo, String content, String location, String phone, int topicId, String topicName, String topicIntro, boolean createTopic) {
        // The arguments are reordered relative to this method's own parameters: phone and topicId
        // are passed before location.
        return ActivityApi.createActivity(title, startDate, endDate, photo, content, phone, topicId, location, topicName, topicIntro, createTopic)
                .compose(new SchedulerTransformer<Integer>());
    }

    @Override
    public Observable<List<ActivityBean>> getActivityList(int count, int page) {
        // The API takes the page first and the count second, the reverse of this method's
        // parameter order.
        return ActivityApi.getActivityList2(page, count)
                .compose(new SchedulerTransformer<List<ActivityBean>>());
    }

    @Override
    public Observable<ActivitySupportBean> getActivitySupportInfo() {
        return ActivityApi.getActivitySupportInfo2()
                .compose(new SchedulerTransformer<ActivitySupportBean>());
    }

    @Override
    public Observable<List<ChatRoom>> getMyRoom() {
        // Only fixed arguments are sent, so nothing the caller supplies affects which rooms are
        // returned.
        return ChatRoomApi2.getMyRooms(0, 1, "").compose(new SchedulerTransformer<List<ChatRoom>>());
    }

    @Override
    public Observable<Object> subscribe(int id, boolean follow) {
        return ActivityApi.followActivity(id, follow)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> uploadPhoto(final String imagePath) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) {

                // Success emits the URL and then completes, so the subscriber receives a single
                // value. Any failure becomes a ResponseThrowable with a fixed "upload fail"
                // message.
                MediaUploader.UploadCallback uploadCallback = new MediaUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String url, String urlName) {
                        if (!e.isDisposed()) {
                            e.onNext(url);
                            e.onComplete();
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!e.isDisposed()) {
                            e.onError(new ResponseThrowable("", "upload fail"));
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                        UploadNotifier.notifyProgress(this, progress);
                    }

                    @Override
                    public void onSuccess(UploadResult result) {
                        UploadNotifier.notifyResult(this, result);
                    }
                };
                // Photos are stored under "activity/poster/", the same folder that
                // ActivityDetailLogic uses for its share posters.
                BaseApplication.getApplicationInstance().getOrCreateSessionCache().uploadImage(imagePath,
                        "activity/poster/", uploadCallback);
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }
}
