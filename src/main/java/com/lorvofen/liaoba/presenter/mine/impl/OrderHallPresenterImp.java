/*
 * Loads one page of order-hall entries through mModel and passes them to the view. Failures are
 * not reported.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.OrderHallBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.OrderHallContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class OrderHallPresenterImp extends OrderHallContract.Presenter {
    @Override
    public void getOrderHallList(int pageSize, int page) {
        mModel.getOrderHallList(mContext, pageSize, page).subscribe(new ApiCallbackObserver<List<OrderHallBean>>(getDisposable()) {

            @Override
            public void onSuccess(List<OrderHallBean> orderHallBeans) {
                // The view receives pageSize with the list, but not page.
                mView.getOrderAppealList(pageSize, orderHallBeans);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }
}
