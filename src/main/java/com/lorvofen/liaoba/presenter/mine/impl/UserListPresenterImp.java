/*
 * Loads paged user lists and runs user searches through the model, then passes the results to the
 * view. The shorter overloads delegate with an empty extra string, so every request goes through
 * getDataList(int, String, String) or searchUser(String, String, String, boolean). Both of those
 * skip the call when no model is attached.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.lorvofen.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserListContract;
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver;

import java.util.List;

public class UserListPresenterImp extends UserListContract.Presenter {
    @Override
    public void getDataList(int page, String type) {
        getDataList(page, "", type);
    }

    @Override
    public void searchUser(String type, String keyword, boolean isIdSearch) {
        searchUser(type, keyword, "", isIdSearch);
    }

    @Override
    public void getDataList(int page, String extra, String type) {
        if (mModel == null) {
            return;
        }
        mModel.getDataList(page, extra, type).subscribe(new ApiCallbackObserver<List<User>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable ex) {
                // Failures are only printed and the view is not called.
                ex.printStackTrace();
            }

            @Override
            public void onSuccess(List<User> userList) {
                // A null list or a detached view drops the result. An empty list still reaches the
                // view with its page number.
                if (userList != null && mView != null) {
                    mView.getDataList(page, userList);
                }
            }
        });
    }

    @Override
    public void searchUser(String type, String keyword, String extra, boolean isIdSearch) {
       if (mModel==null){
           return;
       }
        mModel.searchUser(type, keyword, extra, isIdSearch).subscribe(new ApiCallbackObserver<List<User>>(getDisposable()) {
            @Override
            public void onSuccess(List<User> userList) {
                if (mView!=null){
                    mView.searchUser(userList);
                }
            }

            @Override
            protected void onError(ResponseThrowable ex) {

            }
        });
    }
}
