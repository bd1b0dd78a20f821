/*
 * Loads paged bill records and recharge or transfer records from the model. Each page goes to the
 * view's single getBillDetailList callback together with the page number that was requested. The
 * recharge path also reports a running total, but only on the first page.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.Record;
import com.lorvofen.liaoba.bean.mine.WalletRecordBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the bill lists; failures hand the view page -1, which the list shows as a failed load.
 */
public class BillDetailPresenterImp extends BillDetailsContract.Presenter {
    @Override
    public void getBillDetailList(int page, int type) {
        // Passes mContext to the model, and the requested page is echoed back on success so the
        // view can place the rows.
        mModel.getBillDetailList(mContext, page, type)
                .subscribe(new ApiCallbackObserver<List<Record>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<Record> t) {
                        mView.getBillDetailList(page, t);
                    }

                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.getBillDetailList(-1, new ArrayList<>());
                    }
                });
    }


    @Override
    public void getRechargeRecordsList(int page, int type) {
        // Without a model the call returns silently and the view receives no callback.
        if (mModel != null) {
            this.mModel.getRechargeRecordsList(page, type)
                    .subscribe(new ApiCallbackObserver<WalletRecordBean>(this.getDisposable()) {
                        protected void onError(ResponseThrowable throwable) {
                            if (BillDetailPresenterImp.this.mView != null) {
                                BillDetailPresenterImp.this.mView.getBillDetailList(-1, new ArrayList<>());
                            }
                        }


                        public void onSuccess(WalletRecordBean t) {
                            if (BillDetailPresenterImp.this.mView != null) {
                                // The list is taken from inside the WalletRecordBean, so both
                                // methods feed the view the same callback shape.
                                BillDetailPresenterImp.this.mView.getBillDetailList(page, t.getList());
                                // The total is sent only with the first page. Type 1 selects the
                                // recharge total and any other type the transfer total; for
                                // example, page 1 with type 2 sends t.getTransferTotal(), while
                                // page 2 sends no total at all.
                                if (page == 1) {
                                    BillDetailPresenterImp.this.mView.getTotalRecharge(type == 1 ? t.getRechargeTotal() : t.getTransferTotal());
                                }
                            }

                        }
                    });
        }

    }
}
