/*
 * Loads one page of a ranking list and hands it to the view. On page 1 the whole result is cached
 * under a key built from the ranking value, and the first three entries go to a separate top-three
 * callback. Later pages pass through unchanged, and errors show their message.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DataCache;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class RankingListPresenterImp extends RankingListContract.Presenter {


    @Override
    public void getRankingList(final int page, final int ranking) {

        // With no model there is nothing to request, so the call quietly does nothing and the view
        // gets no callback.
        if (mModel == null) {
            return;
        }

        mModel.getRankingList(mContext, page, ranking)
                .subscribe(new ApiCallbackObserver<List<Rankings>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(List<Rankings> needsBeans) {
                        // A null list or a missing view ends the callback with nothing cached and
                        // nothing shown.
                        if (needsBeans == null) {
                            return;
                        }
                        if (mView == null) {
                            return;
                        }
                        // Page 1 is the refresh case. The cache is written before the split, so it
                        // holds the full list including the top three.
                        if (page == 1) {

                            //刷新数据 缓存
                            addACache(ranking, needsBeans);

                            //首先砍出top3
                            if (needsBeans.size() > 3) {
                                // Example: 10 entries give subList(0, 3) as the top three and
                                // subList(3, 10), seven rows, as the page-1 list. Both are views
                                // backed by the received list.
                                mView.getTop3(needsBeans.subList(0, 3));
                                mView.getRankingList(page, needsBeans.subList(3, needsBeans.size()));
                            } else {
                                // With three or fewer entries everything goes to the top 3 and the
                                // list is refreshed with no rows for page 1.
                                mView.getTop3(needsBeans);
                                mView.getRankingList(page, new ArrayList<Rankings>());
                            }

                        } else {
                            //直接刷新
                            mView.getRankingList(page, needsBeans);
                        }

                    }

                });
    }


    /**
     * 数据缓存
     */
    private void addACache(int ranking, List<Rankings> needsBeans) {

        // For example, ranking 2 is stored under "ranking_cache2", so each ranking keeps its own
        // page-1 list.
        DataCache.getInstance(BaseApplication.getApplicationInstance()).put("ranking_cache" + ranking, needsBeans);

    }
}
