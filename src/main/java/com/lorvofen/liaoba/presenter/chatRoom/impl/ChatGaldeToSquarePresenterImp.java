/*
 * Presenter for the PK square. It fetches a page of open PK entries and accepts one of them,
 * reporting the results, or the server's error text, to the view.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.PKSquareBean;
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean;
import com.lorvofen.liaoba.bean.chatRoom.PkSquareItemBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatGaldeToContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public class ChatGaldeToSquarePresenterImp extends ChatGaldeToContract.PkSquarePresenter {

    @Override
    public void getPkSquareList(int page) {
        mModel.getPkSquareList(mContext, page).subscribe(new ApiCallbackObserver<PKSquareBean>(getDisposable()) {
            @Override
            public void onSuccess(PKSquareBean o) {
                // The page is taken from the method argument held by this callback, so the view
                // gets back the page number that was asked for along with its data.
                mView.getPkList(page, o);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void acceptPk(String roomId, PkSquareItemBean pkSquareItemBean) {
        // Only the item's PK id goes to the server; the whole item is held by the callback and
        // handed to the view together with the returned PK info.
        mModel.acceptPk(mContext, roomId, pkSquareItemBean.getPk_id()).subscribe(new ApiCallbackObserver<PkInfoBean>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable t) {
                mView.showErrorWithStatus(t.message);
            }

            @Override
            public void onSuccess(PkInfoBean o) {
                mView.acceptPk(o, pkSquareItemBean);
            }
        });
    }
}
