/*
 * Loads the discovery gift wall page by page. The first page-1 request of each presenter instance
 * first shows the list cached by CacheManager, then fetches fresh data. Fresh page-1 results have
 * their first two entries swapped before display, and that swapped list replaces the cache. A
 * second, keyed overload fetches without reading or writing the cache.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import com.lorvofen.liaoba.presenter.home.interfaces.HomeDiscoveryGiftWallContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

import app.skin.CacheManager;

public class HomeDiscoveryGiftWallPresenterImp extends HomeDiscoveryGiftWallContract.Presenter{

    /**
     * A one-shot flag, set before reading, so the cache is shown at most once per presenter
     * instance, even if the cache turns out to be empty.
     */
    private boolean hadLoadCache = false;

    @Override
    public void getGiftWall(int page) {
        if (!hadLoadCache && page == 1 && mView!=null){
            hadLoadCache = true;
            // An empty or missing cache shows nothing, and the network request below still runs
            // either way.
            List cache = CacheManager.getInstance().getList("home_dis_gift_wall", DisGiftWall.class);
            if (cache!=null && cache.size() > 0){
                mView.getGiftWall(page,cache);
            }
        }
        if (mModel!=null){
            mModel.getGiftWall(mContext, page)
                .subscribe(new ApiCallbackObserver<List<DisGiftWall>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        // A failed first page also reports loadingError, so the view can show a
                        // failure state. Every failure also shows the message.
                        if (page == 1)
                            mView.loadingError(page, e.message);
                        mView.showErrorWithStatus(e.message);
                    }

                    @Override
                    public void onSuccess(List<DisGiftWall> disGiftWalls) {
                        if (disGiftWalls!=null){
                            //item对调
                            if (page == 1 && disGiftWalls.size() > 1){

                                DisGiftWall first = disGiftWalls.get(0);
                                disGiftWalls.set(0,disGiftWalls.get(1));
                                disGiftWalls.set(1,first);
                                mView.getGiftWall(page, disGiftWalls);
                                CacheManager.getInstance().putList("home_dis_gift_wall", disGiftWalls);
                            }else {
                                mView.getGiftWall(page, disGiftWalls);
                            }
                        }
                    }
                });
        }
    }

    @Override
    public void getGiftWall(int page, String key) {
        mModel.getGiftWall(mContext, page, key)
            .subscribe(new ApiCallbackObserver<List<DisGiftWall>>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable e) {
                    if (page == 1)
                        mView.loadingError(page, e.message);
                    mView.showErrorWithStatus(e.message);
                }

                @Override
                public void onSuccess(List<DisGiftWall> disGiftWalls) {
                    if (disGiftWalls!=null){
                        mView.getGiftWall(page, disGiftWalls);
                    }
                }
            });
    }
}
