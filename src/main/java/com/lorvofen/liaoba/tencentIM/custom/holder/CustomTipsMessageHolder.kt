/*
 * Renders a tips-style chat message whose content is HTML text in a single TextView. Styling comes
 * from the shared `properties` (bubble, font colour, font size), and each one is applied only when
 * it has been set.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Html
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.CustomTipsMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageBaseHolder
import com.tordaza.wagas.R

class CustomTipsMessageHolder(item: View) : MessageBaseHolder(item) {
    private val tipsView: TextView = item.findViewById(R.id.chat_tips_tv)

    override fun layoutViews(bean: TUIMessageBean, position: Int) {
        super.layoutViews(bean, position)
        // Any other message type leaves the tips view untouched.
        if (bean !is CustomTipsMessage) return
        // Empty content clears the text and returns before any styling or HTML parsing. Whatever
        // bubble or colours were last applied to this view stay as they are.
        if (bean.getContent().isEmpty()) {
            tipsView.text = ""
            return
        }
        if (properties.tipsMessageBubble != null) {
            tipsView.background = properties.tipsMessageBubble
        }
        if (properties.tipsMessageFontColor != 0) {
            tipsView.setTextColor(properties.tipsMessageFontColor)
        }
        if (properties.tipsMessageFontSize != 0) {
            tipsView.textSize = properties.tipsMessageFontSize.toFloat()
        }
        // When the presenter reports chat type 3, the inherited time label is hidden. Other types
        // leave its visibility as the base layout set it.
        presenter?.let {
            if (it.getChatType() == 3) {
                chatTimeText.visibility = View.GONE
            }
        }
        // The content is parsed as HTML, so markup in it renders as styled text rather than
        // literal tags.
        tipsView.text = Html.fromHtml(bean.getContent())
    }

    override fun getVariableLayout(): Int = R.layout.message_adapter_content_tips
}
