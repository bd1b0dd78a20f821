/*
 * Requests one page of the user list for a room id and passes it to the view with its page number.
 * Request errors are ignored, so a failed page produces no view callback.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.home.interfaces.TypeOfChatRoomUserListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class TypeOfChatRoomUserListPresenterImp extends TypeOfChatRoomUserListContract.Presenter {


    @Override
    public void getUserList(int roomId, final int page) {

        // page is declared final so the anonymous observer can send it back with the list.
        mModel.getUserList(mContext, roomId, page)
                .subscribe(new ApiCallbackObserver<List<User>>(getDisposable()) {
                    @Override
                    public void onSuccess(List<User> list) {
                        mView.getUserList(page, list);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {

                    }
                });
    }


}
