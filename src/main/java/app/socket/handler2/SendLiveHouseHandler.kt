/*
 * Passes the raw data of SendLiveHouse messages to the response listener's push callback and
 * ignores the room and chat listeners. The reply is always WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class SendLiveHouseHandler : BeanHandler("SendLiveHouse") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {
        // The data is passed on as received, and exceptions from the callback are not caught here.
        responseListener?.onPushMessage(message.data)
    }

    override fun buildReply(
        bean: BaseBeanData?, roomListener: RoomEventListener?,
        chatListener: ChatEventListener?, responseListener:
        ResponseListener?,
    ): HandleResult = HandleResult.WAIT

}
