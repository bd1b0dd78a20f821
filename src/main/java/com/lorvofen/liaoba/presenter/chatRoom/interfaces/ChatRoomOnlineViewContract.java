/*
 * Declares two MVP pairs over one Model for a room's online user lists. Presenter and View cover
 * online lists, room members and user search. Presenter2 and View2 replace room members with the
 * creator's info and add the ElmeVio check and update calls. Because both presenters share the
 * Model, a Model implementation has to serve every call, including those used by only one
 * presenter.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomOnlineViewContract {
    interface View extends BaseView {
        /**
         * The listType comes back with the list, so results for different list types can be told
         * apart.
         */
        void getOnlineList(int listType,List<ChatRoomOnlineMember> list);
        void getChatRoomMember(List<ChatRoomOnlineMember> list);
        /**
         * The search result is a list, so a single key can yield several members.
         */
        void searchUser(List<ChatRoomOnlineMember> user);
    }

    /**
     * View2 declares no method of its own for checkElmeVio or userElmeVio results, so Presenter2
     * has no dedicated callback here for reporting them.
     */
    interface View2 extends BaseView {
        void getOnlineList(int listType,List<ChatRoomOnlineMember> list);
        void searchUser(List<ChatRoomOnlineMember> list);
        void getCreatorInfo(ChatRoomOnlineMember creatorInfo);
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoomOnlineMember>> getOnlineList(Context context, String roomId, int listType);
        /**
         * Takes a Context like getOnlineList does, while searchUser, getCreatorInfo and the
         * ElmeVio calls do not.
         */
        Observable<List<ChatRoomOnlineMember>> getChatRoomMember(Context context, String roomId);
        Observable<List<ChatRoomOnlineMember>> searchUser(String roomId, String key);
        Observable<ChatRoomOnlineMember> getCreatorInfo(String roomId);

        /**
         * Returns a Boolean, and no View or View2 method takes a Boolean.
         */
        Observable<Boolean> checkElmeVio(String roomId);
        /**
         * The three flags are separate parameters, so one call sets all three at once. Their
         * meanings are documented on Presenter2.userElmeVio.
         */
        Observable<String> userElmeVio(
                String roomId,
                boolean isBlack,
                boolean isJoinRoom,
                boolean isSendMsg
        );
    }

    public abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getOnlineList(String roomId, int listType);
        public abstract void getChatRoomMember(String roomId);
        public abstract void searchUser(String roomId, String key);
    }

    /**
     * Only this presenter exposes checkElmeVio and userElmeVio, the extra calls in the shared
     * model.
     */
    public abstract class Presenter2 extends BasePresenter<View2,Model> {
        public abstract void getOnlineList(String roomId, int listType);
        public abstract void searchUser(String roomId, String key);
        /**
         * Model.getCreatorInfo returns a single ChatRoomOnlineMember, the same type that
         * View2.getCreatorInfo takes.
         */
        public abstract void getCreatorInfo(String roomId);

        /**
         * 查询房间是否禁止用户进入
         */
        public abstract void checkElmeVio(String roomId);

        /**
         * 封禁
         * @param roomId String
         * @param isBlack boolean true 加入黑名单
         * @param isJoinRoom boolean true 禁止进房，false：允许。
         * @param isSendMsg boolean 禁止发言，true 禁止 false：允许
         */
        public abstract void userElmeVio(
                String roomId,
                boolean isBlack,
                boolean isJoinRoom,
                boolean isSendMsg
        );
    }
}
