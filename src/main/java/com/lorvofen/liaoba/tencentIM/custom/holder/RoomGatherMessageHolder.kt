/*
 * Shows a RoomGatherMessage in a chat bubble. layoutVariableViews loads the room avatar as a
 * 150-size square with a placeholder, and sets the message content as the text. It also sets a
 * click handler on the content frame that enters the room by msg.roomId.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.tencentIM.custom.message.RoomGatherMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import app.chatroom.RoomNavigator
import analytics.Analytics
import imageloader.ImageLoader

class RoomGatherMessageHolder(item: View) : MessageContentHolder(item) {


    private val imageView: ImageView = item.findViewById(R.id.image)
    private val textView: TextView = item.findViewById(R.id.text)

    /**
     * Null or any other message type leaves the views and click listener as they were.
     */
    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        if (msg is RoomGatherMessage) {
            ImageLoader.with(imageView.context)
                .load(ImageUrls.resizeFillSquare(msg.roomAvatar, 150))
                .placeholder(R.drawable.default_preloading)
                .error(R.drawable.default_preloading)
                .into(imageView)
            textView.text = msg.getContent()
            msgContentFrame.setOnClickListener { view ->
                RoomNavigator.enterRoom(view.context, msg.roomId)
                // Only type 1 logs the analytics event, after the navigation call; other types
                // just enter the room.
                if (msg.type == 1) {
                    Analytics.getInstance().logEvent("SC_Message_New_Invite_Click")
                }
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message
    }



}
