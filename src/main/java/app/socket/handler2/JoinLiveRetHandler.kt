/*
 * Handles the reply to a join-live request in the same way as the channel reply. It matches the
 * reply to a pending entry in LiveSocketManager by message time, updates the stored room id, and
 * then reports through the response listener rather than the room listener. There is no
 * crystal-balance step, and only failures reach the room listener.
 */
package app.socket.handler2

import app.socket.LiveSocketManager
import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.google.gson.JsonSyntaxException
import xa.GsonProvider
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.JoinLiveRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class JoinLiveRetHandler : BeanHandler("JoinLiveRet") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        val manager = LiveSocketManager.instance
        val pendingRequests = manager.getPendingMessages()
        try {
            // Holding the map's lock makes the containsKey check and the later remove one step for
            // any other code that synchronizes on the same map.
            synchronized(pendingRequests) {
                // 错误码 5、6：只通知错误并移除待处理请求
                if (message.error_code == 5 || message.error_code == 6) {
                    chatListener?.onErrorCode(message.error_code)
                    if (pendingRequests.containsKey(message.time)) {
                        pendingRequests.remove(message.time)
                    }
                } else {
                    if (pendingRequests.containsKey(message.time)) {
                        val bean = GsonProvider.gson().fromJson(
                            message.data, JoinLiveRetBean::class.java
                        )
                        // command 为 1 表示加入，其余表示离开
                        if (bean.command == 1) {
                            LiveSocketManager.setRoomId(bean.room_id!!)
                            responseListener?.onJoinChannelResult(message.error_code, bean.room_id)
                        } else {
                            // Any command other than 1 is treated as leaving, so the stored room
                            // id is reset to 0 before the listener is told.
                            LiveSocketManager.setRoomId(0)
                            responseListener?.onLeaveChannelResult(message.error_code, bean.room_id)
                        }
                        pendingRequests.remove(message.time)
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // A JsonSyntaxException drops the pending request; a null room_id or any other
            // exception goes to onError and leaves the request pending.
            pendingRequests.remove(message.time)
        } catch (e: Exception) {
            roomListener?.onError(e)
        }
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
