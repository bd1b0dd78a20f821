/*
 * Parses SendToChatRoomNotice data with Gson and passes its type and status, with the envelope's
 * room id, to the room listener's seat callback. The reply is WAIT.
 */
package app.socket.handler2

import xa.GsonProvider
import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.SendToChatRoomNoticeBean
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class SendToChatRoomNoticeHandler : BeanHandler("SendToChatRoomNotice") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {

        // Parsing runs even with no room listener, so malformed JSON still throws.
        val bean = GsonProvider.gson().fromJson(
            message.data,
            SendToChatRoomNoticeBean::class.java
        )
        // The room id comes from the message envelope, not from the parsed bean.
        roomListener?.onSeatUpdated(bean.type, bean.status, message.room_id)
    }

    override fun buildReply(
        bean: BaseBeanData?, roomListener: RoomEventListener?,
        chatListener: ChatEventListener?, responseListener: ResponseListener?,
    ) = HandleResult.WAIT

}
