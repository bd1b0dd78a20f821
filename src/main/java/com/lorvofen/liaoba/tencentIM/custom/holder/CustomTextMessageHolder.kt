/*
 * Shows a custom text message's display string in a text view.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTextMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import app.view.ext.disableFallbackLineSpacing

class CustomTextMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView: TextView = item.findViewById(R.id.text)

    init {
        // Done once at creation; later binds only replace the text.
        textView.disableFallbackLineSpacing()
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is CustomTextMessage) {
            // The display string is wrapped in a SpannableStringBuilder before it is set. Beans of
            // other types leave the previous text in place.
            val builder = SpannableStringBuilder(bean.onGetDisplayString())
            textView.text = builder
        }
    }
}
