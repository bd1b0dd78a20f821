/*
 * Shows the text of an apply message and routes a tap on it by the message type. Type 3 leads to
 * room support, type 4 to a broadcast, and any other type to a toast. The checks run when the tap
 * happens, so the room state at that moment decides the target.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.api.H5Constants
import com.lorvofen.liaoba.tencentIM.custom.message.ApplyMessage
import com.lorvofen.liaoba.view.chatRoom.activity.NewRoomSupportActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.HomeBroadcastActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import toast.ToastUtils
import app.chatroom.events.ChatRoomManager

class ApplyMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView: TextView = item.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is ApplyMessage) {
            textView.text = bean.getMsgContent()
            msgContentFrame.setOnClickListener {
                when (bean.type) {
                    3 -> {
                        var url = H5Constants.getROOM_SUPPORT_URL()
                        val manager = ChatRoomManager.getInstance()
                        // The native support screen opens only when the user is in a room at that
                        // moment and it is the room the message names. Otherwise the support web
                        // page opens with an empty title.
                        if (manager.isInRoom() && bean.roomId == manager.roomId) {
                            NewRoomSupportActivity.start(it.context, bean.roomId)
                        } else {
                            WebViewActivity.startWithTitle(
                                it.context,
                                url,
                                ""
                            )
                        }
                    }
                    4 -> {
                        // An id of zero or below means there is no broadcast to open, so the tap
                        // does nothing.
                        if (bean.id > 0) {
                            val context = textView.context
                            HomeBroadcastActivity.launcher.start(context, bean.id)
                        }
                    }
                    else -> {
                        ToastUtils.showToast(it.context, R.string.gift_send_message_tips_default)
                    }
                }
            }
        }
    }
}
