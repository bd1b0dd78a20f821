/*
 * Runs the treasure actions of a chat room: each presenter method calls the model method of the
 * same name and subscribes an ApiCallbackObserver tied to getDisposable(), then sends the result
 * to a matching view callback. Calls go through mModel?.run and mView?., so nothing is requested
 * when the model is null and nothing is shown when the view is null. Most failures show ex.msg.
 * For some server error codes the view is sent to a follow or detail screen instead, which is why
 * some methods take userId and nickname even though the model never gets them.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.bean.chatRoom.TreasureReceiveInfo
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.TreasureContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R

class TreasurePresenterImp : TreasureContract.Presenter() {

    /**
     * userId and nickname are used only on the 3003 error path, and level is never sent to the
     * model; it goes unchanged to the view on success.
     */
    override fun beforehandReceive(userId: String, nickname: String, type: Int, redId: Int, roomId: String, level: Int) {
        mModel?.run {
            beforehandReceive(type, redId, roomId)
                    .subscribe(object : ApiCallbackObserver<TreasureBean>(getDisposable()) {

                        override fun onError(ex: ResponseThrowable) {
                            // Error code 3003 asks the view to follow the user, passing the userId
                            // and nickname given by the caller. Code 3004 opens the detail view
                            // for this redId. Any other code, including unknown ones, shows the
                            // server message.
                            when (ex.code) {
                                3003 -> mView?.toFollowUser(userId,nickname)//去关注
                                3004 -> mView?.toDetail(redId)//去详情
                                else -> mView?.showErrorWithStatus(ex.msg)
                            }
                        }

                        override fun onSuccess(t: TreasureBean) {
                            // The response supplies gameId and gold. The original type and level
                            // come from the call's arguments.
                            mView?.beforehandReceive(type, t.gameId, t.gold,level)
                        }
                    })
        }
    }

    /**
     * The success body is typed Any and ignored, so the view only learns that creation succeeded.
     */
    override fun createTreasure(roomId: String, gold: Int, num: Int,type: Int, level:Int) {
        mModel?.run {
            createTreasure(roomId, gold, num, type,level)
                    .subscribe(object : ApiCallbackObserver<Any>(getDisposable()) {

                        override fun onError(ex: ResponseThrowable) {
                            mView?.showErrorWithStatus(ex.msg)
                        }

                        override fun onSuccess(t: Any) {
                            mView?.createTreasure()
                        }
                    })
        }
    }

    override fun getCredit() {
        mModel?.run {
            // The user id is read from ResourceUtils rather than passed in, so this always fetches
            // the current user's credit.
            getCredit(ResourceUtils.getUserId())
                    .subscribe(object : ApiCallbackObserver<User>(getDisposable()) {

                        // Failures produce no view callback at all, so the view keeps whatever
                        // credit it last showed.
                        override fun onError(ex: ResponseThrowable) {
                        }

                        override fun onSuccess(t: User) {
                            // Only the credit1 field of the returned User reaches the view.
                            mView?.getCredit(t.credit1)
                        }
                    })
        }
    }

    override fun getTreasureReceiveList(page: Int, pageSize: Int, sortType: Int, scope: Int) {
        mModel?.run {
            getTreasureReceiveList(page, pageSize, sortType, scope)
                    .subscribe(object : ApiCallbackObserver<TreasureReceiveInfo>(getDisposable()) {

                        override fun onError(ex: ResponseThrowable) {
                            mView?.showErrorWithStatus(ex.msg)
                        }

                        override fun onSuccess(t: TreasureReceiveInfo) {
                            // The page argument is echoed back with the unmodified response.
                            mView?.getTreasureReceiveList(page, t)
                        }
                    })
        }
    }

    override fun toFollowUser(userId: String) {
        mModel?.run {
            toFollowUser(userId)
                    .subscribe(object : ApiCallbackObserver<JsonElement>(getDisposable()) {

                        override fun onSuccess(t: JsonElement) {
                            // A successful follow is reported through showErrorWithStatus, the
                            // same channel used for errors.
                            mView?.showErrorWithStatus(ResourceUtils.getString(R.string.follow_success))
                        }

                        override fun onError(ex: ResponseThrowable) {
                            mView?.showErrorWithStatus(ex.msg)
                        }
                    })
        }
    }

    /**
     * Unlike beforehandReceive, only code 3003 is handled here. A 3004 falls through to the
     * generic message.
     */
    override fun openTreasure(userId: String, nickname: String, type: Int, redId: Int, roomId: String) {
        mModel?.run {
            openTreasure(type, redId, roomId)
                    .subscribe(object : ApiCallbackObserver<Any>(getDisposable()) {

                        override fun onError(ex: ResponseThrowable) {
                            when (ex.code) {
                                3003 -> mView?.toFollowUser(userId,nickname)//去关注
                                else -> mView?.showErrorWithStatus(ex.msg)
                            }
                        }

                        override fun onSuccess(t: Any) {
                            // The response is ignored, and the view is told which treasure opened
                            // using the redId argument.
                            mView?.openTreasure(redId)
                        }
                    })
        }
    }
}
