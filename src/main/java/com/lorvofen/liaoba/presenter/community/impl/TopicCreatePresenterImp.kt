/*
 * Sends topic create and edit requests and photo uploads to mModel and reports the results to
 * mView. Create and edit both build a JSON body and go through the model's createTopic call, and
 * on success they show a toast and then call the view's createTopic.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R
import toast.ToastUtils
import org.json.JSONObject

class TopicCreatePresenterImp : TopicListContract.CreatePresenter() {
    override fun createTopic(
        image: String,
        title: String,
        desc: String,
        region: String,
        cateId: Int,
        isPrivate: Boolean
    ) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("title", title)
            jsonObject.put("introduce", desc)
            jsonObject.put("image", image)
            jsonObject.put("region", region)
            jsonObject.put("cate_id", cateId)
            // isPrivate true is sent as type 2, false as type 1.
            jsonObject.put("type", if (isPrivate) 2 else 1)
            it.createTopic(getRequestBody(jsonObject.toString())).
            subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    // A null msg falls back to un_know_error, so the view always gets a message
                    // here.
                    mView?.showErrorWithStatus(ex.msg?: ResourceUtils.getString(R.string.un_know_error))
                }

                override fun onSuccess(t: Any) {
                    // The toast is shown with mContext before the view callback runs.
                    ToastUtils.showToast(mContext, R.string.create_success)
                    mView?.createTopic()
                }
            })
        }
    }

    override fun uploadPhoto(path: String) {
        mModel?.let {
            it.uploadPhoto(path).subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: String) {
                    // The string from the upload goes to the view as it is; nothing here stores it
                    // for createTopic.
                    mView?.uploadPhoto(t)
                }
            })
        }
    }

    override fun modifyTopic(
        id: Int,
        image: String,
        title: String,
        desc: String,
        region: String,
        cateId: Int,
        originCateId: Int
    ) {
        mModel?.let {
            val jsonObject = JSONObject()
            jsonObject.put("id", id)
            jsonObject.put("title", title)
            jsonObject.put("introduce", desc)
            jsonObject.put("image", image)
            jsonObject.put("region", region)
            jsonObject.put("cate_id", cateId)
            // Unlike the create body, this one carries id and old_cate_id and no type, so no
            // privacy value is sent when editing.
            jsonObject.put("old_cate_id", originCateId)
            it.createTopic(getRequestBody(jsonObject.toString())).
            subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    // Success ends the same way as creation, through the view's createTopic
                    // callback, with edit_success as the toast.
                    ToastUtils.showToast(mContext, R.string.edit_success)
                    mView?.createTopic()
                }
            })
        }
    }
}
