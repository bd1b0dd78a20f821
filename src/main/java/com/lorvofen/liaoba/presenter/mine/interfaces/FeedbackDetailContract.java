/*
 * Contract for a feedback thread: loading its details, replying with text and a resource URL,
 * uploading a photo or video, and submitting the user's evaluation. Uploads and replies are
 * separate model calls, and each has its own view callback.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.FeedbackDetailBean;
import com.lorvofen.liaoba.bean.mine.VideoBean;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackDetailContract {

    abstract class Presenter extends BasePresenter<View, Model> {
        // 获取反馈详情
        public abstract void getFeedbackDetailById(boolean isLoadNetWork, String id, String type);

        public abstract void replyFeedback(boolean isAdd, String id, String content, String resourceUrl, List<String> serviceUser, String type, boolean refresh);

        public abstract void uploadVideo(String path);

        public abstract void uploadPhoto(String path);

        public abstract void userEvaluation(String id, String status);

    }

    interface View extends BaseView {
        void getFeedbackDetailById(FeedbackDetailBean data);

        void uploadVideoSuccess(VideoBean url);

        void uploadImageSuccess(String url);

        void uploadPhotoSuccess(String url);

        void customProcessing();

        void replyFeedback(String result);

        void userEvaluation();
    }

    interface Model extends BaseModel {
        /**
         * Takes a third fid argument besides the presenter's id and type. The presenter's
         * isLoadNetWork flag has no counterpart here.
         */
        Observable<FeedbackDetailBean> getFeedbackDetailById(String id, String type, String fid);

        Observable<VideoBean> uploadVideo(String videofile);

        Observable<String> uploadPhoto(String file);
        
        /**
         * Mirrors the presenter's replyFeedback parameter for parameter.
         */
        Observable<String> replyFeedback(boolean isAdd, String id, String content, String resourceUrl, List<String> serviceUser, String type, boolean refresh);

        Observable<String> userEvaluation(String id, String status);

    }
}
