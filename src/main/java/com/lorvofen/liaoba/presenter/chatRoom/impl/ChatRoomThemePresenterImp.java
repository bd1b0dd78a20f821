/*
 * Presenter that uploads a custom room theme image and reads the room's custom theme info. An
 * upload runs as a chain: the picked file is compressed, size-checked if it is a GIF, uploaded off
 * the main thread, and the resulting URL is then registered with the server for the room and a day
 * count. The view hears of success only after both the upload and the registration succeed. The
 * user's noble level decides the GIF flag passed to compression.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.RoomThemeCustomBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.FileUtils2;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomThemeContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;
import com.tordaza.wagas.R;

import io.reactivex.Observable;

import upload.UploadResult;

import app.upload.MediaUploader;
import app.upload.UploadNotifier;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class ChatRoomThemePresenterImp extends ChatRoomThemeContract.Presenter {

    //七贵或以上才允许上传gif主题
    public boolean isEnableGif(){
        // Returns true for noble level 7 or above; at level 6 it is false, and that false is what
        // compressImage receives.
        return LevelBadgeUtils.getActiveNobleLevel() >= 7;
    }

    @Override
    public void toUpLoadTheme(String roomId, String filePath, int days) {
        // isEnableGif() is read once, when the chain is built, not when the upload runs.
        FileUtils2.INSTANCE
                .compressImage(filePath,isEnableGif())
                .observeOn(IoScheduler.io())
                .flatMap(bean->Observable.<String>create(emitter->{
                    // GIFs of 5 MB or more are refused: the limit is 1024 * 1024 * 5 = 5,242,880
                    // bytes, so a 5,242,880-byte GIF fails and a 5,242,879-byte one goes on.
                    // Non-GIF results skip this check.
                    if(bean.isGif() && bean.getSize() >= 1024 * 1024 * 5){
                        // Each emit is guarded by isDisposed, so a result arriving after the chain
                        // was disposed is dropped rather than forwarded.
                        if (!emitter.isDisposed()) {
                            emitter.onError(new ResponseThrowable("",StringUtils.formatResourceCurrentLocale(R.string.file_size_limit,"5M")));
                        }
                        return;
                    }
                    // The uploader gets the original filePath under the customTheme/ folder, with
                    // the GIF flag taken from the compression result.
                    BaseApplication.getApplicationInstance().getOrCreateSessionCache()
                            .uploadImageOrGif(filePath, "customTheme/",bean.isGif(),new MediaUploader.UploadCallback() {
                                @Override
                                public void onSuccess(String result, String fullPath) {
                                    // Only this form of success feeds the chain: its result string
                                    // becomes the theme URL sent downstream, and fullPath is not
                                    // used.
                                    if (!emitter.isDisposed()) {
                                        emitter.onNext(result);
                                    }
                                }

                                @Override
                                public void onSuccess(UploadResult result) {
                                    // The UploadResult form of success does not touch the emitter;
                                    // like progress, it is only relayed to UploadNotifier.
                                    UploadNotifier.notifyResult(this, result);
                                }

                                @Override
                                public void onFailure(String message) {
                                    if (!emitter.isDisposed()) {
                                        // The failure message is dropped and a bare Throwable is
                                        // emitted, so the observer below gets no server text from
                                        // this path.
                                        emitter.onError(new Throwable());
                                    }
                                }

                                @Override
                                public void onProgress(int percent) {
                                    UploadNotifier.notifyProgress(this, percent);
                                }
                            });
                }))
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {

                    @Override
                    protected void onError(ResponseThrowable t) {
                        // Any failure in the chain shows one generic failure text; t.message is
                        // not used here.
                        if(mView != null){
                            mView.showErrorWithStatus(ResourceUtils.getString(R.string.action_failure_tips));
                        }
                    }

                    @Override
                    public void onSuccess(String url) {
                        if(mModel != null){
                            // Registers the uploaded URL for the room with the chosen day count.
                            // The outer class is named for getDisposable() because, inside this
                            // anonymous observer, an unqualified call could bind to a member of
                            // the observer type.
                            mModel.toUpLoadTheme(roomId,url,days).subscribe(new ApiCallbackObserver<Object>(ChatRoomThemePresenterImp.this.getDisposable()) {
                                @Override
                                protected void onError(ResponseThrowable t) {
                                    if(mView != null){
                                        mView.showErrorWithStatus(t.message);
                                    }
                                }

                                @Override
                                public void onSuccess(Object o) {
                                    if(mView != null){
                                        mView.upLoadTheme(url);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void toGetCustomInfo(String roomId) {
        // The custom theme info reaches the view only if the view still exists; errors are not
        // shown.
        mModel.toGetCustomInfo(mContext, roomId)
                .subscribe(new ApiCallbackObserver<RoomThemeCustomBean>(getDisposable()) {
                    @Override
                    public void onSuccess(RoomThemeCustomBean o) {
                        if(mView != null){
                            mView.toGetCustomInfo(o);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }
}
