/*
 * Model for the broadcast message screen. It lists, deletes, pins and reports broadcasts, fetches
 * a user's broadcast ban information, and uploads video or photo evidence. Requests go either
 * through static API helpers or through NetworkClient services built with RequestParamsBuilder.
 * Every method except uploadVideo passes through SchedulerTransformer. Both uploads target the
 * "user/banned/" folder.
 */
package com.lorvofen.liaoba.model.home;

import com.google.gson.JsonElement;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.discovery.BroadcastBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.BroadcastContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import app.api.MessageApi;
import app.api.ServerApi;
import mainthread.MainThreadScheduler;
import app.media.MediaTransfer;
import upload.UploadResult;
import schedulers.IoScheduler;
import app.upload.MediaUploader;
import app.upload.UploadNotifier;

import net.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class BroadcastLogic implements BroadcastContract.Model {

    @Override
    public Observable<List<BroadcastBean>> getBroadcastList(int page, boolean needSelfInfo) {
        // The needSelfInfo flag is not used. The first argument is fixed, so the page is the only
        // value the caller controls.
        return MessageApi.getMessages(1, page)
                .compose(new SchedulerTransformer<List<BroadcastBean>>());
    }

    @Override
    public Observable<JsonElement> deleteBroadcast(String mId, String curId) {
        // Both ids arrive as strings, are parsed as doubles and then truncated to int. For
        // example, "12.0" becomes 12 and "7.9" becomes 7.
        return MessageApi.deleteMessage((int) StringUtils.parseDoubleSafe(mId), (int) StringUtils.parseDoubleSafe(curId))
                .compose(new SchedulerTransformer<JsonElement>());
    }

    @Override
    public Observable<String> topBroadcast(String mId) {
        // Pins a broadcast by sending op "set_top_message" with its id to the "index_find" module.
        // The server's reply is passed on as a plain String.
        return NetworkClient.getInstance().create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "set_top_message")
                        .put("id", mId)
                        .buildParam("index_find"))
                .compose(new SchedulerTransformer<String>());
    }

    @Override
    public Observable<JsonElement> bannedBroadcast(String bName, String typeId, String bYears, String content) {
        // The admin flag is computed at call time. An empty string fills the third position, and
        // the caller's values are passed in a different order from this method's parameters: name,
        // years, content, then type id.
        return ServerApi.reportUserAbuse(ResourceUtils.isAdmin(), bName, "", bYears, content, typeId)
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<BroadcastBean> getBannedInfo(String id) {
        // Looks up another user's broadcast ban record by sending op "get_user_broadcast_black"
        // with "other_id" to the "user_basic" module.
        return NetworkClient.getInstance().create(HomeApi.class)
                .getBroadcastBannedInfo(new RequestParamsBuilder()
                        .put("op", "get_user_broadcast_black")
                        .put("other_id", id)
                        .buildParam("user_basic"))
                .compose(new SchedulerTransformer<BroadcastBean>());
    }

    @Override
    public Observable<UploadResult> uploadVideo(MediaBean mediaBean) {
        // The observable from uploadFromPath is returned directly without SchedulerTransformer, so
        // its threads are whatever that helper chooses.
        return MediaTransfer.Companion.uploadFromPath(mediaBean.getPath(), "user/banned/", true, "");
    }

    @Override
    public Observable<String> uploadPhoto(final String imagePath) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) {

                // Success emits the URL and then completes. A failure becomes a ResponseThrowable
                // with a fixed message. Progress and UploadResult events go to UploadNotifier
                // instead of the stream.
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
                // Photos share the "user/banned/" folder with the video upload above.
                BaseApplication.getApplicationInstance().getOrCreateSessionCache().uploadImage(imagePath,
                        "user/banned/", uploadCallback);
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

}
