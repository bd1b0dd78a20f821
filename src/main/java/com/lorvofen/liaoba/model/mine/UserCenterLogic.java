/*
 * Thin model that passes the user-detail request for a userId straight to
 * ObservableUtils.getUserCenterOnservable and returns that Observable unchanged.
 */
package com.lorvofen.liaoba.model.mine;

import android.content.Context;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.model.ObservableUtils;
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract;

import io.reactivex.Observable;

public class UserCenterLogic implements UserDetailContract.UserCenterModel {

    @Override
    public Observable<User> getUserDetail(Context mContext, String userId) {
        return ObservableUtils.getUserCenterOnservable(mContext, userId);
    }

}
