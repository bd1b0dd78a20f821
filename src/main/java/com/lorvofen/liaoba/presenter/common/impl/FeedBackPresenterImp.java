/*
 * The feedback and report screens are driven from here. Each method forwards its arguments to a
 * Model call, subscribes with an ApiCallbackObserver tied to the presenter's disposable, and
 * passes the result or the error message to the View. Four public fields (isBlock, isMElmeVio,
 * isNotTourist, roomInfo) are state read by the six-string toFeedBack overload. isMElmeVio is
 * filled only by checkElmeVio, so that call must complete before a report if the value is to be
 * sent. After a successful report with a non-empty target_id, the current room session is exited
 * and released, and a cache entry keyed by the reporter and target is stored.
 */
package com.lorvofen.liaoba.presenter.common.impl;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import app.image2.MediaBeanConverter;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.presenter.common.interfaces.FeedBackContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.RoomSession;

import java.util.List;

import app.skin.CacheManager;

@Deprecated
public class FeedBackPresenterImp extends FeedBackContract.Presenter {
    /**
     * Set only by checkElmeVio on success and stays false if that call fails or never finishes.
     */
    public boolean isMElmeVio = false;
    /**
     * Sent with each six-string toFeedBack report and reset to false after that report succeeds.
     */
    public boolean isBlock = false;
    /**
     * Passed unchanged to the Model with each report and never assigned here, so it stays null
     * unless a caller sets it.
     */
    public ChatRoom roomInfo = null;
    /**
     * Forwarded with each report; this class only reads it.
     */
    public boolean isNotTourist=false;

    @Override
    public void checkElmeVio(String id) {
        // With no Model attached the check is skipped, and isMElmeVio keeps its current value.
        if (mModel == null) {
            return;
        }
        mModel.checkElmeVio(id).subscribe(new ApiCallbackObserver<Boolean>(getDisposable()) {
            @Override
            public void onSuccess(Boolean result) {
                isMElmeVio = result;
            }

            @Override
            protected void onError(ResponseThrowable error) {
            }
        });
    }

    @Override
    public void getFeedBackList(String userType) {
        mModel.getFeedBackList(mContext, userType).subscribe(new ApiCallbackObserver<List<FeedBackType>>(getDisposable()) {
            @Override
            public void onSuccess(List<FeedBackType> feedBackTypes) {
                // A null list is dropped without telling the View, but an empty list is still
                // delivered.
                if (feedBackTypes != null) {
                    mView.getFeedBackList(feedBackTypes);
                }
            }

            @Override
            protected void onError(ResponseThrowable error) {
                mView.showErrorWithStatus(error.message);
            }
        });
    }

    //登录页面的反馈
    @Override
    public void loginFeedback(String name, String account, String content, String mobile, List<String> photos, boolean isIds) {
        // The boolean is sent as a number: isIds true becomes 2 and false becomes 1.
        mModel.loginFeedback(name, account, content, mobile, photos, isIds ? 2 : 1).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                mView.showErrorWithStatus(error.message);
            }

            @Override
            public void onSuccess(String reason) {
                mView.feedBackSuccess();
            }
        });
    }

    //上传图片
    @Override
    public void uploadPhoto(String photoPath) {
        mModel.uploadPhoto(photoPath).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                mView.showErrorWithStatus(error.message);
            }

            @Override
            public void onSuccess(String photo) {
                mView.uploadPhotoSuccess(photo);
            }
        });
    }

    @Override
    public void uploadVideo(String videoPath) {
        mModel.uploadVideo(videoPath).subscribe(new ApiCallbackObserver<VideoBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                mView.showErrorWithStatus(error.message);
            }

            @Override
            public void onSuccess(VideoBean videoBean) {
                mView.uploadVideoSuccess(videoBean);
            }
        });
    }

    /**
     * The picked media, as a MediaBean, goes to the view's list.
     */
    @Override
    public void handleMedia(LocalMedia media) {
        if (mView != null) mView.handleMedia(MediaBeanConverter.convert(media));
    }

    //提交反馈
    @Override
    public void toFeedBack(String name, String description, String extra, boolean is_anonymous, String chatroomId, List<String> media_ids) {
        mModel.toFeedBack(mContext, name, description, extra, is_anonymous, chatroomId, media_ids).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                mView.showErrorWithStatus(error.message);
            }

            @Override
            public void onSuccess(String reason) {
                mView.feedBackSuccess();
            }
        });
    }

    @Override
    public void toFeedBack(String type, String details, String mobile,
                           String reportUserId, String target_id, String photos) {
        // The four fields are read at the moment of this call, so callers must set them before
        // reporting.
        mModel.toFeedBack(mContext, type, details, mobile, reportUserId, target_id, photos, isBlock,isMElmeVio,isNotTourist,roomInfo).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable error) {
                mView.showErrorWithStatus(error.message);
            }

            @Override
            public void onSuccess(String reason) {
                // isBlock is cleared after each successful report so the next report starts
                // unblocked; isMElmeVio, isNotTourist and roomInfo keep their values.
                isBlock = false;
                // TextUtils.isEmpty treats both null and "" as empty. Either one skips the session
                // exit and goes straight to success.
                if (!TextUtils.isEmpty(target_id)) {
                    RoomSession session = ChatRoomManager.getInstance().getRoomCallbacks();
                    if (session != null) {
                        session.exit();
                        ChatRoomManager.getInstance().release();
                    }
                }
                mView.feedBackSuccess();
                // The key is built as prefix + reportUserId + target_id and is stored as its own
                // value with lifetime 24*60*60 = 86400. For example, reporter "12" with a null
                // target gives prefix + "12null".
                CacheManager.getInstance().put(ResourceUtils.getKeyPrefix() + reportUserId + target_id, ResourceUtils.getKeyPrefix() + reportUserId + target_id, 24 * 60 * 60);
            }
        });
    }

    @Override
    public void toReportGroup(String target_type, String target_id, String name, String des) {
        // This method guards both mModel and mView against null, unlike the other submit methods.
        if (mModel == null) {
            return;
        }
        mModel.toReportGroup(target_type, target_id, name, des)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable error) {
                        if (mView != null) {
                            // Reads the text through error.getMsg(), where the other handlers use
                            // the message field.
                            mView.showErrorWithStatus(error.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(String reason) {
                        if (mView != null) {
                            mView.feedBackSuccess();
                        }
                    }
                });
    }
}
