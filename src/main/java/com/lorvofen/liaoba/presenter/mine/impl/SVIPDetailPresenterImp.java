/*
 * Loads SVIP detail data and pages of SVIP points records and hands them to the view. mModel and
 * mView are each copied to a local once and checked for null, so a presenter without a model or
 * view does nothing. The same happens when the model returns no Observable.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.SVipDetailBean;
import com.lorvofen.liaoba.bean.mine.SVipInfoBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.SVIPDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public final class SVIPDetailPresenterImp extends SVIPDetailContract.Presenter {
    @Override
    public void getDetailData() {
        SVIPDetailContract.Model mModel = this.mModel;
        if(mModel==null)return;
        Observable<SVipDetailBean> detailData = mModel.getDetailData();
        if(detailData==null)return;
        detailData.subscribe(new ApiCallbackObserver<SVipDetailBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable throwable) {
                BaseView baseView = mView;
                if(baseView==null)return;
                // A null throwable or null message becomes "", so the view never receives null
                // text.
                String msg = throwable!=null ? throwable.getMsg()
                        : null;
                baseView.showErrorWithStatus(msg == null ? "" : msg);
            }

            @Override
            public void onSuccess(SVipDetailBean response) {
                if (response==null)return;
                SVIPDetailContract.View view = mView;
                if(view==null)return;
                view.getDetailData(response);
            }
        });
    }

    @Override
    public void getSVIPPointsList(int page) {
        SVIPDetailContract.Model mModel = this.mModel;
        if (mModel==null)return;
        Observable<List<SVipInfoBean.Record>> pointsList = mModel.getSVIPPointsList(page);
        if(pointsList==null)return;
        pointsList.subscribe(new ApiCallbackObserver<List<SVipInfoBean.Record>>(getDisposable()) {

            @Override
            protected void onError(ResponseThrowable throwable) {
                SVIPDetailContract.View view = mView;
                if(view==null)return;
                // Page -1 with an empty list tells the view that loading failed. No error text is
                // shown.
                view.getPointsList(-1,new ArrayList<>());
            }

            @Override
            public void onSuccess(List<SVipInfoBean.Record> response) {
                if(response==null)return;
                SVIPDetailPresenterImp svipDetailPresenterImp = SVIPDetailPresenterImp.this;
                // The page that was requested is echoed back with the records, so the view can
                // tell the first page from later ones.
                int i = page;
                SVIPDetailContract.View view = svipDetailPresenterImp.mView;
                if(view==null)return;
                view.getPointsList(i,response);
            }
        });
    }
}
