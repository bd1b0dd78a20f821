/*
 * Parses chat room messages with Gson and, if a room listener is present, reports command 1 as a
 * vote update and command 2 as a seat mute for the bean's user and room. The reply is always WAIT.
 */
package app.socket.handler2

import xa.GsonProvider
import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.ChatRoomBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class ChatRoomHandler : BeanHandler(ChatRoomBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {

        // Parsing runs before the listener check, so malformed data throws even when there is no
        // listener.
        val bean = GsonProvider.gson().fromJson(message.data, ChatRoomBean::class.java)
        if (roomListener != null) {
            // Any other command is ignored.
            when (bean.command) {
                1 -> roomListener.onVoteUpdated(bean.user_id, bean.room_id)
                2 -> roomListener.onSeatMuted(bean.user_id, bean.room_id)
            }
        }
    }

    override fun buildReply(
        bean: BaseBeanData?, roomListener: RoomEventListener?,
        chatListener: ChatEventListener?, responseListener: ResponseListener?,
    ): HandleResult = HandleResult.WAIT

}
