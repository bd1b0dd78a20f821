/*
 * Deletes a relation with the given target id through the model and tells the view: a failure
 * shows the error message, and success hands the same target id back.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.presenter.home.interfaces.RankingListCPContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public class RankingListCPPresenterImp2 extends RankingListCPContract.Presenter2 {


    @Override
    public void delCpRelation(final String targetId) {
        mModel.delRelation(mContext, targetId).subscribe(new ApiCallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String text) {
                // The String body of the reply is ignored; only the captured targetId reaches the
                // view.
                mView.delCpRelation(targetId);
            }

        });
    }
}
