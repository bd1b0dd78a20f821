/*
 * Fetches transfer records for the view in two shapes: a plain list, and a TransferRecordDetail.
 * Every success passes the requested page back with the data. Every failure passes page -1 with
 * null instead of an empty collection, so view code must handle a null payload.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.TransferRecord;
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail;
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class BillDetailTransferPresenterImp extends BillDetailsContract.PresenterTransfer {

    @Override
    public void getRecordList(int page, int pageSize) {
        // Results and failures go to the view's getRecordList callback.
        mModel.getTransferRecordList(page, pageSize)
                .subscribe(new ApiCallbackObserver<List<TransferRecord>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.getRecordList(-1, null);
                    }

                    @Override
                    public void onSuccess(List<TransferRecord> bean) {
                        mView.getRecordList(page, bean);
                    }
                });
    }

    /**
     * The analytic string is passed to the model unchanged alongside the paging values.
     */
    @Override
    public void getTransferAnalyticDetail(int page, int pageSize, String analytic) {
        mModel.getTransferAnalyticDetail(page, pageSize, analytic)
                .subscribe(new ApiCallbackObserver<TransferRecordDetail>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.getTransferAnalyticDetail(-1, null);
                    }

                    @Override
                    public void onSuccess(TransferRecordDetail bean) {
                        mView.getTransferAnalyticDetail(page, bean);
                    }
                });
    }

    /**
     * This overload filters by a time string instead of a page size. The model returns a
     * TransferRecordDetail for it, so both outcomes go to getTransferAnalyticDetail rather than
     * getRecordList.
     */
    @Override
    public void getRecordList(int page, String time) {
        mModel.getTransferRecordList(page, time)
                .subscribe(new ApiCallbackObserver<TransferRecordDetail>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable throwable) {
                        mView.getTransferAnalyticDetail(-1, null);
                    }

                    @Override
                    public void onSuccess(TransferRecordDetail bean) {
                        mView.getTransferAnalyticDetail(page, bean);
                    }
                });
    }
}
