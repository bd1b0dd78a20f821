/*
 * Forwards a PkChannel message's data, unchanged, to the room listener and builds no reply, always
 * returning WAIT; with no room listener the message is dropped.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class PkChannelHandler : BeanHandler("PkChannel") {
    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // Unlike PkGameHandler there is no empty-string fallback, so null data reaches the
        // listener as null.
        roomListener?.onPkChannel(message.data)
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
