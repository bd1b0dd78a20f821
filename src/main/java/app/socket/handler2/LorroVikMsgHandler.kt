/*
 * Decodes a LorroVik broadcast payload and passes the bean to the chat listener; the room and
 * response listeners are not used.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.bean.broadcastbanner.LorroVikBroadcastMessageBean
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class LorroVikMsgHandler : BeanHandler("LorroVikMsg") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // The payload is parsed only when a chat listener is present, so with none set, malformed
        // JSON cannot throw here.
        chatListener?.let {
            // Parsing goes through GsonFactory.createGson rather than GsonProvider, so its
            // settings follow that factory.
            val bean = GsonFactory.createGson().fromJson(
                message.data, LorroVikBroadcastMessageBean::class.java
            )
            it.onLorroVikBroadcast(bean)
        }
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
