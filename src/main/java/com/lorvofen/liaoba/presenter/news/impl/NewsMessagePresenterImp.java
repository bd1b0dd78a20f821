/*
 * Asks the model for a LivingGroupCountInfo notice and passes a non-null result to the view;
 * errors are swallowed, so on failure the view hears nothing.
 */
package com.lorvofen.liaoba.presenter.news.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo;
import com.lorvofen.liaoba.presenter.news.interfaces.NewsMessageContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public final class NewsMessagePresenterImp extends NewsMessageContract.Presenter {

    @Override
    public void getAvChatRoomNotice() {
        // mModel and mView are copied into locals so the null check and the call use the same
        // reference; if either is null, the request or the delivery is skipped without notice.
        NewsMessageContract.Model model = mModel;
        if (model != null) {
            model.getAvChatRoomNoticeInfo().subscribe(new ApiCallbackObserver<LivingGroupCountInfo>(getDisposable()) {
                @Override
                protected void onError(ResponseThrowable throwable) {

                }

                @Override
                public void onSuccess(LivingGroupCountInfo result) {
                    if (result != null) {
                        NewsMessageContract.View view = mView;
                        if (view != null) {
                            view.getAvChatRoomNotice(result);
                        }
                    }
                }
            });
        }
    }
}
