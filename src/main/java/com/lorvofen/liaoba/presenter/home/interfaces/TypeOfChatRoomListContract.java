/*
 * Declares a contract for chat-room lists of one kind each: family, PK, finger, star, red-packet
 * and turntable rooms. The Model results differ in type (List<ChatRoom>,
 * List<HomeGameChatRoomBean> or a TypeOfChatRoom wrapper), yet the View accepts only
 * List<ChatRoom> and List<GameRecord>, leaving the presenter to adapt each result to those
 * callbacks.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.GameRecord;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import com.lorvofen.liaoba.model.home.bean.TypeOfChatRoom;

import io.reactivex.Observable;

import java.util.List;

public interface TypeOfChatRoomListContract {

    interface View extends BaseView {
        void getChatRoomList(int pager, List<ChatRoom> list);
        void getGameRecord(List<GameRecord> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFamilyRooms(String familyStarId, int type);
        public abstract void getPkChatRoomList(int page);
        /**
         * For the finger, star, red-packet and turntable lists, the Presenter argument is named
         * type, but the Model counterparts take it as page. getTurnChatRoomList pairs with
         * Model.getTurntableChatRoomList.
         */
        public abstract void getFingerChatRoom(int type);
        public abstract void getStarChatRoomList(int type);
        public abstract void getRedPacketChatRoom(int type);
        public abstract void getTurnChatRoomList(int type);
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getFamilyRooms(String familyStarId, int type);
        Observable<List<HomeGameChatRoomBean>> getPkChatRoomList(int page);
        Observable<TypeOfChatRoom> getFingerChatRoom(Context context, int page);
        Observable<List<ChatRoom>> getStarChatRoomList(Context context, int page);
        Observable<TypeOfChatRoom> getRedPacketChatRoom(Context context, int page);
        Observable<List<ChatRoom>> getTurntableChatRoomList(Context context, int page);
    }
}
