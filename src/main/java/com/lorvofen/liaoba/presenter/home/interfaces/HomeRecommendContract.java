/*
 * Declares the contract for a home recommendation screen covering operation entries, banners,
 * paged chat rooms, live permission, living-group counts, room activities, matched users, daily
 * sign-in and a greeting count. Several View callbacks have no Model call of their own, so their
 * data comes from the HomeRecommend result or from the presenter. startTimer and cancelTimer are
 * paired presenter actions, and the View's startTimer callback is a separate method.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Banner;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.MatchUserBean;
import com.lorvofen.liaoba.bean.OperationBean;
import com.lorvofen.liaoba.bean.friend.FriendGreetBean;
import com.lorvofen.liaoba.bean.friend.ResponseListBean;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.model.home.bean.HomeRecommend;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import app.community.presenter.AppPresenter;

public interface HomeRecommendContract {

    interface View extends BaseView<Object> {
        void getOperationInfo(List<OperationBean> operationBeans);
        void compareData(OperationBean bean);
        /**
         * The notice flag is delivered together with the banner list.
         */
        void getBanners(List<Banner> banners, boolean notice);
        void getChatRoomList(int pager, List<ChatRoom> list);
        void getLivePermission(boolean ret);
        void loadingError(int pager, String msg);
        void getLivingGroupCountInfo(LivingGroupCountInfo info);
        void getRoomActivity(List<ActivityBean> bean);
        void startTimer();
        void getMatchUserList(List<MatchUserBean> users);
        /**
         * Model.getSignInfo emits a Map<String, Integer>, while this callback takes typed sign
         * state, streak and a show flag.
         */
        void getSignInfo(boolean isSigned, int consecutiveSign, boolean isShow);
        /**
         * The reward arrives here as a String, while Model.toSign emits an Integer.
         */
        void signSuccess(String coin);
        /**
         * Takes a plain int, while Model.getGreetCount emits a ResponseListBean<FriendGreetBean>.
         */
        void getGreetCount(int count);
    }


    abstract class Presenter extends AppPresenter<View, Model> {
        public abstract void getHomeRecommend(int pager);
        public abstract void compareData(List<OperationBean> operationBeans);
        public abstract void startTimer();
        public abstract void cancelTimer();
        public abstract void getMatchUserList();
        public abstract void getSignInfo();
        public abstract void toSign();
        public abstract void getGreetCount();
    }

    interface Model extends BaseModel {
        /**
         * Takes the whole list but emits a single OperationBean, which matches View.compareData
         * receiving one bean.
         */
        Observable<OperationBean> compareData(List<OperationBean> list);
        Observable<HomeRecommend> getHomeRecommend(Context context, int page);
        Observable<List<MatchUserBean>> getMatchUserList();
        Observable<Map<String, Integer>> getSignInfo();
        Observable<Integer> toSign(Context context);
        Observable<ResponseListBean<FriendGreetBean>> getGreetCount();
    }
}
