package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class BroadcastHandler : BeanHandler("Broadcast") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {

        // A listener exception is passed on as its message text; one without a message is passed
        // on as its string form.
        try {
            // data goes on unparsed and may be null.
            chatListener?.onRoomNotice(message.data)
        } catch (e: Exception) {
            chatListener?.onTokenReceived(e.message ?: e.toString())
        }
    }

    override fun buildReply(
        bean: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ): HandleResult = HandleResult.WAIT

}
