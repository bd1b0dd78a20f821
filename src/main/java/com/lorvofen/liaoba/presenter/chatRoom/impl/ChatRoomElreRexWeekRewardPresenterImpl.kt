/*
 * Loads the weekly ElreRex reward info and claims a single reward by id, passing both results to
 * the view. On failure, both requests show the server message, falling back to an empty string
 * when it is missing.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.elrerex.ElreRexRewardInfo
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomElreRexContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class ChatRoomElreRexWeekRewardPresenterImpl : ChatRoomElreRexContract.WeekRewardPresenter() {

    override fun getWeekRewardInfo() {
        mModel?.getWeekRewardInfo()
            ?.subscribe(object : ApiCallbackObserver<ElreRexRewardInfo>(disposable) {
                override fun onSuccess(t: ElreRexRewardInfo) {
                    mView?.getWeekRewardInfo(t)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg ?: "")
                }
            })
    }

    override fun getWeekReward(id: String, position: Int) {
        mModel?.getWeekReward(id)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                // The returned string is ignored; the view gets back the same id and list position
                // it passed in, so the row index travels through the request unchanged.
                override fun onSuccess(t: String) {
                    mView?.getWeekReward(id, position)
                }

                override fun onError(ex: ResponseThrowable?) {
                    mView?.showErrorWithStatus(ex?.msg ?: "")
                }

            })
    }
}
