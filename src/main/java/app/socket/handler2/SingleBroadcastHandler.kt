/*
 * Hands a single-broadcast payload to the chat listener as raw data, and turns anything the
 * listener throws into an onError call on that same listener.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.SingleBroadcastBean

class SingleBroadcastHandler : BeanHandler(SingleBroadcastBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        try {
            chatListener?.onSingleBroadcast(message.data)
        } catch (e: Exception) {
            // The error text is the exception's message, or its toString when the message is null,
            // so onError always receives a string.
            chatListener?.onError(e.message ?: e.toString())
        }
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
