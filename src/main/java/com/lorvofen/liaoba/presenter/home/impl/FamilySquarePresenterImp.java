/*
 * Loads the family ranking and recommendation lists for the family square screen and keeps a
 * cached copy of each list's first page. Ranking results are split so the first three families go
 * to a dedicated top-three view and the rest go to the normal list. Cache keys combine a fixed
 * prefix with the list type, so each type keeps its own entry. Errors from both requests are
 * swallowed without any view callback.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;
import com.lorvofen.liaoba.bean.home.FamilyDetailBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DataCache;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class FamilySquarePresenterImp extends FamilySquareContract.Presenter {

    /**
     * The cache key is the prefix plus the type number, so type 2 is stored under
     * "ranking_guild_cache2". Only page-1 lists reach this method.
     */
    private void addRankingCache(int type,List<FamilyBean>list){
        DataCache.getInstance(BaseApplication.getApplicationInstance()).put("ranking_guild_cache"+type,list);
    }

    private void addRecommendCache(int type,List<FamilyBean>list){
        DataCache.getInstance(BaseApplication.getApplicationInstance()).put("guild_recommend_cache"+type,list);
    }

    @Override
    public void getFamilyRankingList(final int page, int type) {
        if (mModel == null){
            return;
        }
        mModel.getFamilyRankingList(page,type)
            .subscribe(new ApiCallbackObserver<FamilyRankingBean>(getDisposable()) {
                @Override
                public void onSuccess(FamilyRankingBean rankingBean) {
                    List<FamilyBean>list = rankingBean.getList();
                    FamilyDetailBean.ActivityInfo activityInfo = rankingBean.getActivityInfo();
                    // The response is dropped, and nothing is cached, if the view is already gone.
                    if (mView == null){
                        return;
                    }
                    if (list!=null){
                        // On page 1 with 10 families, items 0 to 2 go to getTop3 and items 3 to 9
                        // go to getFamilyList as page 1. With three or fewer families, only
                        // getTop3 is called.
                        if (page == 1){
                            addRankingCache(type,list);
                            if (list.size()>3){
                                mView.getTop3(list.subList(0,3));
                                mView.getFamilyList(page, list.subList(3,list.size()));
                            }else {
                                mView.getTop3(list);
                            }
                        }else {
                            mView.getFamilyList(page, list);
                        }
                    }
                    // Activity info is shown only with the first page, even when later pages carry
                    // it.
                    if (activityInfo!=null && page == 1){
                        mView.getActivityInfo(activityInfo);
                    }
                }

                // Ranking failures are ignored, so the view keeps whatever it was already showing.
                @Override
                protected void onError(ResponseThrowable e) {}
            });
    }

    @Override
    public void getRecommendFamilyList(int page, int type) {
        mModel.getRecommendFamilyList(page, type)
            .subscribe(new ApiCallbackObserver<List<FamilyBean>>(getDisposable()) {
                @Override
                public void onSuccess(List<FamilyBean> rooms) {
                    // The view gets the list even when it is null, before caching. Only a non-null
                    // page 1 is cached under the type's recommend key.
                    mView.getFamilyList(page, rooms);
                    if (page == 1 && rooms!=null){
                        addRecommendCache(type,rooms);
                    }
                }

                @Override
                protected void onError(ResponseThrowable e) {}
            });
    }
}
