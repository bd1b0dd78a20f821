/*
 * Declares the MVP contract for composing a post or comment with text, images and voice. Photos
 * picked as LocalMedia become MediaBeans, and each is uploaded through the Model. Voice is
 * uploaded as a file path, and a timer reports progress for voice or another mode. createPost and
 * createComment send a RequestBody to the Model, so the Presenter must pack its many plain
 * arguments into that body.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.MediaBean;
import com.lorvofen.liaoba.bean.community.CommentBean;
import com.lorvofen.liaoba.bean.community.PostListBean;
import com.lorvofen.liaoba.bean.community.TopicBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import app.community.presenter.PostSizePresenter;

public interface PostCreateContract {

    abstract class Presenter extends PostSizePresenter<View, Model> {
        public abstract void getHotTopic();

        /**
         * The voice fields are a URL and a length, so any voice clip must already be uploaded
         * before this call.
         */
        public abstract void createComment(int superCommentId, int postId, String content, String extraInfo, String voice_url, int voice_period);

        /**
         * Takes a list, but Model.uploadImage takes a single MediaBean, and the View is told of
         * each success as one MediaBean or of a failure as a message.
         */
        public abstract void uploadImage(List<MediaBean> photoList);

        /**
         * Converts picker LocalMedia into MediaBeans, reported through handlePhotoSuccess together
         * with a boolean flag.
         */
        public abstract void handlePhoto(List<LocalMedia> medias);

        public abstract void uploadVoice(String filePath);

        /**
         * The isVoice flag is passed back in timerListener, so a single timer callback serves both
         * modes.
         */
        public abstract void startTimer(boolean isVoice);

        public abstract void stopTimer();

        /**
         * The result comes back as a single String through compareSuccess.
         */
        public abstract void compare(List<MediaBean> photoList, Map<String, String> map);

        /**
         * imageInfo is a single String rather than a list, so image data must be serialized before
         * this call.
         */
        public abstract void createPost(int topId, String title, String content, int anonymity,
                                        int visible, String location, String voiceUrl, String imageInfo, int square_id,boolean isShare);
    }

    interface Model extends BaseModel {
        Observable<List<TopicBean>> getHotTopic();

        Observable<String> uploadVoice(String filePath);

        Observable<MediaBean> uploadImage(MediaBean media);

        Observable<CommentBean> createComment(RequestBody keyPairs);

        Observable<PostListBean> createPost(RequestBody keyPairs);

    }

    interface View extends BaseView<Object> {
        void getHotTopic(List<TopicBean> bean);

        void compareSuccess(String result);

        void createPost(PostListBean bean);

        void resetVoice();

        void uploadVoice(String voiceUrl);

        void uploadImageSuccess(MediaBean media);

        void uploadImageFail(String message);

        void timerListener(int currentTime, boolean isVoice);

        void handlePhotoSuccess(List<MediaBean> beans, boolean flag);

        void createComment(CommentBean commentBean);
    }

}
