/*
 * Sends user feedback and reports, and uploads the attachments they carry. The plain feedback
 * calls post a params map with caching off. The complaint overload of toFeedBack fans out into
 * side requests combined with Observable.zip, so its single empty-string result arrives only after
 * every part has emitted, and an error from any part fails the whole. uploadPhoto emits one CDN
 * URL per image. uploadVideo compresses first, then emits progress and the final URL as VideoBean
 * values. checkElmeVio reads the same local room table that elmeVio writes.
 */
package com.lorvofen.liaoba.model.common;

import android.content.Context;
import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.api.CommonApi;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.FileUtils2;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.VideoCompress.CompressTaskLauncher;
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils;
import com.lorvofen.liaoba.model.CommonParamsMapUtils;
import com.lorvofen.liaoba.model.RequestParamsBuilder;
import com.lorvofen.liaoba.model.UserParamsMapUtils;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.room.LocalDb;
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer;

import api.services.UserService;

import app.api.ChatRoomApi2;
import app.upload.MediaUploader;
import app.upload.UploadNotifier;

import io.reactivex.Observable;

import net.NetworkClient;

import upload.UploadResult;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

import java.io.File;
import java.util.List;

public class FeedBackLogic implements FeedBackContract.Model {

    @Override
    public Observable<List<FeedBackType>> getFeedBackList(Context mContext, String type) {
        return NetworkClient.getInstance(mContext).setAllowCache(false).getBaseService().create(CommonApi.class).getFeebBackTypeList(CommonParamsMapUtils.getFeedBackTypeListParams(type))
                .compose(new SchedulerTransformer<>());
    }





    @Override
    public Observable<String> toFeedBack(Context mContext, String content, String contact, String type, final boolean is_anonymity, String room_id, List<String> images) {
        return NetworkClient.getInstance(mContext)
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(CommonParamsMapUtils.toFeedback(content, contact, type, is_anonymity, room_id, images))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> loginFeedback(String content, String contact, String type, String room_id, List<String> file_list,int is_report) {
        // Uses the default NetworkClient instead of a Context-bound one, so no Context is needed;
        // is_report is passed on as an int.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(CommonParamsMapUtils.loginFeedback(content, contact, type, room_id, file_list,is_report))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<String> toReportGroup(String opId, String feedId, String text, String thumb) {
        // Builds its map with put instead of add and targets the group endpoint with op
        // group_feed_back.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(new RequestParamsBuilder().put("op", "group_feed_back").put("op_id", opId)
                        .put("feed_id", feedId).put("text", text).put("thumb", thumb).build("group"))
                .compose(new SchedulerTransformer<>());
    }








    @Override
    public Observable<String> toFeedBack(Context mContext, String content, String contact, String type, String operate_uid, String room_id, String group_id, boolean is_complaint, boolean request_shield, boolean giveup, final ChatRoom room) {

        // There are three paths. A complaint with a room id runs five requests through zip. A
        // complaint without a room id but with operate_uid blocks that user and sends feedback.
        // Every other case sends only the feedback. room is dereferenced only on the first path,
        // so it may be null on the others.
        if (is_complaint) {
            // zip subscribes to all five sources at once, so the numbered steps in the comments
            // below do not run in sequence; disabled steps emit "" so they still supply their
            // slot.
            if (!TextUtils.isEmpty(room_id)) {//举报聊天室

                //聊天室
                // 1.放弃身份
                // 2.取消关注
                // 3.移除聊天室列表(最近访问)
                // 4.屏蔽聊天室
                // 5.发送反馈

                return Observable.zip(
                        giveUpRole(giveup, room_id),
                        unFollowRoom(room.isFavorite(), room_id),
                        deleteRecent(room_id),
                        elmeVio(request_shield, room_id, room),
                        toFeedback(content, contact, type, operate_uid, room_id, group_id),

                        (s, s2, s3, s4, s5) -> "")
                        .subscribeOn(IoScheduler.io())
                        .observeOn(MainThreadScheduler.mainThread());
            } else {
                //举报人
                //屏蔽人
                //发送反馈

                if (!TextUtils.isEmpty(operate_uid)) {//如果是其他用户
                    // Has two sources, the block call and the feedback, and the combiner discards
                    // both results.
                    return Observable.zip(
                            blockUser(operate_uid),
                            toFeedback(content, contact, type, operate_uid, room_id, group_id),
                            (s, s2) -> "").subscribeOn(IoScheduler.io())
                            .observeOn(MainThreadScheduler.mainThread());
                }

            }
        }
        // Reached when is_complaint is false, or when it is true but both room_id and operate_uid
        // are empty.
        return toFeedback(content, contact, type, operate_uid, room_id, group_id);
    }

    /**
     * When disabled, returns Observable.just("") so that zip still receives one item for this
     * slot.
     */
    private Observable<String> giveUpRole(boolean enable, String id) {
        if (enable) {
            return NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .getBaseService()
                    .create(CommonApi.class)
                    .postResult(ChatRoomParamsMapUtils.getGiveUpRoleParams(id))
                    .compose(new SchedulerTransformer<>());
        } else {
            return Observable.just("");
        }
    }

    private Observable<String> unFollowRoom(boolean isFavorite, String id) {
        // Sends the unfollow request only when the room is currently a favorite, passing 2 to the
        // attention params.
        if (isFavorite) {
            return NetworkClient.getDefaultInstance()
                    .setAllowCache(false)
                    .getBaseService()
                    .create(CommonApi.class)
                    .postResult(ChatRoomParamsMapUtils.getChatRoomAttentionParams(id, 2))
                    .compose(new SchedulerTransformer<>());
        } else {
            return Observable.just("");
        }
    }

    private Observable<String> elmeVio(boolean requestShield, String roomId, ChatRoom room) {
        // When requestShield is false, inserts the room into the local room table under the
        // current user id; when it is true, nothing is written and "" is emitted.
        if (!requestShield) {
            //拉黑（录入数据库）
            return Observable.<String>create(emitter -> {

                // The database call runs on the IO scheduler because of the subscribeOn below, not
                // on the caller's thread.
                LocalDb.LocalDbProvider.getDatabase(BaseApplication.getApplicationInstance())
                        .getRoomDao()
                        .insertRoom(ResourceUtils.getUserId(), roomId, room);

                if (!emitter.isDisposed()) {
                    emitter.onNext("");
                }
            })
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread());
        } else {
            return Observable.just("");
        }
    }

    /**
     * Returns Observable<Object>, unlike the other steps; zip's combiner ignores every value, so
     * the type difference has no effect.
     */
    private Observable<Object> deleteRecent(String roomId) {
        return ChatRoomApi2.deleteRecentRoom(roomId)
                .compose(new SchedulerTransformer<>());
    }

    private Observable<String> blockUser(String operate_uid) {
        // Uses UserService instead of CommonApi and passes flag 1 to the black-list params for
        // operate_uid.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(UserService.class)
                .getStringResult(UserParamsMapUtils.getSetBlackParams(operate_uid, 1))
                .compose(new SchedulerTransformer<>());
    }

    private Observable<String> toFeedback(String content, String contact, String type, String operate_uid, String room_id, String group_id) {
        // This is the final step shared by all three paths of the complaint overload.
        return NetworkClient.getDefaultInstance()
                .setAllowCache(false)
                .getBaseService()
                .create(CommonApi.class)
                .postResult(UserParamsMapUtils.getFeedBackParams(content, contact, type, operate_uid, room_id, group_id))
                .compose(new SchedulerTransformer<>());
    }

    @Override
    public Observable<Boolean> checkElmeVio(String mRoomId) {
        // Emits whether the local room table has an entry for the current user id and this room,
        // the same key pair that elmeVio inserts.
        return Observable.<Boolean>create(emitter -> {

            boolean isBlock = LocalDb.LocalDbProvider.getDatabase(BaseApplication.getApplicationInstance())
                    .getRoomDao()
                    .exists(ResourceUtils.getUserId(), mRoomId);

            if (!emitter.isDisposed()) {
                emitter.onNext(isBlock);
            }
        })
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<String> uploadPhoto(String path) {
        // Wraps the callback-based uploader in an Observable: a successful upload emits the CDN
        // URL once, and a failure surfaces as a ResponseThrowable with message "upload fail", so
        // the uploader's error text is dropped.
        return Observable.<String>create(emitter -> BaseApplication.getApplicationInstance().getOrCreateSessionCache().uploadImagePath(path, "feedback/image/", new MediaUploader.UploadCallback() {
            // This overload only forwards to UploadNotifier; the subscriber's URL comes from the
            // (cdnUrl, objectKey) overload.
            @Override
            public void onSuccess(UploadResult data) {
                UploadNotifier.notifyResult(this, data);
            }

            @Override
            public void onSuccess(String cdnUrl, String objectKey) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(cdnUrl);
                }
            }

            @Override
            public void onProgress(int percent) {
                UploadNotifier.notifyProgress(this, percent);
            }

            @Override
            public void onFailure(String error) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new ResponseThrowable("", "upload fail"));
                }
            }
        })).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread());
    }

    @Override
    public Observable<VideoBean> uploadVideo(String path) {
        // Runs in two stages: compress into the cache "outputs" directory, then upload whichever
        // file the first stage emitted. The upload stage emits progress beans followed by a final
        // bean at 100 that carries the URL.
        return Observable.<String>create(emitter -> {
            File outputDir = new File(BaseApplication.getApplicationInstance().getCacheDir(), "outputs");
            // The result of mkdir is not checked; if the directory is still missing,
            // createTempFile below throws, and the exception reaches the subscriber through
            // create.
            if (!outputDir.exists()) {
                outputDir.mkdir();
            }
            // createTempFile picks a unique name with the prefix compress and the suffix .mp4, so
            // concurrent compressions do not share an output file.
            final String compressPath = File.createTempFile("compress", ".mp4", outputDir).getPath();
            CompressTaskLauncher.startCompress(path, compressPath,
                    new CompressTaskLauncher.CompressListener() {
                        // 开始压缩
                        @Override
                        public void onStart() {

                        }

                        // 压缩成功
                        @Override
                        public void onSuccess() {
                            // 压缩完成回调
                            FileUtils2.INSTANCE.deleteFile(new File(path));

                            // By this point the source video at path has been deleted, so only the
                            // compressed copy remains.
                            if (!emitter.isDisposed()) {
                                emitter.onNext(compressPath);
                            }
                        }

                        // 压缩失败
                        @Override
                        public void onFail() {
                            // On failure the partial output is removed and the original path is
                            // emitted, so the upload still goes ahead with the uncompressed file.
                            new File(compressPath).delete();
                            if (!emitter.isDisposed()) {
                                emitter.onNext(path);
                            }
                        }

                        // 压缩进度
                        @Override
                        public void onProgress(float percent) {
                        }
                    });
        }).subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .flatMap(path1 -> Observable.<VideoBean>create(emitter -> BaseApplication.getApplicationInstance().getOrCreateSessionCache().uploadVideoPath(path1, "feedback/video/", new MediaUploader.UploadCallback() {
                    @Override
                    public void onSuccess(UploadResult data) {
                        UploadNotifier.notifyResult(this, data);
                    }

                    @Override
                    public void onSuccess(String cdnUrl, String objectKey) {
                        // Deletes the uploaded file only when it is the compressed copy; when
                        // compression failed, path1 equals path and the original is kept.
                        if (!path1.equals(path)) new File(path1).delete();
                        if (!emitter.isDisposed()) {
                            emitter.onNext(new VideoBean(100, cdnUrl));
                        }
                    }

                    @Override
                    public void onProgress(int percent) {
                        if (!emitter.isDisposed()) {
                            // Progress beans carry an empty URL, so the final bean is told apart
                            // by its non-empty URL and its value of 100.
                            emitter.onNext(new VideoBean(percent, ""));
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // Applies the same cleanup rule as on success before the error is
                        // reported.
                        if (!path1.equals(path)) new File(path1).delete();
                        if (!emitter.isDisposed()) {
                            emitter.onError(new ResponseThrowable("", "upload fail"));
                        }
                    }
                })))
                .observeOn(MainThreadScheduler.mainThread());
    }
}
