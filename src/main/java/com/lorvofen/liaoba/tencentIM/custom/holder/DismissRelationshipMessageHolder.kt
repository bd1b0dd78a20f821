/*
 * Shows fixed text for a DismissRelationshipMessage: one string for type 6 and a default tip for
 * every other type. The message's own content is not displayed.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.getString
import com.lorvofen.liaoba.tencentIM.custom.message.DismissRelationshipMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class DismissRelationshipMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)
    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_custom_message_follow

    override fun layoutVariableViews(data: TUIMessageBean, position: Int) {
        if (data !is DismissRelationshipMessage) {
            return
        }

        // Only type 6 gets the relationship-cancelled text. Any other value, including unknown
        // ones, falls back to the default tip.
        if (data.type == 6) {
            textView.text = getString(R.string.special_relation_cancel_message)
        } else {
            textView.text = getString(R.string.gift_send_message_tips_default)
        }
    }
}
