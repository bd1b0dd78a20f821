/*
 * Loads the country list for a picker in two chained requests. The full list comes first, and then
 * model.getHotCountryList receives that list and produces the hot entries. The view is given the
 * full list only inside the second request's callbacks. A separate call fetches the official proxy
 * user and does not depend on the country requests.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.CountryBean;
import com.lorvofen.liaoba.bean.mine.OfficialUserBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.CountrySelectContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class CountrySelectPresenterImp extends CountrySelectContract.Presenter {

    /**
     * Private, and reached only from getCountryList's success path, with the already loaded full
     * list.
     */
    private void getHotCountryList(List<CountryBean> countryList) {
        mModel.getHotCountryList(countryList).subscribe(new ApiCallbackObserver<List<CountryBean>>(getDisposable()) {
            @Override
            public void onSuccess(List<CountryBean> list) {
                // The full list is held back until the hot list has arrived, so the view gets both
                // together; if the hot request fails, it gets the full list and the error.
                mView.getCountryList(countryList);
                mView.getHotCountryList(list);
            }

            @Override
            protected void onError(ResponseThrowable throwable) {
                mView.getCountryList(countryList);
                // The full list is delivered even though the hot list failed, so the picker can
                // still be used.
                mView.showErrorWithStatus(throwable.message);
            }
        });
    }

    @Override
    public void getCountryList() {
        // Passes mContext to the model; an error here means neither list reaches the view.
        mModel.getCountryList(mContext)
                .subscribe(new ApiCallbackObserver<List<CountryBean>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.showErrorWithStatus(throwable.message);
                    }

                    @Override
                    public void onSuccess(List<CountryBean> list) {
                        // A null list ends the chain quietly: no list and no error reach the view.
                        if (list != null) {
                            getHotCountryList(list);
                        }
                    }
                });
    }

    @Override
    public void getOfficeProxyUser() {
        mModel.getOfficeProxyUser().subscribe(new ApiCallbackObserver<OfficialUserBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                // Reads the error text through getMsg(), while the other handlers in this class
                // read the message field.
                mView.showErrorWithStatus(throwable.getMsg());
            }

            @Override
            public void onSuccess(OfficialUserBean bean) {
                mView.getOfficeProxyUser(bean);
            }
        });
    }
}
