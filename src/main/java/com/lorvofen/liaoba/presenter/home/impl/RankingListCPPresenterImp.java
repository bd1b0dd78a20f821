/*
 * Loads CP ranking lists by type and forwards the list for that type to the view. The first page
 * of each type is stored in persistent storage under a type-suffixed key. Also loads the weekly
 * ranking and activity banner info, and deletes a CP relation. Each request subscribes through the
 * presenter's disposable container.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.RankingCPBeanMainWeekly;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.DataCache;
import com.lorvofen.liaoba.common.utils.MmkvStore;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class RankingListCPPresenterImp extends RankingListCPContract.Presenter {
    /**
     * Created on first use in addWeeklyCache from the application instance.
     */
    private DataCache cache;

    @Override
    public void getCPRankingList(final int page, int type) {
        mModel.getCPRankingList(mContext, page, type)
                .subscribe(new ApiCallbackObserver<RankingCPBeanMain>(getDisposable()) {
                    @Override
                    public void onSuccess(RankingCPBeanMain bean) {
                        if (bean != null) {
                            // Type 1 uses the new list, type 2 the regular list, and type 3 the
                            // total list with the user's rank. Any other type sends nothing to the
                            // view, but page 1 is still cached.
                            switch (type) {
                                case 1:
                                    if (bean.getNewList() != null && mView != null) {
                                        mView.getCPRankingList(page, bean.getNewList());
                                    }
                                    break;
                                case 2:
                                    if (bean.getList() != null && mView != null) {
                                        mView.getCPRankingList(page, bean.getList());
                                    }
                                    break;
                                case 3:
                                    List<RankingCPBean> totalList = bean.getTotal_list();
                                    // Example: [A, B, C] becomes [B, A, C]. This changes the
                                    // bean's own list, so the page 1 cache below keeps the swapped
                                    // order.
                                    if (totalList != null && totalList.size() > 1) {
                                        //交换前两名的位置
                                        RankingCPBean rankingCPBean = totalList.get(0);
                                        totalList.set(0, totalList.get(1));
                                        totalList.set(1, rankingCPBean);
                                    }
                                    if (totalList != null && mView != null) {
                                        mView.getUserRank(bean.getUser_rank(), totalList);
                                    }
                                    break;
                            }
                            // The whole bean is cached even when the chosen list was null.
                            if (page == 1) {
                                //缓存第一页数据
                                addRankCache(type, bean);
                            }
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.message);
                        }
                    }
                });
    }

    @Override
    public void getWeeklyCpRankingList() {
        mModel.getWeeklyCpRankingList()
                .subscribe(new ApiCallbackObserver<RankingCPBeanMainWeekly>(getDisposable()) {
                    @Override
                    public void onSuccess(RankingCPBeanMainWeekly bean) {
                        if (bean != null) {
                            // The list is passed as returned and may be null; errors are ignored.
                            mView.getWeeklyCpRankingList(bean.getList());
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    @Override
    public void delCpRelation(String otherId) {
        // On success the view gets back the otherId passed in, not the server's response string.
        mModel.delRelation(mContext, otherId)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(String bean) {
                        mView.delCpRelation(otherId);
                    }
                });
    }

    @Override
    public void getActivityBannerInfo() {
        if (mModel == null) return;
        mModel.getActivityBannerInfo()
                .subscribe(new ApiCallbackObserver<ActiveBannerInfo>(getDisposable()) {
                    @Override
                    public void onSuccess(ActiveBannerInfo bean) {
                        if (mView != null) {
                            mView.getActiveBannerInfo(bean);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }

    private void addRankCache(int rankType, RankingCPBeanMain main) {
        // Example: type 2 is stored under "ranking_cp_cache2", and each page 1 load overwrites the
        // last one.
        MmkvStore.getInstance().putObject("ranking_cp_cache" + rankType, main);
    }

    private void addWeeklyCache(List<RankingCPBean> list) {
        // Each call overwrites the previous weekly list under one fixed key; the last argument is
        // 86400 seconds.
        if (cache == null) {
            cache = DataCache.getInstance(BaseApplication.getApplicationInstance());
        }
        //24小时
        cache.put("ranking_cp_cache_weekly", list, 60 * 60 * 24);
    }
}
