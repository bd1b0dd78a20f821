/*
 * Presenter for the new-user recommendation screen. It calls the model, subscribes with
 * ApiCallbackObserver instances that are given the inherited disposable, and forwards results to
 * mView cast to NewUserRecommendContract.View. The safe calls skip the work when mModel or mView
 * is null.
 */
package com.lorvofen.liaoba.presenter.main.impl

import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.main.interfaces.NewUserRecommendContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class NewUserRecommendPresenterImp : NewUserRecommendContract.Presenter() {
    override fun followUsers(userIds: String) {
        mModel?.followUsers(userIds)?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
            override fun onSuccess(t: JsonElement?) {
                (mView as NewUserRecommendContract.View?)?.followAllSuccess()
            }

            override fun onError(ex: ResponseThrowable?) {
                (mView as NewUserRecommendContract.View?)?.showErrorWithStatus(ex?.msg)
            }
        })
    }

    override fun getRecommendUserList(page: Int) {
        mModel?.getRecommendUserList(page)?.subscribe(object : ApiCallbackObserver<MutableList<User>?>(disposable) {
            // A null list becomes an empty list, so on success the view always gets a non-null
            // list together with the requested page.
            override fun onSuccess(t: MutableList<User>?) {
                (mView as NewUserRecommendContract.View?)?.getRecommendUserList(t ?: ArrayList(), page)
            }

            // A failure is reported as a null list with page -1, which lets the view tell it apart
            // from an empty successful page.
            override fun onError(ex: ResponseThrowable?) {
                (mView as NewUserRecommendContract.View?)?.getRecommendUserList(null, -1)
            }
        })
    }
}
