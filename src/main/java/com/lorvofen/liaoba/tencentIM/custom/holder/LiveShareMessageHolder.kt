/*
 * Renders a shared live-room message. layoutVariableViews removes the bubble's own background and
 * padding, fills in the room name and description, and makes a tap try to enter the room. A bean
 * of any other message type makes it return at once and leaves the views as they were.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.widget.TextView
import android.view.View
import app.navigation.RoomEntryManager
import app.navigation.RoomEntryManager.RoomOptions
import app.navigation.RoomEntryManager.RoomType
import com.lorvofen.liaoba.tencentIM.custom.message.LiveShareMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import com.tordaza.wagas.R.id as ViewIds
import toast.ToastUtils

/**
 * 直播间分享
 */
class LiveShareMessageHolder(view: View) : MessageContentHolder(view) {

    private val textName = view!!.findViewById<TextView>(ViewIds.text_name)
    private val textDesc = view.findViewById<TextView>(ViewIds.text_desc)

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean !is LiveShareMessage) {
            return
        }
        // Clearing both background and padding removes the default bubble frame, so only the item
        // layout's own content shows.
        msgContentFrame.background = null
        msgContentFrame.setPadding(0, 0, 0, 0)

        textName.text = bean.liveName
        textDesc.text = bean.liveDesc
        msgContentFrame.setOnClickListener {
            // Only type 1 opens a room, passing liveId as a live-house room. Every other type
            // shows the default tip toast instead.
            if (bean.type == 1) {
                RoomEntryManager.enterRoomWithOptions(it.context, bean.liveId, RoomOptions(RoomType.LIVE_HOUSE))
            } else {
                ToastUtils.showToast(it.context, R.string.gift_send_message_tips_default)
            }
        }
    }

    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_live_room_share
}
