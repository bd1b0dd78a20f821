/*
 * Handles the server's login reply by matching it to the pending request stored under the same
 * time stamp. Depending on the error code it stores or resets the sending user id and token, then
 * reports the code to the chat listener; no reply is built.
 */
package app.socket.handler2

import app.socket.LiveSocketManager
import app.socket.handler.BeanHandler
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.LoginRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import xa.GsonProvider

class LoginRetHandler : BeanHandler(LoginRetBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // The login request that was sent is stored under the message's time stamp
        LiveSocketManager.instance.getPendingMessages().apply {
            // Locks the pending map itself, so the lookup, read and remove happen as one step
            // against other code that locks the same map.
            synchronized(this) {
                if (containsKey(message.time)) {
                    // Parses the data of the stored request, not of the reply, into LoginRetBean.
                    val notifyData = GsonProvider.gson().fromJson(
                        this[message.time]?.data,
                        LoginRetBean::class.java
                    )
                    when (message.error_code) {
                        1 -> {
                            LiveSocketManager.setSendUserId(notifyData.user_id.toInt())
                            LiveSocketManager.setToken(notifyData.token)
                            LiveSocketManager.instance.joinLoginRoom()
                        }

                        6 -> {
                            LiveSocketManager.setSendUserId(0)
                            LiveSocketManager.setToken("")
                        }

                    }
                    // The entry is removed for every error code, including those with no branch.
                    remove(message.time)
                }
            }
        }

        // Runs even when no pending entry matched.
        chatListener?.onLoginResult(message.error_code)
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
