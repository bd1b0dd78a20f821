/*
 * Presenter that sends a chat room's activity-list and subscribe requests to the model and passes
 * the results back to the view. Each call subscribes to the model's observable with an
 * ApiCallbackObserver tied to the shared disposable, and does nothing when mModel is null.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.home.ActivityBean
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailActivityContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class ChatRoomDetailActivityPresenterImp : ChatRoomDetailActivityContract.Presenter() {

    override fun getActivityList(
        page: Int,
        roomId: String,
    ) {
        mModel?.getActivityList(page, roomId)?.subscribe(object :
            ApiCallbackObserver<List<ActivityBean>>(disposable) {

            override fun onSuccess(t: List<ActivityBean>?) {
                mView?.getActivityList(page, t)
            }

            override fun onError(ex: ResponseThrowable?) {
                // A failed load reaches the view as page -1 with a null list, so the view must
                // treat -1 as the error signal.
                mView?.getActivityList(-1, null)
            }
        })
    }

    override fun subscribe(
        id: Int,
        isFollowed: Boolean,
        position: Int,
    ) {
        mModel?.subscribe(id, isFollowed)?.subscribe(object :
            ApiCallbackObserver<Any>(disposable) {

            override fun onSuccess(s: Any) {
                // The original id, isFollowed and position are echoed back so the view can update
                // the row it started from.
                mView?.subscribeSuccess(id, isFollowed, position)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }
}
