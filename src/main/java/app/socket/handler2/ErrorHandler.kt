/*
 * Handles error messages by posting a fixed text to the room listener unless the message id is
 * MessageRet. The reply is always WAIT.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

//普通的socket错误信息返回
class ErrorHandler : BeanHandler("error") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {

        // Messages with id MessageRet are dropped without notice. Any other id produces the same
        // fixed text, and the message data is not passed on.
        if (message.message_id != "MessageRet") {
            roomListener?.onChatMessage("no find handler")
        }
    }

    override fun buildReply(
        bean: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ): HandleResult = HandleResult.WAIT
}
