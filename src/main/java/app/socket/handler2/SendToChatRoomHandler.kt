/*
 * Passes the raw data of these messages to the room listener's kicked-out callback. The reply is
 * always WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class SendToChatRoomHandler : BeanHandler(SendToChatRoomBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {

        // Exceptions from onKickedOut are reported through onChatMessage; a null exception message
        // falls back to the exception's string form.
        try {
            // No parsing happens here. The callback receives message.data exactly as received and
            // does not run at all when roomListener is null.
            roomListener?.onKickedOut(message.data)
        } catch (e: Exception) {
            // An exception thrown by onChatMessage itself is not caught and leaves handleMessage.
            roomListener?.onChatMessage(e.message ?: e.toString())
        }
    }

    override fun buildReply(
        bean: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ): HandleResult = HandleResult.WAIT

}
