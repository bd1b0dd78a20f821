/*
 * Routes charm calculation messages to the room listener. The raw data is read once as JSON to get
 * its numeric type, then parsed again with Gson into that phase's bean class and passed to the
 * matching callback. Start and end share one bean class, unmatched types are dropped, and the
 * reply is always WAIT.
 */
package app.socket.handler2

import app.chatroom.calculation.RoomPhase
import xa.GsonProvider
import app.socket.handler.BeanHandler
import app.socket.handler.HandleResult
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationChangeBean
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationRemindBean
import com.lorvofen.liaoba.bean.chatRoom.charmcalculation.CharmCalculationStartEndBean
import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean
import org.json.JSONObject
import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

class CharmActiveMsgHandler : BeanHandler("charmActiveMsg") {

    override fun handleMessage(
        message: MessageBean,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ) {
        // Null data becomes an empty string, which JSONObject rejects with a JSONException, so a
        // message without data throws here.
        val jsonObject = JSONObject(message.data ?: "")
        // A missing or non-numeric type reads as 0 and reaches a callback only if some phase uses
        // that value.
        val type = jsonObject.optInt("type", 0)
        if (type == RoomPhase.START.value) {
            // The whole payload is deserialized, not just the type field, so the bean gets every
            // matching field in the JSON.
            val bean = GsonProvider.gson()
                .fromJson(message.data, CharmCalculationStartEndBean::class.java)
            roomListener?.onCharmStarted(bean!!)
        } else if (type == RoomPhase.END.value) {
            val bean = GsonProvider.gson()
                .fromJson(message.data, CharmCalculationStartEndBean::class.java)
            roomListener?.onCharmEnded(bean!!)
        } else if (type == RoomPhase.CHANGE.value) {
            val bean = GsonProvider.gson()
                .fromJson(message.data, CharmCalculationChangeBean::class.java)
            roomListener?.onCharmChanged(bean!!)
        } else if (type == RoomPhase.REMIND.value) {
            val bean = GsonProvider.gson()
                .fromJson(message.data, CharmCalculationRemindBean::class.java)
            roomListener?.onCharmRemind(bean!!)
        }
    }

    override fun buildReply(
        bean: BaseBeanData?,
        roomListener: RoomEventListener?,
        chatListener: ChatEventListener?,
        responseListener: ResponseListener?,
    ): HandleResult = HandleResult.WAIT

}
