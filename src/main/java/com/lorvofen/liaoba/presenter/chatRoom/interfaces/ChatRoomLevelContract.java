/*
 * Declares the contract for a room's level: reading its RoomLevelBean and upgrading the room id.
 * The View is told whether the upgrade worked, for which room and with what message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.RoomLevelBean;

import io.reactivex.Observable;

public interface ChatRoomLevelContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRoomLevelInfo(String roomId);

        public abstract void upgradeRoomId(String roomId);


    }

    interface Model extends BaseModel {
        Observable<RoomLevelBean> getRoomLevelInfo(String roomId);

        /**
         * Only a String comes back, while View.upgradeRoomId takes a success flag, a room id and a
         * message.
         */
        Observable<String> upgradeRoomId(String roomId);
    }

    interface View extends BaseView<Object> {

        void getRoomLevelInfo(RoomLevelBean bean);

        void upgradeRoomId(boolean isSuccess,String roomId,String message);

    }
}
