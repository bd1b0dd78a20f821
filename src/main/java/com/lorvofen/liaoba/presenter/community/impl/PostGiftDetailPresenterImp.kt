/*
 * Loads a post's gift records a page at a time and hands each list to the view together with the
 * page it was requested for.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.presenter.community.interfaces.PostGiftDetailContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class PostGiftDetailPresenterImp : PostGiftDetailContract.Presenter() {

    override fun getGiftRecord(page: Int, postId: Int) {
        // The body is built by string interpolation, e.g. postId 12 and page 3 give
        // {"post_id":12,"pn":3}.
        mModel?.getGiftRecord(
            getRequestBody("{\"post_id\":$postId,\"pn\":$page}")
        )?.subscribe(object : ApiCallbackObserver<List<GiftDetailBean>>(disposable) {
            override fun onSuccess(t: List<GiftDetailBean>) {
                // The requested page number is passed back along with the records.
                mView?.getGiftRecord(page, t)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // Nothing is shown when the throwable or its message is null.
                throwable?.msg?.let {
                    mView?.showErrorWithStatus(it)
                }
            }
        })
    }
}
