/*
 * Shows a fixed chat-rule tip. The constructor reshapes the base message layout once. Each bind
 * then fills the title and two rule paragraphs from string resources and does not read the
 * message's fields.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.SolviRaTipsMessage
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout
import com.tordaza.wagas.R
import com.tordaza.wagas.R.id as ViewIds

class SolviRaTipsMessageHolder(item: View) : MessageBaseCovertHolder<SolviRaTipsMessage>(item) {

    private val mTitle = item.findViewById<TextView>(ViewIds.mTvTitle)
    private val mContent = item.findViewById<TextView>(ViewIds.mTvContent)

    init {
        (msgContentFrame as? MaxWidthFrameLayout)?.maxWidthPx = 0
        item.findViewById<View>(ViewIds.left_user_icon_view).visibility = View.GONE
        item.findViewById<View>(ViewIds.right_user_icon_view).visibility = View.GONE
        // The time label's bottom margin is set to zero. The params are assigned back so the view
        // requests a new layout with the change.
        chatTimeText?.run {
            val margin = layoutParams as? ViewGroup.MarginLayoutParams
            if (margin != null) {
                margin.bottomMargin = 0
                layoutParams = margin
            }
        }
    }

    override fun covertViews(msg: SolviRaTipsMessage, position: Int) {
        mTitle.setText(R.string.mask_chat_rule_title)
        // The two rules are separated by a blank line, and the text ends with a newline.
        mContent.text = "${ResourceUtils.getString(R.string.mask_chat_rule_1)}\n" +
                        "\n" +
                        "${ResourceUtils.getString(R.string.mask_chat_rule_2)}\n"
    }

    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_mask_chat_tips_message
}
