/*
 * Decodes a unicast payload into a UnicastBean for the chat listener and reports any failure back
 * to that same listener as an error string.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import xa.GsonProvider
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.UnicastBean

class UnicastHandler : BeanHandler("Unicast") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // With no chat listener set, the payload is not parsed at all.
        if (chatListener != null) {
            try {
                val unicastBean = GsonProvider.gson().fromJson(
                    message.data, UnicastBean::class.java
                )
                // A payload that decodes to null throws here and ends up in onError, just like a
                // parse failure.
                chatListener.onUnicastReceived(unicastBean!!)
            } catch (e: Exception) {
                chatListener.onError(e.message ?: e.toString())
            }
        }
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
