/*
 * When asked for a reply to a pending login request, buildReply chooses between waiting and
 * resending based on elapsed time and the retry count it keeps on the request itself.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import com.lorvofen.liaoba.socket.bean.send.LoginBean

/**
 * 登录请求处理器
 *
 * 处理 LoginBean 的重发逻辑，handleMessage 为空实现
 */
class LoginRetryHandler : BeanHandler(LoginBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        // 空实现
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult {
        val currentTime = System.currentTimeMillis()
        // The required gap grows with the count and is measured from data.time. At count 0 the
        // request is resent at once and the count becomes 1; at count 2 it needs 20000 ms since
        // time. data and its time must be non-null.
        return if (currentTime - data!!.time!!.toLong() >= data.requestCount * 10000) {
            if (data.requestCount < 0) {
                chatListener?.onErrorCode(300)
                HandleResult.REMOVE
            } else {
                data.requestCount = data.requestCount + 1
                HandleResult.RESEND
            }
        } else {
            HandleResult.WAIT
        }
    }
}
