/*
 * Binds a system message by copying its content into the only text view; a bean of any other type
 * returns early and leaves the earlier text in place.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.SystemMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class SystemMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val textView: TextView = itemView.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(messageBean: TUIMessageBean?, position: Int) {
        val message = messageBean as? SystemMessage ?: return
        textView.text = message.content
    }
}
