/*
 * Requests a seat position in a room, letting only one such request run at a time through the
 * shared ChatRoomManager.connected flag, and tells the view which seat was taken.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import app.chatroom.events.ChatRoomManager

class ChatRoomTakeMicPresenterImp : ChatRoomContract.TakeMicPresenter() {

    override fun upSeat(room_id: String, position: Int) {
        // the flag blocks a second request while one is still running
        if (ChatRoomManager.connected) return
        ChatRoomManager.connected = true
        mModel.upSeat(mContext, room_id, position)
            .subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(bean: Any?) {
                    // The flag is cleared on both outcomes; if either path skipped this, every
                    // later upSeat call would return early.
                    ChatRoomManager.connected = false
                    // The view receives one less than the requested position: position 3 is
                    // reported as 2.
                    mView?.onUserUpSeat(position - 1)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    ChatRoomManager.connected = false
                }
            })
    }
}
