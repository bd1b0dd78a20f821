/*
 * Fetches one page of a country user ranking of the given type and passes it to the view along
 * with the type and page. Errors are dropped.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Rankings;
import com.lorvofen.liaoba.presenter.home.interfaces.ChatRoomWithCountryContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class CountryUserRankPresenterImp extends ChatRoomWithCountryContract.CountryUserRankPresenter {

    @Override
    public void getCountryUserRank(String country, int type, int page) {

        if (mModel == null) {
            return;
        }
        mModel.getCountryUserRankList(country, type, page)
                .subscribe(new ApiCallbackObserver<List<Rankings>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<Rankings> rankings) {
                        // type and page are echoed back so the view can place the list in the
                        // right tab and page; rankings is passed even when null.
                        if (mView != null) {
                            mView.getCountryUserRank(type, page, rankings);
                        }
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                    }
                });
    }
}
