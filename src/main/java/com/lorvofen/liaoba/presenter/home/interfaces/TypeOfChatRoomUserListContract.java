/*
 * Declares a paged user-list contract for a room type, in which the Presenter takes roomType and
 * pager, the Model adds a Context, and the View receives the page with the users.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.User;

import io.reactivex.Observable;

import java.util.List;

public interface TypeOfChatRoomUserListContract {

    interface View extends BaseView {
        void getUserList(int pager, List<User> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserList(int roomType, int pager);
    }

    interface Model extends BaseModel{
        Observable<List<User>> getUserList(Context context, int roomType, int pager);
    }


}
