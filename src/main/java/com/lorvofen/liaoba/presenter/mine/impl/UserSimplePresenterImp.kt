/*
 * Loads a user's basic data through mModel.getSimpleUserData and passes it to mView.getUserData.
 * On failure the view gets the error message, or an empty string when there is none. When mModel
 * is null, no request is made.
 */
package com.lorvofen.liaoba.presenter.mine.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailsPageContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class UserSimplePresenterImp : UserDetailsPageContract.SimplePresenter() {

    override fun getUserData(userId: String) {
        mModel?.let {
            mModel!!.getSimpleUserData(userId)?.subscribe(object : ApiCallbackObserver<User>(disposable) {
                // The observer is typed User, so the parameter is non-null.
                override fun onSuccess(t: User) {
                    mView?.getUserData(t)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg ?: "")
                }
            })
        }
    }
}
