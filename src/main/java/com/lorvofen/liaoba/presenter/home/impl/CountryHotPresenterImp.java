/*
 * Requests the country hot data from the model and passes a non-null result to the view, or an
 * error message on failure. It does nothing if the model or its observable is missing.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.CountryHotBean;
import com.lorvofen.liaoba.presenter.home.interfaces.CountryHotContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

public final class CountryHotPresenterImp extends CountryHotContract.Presenter {

    /*国家热点*/
    @Override
    public void getCountryHotData() {

        Observable<CountryHotBean> countryHotBeanObservable;
        // Returns without telling the view if the model is missing or gives no observable, so no
        // loading state is ended here.
        if (mModel == null) {
            return;
        }
        countryHotBeanObservable = mModel.getCountryHotData();
        if (countryHotBeanObservable == null) {
            return;
        }
        ApiCallbackObserver<CountryHotBean> countryHotBeanApiCallbackObserver =
                new ApiCallbackObserver<CountryHotBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) {
                    // A null throwable gives the view a null message instead of throwing.
                    mView.showErrorWithStatus(e == null ? null : e.getMsg());
                }
            }

            @Override
            public void onSuccess(CountryHotBean o) {
                // A null body is skipped before the view check, so the view gets neither data nor
                // an error.
                if (o == null) {
                    return;
                }
                if (mView != null) {
                    mView.getCountryHotData(o);
                }
            }
        };
        countryHotBeanObservable.subscribe(countryHotBeanApiCallbackObserver);
    }
}
