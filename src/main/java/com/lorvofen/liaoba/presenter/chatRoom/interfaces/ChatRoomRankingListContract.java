/*
 * Declares a paged MVP contract for room ranking lists. The Presenter takes a room, page, page
 * size and ranking type, the Model fetches that page with a Context, and the View receives the
 * type together with the list.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;

import io.reactivex.Observable;

import java.util.List;

public interface ChatRoomRankingListContract {
    interface View extends BaseView {
        void getRankingList(int type,List<Rankings> list);
    }

    interface Model extends BaseModel {
        /**
         * Unlike the other paged calls in this package, it takes a limit alongside the page
         * number.
         */
        Observable<List<Rankings>> getRankingList(Context context, String roomId, int currentPage, int limit, int type);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRankingList(String roomId, int currentPage, int limit, int type);
    }
}
