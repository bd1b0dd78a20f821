/*
 * Reads a package event type and its extension JSON from the payload, decodes the extension as a
 * TreasureBean, and routes it to the room-listener callback for added, used, removed or expired
 * packages.
 */
package app.socket.handler2

import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import xa.GsonProvider
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONObject

class SendToPackageHandler : BeanHandler("SendToPackage") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ) {
        val dataStr = message.data ?: ""
        // Nothing is caught here, so an empty or malformed payload makes JSONObject throw out of
        // this method.
        val json = JSONObject(dataStr)
        val type = json.optInt("type", 0)
        val extensionJson = json.optString("extension", "")
        val treasureBean = GsonProvider.gson().fromJson(
            extensionJson,
            TreasureBean::class.java
        )
        when (type) {
            1 -> {
                // For type 1 the bean's createTime comes from the message time, and the chat
                // listener receives the raw extension string even when the bean is null.
                treasureBean?.createTime = message.timeToLong
                if (treasureBean != null) roomListener?.onPackageAdded(treasureBean)
                chatListener?.onPackageExtension(extensionJson)
            }
            // Types 2 to 4 require a decoded bean and throw if it is null; any other type does
            // nothing.
            2 -> roomListener?.onPackageUsed(treasureBean!!)
            3 -> roomListener?.onPackageRemoved(treasureBean!!)
            4 -> roomListener?.onPackageExpired(treasureBean!!)
        }
    }

    override fun buildReply(
        data: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult = HandleResult.WAIT
}
