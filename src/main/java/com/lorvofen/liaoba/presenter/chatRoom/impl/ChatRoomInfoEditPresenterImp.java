/*
 * Sends chat-room setting edits, room dismissal, request cancellation and reward lookups through
 * the model, and reports each outcome to the view. editInfo is the shared write path:
 * encryptWithCost sends a cost through it, and editAvatar first compresses and uploads an image,
 * then sends the returned URL through it as the new content. Edit errors that carry data are shown
 * as a localized hint with a formatted time; other failures show the server message. Every request
 * is subscribed with an ApiCallbackObserver built on getDisposable().
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import android.text.TextUtils;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.MimeTypeBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.FileUtils2;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import io.reactivex.Observable;

import upload.UploadResult;

import app.upload.MediaUploader;
import app.upload.UploadNotifier;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomInfoEditPresenterImp extends ChatRoomInfoEditContract.Presenter {

    @Override
    public void editInfo(String room_id, int type, String content) {
        // The type code selects which room field the content replaces. On success the same type
        // and content go back to the view, so it can update that field without reloading.
        mModel.editInfo(mContext, room_id, type, content)
                .subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
                    @Override
                    public void onSuccess(Object o) {
                        if (mView != null) {
                            mView.editSuccess(type, content);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        // A non-empty data field is read as a timestamp string and shown as
                        // "yyyy-MM-dd HH:mm" inside the edit_info_error_hint_with_time text. With
                        // empty or null data the raw server message is shown instead.
                        if (!TextUtils.isEmpty(responseThrowable.data)) {//编辑时间错误
                            String date = DateUtils.formatTimestampString(responseThrowable.data, "yyyy-MM-dd HH:mm");
                            if (mView != null) {
                                mView.showErrorWithStatus(StringUtils.formatResourceCurrentLocale(R.string.edit_info_error_hint_with_time, date));
                            }
                        } else {
                            if (mView != null) {
                                mView.showErrorWithStatus(responseThrowable.message);
                            }
                        }
                    }
                });
    }

    @Override
    public void editAvatar(String room_id, int type, String filePath) {
        boolean vip = LevelBadgeUtils.isHighPrivilegeUser();
        // The steps run in a fixed order: compress, reject oversized GIFs, upload, and only after
        // the upload yields a URL, write it to the room with editInfo. A failed upload therefore
        // never changes the room avatar. subscribeOn(IO) covers compression and the emitter body,
        // and observeOn moves both results and errors to the main thread.
        FileUtils2.INSTANCE.compressImage(filePath, vip).flatMap(bean -> Observable.<String>create(emitter -> {
            // Only GIFs are size-checked, against 5 * 1024 * 1024 = 5,242,880 bytes. A 6 MB GIF
            // (6,291,456 bytes) fails with the file_size_limit text filled with "5M", while a
            // static image of any size goes on to upload.
            if (bean.isGif() && bean.getSize() >= 5 * 1024 * 1024) {//5M
                if (!emitter.isDisposed()) {
                    emitter.onError(new ResponseThrowable("", StringUtils.formatResourceCurrentLocale(R.string.file_size_limit, "5M")));
                }
                // Returning here keeps the upload from starting after the error has been emitted.
                return;
            }
            BaseApplication.getApplicationInstance().getOrCreateSessionCache().uploadImageFileOrGif(bean.getFile(),
                    "chatroomavatar/", bean.isGif(), new MediaUploader.UploadCallback() {
                        @Override
                        public void onSuccess(String url, String bucketName) {
                            // The compressed file from FileUtils2 is deleted before the URL is
                            // emitted. onFailure deletes it too, so the local copy is removed
                            // whichever way the upload ends.
                            FileUtils2.INSTANCE.deleteFile(bean.getFile());
                            if (!emitter.isDisposed()) {
                                emitter.onNext(url);
                            }
                        }

                        @Override
                        public void onSuccess(UploadResult result) {
                            // The result-object and progress callbacks only forward to
                            // UploadNotifier, passing this callback. The avatar flow itself reacts
                            // only to onSuccess(url, bucketName) and onFailure.
                            UploadNotifier.notifyResult(this, result);
                        }

                        @Override
                        public void onProgress(int progress) {
                            UploadNotifier.notifyProgress(this, progress);
                        }

                        @Override
                        public void onFailure(String msg) {
                            FileUtils2.INSTANCE.deleteFile(bean.getFile());
                            if (!emitter.isDisposed()) {
                                // The uploader's msg is not passed on; the emitted Throwable
                                // carries no message.
                                emitter.onError(new Throwable());
                            }
                        }
                    });
        })).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String url) {
                        if (mModel != null) {
                            // The second request is also registered with the presenter's
                            // disposable and runs only while mModel is still set. Its error
                            // handling mirrors editInfo, including the timestamp hint.
                            mModel.editInfo(mContext,room_id, type, url)
                                    .subscribe(
                                            new ApiCallbackObserver<Object>(ChatRoomInfoEditPresenterImp.this.getDisposable()) {
                                                @Override
                                                public void onSuccess(Object emptyResponse) {
                                                    mView.editSuccess(type, url);
                                                }

                                                @Override
                                                protected void onError(ResponseThrowable responseThrowable) {
                                                    if (!TextUtils.isEmpty(responseThrowable.data)) {//编辑时间错误
                                                        String date = DateUtils.formatTimestampString(responseThrowable.data, "yyyy-MM-dd HH:mm");
                                                        if (mView != null) {
                                                            mView.showErrorWithStatus(StringUtils.formatResourceCurrentLocale(R.string.edit_info_error_hint_with_time, date));
                                                        }
                                                    } else {
                                                        if (mView != null) {
                                                            mView.showErrorWithStatus(responseThrowable.message);
                                                        }
                                                    }
                                                }
                                            });
                        }
                    }


                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        // Failures from compression, the size check or the upload end here. The
                        // generic action_failure_tips text is shown, followed by the message on a
                        // new line when there is one, for example the 5M size-limit text for an
                        // oversized GIF.
                        String failTips = ResourceUtils.getString(R.string.action_failure_tips);
                        if (!TextUtils.isEmpty(responseThrowable.message)) {
                            failTips += "\n" + responseThrowable.message;
                        }
                        if(mView != null){
                            mView.showErrorWithStatus(failTips);
                        }
                    }
                });
    }


    @Override
    public void encryptWithCost(String roomId, int type, String cost) {
        // The cost string is sent as the content of an ordinary editInfo call under the caller's
        // type. On success the view gets the cost back through encryptWithCost. Failures show only
        // the server message, without the timestamp handling of editInfo.
        mModel.editInfo(mContext, roomId, type, cost)
                .subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
                    @Override
                    public void onSuccess(Object o) {
                        mView.encryptWithCost(cost);
                    }


                    @Override
                    protected void onError(ResponseThrowable responseThrowable) {
                        mView.showErrorWithStatus(responseThrowable.message);
                    }
                });
    }

    @Override
    public void dismissRoom(String requestId) {
        // When the model is already gone, nothing is requested and the view gets no callback.
        if(mModel == null) return;
        mModel.dismissRoom(requestId)
                .subscribe(new ApiCallbackObserver<Object>(getDisposable()) {
                    @Override
                    public void onSuccess(Object result) {
                        mView.dismissRoom();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void cancelRequest(String requestId) {
        if(mModel == null) return;
        mModel.cancelRequest(requestId)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String result) {
                        mView.cancelRequest();
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }

    @Override
    public void getRoomRewardDetail(String roomId) {
        if(mModel == null) return;
        mModel.getRoomReward(roomId)
                .subscribe(new ApiCallbackObserver<RoomRewardBean>(getDisposable()) {
                    @Override
                    public void onSuccess(RoomRewardBean result) {
                        mView.getRoomRewardDetail(result);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }
                });
    }
}
