/*
 * Base for socket message handlers. During construction, each instance registers itself with
 * StatsTracker under beanName. handleMessage processes an incoming MessageBean and may throw
 * JSONException. buildReply turns BaseBeanData into an optional HandleResult. Both methods receive
 * optional room, chat and response listeners.
 */
package app.socket.handler

import app.socket.StatsTracker

import com.lorvofen.liaoba.socket.bean.BaseBeanData
import com.lorvofen.liaoba.socket.bean.receive.MessageBean

import room.events.ChatEventListener
import room.events.ResponseListener
import room.events.RoomEventListener

import org.json.JSONException


abstract class BeanHandler constructor(beanName: String) {
    /** 构造时按 beanName 注册自身 */
    init {
        StatsTracker.getInstance().register(beanName, this)
    }

    @Throws(JSONException::class)
    abstract fun handleMessage(
        messageBean: MessageBean,
        roomEventListener: RoomEventListener?,
        chatEventListener: ChatEventListener?,
        responseListener: ResponseListener?
    )

    abstract fun buildReply(
        baseBeanData: BaseBeanData?,
        roomEventListener: RoomEventListener?,
        chatEventListener: ChatEventListener?,
        responseListener: ResponseListener?
    ): HandleResult?
}
