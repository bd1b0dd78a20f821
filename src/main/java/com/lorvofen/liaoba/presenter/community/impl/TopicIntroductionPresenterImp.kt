/*
 * Loads one page of members: getFollowMemberList sends {"id":<id>,"pn":<page>} to mModel. It hands
 * the page number and the resulting User list to mView, or the error message on failure.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.presenter.community.interfaces.TopicIntroductionContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import org.json.JSONObject

class TopicIntroductionPresenterImp: TopicIntroductionContract.Presenter() {
    override fun getFollowMemberList(page: Int, id: Int) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("pn", page)
            it.getFollowMemberList(getRequestBody(jsonObject.toString())).subscribe(object : ApiCallbackObserver<List<User>>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: List<User>?) {
                    // t may be null; the view receives it as it is, together with page.
                    mView?.getFollowMemberList(page, t)
                }
            })
        }
    }
}
