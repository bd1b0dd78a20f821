/*
 * Declares the contract for a room profile page: giving up a role, following or unfollowing the
 * room, loading reward details, and pinning the room. Each action goes through a Model Observable
 * and a View callback.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;

import io.reactivex.Observable;

public final class ChatRoomDetailProfileContract {
    public interface Model extends BaseModel {


        Observable<Object> giveUpRole(String roomId);

        Observable<Object> followRoom(String roomId, boolean follow);

        Observable<RoomRewardBean> getRoomReward(String roomId);

        Observable<Object> toStickRoom(String roomId, int relay);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void giveUpRole(String roomId);

        public abstract void followRoom(String roomId, boolean follow);

        /**
         * The Model side of this call is getRoomReward, which yields the RoomRewardBean that
         * View.getRoomRewardDetail accepts.
         */
        public abstract void getRoomRewardDetail(String roomId);

        public abstract void toStickRoom(String roomId, int relay);
    }

    public interface View extends BaseView<Object> {

        void giveUpRole();

        void toMember();

        void toStickRoom(int top);

        void getRoomRewardDetail(RoomRewardBean bean);
    }
}
