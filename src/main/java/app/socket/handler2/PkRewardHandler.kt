/*
 * Passes a PkReward message's data to the room listener and builds no reply, always returning
 * WAIT; with no room listener the message is dropped.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class PkRewardHandler : BeanHandler("PkReward") {
    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // Null data is replaced by an empty string, so the listener always gets a non-null value.
        roomListener?.onPkReward(message.data ?: "")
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
