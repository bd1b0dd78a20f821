package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.TopicBean;

import io.reactivex.Observable;

import java.util.List;

import lq.c0_2;

import app.community.presenter.CommunityPresenter;

/**
 * Contract for searching topics by keyword.
 */
public interface TopicSearchContract {

    abstract class Presenter extends CommunityPresenter<View, Model> {
        public abstract void searchTopic(String keyword);
    }

    interface Model extends BaseModel {
        /**
         * The keyword is sent inside the c0_2 request body.
         */
        Observable<List<TopicBean>> searchTopic(c0_2 requestBody);
    }

    interface View extends BaseView<Object>{
        void searchTopic(List<TopicBean> bean);
    }
}
