/*
 * Fetches one FAQ entry by id and hands it to the view. Failures are ignored, so the view is
 * called only on success.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.FaqDetailBean;
import com.lorvofen.liaoba.presenter.mine.interfaces.FAQDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public final class FaqDetailPresenterImp extends FAQDetailContract.Presenter {
    @Override
    public void getFaqDetailById(int id) {
        mModel.getFaqDetailById(id)
                .subscribe(new ApiCallbackObserver<FaqDetailBean>(getDisposable()) {
                    @Override
                    public void onSuccess(FaqDetailBean t) {
                        // mView is read once into a local, so the null check and the call use the
                        // same reference.
                        final FAQDetailContract.View view = mView;
                        if (view != null) {
                            view.getFaqDetailById(t);
                        }
                    }

                    // Empty on purpose in effect: an error produces no view callback and no
                    // message.
                    @Override
                    protected void onError(ResponseThrowable throwable) {

                    }
                });
    }
}
