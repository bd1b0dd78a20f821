/*
 * Declares the contract for editing a chat room's settings. It holds integer edit codes, a main
 * Presenter and View for avatar, info fields, rewards, dismissal, request cancel and paid
 * encryption, and a second Presenter and View pair for seat styles. Both presenters share one
 * Model, which returns an Observable for each server call.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomConfigBean;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.SeatStyleBean;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomInfoEditContract {

    /**
     * Interface fields are implicitly public static final. The codes here are all distinct,
     * including the negative ones, and 14 is not among them.
     */
    int EDIT_AVATAR = 1;
    int EDIT_NAME = 2;
    int EDIT_ROOM_PWD = 3;
    int EDIT_DICE_SEAT_NUMBER = 4;
    int EDIT_NOTICE = 5;
    int EDIT_TYPE=-4;
    int EDIT_AUTH_IMAGE=8;
    int EDIT_AUTH_TEXT=7;
    int EDIT_DICE_COUNT=9;
    int EDIT_AUTH_ON_SEAT = 6;
    int EDIT_AUTH_MEMBER_ENTER = 10;
    int EDIT_EMOJI_SYNC=11;
    int EDIT_ROOM_MEETING=12;
    int EDIT_ROOM_MUTE=13;


    int EDIT_AUTH_FINGER_ON_SEAT = -8;
    int EDIT_ROOM_GAME_AUTH = 15;

    int EDIT_MEMBERSHIP_FEE = -13;
    /**
     * 密码加密开关
     */
    int EDIT_ROOM_PWD_CANCEL_ENCRYPT = -12;
    int EDIT_LIVE_MODE=-15;

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomRewardDetail(String roomId);

        public abstract void editAvatar(String roomId,int type, String url);

        public abstract void dismissRoom(String roomId);

        public abstract void editInfo(String roomId, int type, String value);

        public abstract void cancelRequest(String roomId);

        public abstract void encryptWithCost(String roomId,int type, String password);

    }

    interface Model extends BaseModel {
        /**
         * Takes a String style and an enabled flag, while PresenterSeatStyle.editSeatStyle
         * receives a single SeatStyleBean.StyleTheme.
         */
        Observable<Object> editSeatStyle(String roomId, int index, String style, boolean enabled);

        Observable<Object> editInfo(Context context, String roomId, int type, String value);

        Observable<RoomRewardBean> getRoomReward(String roomId);

        Observable<Object> dismissRoom(String roomId);

        Observable<String> cancelRequest(String roomId);

        /**
         * Returns a ChatRoomConfigBean, while SeatStyleView.getSeatStyleList takes a List of
         * SeatStyleBean, so the View's list has to be drawn from that bean.
         */
        Observable<ChatRoomConfigBean> getSeatStyleList(String roomId);
    }

    interface View extends BaseView {
        void editSuccess(int type, String value);

        void getRoomRewardDetail(RoomRewardBean bean);


        void dismissRoom();

        void cancelRequest();

        void encryptWithCost(String password);


    }

    interface SeatStyleView extends BaseView {
        void editSuccess(int type, String value);

        void getSeatStyleList(List<SeatStyleBean> list);

        void editSeatNumSuccess(int type, int status);
    }


    /**
     * Binds SeatStyleView to the same Model as Presenter, so both presenters reach the same set of
     * server calls, editInfo among them.
     */
    abstract class PresenterSeatStyle extends BasePresenter<SeatStyleView, Model> {

        public abstract void editSeatStyle(String roomId, int seatIndex, SeatStyleBean.StyleTheme style);

        public abstract void editInfo(String roomId, int type, String value);

        public abstract void getSeatStyleList(String roomId);

    }

}
