/*
 * Loads one user's details for a user center screen: getUserCenter asks the model for the user by
 * id and gives the view either the loaded User or the failure's message.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public class UserCenterPresenterImp extends UserDetailContract.UserCenterPresenter {

    @Override
    public void getUserCenter(String userId) {
        mModel.getUserDetail(mContext, userId).subscribe(new ApiCallbackObserver<User>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                // Only the message text of the failure reaches the view.
                mView.showErrorWithStatus(ex.message);
            }

            @Override
            public void onSuccess(User user) {
                mView.getUserDetail(user);
            }
        });
    }
}
