/*
 * Parses a room crystal message and routes its content to one of three room-listener callbacks,
 * chosen by its type field; no reply is built.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.receive.RoomCrystalBean
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import xa.GsonProvider

class RoomCrystalHandler : BeanHandler(RoomCrystalBean.MessageName) {

    override fun handleMessage(
        message: MessageBean, roomListener: RoomEventListener?,
        chatListener: ChatEventListener?, responseListener: ResponseListener?
    ) {
        // There is no catch here, so a Gson parse failure leaves this method as an exception,
        // unlike in RoomOnlineListHandler.
        val notifyData = GsonProvider.gson().fromJson(
            message.data,
            RoomCrystalBean::class.java
        )
        // Type is matched as a string: "5" calls onCrystal5, while any type other than "2", "5" or
        // "10" is ignored.
        when (notifyData.type) {
            "2" -> {
                roomListener?.onCrystal2(notifyData.message_content)
            }

            "5" -> {
                roomListener?.onCrystal5(notifyData.message_content)
            }

            "10" -> {
                roomListener?.onCrystal10(notifyData.message_content)
            }
        }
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
