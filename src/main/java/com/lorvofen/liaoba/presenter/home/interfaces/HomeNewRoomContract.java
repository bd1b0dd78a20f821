/*
 * Declares a paged chat-room list contract with two sources, a general list and a help list, both
 * feeding the same View callbacks. Each Model call needs a Context that the page-only Presenter
 * methods do not receive.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

import java.util.List;

public interface HomeNewRoomContract {

    interface View extends BaseView {
        void getChatRoomList(int pager, List<ChatRoom> list);
        /**
         * Carries the page number of the failed request along with the message.
         */
        void loadingError(int pager, String msg);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getChatRoomList(int page);
        public abstract void getChatRoomHelpList(int page);
    }

    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getChatRoomList(Context context, int page);
        Observable<List<ChatRoom>> getChatRoomHelpList(Context context, int page);
    }
}
