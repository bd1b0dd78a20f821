/*
 * Model for the family square. It uploads family images, loads recommended and ranked families,
 * creates and edits families, and loads the user's groups. Create and edit post maps built by
 * HomeParamsMapUtils through CommonApi.postResult. The group list arrives as a raw Map and is
 * unpacked on io before being delivered on the main thread. Network calls pass through
 * SchedulerTransformer, while the upload subscribes on io and delivers on the main thread.
 */
package com.lorvofen.liaoba.model.home;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.api.GroupApi;
import com.lorvofen.liaoba.api.HomeApi;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.model.HomeParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import mainthread.MainThreadScheduler;
import upload.UploadResult;
import schedulers.IoScheduler;
import app.upload.MediaUploader;
import app.upload.UploadNotifier;

import net.NetworkClient;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FamilySquareLogic implements FamilySquareContract.Model {

    @Override
    public Observable<String> uploadImage(final String imagePath) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) {

                // Success emits the URL without calling onComplete, unlike the photo uploads in
                // ActivityLogic and BroadcastLogic. A failure becomes a ResponseThrowable with a
                // fixed message.
                MediaUploader.UploadCallback uploadCallback = new MediaUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String url, String urlName) {
                        if (!e.isDisposed()) {
                            e.onNext(url);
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
                // Family images are stored in the "guild/image/" folder.
                BaseApplication.getApplicationInstance().getOrCreateSessionCache().uploadImage(imagePath,
                        "guild/image/", uploadCallback);
            }
        }).subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<List<FamilyBean>> getRecommendFamilyList(int page, int pageSize) {
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(HomeApi.class)
                .getFamilyList(HomeParamsMapUtils.getFamilyRecommendListParams(page, pageSize))
                .compose(new SchedulerTransformer<List<FamilyBean>>());
    }

    @Override
    public Observable<String> createFamily(String name, String notice, String avatar, String iconPos, boolean needJoinConfirm, String intro) {
        // The subscriber receives the server's raw result string for the create request.
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getFamilyCreateParams(name, notice, avatar, iconPos, needJoinConfirm, intro))
                .compose(new SchedulerTransformer<String>());
    }

    /**
     * The page and page size are passed through unchanged to build the ranking request.
     */
    @Override
    public Observable<FamilyRankingBean> getFamilyRankingList(int page, int pageSize) {
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(HomeApi.class)
                .getFamilyRanking(HomeParamsMapUtils.getFamilyRankingListParams(page, pageSize))
                .compose(new SchedulerTransformer<FamilyRankingBean>());
    }

    @Override
    public Observable<String> editFamilyInfo(String hash, String name, String notice, String avatar, String iconPos, final boolean needJoinConfirm, String intro) {
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(CommonApi.class)
                .postResult(HomeParamsMapUtils.getFamilyInfoEditParams(hash, name, notice, avatar, iconPos, needJoinConfirm, intro))
                .compose(new SchedulerTransformer<String>())
                .map(new Function<String, String>() {

                    @Override
                    public String apply(String s) {
                        return avatar == null ? "" : avatar;
                    }
                });
    }

    @Override
    public Observable<List<GroupBean>> getMyGroupList() {
        // The group list request is sent with op "my_group_list" to the "group" module, and the
        // response is typed as a raw Map.
        return NetworkClient.getDefaultInstance().getBaseService()
                .create(GroupApi.class)
                .getMyGroupList(new RequestParamsBuilder().put("op", "my_group_list").buildParam("group"))
                .compose(new SchedulerTransformer<>())
                .observeOn(IoScheduler.io())
                .map(new Function<Map, List<GroupBean>>() {
                    @Override
                    public List<GroupBean> apply(Map results) {
                        List<GroupBean> result = new ArrayList<>();
                        // A missing "group_list" key or a null value produces an empty list, never
                        // null. The cast is unchecked, because of generic erasure, so element
                        // types are not verified here.
                        if (results.containsKey("group_list")) {
                            List<GroupBean> groupList = (List<GroupBean>) results.get("group_list");
                            if (groupList != null) {
                                result.addAll(groupList);
                            }
                        }
                        return result;
                    }
                })
                .observeOn(MainThreadScheduler.mainThread());
    }

}
