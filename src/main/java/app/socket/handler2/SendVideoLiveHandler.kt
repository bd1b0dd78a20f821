/*
 * Reports SendVideoLive messages to the room listener's admin callback with the room id and raw
 * data. The reply is always WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class SendVideoLiveHandler : BeanHandler("SendVideoLive") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {

        // A null room id or null data becomes an empty string, so the callback never receives null
        // from here.
        roomListener?.onAdminChanged(message.room_id ?: "", message.data ?: "")
    }

    override fun buildReply(
        bean: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ): HandleResult = HandleResult.WAIT
}
