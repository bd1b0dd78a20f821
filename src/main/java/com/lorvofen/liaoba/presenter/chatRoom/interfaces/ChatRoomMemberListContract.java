/*
 * Declares the MVP contract for a room's member list: loading members by type, paged loading,
 * cancelling a member's authority and giving up a role. Presenter.authCancel takes an int
 * authType, while Model.authCancel takes a String authType and a Context. A presenter
 * implementation therefore converts the type and supplies the Context before calling the Model.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomMemberListContract {
    interface View extends BaseView {
        /**
         * The memberType comes back with the list, so results for different member types can be
         * told apart.
         */
        void getMemberList(int memberType,List<ChatRoomOnlineMember> list);
        void cancelAuth(String userId,int authType);
        void giveUpRole();
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoomOnlineMember>> getMemberList(Context context, String roomId, int memberType);
        /**
         * Paged form of getMemberList. The View has no separate paged callback, so both kinds of
         * result arrive through View.getMemberList.
         */
        Observable<List<ChatRoomOnlineMember>> getNewMemberList(Context context, String roomId, int memberType, int page);
        Observable<Object> authCancel(Context context, String roomId, String authType);
        /**
         * Unlike the other three Model calls, it takes no Context.
         */
        Observable<Object> giveUpRole(String roomId, boolean isGiveUpAdministrator);
    }

    public static abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMemberList(String userId, int memberType);
        public abstract void getNewMemberList(String userId, int memberType, int page);
        public abstract void authCancel(String userId, String roomId, int authType);
        public abstract void giveUpRole(String userId, boolean isGiveUpAdministrator);
    }
}
