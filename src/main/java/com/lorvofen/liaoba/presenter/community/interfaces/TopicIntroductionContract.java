/*
 * Declares the MVP contract for a topic introduction screen, where the Presenter pages through a
 * topic's followers and the View receives each page of Users with its page number.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import app.community.presenter.CommunityPresenter;

/**
 * Presenter takes a topic id and a page, while the Model takes a RequestBody, so the Presenter
 * must encode both.
 */
public interface TopicIntroductionContract {

    abstract class Presenter extends CommunityPresenter<View, Model> {
        public abstract void getFollowMemberList(int topicId, int pn);
    }

    interface Model extends BaseModel {
        Observable<List<User>> getFollowMemberList(RequestBody requestBody);
    }

    interface View extends BaseView<Object> {
        void getFollowMemberList(int pn, List<User> bean);
    }
}
