/*
 * Decodes an ImmediatelyBean from the payload and delivers its message_content to the room
 * listener first, then to the chat listener.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import xa.GsonProvider
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.ImmediatelyBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class ImmediatelyHandler : BeanHandler(ImmediatelyBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // No exception is caught in this handler, so a payload Gson cannot parse propagates to
        // whoever dispatched the message.
        val immediatelyBean = GsonProvider.gson().fromJson(
            message.data, ImmediatelyBean::class.java
        )
        // message_content must be non-null; if it is null, this line throws before either listener
        // is called.
        roomListener?.onImmediately(immediatelyBean.message_content!!)
        chatListener?.onImmediately(immediatelyBean.message_content!!)
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
