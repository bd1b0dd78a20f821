/*
 * Declares the MVP contract for a room's reward detail screen: loading a channel's reward details
 * and withdrawing coins from it.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;

import io.reactivex.Observable;

public interface RoomRewardDetailContract {

    interface Model extends BaseModel {
        Observable<RoomRewardBean> getRoomRewardDetail(String channelId);
        /**
         * The coinNum is a String, so the amount is passed as text rather than as a number.
         */
        Observable<String> withdraw(String coinNum, String channelId);
    }

    interface View extends BaseView {
        void getRoomRewardDetail(RoomRewardBean roomRewardBean);

        /**
         * Takes no arguments, so the String returned by Model.withdraw does not reach the view
         * through it.
         */
        void withdrawSuccess();
    }

    public static abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getRoomRewardDetail(String channelId);
        public abstract void withdraw(String coinNum, String channelId);
    }
}
