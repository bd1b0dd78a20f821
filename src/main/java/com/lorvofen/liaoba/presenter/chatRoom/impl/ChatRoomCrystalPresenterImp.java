/*
 * Requests a room's crystal information from the model and passes the resulting list to the view,
 * or shows the error message on failure.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomCrystalContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class ChatRoomCrystalPresenterImp extends ChatRoomCrystalContract.Presenter{

    @Override
    public void getRoomCrystalInfo(String rid) {
        if(mModel==null) return;

        mModel.getRoomCrystalInfo(mContext, rid).subscribe(new ApiCallbackObserver<List<CrystalInfoBean>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable responseThrowable) {
                mView.showErrorWithStatus(responseThrowable.message);
            }

            @Override
            public void onSuccess(List<CrystalInfoBean> crystalInfoBeans) {
                // On success the view is null-checked before the list is handed over.
                if(mView != null) mView.getRoomCrystalInfo(crystalInfoBeans);
            }
        });
    }


}
