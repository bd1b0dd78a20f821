/*
 * Declares a one-call contract for a paged list of HomeGameChatRoomBean rooms:
 * Presenter.getPkChatRoomList(page) mirrors the Model call of the same signature, and the View
 * gets the page back with the list.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomePkChatRoomContract {

    interface View extends BaseView {
        void getPkList(int pager, List<HomeGameChatRoomBean> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getPkChatRoomList(int page);
    }

    interface Model extends BaseModel {
        Observable<List<HomeGameChatRoomBean>> getPkChatRoomList(int page);
    }
}
