/*
 * Declares the contract for a paged gift list scoped by a session id. The Model returns an
 * Observable of Gift lists, and the View gets each list through onGiftList without its page
 * number.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Gift;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomGiftListContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getGiftList(int page,String sessionId);
    }


    interface Model extends BaseModel {
        Observable<List<Gift>> getGiftList(int page,String sessionId);


    }

    interface View extends BaseView {

        void onGiftList(List<Gift> list);
    }
}
