/*
 * Declares a paged ranking contract in which the Presenter takes scope and page, the Model also
 * takes a Context, and the View gets ranking pages plus a separate top-three list.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.Rankings;

import io.reactivex.Observable;

import java.util.List;

public interface RankingListContract {

    interface View extends BaseView {
        /**
         * The page comes back with each list.
         */
        void getRankingList(int page, List<Rankings> list);
        void getTop3(List<Rankings> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getRankingList(int scope, int page);
    }

    interface Model extends BaseModel {
        Observable<List<Rankings>> getRankingList(Context context, int scope, int page);
    }


}
