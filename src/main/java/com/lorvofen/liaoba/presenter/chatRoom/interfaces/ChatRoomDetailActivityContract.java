/*
 * Declares the contract for a room's activity list, with paging and a subscribe toggle for each
 * activity. The Model returns Observables, and the View receives the page's list or the
 * subscription result.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.ActivityBean;

import io.reactivex.Observable;

import java.util.List;

public final class ChatRoomDetailActivityContract {
    public interface Model extends BaseModel {

        Observable<List<ActivityBean>> getActivityList(int page, String roomId);

        Observable<Object> subscribe(int type, boolean checked);


    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getActivityList(int page, String roomId);

        /**
         * position is not part of Model.subscribe, so it has to be held until subscribeSuccess is
         * called with it.
         */
        public abstract void subscribe(int activityId, boolean checked, int position);
    }


    public interface View extends BaseView<Object> {

        void getActivityList(int page, List<? extends ActivityBean> list);

        void subscribeSuccess(int type, boolean checked, int position);

    }
}
