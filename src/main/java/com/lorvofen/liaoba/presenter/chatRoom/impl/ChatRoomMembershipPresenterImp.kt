/*
 * Fetches one page of a room's online members and hands the view the list together with the page
 * number. On failure the view receives a null list and page -1, while a successful but null body
 * still carries the real page, so -1 is the value that separates errors from results.
 */
package com.lorvofen.liaoba.presenter.chatRoom.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomMembershipContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver

class ChatRoomMembershipPresenterImp : ChatRoomMembershipContract.Presenter() {

    override fun getMemberList(page: Int, roomId: String) {
        mModel?.getMemberList(page, roomId)
            ?.subscribe(object : ApiCallbackObserver<List<ChatRoomOnlineMember>>(disposable) {
                override fun onSuccess(bean: List<ChatRoomOnlineMember>?) {
                    mView?.getMemberList(bean, page)
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.getMemberList(null, -1)
                }
            })
    }
}
