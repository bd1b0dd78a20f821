/*
 * Matches a join-channel reply to its pending request in LiveSocketManager by message time, stores
 * the current room id, and reports a join or leave result to the room listener. Replies whose time
 * has no pending entry are ignored, and a matched entry is removed once handled, so each request
 * is answered at most once.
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
import com.lorvofen.liaoba.socket.bean.receive.JoinChannelRetBean
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

class JoinChannelRetHandler : BeanHandler(JoinChannelRetBean.MessageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        val manager = LiveSocketManager.instance
        val pendingRequests = manager.getPendingMessages()
        try {
            // Holding the pending map's lock makes the containsKey check, the parse and the remove
            // one step for any other code that synchronizes on the same map.
            synchronized(pendingRequests) {
                // 错误码 5、6：只通知错误并移除待处理请求
                if (message.error_code == 5 || message.error_code == 6) {
                    // The error code reaches the chat listener even when no matching request is
                    // pending.
                    chatListener?.onErrorCode(message.error_code)
                    if (pendingRequests.containsKey(message.time)) {
                        pendingRequests.remove(message.time)
                    }
                } else {
                    if (pendingRequests.containsKey(message.time)) {
                        val bean = GsonProvider.gson().fromJson(
                            message.data, JoinChannelRetBean::class.java
                        )
                        // command 为 1 表示加入，其余表示离开
                        if (bean.command == 1) {
                            // room_id must be non-null here; a null throws, and the generic catch
                            // below reports it through onError without removing the pending entry.
                            LiveSocketManager.setRoomId(bean.room_id!!)
                            roomListener?.onJoinChannelResult(message.error_code, bean.room_id)
                            val crystalBean = bean.crystal
                            if (crystalBean != null) {
                                // The crystal balance is tagged with the joined room id as a
                                // string; room 1234, for example, gives "1234".
                                crystalBean.roomId = "" + bean.room_id
                                roomListener?.onCrystalBalance(crystalBean)
                            }
                        } else {
                            LiveSocketManager.setRoomId(0)
                            roomListener?.onLeaveChannelResult(message.error_code, bean.room_id)
                        }
                        pendingRequests.remove(message.time)
                    }
                }
            }
        } catch (e: JsonSyntaxException) {
            // A payload Gson cannot parse discards the pending request; any other exception goes
            // to onError and leaves the request in the map.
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
