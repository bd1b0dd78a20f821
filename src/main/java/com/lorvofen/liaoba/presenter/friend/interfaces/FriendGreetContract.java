/*
 * Declares the model, view and presenter contract for the friend greeting screen. The view calls
 * the Presenter, which asks the Model for RxJava Observables covering greeting lists, user info,
 * follow, blacklist, recommended users and greeting actions. Results go back to the view through
 * the View callbacks. Presenter extends BasePresenter typed with this View and Model, so an
 * implementation reaches both through that base.
 */
package com.lorvofen.liaoba.presenter.friend.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;

import io.reactivex.Observable;

import java.util.List;

public interface FriendGreetContract {

    interface Model extends BaseModel {
        /**
         * The page number and the items already loaded are both handed to the model.
         */
        Observable<ResponseListBean<FriendGreetBean>> getFriendGreetList(int page, List<FriendGreetBean> dataList);

        Observable<ResponseListBean<FriendGreetBean>> getFriendGreetListByUser(String touid);

        Observable<String> addToBlack(String touid);

        Observable<JsonElement> follow(String touid, boolean isFollow);

        Observable<User> getUserInfo(String touid);

        Observable<JsonElement> greetFriend(String touid, String content, int touidsex);

	    Observable<List<String>> getRecommendUser();

        Observable<JsonElement> greetOperation(String greetId, int status);
    }

    interface View extends BaseView<Object> {
        void getFriendGreetList(int page, ResponseListBean<FriendGreetBean> bean);

        void getUserData(User user);

        void greetFriend(String touid, int status);

	    void getRecommendUser(List<String> images);

        void actionSuccess(int status);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFriendGreetList(int page, List<FriendGreetBean> dataList);

        public abstract void getFriendGreetListByUser(String touid);

        public abstract void addToBlack(String touid);

        public abstract void follow(String touid, boolean isFollow);

        public abstract void getUserInfo(String touid);

        public abstract void greetFriend(String touid, String content, int touidsex);

	    public abstract void getRecommendUser();

        /**
         * The Presenter takes status as a boolean, but Model.greetOperation takes an int, so an
         * implementation must turn one into the other before calling the model.
         */
        public abstract void greetOperation(String greetId, String touid, boolean status);
    }

}
