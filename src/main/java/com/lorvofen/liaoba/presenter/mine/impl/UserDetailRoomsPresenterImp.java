/*
 * Fetches one page of chat rooms for a user and list type, then hands the rooms to the view
 * together with the same type and page, so the view can tell which list and page they fill.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailRoomsContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class UserDetailRoomsPresenterImp extends UserDetailRoomsContract.Presenter {

    @Override
    public void getRoomList(int type, String userId, int page) {
        // Does nothing while no model is attached.
        if (mModel == null) {
            return;
        }
        // The model takes userId before type, the reverse of this method's own parameter order.
        mModel.getRoomList(userId, type, page).subscribe(new ApiCallbackObserver<List<ChatRoom>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                mView.showErrorWithStatus(ex.getMsg());
            }

            @Override
            public void onSuccess(List<ChatRoom> rooms) {
                if (mView != null) {
                    mView.getRoomList(rooms, type, page);
                }
            }
        });
    }
}
