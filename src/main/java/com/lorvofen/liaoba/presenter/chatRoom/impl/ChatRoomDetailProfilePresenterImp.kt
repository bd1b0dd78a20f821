/*
 * Presenter for chat room profile actions: following or unfollowing a room, loading reward detail,
 * giving up a role and pinning the room. Each method sends its request to the model and, on
 * success, calls one view method. Failures appear as a toast, through the view's status method, or
 * not at all for reward detail.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailProfileContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import toast.ToastUtils

class ChatRoomDetailProfilePresenterImp : ChatRoomDetailProfileContract.Presenter() {

    override fun followRoom(
        roomId: String,
        isFollow: Boolean,
    ) {
        mModel?.followRoom(roomId, isFollow)?.subscribe(object :
            ApiCallbackObserver<Any>(disposable) {

            override fun onSuccess(s: Any) {

                // Following moves the view to member state. Unfollowing calls the same giveUpRole
                // view method that giveUpRole's own success calls.
                if (isFollow) {
                    mView?.toMember()
                } else {
                    mView?.giveUpRole()
                }
            }

            override fun onError(ex: ResponseThrowable) {
                // The toast here uses mContext, while giveUpRole's error toast uses the
                // application instance.
                ToastUtils.showToast(mContext, ex.msg)
            }
        })
    }

    override fun getRoomRewardDetail(userNo: String?) {

        mModel?.getRoomReward(userNo)?.subscribe(
            object : ApiCallbackObserver<RoomRewardBean>(disposable) {
                // Reward-detail errors are ignored, and a null body also gives no callback.
                override fun onError(ex: ResponseThrowable) {

                }

                override fun onSuccess(t: RoomRewardBean?) {
                    t?.run {
                        mView?.getRoomRewardDetail(this)
                    }
                }
            })
    }

    override fun giveUpRole(roomId: String) {
        mModel?.giveUpRole(roomId)?.subscribe(object :
            ApiCallbackObserver<Any>(disposable) {

            override fun onSuccess(t: Any) {
                mView?.giveUpRole()
            }

            override fun onError(throwable: ResponseThrowable?) {
                ToastUtils.showToast(BaseApplication.applicationInstance,
                    throwable?.msg)
            }
        })
    }

    override fun toStickRoom(roomId: String, times: Int) {
        mModel?.toStickRoom(roomId, times)?.subscribe(object :
            ApiCallbackObserver<Any>(disposable) {

            override fun onSuccess(s: Any) {
                // The view gets back the times value that was requested, not a value read from the
                // response.
                mView?.toStickRoom(times)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }
}
