/*
 * Declares the contract for a room detail dialog: loading the room, checking and applying the
 * lock, mute and no-enter flags, becoming a member, giving up a role and pinning the room. Model
 * calls return Observables. View callbacks report the loaded room or the finished action.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

public interface ChatRoomDetailDialogContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getChatRoomInfo(String roomId);

        public abstract void checkElmeVio(String roomId);

        /**
         * Takes the same three booleans, in the same order, as Model.userElmeVio.
         */
        public abstract void userElmeVio(String roomId, boolean islock ,boolean ismute,boolean isnoenter);

        public abstract void toMember(String roomId);

        public abstract void giveUpRole(String roomId);

        /**
         * relay appears at all three layers: on the Presenter, on the Model (which also needs a
         * Context), and in View.toStickRoom.
         */
        public abstract void toStickRoom(String roomId, int relay);
    }

    interface Model extends BaseModel {
        Observable<ChatRoom> getChatRoomInfo(Context context, String roomId);

        Observable<Boolean> checkElmeVio(String roomId);

        Observable<Object> userElmeVio(String roomId,boolean islock ,boolean ismute,boolean isnoenter);

        Observable<Object> toMember(String roomId);

        Observable<Object> giveUpRole(String roomId);

        Observable<Object> toStickRoom(Context context, String roomId, int relay);

        Observable<Object> roomAttention(String roomId,int type);
    }

    interface View extends BaseView {

        void getChatRoomInfo(ChatRoom room);

        void attention(int relay);

        void toMember();

        void giveUpRole();

        void toStickRoom(int relay);
    }
}
