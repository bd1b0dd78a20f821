/*
 * Declares two MVP contracts for topics that share one Model. Presenter and View browse
 * categories, paged topic lists, the user's own topics and followed topics, and follow or unfollow
 * a topic. CreatePresenter and CreateView upload a topic image and create or modify a topic, using
 * the createTopic and uploadPhoto methods of the same Model. A Model implementation therefore has
 * to serve both the browsing screen and the creation screen.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.TopicBean;
import com.lorvofen.liaoba.bean.community.TopicCateBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import app.community.presenter.CommunityPresenter;

public interface TopicListContract {

    abstract class Presenter extends CommunityPresenter<View, Model> {

        public abstract void getTopicCate();

        public abstract void getTopicList(int cateId, int pn);

        /**
         * The position is reported back unchanged through followTopicSuccess, so the View can
         * update that row.
         */
        public abstract void followTopic(int topicId, boolean isFollow, int position);

        /**
         * Unlike the followed-topic list, this request takes no page number, so it is fetched in a
         * single call.
         */
        public abstract void getMyTopicList();

        public abstract void getFollowTopicList(int pn);
    }

    interface Model extends BaseModel {
        Observable<List<TopicCateBean>> getTopicCate();

        Observable<List<TopicBean>> getTopicList(RequestBody requestBody);

        Observable<Object> followTopic(RequestBody requestBody);
        Observable<List<TopicBean>> getMyTopicList();

        Observable<List<TopicBean>> getFollowTopicList(RequestBody requestBody);

        Observable<Object> createTopic(RequestBody requestBody);

        Observable<String> uploadPhoto(String photoUrl);
    }

    interface View extends BaseView<Object> {
        void getTopicCate(List<TopicCateBean> bean);
        void followTopicSuccess(int topicId, boolean isFollow, int position);

        void getTopicList(List<TopicBean> bean, int pn);

        void getFollowTopicList(List<TopicBean> bean, int pn);

        void getMyTopicList(List<TopicBean> bean);
    }

    abstract class CreatePresenter
            extends CommunityPresenter<CreateView, Model> {
        public abstract void uploadPhoto(String photoUrl);

        /**
         * Visibility is a boolean here, but modifyTopic takes an int visible, so the two methods
         * encode it differently.
         */
        public abstract void createTopic(String topicName, String topicImage,
                                         String topicDesc, String topicCover, int topicCategoryId, boolean isPrivate);

        public abstract void modifyTopic(int topicId, String topicName, String topicImage,
                                         String topicDesc, String topicCover, int topicCategoryId, int visible);
    }

    /**
     * createTopic carries no data, so the View learns only that creation finished.
     */
    interface CreateView extends BaseView<Object> {
        void uploadPhoto(String photoUrl);

        void createTopic();
    }
}
