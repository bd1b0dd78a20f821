/*
 * Declares the contract for a paged list of a user's chat rooms. Presenter.getRoomList takes a
 * type, user id and page, while the Model takes objectId, page and pageSize, so the page size is
 * chosen by the implementation. View receives the rooms, a total and a position.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;

import io.reactivex.Observable;

import java.util.List;

public interface UserDetailRoomsContract {
    interface Model extends BaseModel {
        Observable<List<ChatRoom>> getRoomList(String objectId, int page, int pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRoomList(int type,String userId, int pageNo);
    }

    interface View extends BaseView {
        void getRoomList(List<ChatRoom> list, int total, int position);
    }
}
