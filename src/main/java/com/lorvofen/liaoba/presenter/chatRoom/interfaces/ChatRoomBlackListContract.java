/*
 * Declares the contract for a chat room's blacklist: paged listing, search by id, and removal of a
 * member. Model results come as Observables, and the View has one callback for each result.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.BlackMember;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomBlackListContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getBlackList(String roomId, int page);

        public abstract void getSearchList(String roomId, String searchId);

        public abstract void removeBlackList(int position, String roomId, String targetId);

    }

    interface Model extends BaseModel {
        Observable<List<BlackMember>> getBlackList(Context context, String roomId, int page);

        /**
         * Search yields a single BlackMember, while View.getSearchList takes a List, so the result
         * has to be wrapped before it reaches the View.
         */
        Observable<BlackMember> getSearchList(String roomId, String searchId);

        Observable<Object> removeBlackList(Context context, String roomId, String targetId);
    }

    interface View extends BaseView {

        void getBlackList(int page, List<BlackMember> list);

        void getSearchList(List<BlackMember> list);

        void removeBlackList(int position, String targetId);

    }

}
