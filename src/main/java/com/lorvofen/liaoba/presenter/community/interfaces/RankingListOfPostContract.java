/*
 * Declares the MVP contract for a paged post ranking list, with requests encoded as a RequestBody
 * and results returned to the View with their page.
 */
package com.lorvofen.liaoba.presenter.community.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import app.community.presenter.CommunityPresenter;

public interface RankingListOfPostContract {

    abstract class Presenter extends CommunityPresenter<View, Model> {
        /**
         * RankingListOfPostPresenterImp writes type and pn into a JSON body, and the View receives
         * pn back as page.
         */
        public abstract void getRankingListByType(int type, int pn);
    }

    interface Model extends BaseModel {
        Observable<RankingListOfPostBean> getRankingListByType(RequestBody requestBody);
    }

    interface View extends BaseView<Object> {
        void getRankingListByType(int page, RankingListOfPostBean bean);
    }

}
