/*
 * Sends a topic search by putting the query string in the "index" field of a JSON body. The
 * resulting list, which may be null, goes to the view, and a failure message goes to
 * showErrorWithStatus.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.presenter.community.interfaces.TopicSearchContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import org.json.JSONObject

class TopicSearchPresenterImp : TopicSearchContract.Presenter() {
    override fun searchTopic(request: String) {
        // Building the body with JSONObject escapes any quotes or backslashes in the query.
        mModel?.searchTopic(getRequestBody(JSONObject().apply {
            put("index", request)
        }.toString()))?.subscribe(object : ApiCallbackObserver<List<TopicBean>>(disposable) {
            override fun onSuccess(list: List<TopicBean>?) {
                mView?.searchTopic(list)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }
}
