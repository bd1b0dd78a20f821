/*
 * Chatroom treasures are handled through this contract: creating one, previewing and opening it,
 * reading the receive list and the user's credit, and following a user. The Presenter takes
 * screen-level arguments and turns them into Model requests, whose Observables feed the View
 * callbacks. The types differ between layers, so the Presenter has to convert them. createTreasure
 * takes the amount as a String on the Presenter but as an int on the Model. Record ids are Strings
 * on the Presenter but the Model takes int roomId and treasureId.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.google.gson.JsonElement;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo;

import io.reactivex.Observable;

public interface TreasureContract {

    /**
     * Unlike the other contracts here, this View binds BaseView's type parameter to Object.
     */
    interface View extends BaseView<Object> {
        void createTreasure();

        void getTreasureReceiveList(int page, TreasureReceiveInfo receiveInfo);

        void getCredit(double money);

        void beforehandReceive(int amount, int count, int type, int status);

        void openTreasure(int status);

        void toDetail(int treasureId);

        void toFollowUser(String name, String avatar);
    }

    interface Model extends BaseModel {

        Observable<Object> openTreasure(int roomId, int treasureId, String userId);

        Observable<TreasureBean> beforehandReceive(int roomId, int treasureId, String userId);

        /**
         * Emits a whole User, while the View's getCredit receives only a double money value.
         */
        Observable<User> getCredit(String userId);

        Observable<Object> createTreasure(String roomId, int treasureId, int count, int type, int amount);

        Observable<JsonElement> toFollowUser(String groupId);

        Observable<TreasureReceiveInfo> getTreasureReceiveList(int page, int pageSize, int chatroomId, int treasureId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getTreasureReceiveList(int page, int pageSize, int chatroomId, int treasureId);

        /**
         * Takes no arguments, yet the Model's getCredit needs a userId, so the id must come from
         * somewhere other than this call.
         */
        public abstract void getCredit();

        public abstract void openTreasure(String treasureRecordId, String token, int amount, int treasureStatus, String useId);

        public abstract void beforehandReceive(String treasureRecordId, String token, int status, int amount, String userId, int type);

        public abstract void createTreasure(String amount, int num, int total, int mode, int period);

        public abstract void toFollowUser(String userId);
    }
}
