/*
 * Binds a SendBroadcastMessage into a bubble: the text view always gets the message content, and
 * the image view shows a broadcast icon only for type 1.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.SendBroadcastMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class SendBroadcastMessageHolder(item: View) : MessageContentHolder(item) {

    private val imageView: ImageView = item.findViewById(R.id.image)
    private val textView: TextView = item.findViewById(R.id.text)

    override fun layoutVariableViews(msg: TUIMessageBean?, position: Int) {
        if (msg is SendBroadcastMessage) {
            textView.text = msg.getContent()
            if (msg.type == 1) {
                val tuiBroadcast = ResourceCompat.getDrawableFromApp(R.drawable.icon_tui_broadcast)
                // Auto-mirroring follows the current layout direction, so the icon flips in
                // right-to-left locales.
                tuiBroadcast.isAutoMirrored = ResourceUtils.isRtl()
                imageView.setImageDrawable(tuiBroadcast)
                imageView.visibility = View.VISIBLE
            } else {
                // Visibility is set in both branches so a view previously bound to a type-1
                // message does not keep its icon.
                imageView.visibility = View.GONE
            }
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_send_broadcast
    }
}
