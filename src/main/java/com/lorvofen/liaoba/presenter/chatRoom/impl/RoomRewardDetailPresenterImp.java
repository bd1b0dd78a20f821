/*
 * Presenter for a user's room reward details and for withdrawing from them. Both calls return
 * early, with no view callback, when no model is attached. A loaded detail object goes straight to
 * the view, and a withdraw reports either success or the server's error message.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.RoomRewardDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public class RoomRewardDetailPresenterImp extends RoomRewardDetailContract.Presenter {

    @Override
    public void getRoomRewardDetail(String userId) {
        if(mModel == null){
            return;
        }
        mModel.getRoomRewardDetail(userId).subscribe(new ApiCallbackObserver<RoomRewardBean>(getDisposable()) {
            @Override
            public void onSuccess(RoomRewardBean o) {
                mView.getRoomRewardDetail(o);
            }

            @Override
            protected void onError(ResponseThrowable e) {

            }
        });
    }

    @Override
    public void withdraw(String id, String amount) {
        if(mModel == null){
            return;
        }
        // id and amount are sent as strings and are not checked here; the string the server
        // returns is not used, only the fact that the call succeeded.
        mModel.withdraw(id,amount)
                .subscribe(new ApiCallbackObserver<String>(getDisposable()) {
                    @Override
                    public void onSuccess(String o) {
                        mView.withdrawSuccess();
                    }

                    @Override
                    protected void onError(ResponseThrowable t) {
                        mView.showErrorWithStatus(t.message);
                    }
                });
    }
}
