/*
 * Presenter that passes two model requests through to the view. It subscribes to the model's
 * room-list and apply requests. Each success result goes to the matching view callback, and each
 * failure becomes an error status message. Both observers are built with the inherited disposable,
 * and when mModel is null no request is made.
 */
package com.lorvofen.liaoba.presenter.home.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.presenter.home.interfaces.HomeMineContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class ColumnPresenterImp : HomeMineContract.ColumnPresenter() {
    override fun getMyRoomList() {
        mModel?.getMyRoomList()?.subscribe(object : ApiCallbackObserver<List<ChatRoom>>(disposable) {
            override fun onSuccess(t: List<ChatRoom>?) {
                mView?.getMyRoomList(t)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // A null throwable or a null message shows an empty status string.
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }
        })
    }

    override fun applyColumn(id: String, roomId: String, plan_month: Long, desc: String) {
        mModel?.applyColumn(id, roomId, plan_month, desc)?.subscribe(
            object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(t: String) {
                    mView?.applyColumn()
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg ?: "")

                }

            })
    }


}
