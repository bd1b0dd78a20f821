/*
 * Declares the MVP contract for searching topics by keyword, with the matching topics delivered to
 * the View in one callback.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.TopicBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import app.community.presenter.CommunityPresenter;

public interface TopicSearchContract {

    abstract class Presenter extends CommunityPresenter<View, Model> {
        /**
         * No page argument exists, so each search returns a single result list.
         */
        public abstract void searchTopic(String keyword);
    }

    interface Model extends BaseModel {
        /**
         * The keyword is sent inside the RequestBody request body.
         */
        Observable<List<TopicBean>> searchTopic(RequestBody requestBody);
    }

    interface View extends BaseView<Object>{
        /**
         * The list is delivered without the keyword, so the View cannot tell which search it
         * answers.
         */
        void searchTopic(List<TopicBean> bean);
    }
}
