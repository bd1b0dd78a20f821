/*
 * Loads paged "online" entries and splits page 1 between a header strip and the main list. Page 1
 * also passes the whole response to the view as rank info, while later pages go to the list
 * unchanged. Every view call re-reads mView and skips the call when it is null, and a missing
 * model or observable means nothing is requested.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.HomeOnlineModelBean;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeOnlineContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeOnlinePresenterImp extends HomeOnlineContract.Presenter {

    @Override
    public void getOnlineList(final int page) {
        // The field is read once into a local, so the null check and the call use the same model.
        HomeOnlineContract.Model mModel = this.mModel;
        if (mModel != null) {
            Observable<HomeOnlineModelBean> onlineList = mModel.getOnlineList(page);
            if (onlineList != null) {
                onlineList.subscribe(new ApiCallbackObserver<HomeOnlineModelBean>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        // Errors report a null list rather than an empty one: page 1 reports page
                        // 1, any later page reports -1.
                        if (page == 1) {
                            HomeOnlineContract.View view = HomeOnlinePresenterImp.this.mView;
                            if (view != null) {
                                view.getOnlineList(1, null);
                            }
                        } else {
                            HomeOnlineContract.View view = HomeOnlinePresenterImp.this.mView;
                            if (view != null) {
                                view.getOnlineList(-1, null);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(HomeOnlineModelBean homeOnlineModelBean) {
                        List onlineList;
                        // A null response or null list ends here with no view call, so the view
                        // gets neither data nor an error.
                        if (homeOnlineModelBean != null && (onlineList = homeOnlineModelBean.getOnlineList()) != null) {
                            if (page == 1) {
                                // the first six entries go to the header
                                if (onlineList.size() > 6) {
                                    HomeOnlineContract.View view = HomeOnlinePresenterImp.this.mView;
                                    if (view != null) {
                                        view.getHeadOnlineList(new ArrayList<>((Collection) onlineList.subList(0, 6)));
                                    }

                                    HomeOnlineContract.View view2 = HomeOnlinePresenterImp.this.mView;
                                    if (view2 != null) {
                                        view2.getOnlineList(1, new ArrayList<>((Collection) onlineList.subList(6, onlineList.size())));
                                    }
                                } else {
                                    // Six or fewer entries all go to the header, and the list
                                    // receives an empty page 1.
                                    HomeOnlineContract.View view = HomeOnlinePresenterImp.this.mView;
                                    if (view != null) {
                                        view.getHeadOnlineList(onlineList);
                                    }

                                    HomeOnlineContract.View view3 = HomeOnlinePresenterImp.this.mView;
                                    if (view3 != null) {
                                        view3.getOnlineList(1, new ArrayList<>());
                                    }
                                }

                                // Rank info comes only with page 1 and is the whole response bean.
                                HomeOnlineContract.View view = HomeOnlinePresenterImp.this.mView;
                                if (view != null) {
                                    view.getRankInfo(homeOnlineModelBean);
                                }
                            } else {
                                HomeOnlineContract.View view = HomeOnlinePresenterImp.this.mView;
                                if (view != null) {
                                    // Later pages pass the response's own list object, not a copy.
                                    view.getOnlineList(page, onlineList);
                                }
                            }
                        }
                    }
                });
            }
        }
    }
}
