/*
 * Reads game_type and extension from a JSON payload and forwards them to onGameMessage. The
 * message name comes from the constructor, so the one class can be registered under several names.
 * Parsing, the game-id check and the listener call all sit in one try block, so any exception is
 * printed and swallowed rather than reaching the dispatcher.
 */
package app.socket.handler2

import app.game2.isH5GameId
import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONObject

/**
 * 通用游戏消息处理器
 * 收到消息后解析 game_type，仅将 H5 游戏消息的 extension 交给房间监听器
 */
class GameMessageHandler(messageName: String) : BeanHandler(messageName) {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        try {
            val json = JSONObject(message.data ?: "")
            // A missing game_type reads as 0 and then goes through the same isH5GameId check as
            // any other value.
            val gameType = json.optInt("game_type", 0)
            // 只处理 H5 游戏消息
            if (!isH5GameId(gameType)) {
                return
            }
            // A missing extension key yields an empty string, so the listener never receives null
            // here.
            val extension = json.optString("extension", "")
            roomListener?.onGameMessage(gameType, extension)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
