/*
 * Serves as the resend schedule for whatever message id it is constructed with; handleMessage
 * ignores replies and all work happens in buildReply.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

/**
 * 通用定时请求处理器
 *
 * handleMessage 为空实现，仅在 buildReply 中处理重发逻辑；
 * 重发次数用尽后向房间监听器报告加入失败（300）
 */
class TimedRequestHandler(messageId: String) : BeanHandler(messageId) {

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
        // With requestCount 3, for example, the request is resent once 30000 ms have passed since
        // data.time. At count 6 the request is removed, so counting from 0 it is resent at most
        // six times. data and its time must be non-null.
        return if (currentTime - data!!.time!!.toLong() >= data.requestCount * 10000) {
            if (data.requestCount >= 6) {
                roomListener?.onJoinChannelResult(300, 0)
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
