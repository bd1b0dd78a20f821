/*
 * Declares two contracts over one Model for a CP ranking screen. The main contract loads paged
 * rankings by scope, a weekly list and an activity banner, and deletes a CP relation. Presenter2
 * with View2 offers only the deletion. Model.delRelation is the only deletion call for both
 * presenters, and it needs a Context that neither presenter method receives.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.RankingCPBeanMainWeekly;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;

import io.reactivex.Observable;

import java.util.List;

public interface RankingListCPContract {

    interface View extends BaseView {
        void getCPRankingList(int type, List<RankingCPBean> list);
        void getActiveBannerInfo(ActiveBannerInfo bannerInfo);
        void getHeadList(List<RankingCPBean> list);
        void getUserRank(RankingCPBean mRankInfo, List<RankingCPBean> list);
        void getWeeklyCpRankingList(List<RankingCPBean> list);
        void delCpRelation(String cpId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Arguments go page first, then scope, while RankingListContract.Presenter takes scope
         * first, then page. Because both are int, swapping them still compiles.
         */
        public abstract void getCPRankingList(int page, int scope);
        public abstract void getActivityBannerInfo();
        public abstract void getWeeklyCpRankingList();
        public abstract void delCpRelation(String cpId);
    }

    interface Model extends BaseModel {
        Observable<RankingCPBeanMain> getCPRankingList(Context context, int page, int scope);
        Observable<ActiveBannerInfo> getActivityBannerInfo();
        Observable<RankingCPBeanMainWeekly> getWeeklyCpRankingList();
        Observable<String> delRelation(Context context, String cpId);
    }




    abstract class Presenter2 extends BasePresenter<View2, Model> {
        public abstract void delCpRelation(String cpId);
    }

    interface View2 extends BaseView {
        void delCpRelation(String cpId);
    }



}
