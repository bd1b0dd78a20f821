/*
 * Defines a single activity's detail screen: Model methods return Observables for loading,
 * deleting, subscribing, counting shares and building share images, and the View has one callback
 * per outcome. Presenter is typed to this View and Model.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.home.ActivityBean;

import io.reactivex.Observable;

import java.util.List;

public interface ActivityDetailContract {

    public interface Model extends BaseModel {

        Observable<ActivityBean> getActivity(int activityId);

        Observable<Object> shareCount(int activityId, int shareType);

        Observable<List<User>> getShareUserList(int actId, int imgWidth);

        /**
         * Takes two Android views, mainView and codeView, rather than data, and downloadPoster
         * takes the same pair. Both qualify android.view.View fully because the nested View
         * interface would otherwise shadow it.
         */
        Observable<String> getShareImageUrl(int activityId, android.view.View mainView, android.view.View codeView);

        Observable<Object> deleteActivity(int activityId);

        Observable<Object> subscription(int activityId, boolean subscribed);

        Observable<String> downloadPoster(int actId, android.view.View mainView, android.view.View codeView);
    }

    interface View extends BaseView {

        void getActivity(ActivityBean activity);

        void deleteSuccess();

        void subscription(boolean subscribed);

        void getShareUserList(List<User> users, int total);

        void shareCountSuccess();

        void getShareImageUrl(String imageUrl);

        void downloadPoster();

        void sendShareMessage(int chatId, int applyId);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getActivity(int activityId);

        public abstract void subscription(int activityId, boolean subscribed);

        public abstract void shareCount(int activityId, int shareType);

        public abstract void getShareUserList(int actId, int imgWidth);

        public abstract void getShareImageUrl(int activityId, android.view.View mainView, android.view.View codeView);

        public abstract void deleteActivity(int activityId);

        public abstract void downloadPoster(int actId, android.view.View mainView, android.view.View codeView);

        /**
         * Has no counterpart in Model. The View's sendShareMessage takes a chatId and an applyId
         * instead of the uuids list and bean given here.
         */
        public abstract void sendShareMessage(List<String> uuids, ActivityBean activityBean);
    }

}
