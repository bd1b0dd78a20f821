/*
 * Requests one page of a post ranking list and hands the result to the ranking View. The type and
 * page number are written into a small JSON request body, and the Model's Observable is subscribed
 * through ApiCallbackObserver, which is tied to the presenter's disposable. Errors become a status
 * message on the View.
 */
package com.lorvofen.liaoba.presenter.community.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean;
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import io.reactivex.Observable;

public final class RankingListOfPostPresenterImp extends RankingListOfPostContract.Presenter {

    @Override
    public void getRankingListByType(int type, int page) {
        // With no Model attached there is nothing to call, so the request is silently dropped.
        if (mModel == null) {
            return;
        }
        // For type 2 and page 1 this builds the body {"type":2,"pn":1}, since both values are
        // plain ints concatenated into the JSON text.
        Observable<RankingListOfPostBean> observable = mModel.getRankingListByType(getRequestBody("{\"type\":" + type + ",\"pn\":" + page + "}"));
        if (observable != null) {
            observable.subscribe(new ApiCallbackObserver<RankingListOfPostBean>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable ex) {
                    // mView is read once into a local, so the null check and the call use the same
                    // reference even if the view detaches in between.
                    RankingListOfPostContract.View view = mView;
                    if (view != null) {
                        // Both a null throwable and a null message become an empty string, so the
                        // View never receives null.
                        String msg = ex == null ? null : ex.getMsg();
                        view.showErrorWithStatus(msg == null ? "" : msg);
                    }
                }

                @Override
                public void onSuccess(RankingListOfPostBean bean) {
                    RankingListOfPostContract.View view = mView;
                    if (view != null) {
                        // The requested page is passed back with the bean so the View can tell
                        // which page the result belongs to.
                        view.getRankingListByType(page, bean);
                    }
                }
            });
        }
    }
}
