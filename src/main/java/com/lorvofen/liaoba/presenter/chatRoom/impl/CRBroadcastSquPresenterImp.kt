/*
 * Connects the broadcast and gather message screen to its model: loading a paged message list,
 * sending a message, deleting one and pinning one. Each method calls the model and subscribes an
 * ApiCallbackObserver that shares the presenter's disposable, then routes the outcome to mView.
 * Every call on mView is null-safe, so a result that arrives with no view attached is dropped.
 * sendGatherMessage does the most work: on failure it turns server error codes into localized
 * hints, and on success it builds the sent message locally from the current user's profile and
 * room.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import android.text.TextUtils
import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.CRBroadcastSquContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tordaza.wagas.R

import app.chatroom.events.ChatRoomManager

class CRBroadcastSquPresenterImp : CRBroadcastSquContract.Presenter() {

    override fun getGatherMessageList(type: Int, page: Int) {
        mModel?.getGatherMessageList(type, page)?.let {
            it.subscribe(
                object : ApiCallbackObserver<List<BroadcastBean>?>(disposable) {
                    override fun onError(e: ResponseThrowable?) {
                        // A page of -1 with a null list tells the view that the load failed.
                        mView?.getGatherMessageList(-1, null)
                    }

                    override fun onSuccess(t: List<BroadcastBean>?) {
                        // The requested page is echoed back with the list, which may be null.
                        mView?.getGatherMessageList(page, t)
                    }
                }
            )
        }
    }

    override fun sendGatherMessage(type: Int, room_id: String, content: String) {
        mModel?.sendGatherMessage(type, room_id, content)?.let {
            it.subscribe(
                object : ApiCallbackObserver<Any>(disposable) {
                    override fun onError(e: ResponseThrowable?) {
                        // Type 1 picks a hint by specific error code. Any other type treats
                        // non-empty error data as a ban time, whatever the code.
                        if (type == 1) {
                            when (e?.code) {
                                // For 618, non-empty data is shown to the user as the hint text.
                                // Otherwise the server message is shown, or an empty string if
                                // there is none.
                                618 -> {
                                    if (!TextUtils.isEmpty(e.data)) {
                                        // e.code is non-null here because the when branch matched
                                        // it.
                                        mView?.sendBroadcastError(
                                            e.code!!,
                                            e.data
                                        )
                                    } else {
                                        mView?.showErrorWithStatus(e.msg ?: "")
                                    }
                                }
                                // For 1009 the server's data and message are ignored, and a fixed
                                // localized string is shown instead.
                                1009 -> {
                                    val hint = ResourceUtils.getString(R.string.svip_only)
                                    mView?.sendBroadcastError(e.code!!, hint)
                                }
                                1033 -> {
                                    // For 1033 the data is read as a time and reformatted with
                                    // this pattern. If formatting yields an empty string, the code
                                    // falls back to the server message.
                                    val time = DateFormatUtils.format(e.data, "yyyy-MM-dd HH:mm")
                                    if (!TextUtils.isEmpty(time)) {
                                        val hint = StringUtils.formatResourceCurrentLocale(
                                            R.string.broadcast_banned_hint,
                                            time
                                        )
                                        mView?.sendBroadcastError(e.code!!, hint)
                                    } else {
                                        mView?.showErrorWithStatus(e.msg ?: "")
                                    }
                                }
                                else -> mView?.showErrorWithStatus(e?.msg ?: "")
                            }
                        } else {
                            // A null code is reported as 0 when the ban hint is shown.
                            val errorCode = e?.code
                            if (!TextUtils.isEmpty(e?.data)) {
                                // The data is formatted as a "yyyy-MM-dd HH:mm" time and placed
                                // into the gather ban hint. An empty result falls back to the
                                // server message.
                                val time = DateFormatUtils.format(e?.data, "yyyy-MM-dd HH:mm")
                                if (!TextUtils.isEmpty(time)) {
                                    val hint = StringUtils.formatResourceCurrentLocale(
                                        R.string.gather_banned_hint,
                                        time
                                    )
                                    mView?.sendBroadcastError(errorCode ?: 0, hint)
                                } else {
                                    mView?.showErrorWithStatus(e?.msg ?: "")
                                }
                            } else {
                                mView?.showErrorWithStatus(e?.msg ?: "")
                            }
                        }
                    }

                    // The response body is ignored, and the message shown to the view is built on
                    // the client from the text that was sent.
                    override fun onSuccess(t: Any?) {
                        val bean = BroadcastBean()
                        bean.apply {
                            this.content = content
                            setAvatar(ResourceUtils.getUserAvatar())
                            this.nickname = ResourceUtils.getUserName()
                            this.user_id = ResourceUtils.getUserId()
                            this.user_no = ResourceUtils.getUserNo()
                            this.sex = ResourceUtils.getSex()
                            // The creation time is the client's current time at the moment of the
                            // callback, not a time taken from the server.
                            this.create_time =
                                DateFormatUtils.currentTime().toString()
                            this.vip = LevelBadgeUtils.getNobleLevel()
                            this.vip_time = LevelBadgeUtils.getNobleLevelTime()
                            this.s_vip = LevelBadgeUtils.getSvipLevel()
                            // The room id and text_room come from ChatRoomManager when the
                            // callback runs, not from the room_id argument of the request.
                            this.room_id = ChatRoomManager.getInstance().roomId
                            this.text_room = ChatRoomManager.getInstance().chatRoom?.text_room
                        }
                        mView?.gatherSuccess(bean)
                    }
                }
            )
        }
    }

    override fun deleteBroadcast(broadcastId: String?, roomId: String?, position: Int) {
        mModel?.deleteBroadcast(broadcastId, roomId)?.let {
            it.subscribe(
                object : ApiCallbackObserver<JsonElement>(disposable) {
                    override fun onSuccess(t: JsonElement?) {
                        // On success the view gets back the id and list position it passed in, so
                        // it can update that row.
                        mView?.actionSuccess(broadcastId, position)
                    }

                    override fun onError(e: ResponseThrowable?) {
                        mView?.showErrorWithStatus(e?.msg)
                    }
                }
            )
        }
    }

    override fun topBroadcast(broadcastId: String?, position: Int) {
        mModel?.topBroadcast(broadcastId)?.let {
            it.subscribe(
                object : ApiCallbackObserver<String?>(disposable) {
                    override fun onSuccess(t: String?) {
                        mView?.topSuccess(broadcastId, position, false)
                    }

                    override fun onError(e: ResponseThrowable?) {
                        // Code 619 is not treated as a failure. It reports topSuccess with the
                        // flag true, while a normal success passes false.
                        if (e?.code == 619) {
                            mView?.topSuccess(broadcastId, position, true)
                        } else {
                            mView?.showErrorWithStatus(e?.msg)
                        }
                    }
                }
            )
        }
    }

    override fun getMemberNum(id: String, position: Int) {

    }

}
