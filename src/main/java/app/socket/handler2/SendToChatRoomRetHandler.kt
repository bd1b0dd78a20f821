/*
 * Splits send results by error code. Codes 5 and 6 go to the chat listener, every other code goes
 * to the room listener's mute callback, and a thrown exception is reported as chat text. The reply
 * is always WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.SendToChatRoomRetBean
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class SendToChatRoomRetHandler : BeanHandler(SendToChatRoomRetBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {

        try {
            // Example: error_code 6 calls onCodeReceived(6), while error_code 0 calls
            // onMuteChanged(0). Because the branches use different listeners, a null chat listener
            // drops codes 5 and 6 even when a room listener exists.
            if (message.error_code == 6 || message.error_code == 5) {
                chatListener?.onCodeReceived(message.error_code)
            } else {
                roomListener?.onMuteChanged(message.error_code)
            }
        } catch (e: Exception) {
            // A null exception message falls back to the exception's string form.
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
