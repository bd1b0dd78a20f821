/*
 * Sends every "SendGameMsg" message's data string unparsed to the room listener's onSendGameMsg;
 * the handler holds no state and ignores the chat and response listeners.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class SendGameMsgHandler : BeanHandler("SendGameMsg") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // A null payload is passed on as an empty string, so the listener never sees null.
        roomListener?.onSendGameMsg(message.data ?: "")
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
