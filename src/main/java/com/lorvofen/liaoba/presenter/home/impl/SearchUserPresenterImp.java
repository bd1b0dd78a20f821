/*
 * Looks up a single user by id through one of two model requests and sends the result to the
 * view's getUser. Success passes the user, and any error passes null.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.home.interfaces.SearchContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

public class SearchUserPresenterImp extends SearchContract.PresenterSearchUser {
    @Override
    public void searchUser(String userId) {
        mModel.searchUserWithId(mContext, userId)
                .subscribe(new ApiCallbackObserver<User>(getDisposable()) {
                    @Override
                    public void onSuccess(User user) {
                        mView.getUser(user);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        // A failure reaches the view only as a null user, with no error message
                        // shown.
                        mView.getUser(null);
                    }
                });
    }

    @Override
    public void searchUserBanned(String userId) {
        // Differs from searchUser only in the model request. Both answer through the same getUser
        // callback, so the view cannot tell which lookup replied.
        mModel.searchUserBanned(mContext, userId)
                .subscribe(new ApiCallbackObserver<User>(getDisposable()) {
                    @Override
                    public void onSuccess(User user) {
                        mView.getUser(user);
                    }

                    @Override
                    protected void onError(ResponseThrowable e) {
                        mView.getUser(null);
                    }
                });
    }
}
