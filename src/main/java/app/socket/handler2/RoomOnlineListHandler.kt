/*
 * Parses the online-list message and hands the member list with its count, then the online users,
 * to the room listener; no reply is built.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.RoomOnlineListBean
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import xa.GsonProvider

class RoomOnlineListHandler : BeanHandler(RoomOnlineListBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // Parsing happens only when a room listener exists, so without one the message is dropped
        // unread.
        roomListener?.let {
            // Any exception from parsing or from either callback goes to onError; if
            // onOnlineMembers throws, onMembersLoaded has already run.
            try {
                val notifyData = GsonProvider.gson().fromJson(
                    message.data,
                    RoomOnlineListBean::class.java
                )
                it.onMembersLoaded(notifyData.online_list, notifyData.online_number)
                it.onOnlineMembers(notifyData.online_users)
            } catch (e: Exception) {
                it.onError(e)
            }
        }
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult {
        return HandleResult.WAIT

    }

}
