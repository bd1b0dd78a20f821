/*
 * Decodes a ChatRoomOperationMessage and turns operations 6 and 7 into an onInviteChangeRole
 * callback on the room listener, passing a role code together with the sender's id, the sender's
 * name and the room id.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOperationMessage
import xa.GsonProvider
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class InviteChangeRoleHandler : BeanHandler("InviteChangeRole") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // Nothing is caught here, so a payload Gson cannot parse throws out of this method.
        val opMsg = GsonProvider.gson().fromJson(
            message.data, ChatRoomOperationMessage::class.java
        )
        // Operation 6 maps to code 1 and operation 7 to code 2; any other operation value produces
        // no callback.
        when (opMsg.operation) {
            6 -> roomListener?.onInviteChangeRole(1, opMsg.sender_id, opMsg.sender_name, opMsg.room_id)
            7 -> roomListener?.onInviteChangeRole(2, opMsg.sender_id, opMsg.sender_name, opMsg.room_id)
        }
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
