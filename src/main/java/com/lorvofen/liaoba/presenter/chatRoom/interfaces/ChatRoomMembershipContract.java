/*
 * Declares a paged MVP contract for a room's membership list. The Presenter takes a page and a
 * room id, the Model fetches one page of ChatRoomOnlineMember entries, and the View gets that list
 * with its page number.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember;

import io.reactivex.Observable;

import java.util.List;

/**
 * 会员列表
 */
public final class ChatRoomMembershipContract {

    public interface Model extends BaseModel {
        Observable<List<ChatRoomOnlineMember>> getMemberList(int page,String channelId);
    }

    public interface View extends BaseView<Object> {
        /**
         * The list comes first and the page second here, the reverse of the Model and Presenter
         * parameter order.
         */
        void getMemberList(List<ChatRoomOnlineMember> list, int page);
    }

    public static abstract class Presenter extends BasePresenter<View,Model> {
        public abstract void getMemberList(int page, String roomId);
    }
}
