/*
 * Defines an activity topic's detail screen: the Model loads an ActivityTopicDetailBean by tab and
 * topic id, and the View receives it together with an int type. Presenter builds on AppPresenter
 * rather than BasePresenter.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.ActivityTopicDetailBean;

import io.reactivex.Observable;

import app.community.presenter.AppPresenter;

public interface ActivityTopicDetailContract {

    public interface Model extends BaseModel {

        Observable<ActivityTopicDetailBean> getActivityTopicDetail(String tab, int topicId);

    }

    interface View extends BaseView<Object> {

        void getActivityTopicDetail(ActivityTopicDetailBean bean, int type);
    }


    public static abstract class Presenter extends AppPresenter<View, Model> {

        public abstract void getActivityTopicDetail(String tab, int topicId);
    }


}
