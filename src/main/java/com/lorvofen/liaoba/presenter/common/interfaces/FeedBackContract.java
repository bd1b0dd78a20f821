/*
 * Declares the MVP contract for a feedback and report screen, with the View receiving results
 * through callbacks, the Presenter bound to that View and Model through BasePresenter, and the
 * Model returning an RxJava Observable per request. Requests enter through the Presenter's void
 * methods, which call the matching Model method and report results back through View callbacks.
 * Several Presenter methods take fewer arguments than their Model counterparts (no Context, fewer
 * flags), so a Presenter implementation must supply those values itself.
 */
package com.lorvofen.liaoba.presenter.common.interfaces;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.mine.FeedBackType;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface FeedBackContract {
    /**
     * Results arrive here rather than as return values, because every Presenter request method
     * returns void.
     */
    interface View extends BaseView {
        void getFeedBackList(List<FeedBackType> feedBackTypeList);

        void uploadPhotoSuccess(String url);

        void uploadVideoSuccess(VideoBean videoBean);

        void feedBackSuccess();

        void handleMedia(MediaBean mediaBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getFeedBackList(String language);

        public abstract void uploadPhoto(String filePath);

        public abstract void uploadVideo(String videoPath);

        /**
         * Login state and optional contact details travel with each request, and the Model
         * overload with the same parameters also needs a Context.
         */
        public abstract void toFeedBack(String type, String title, String content, boolean isLogin, String contact, List<String> listImage);

        /**
         * The Presenter receives chargeInfo as a boolean but Model.loginFeedback takes an int, so
         * an implementation must convert the flag before calling the Model.
         */
        public abstract void loginFeedback(String sendSms, String sendPush, String aboutUserId, String aboutRoomId,
                                           List<String> picture, boolean chargeInfo);

        /**
         * The matching Model overload also needs a Context, three boolean flags and a ChatRoom,
         * none of which this method receives.
         */
        public abstract void toFeedBack(String sendSms, String sendPush, String aboutUserId, String aboutRoomId,
                                        String sessionInfo, String clientInfo);

        public abstract void toReportGroup(final String reportedEntityType, final String reportedEntityId, final String content,
                                           final String explain);

        public abstract void checkElmeVio(final String roomId);

        /**
         * Takes a picture-library LocalMedia and delivers the app's own MediaBean through
         * View.handleMedia.
         */
        public abstract void handleMedia(LocalMedia localMedia);

    }

    /**
     * Each method returns a cold Observable, so no request runs until a Presenter subscribes to
     * it.
     */
    interface Model extends BaseModel {
        Observable<List<FeedBackType>> getFeedBackList(Context context, String language);

        Observable<String> uploadPhoto(String filePath);

        Observable<VideoBean> uploadVideo(String videoPath);

        Observable<String> toFeedBack(Context context, String type, String title,
                               String content, boolean isLogin, String contact, List<String> listImage);

        Observable<String> loginFeedback(String sendSms, String sendPush, String aboutUserId, String aboutRoomId, List<String> picture, int chargeInfo);

        Observable<String> toFeedBack(Context context, String sendSms, String sendPush, String aboutUserId, String aboutRoomId,
                               String sessionInfo, String clientInfo, boolean chargeInfo,
                               boolean isRecharge, boolean isCustomerService, ChatRoom chatRoomBean);

        Observable<String> toReportGroup(final String reportedEntityType, final String reportedEntityId, final String content,
                                  final String explain);

        Observable<Boolean> checkElmeVio(final String roomId);
    }
}
