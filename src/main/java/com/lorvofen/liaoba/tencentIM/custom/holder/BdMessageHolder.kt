/*
 * Shows the text of a Bd message. On tap, it opens a Bd screen chosen by the message type, by
 * whether the current user sent the message and by the user's isBdInviter flag.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import util.NumberUtils
import com.lorvofen.liaoba.tencentIM.custom.message.BdMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.features.bd.ui.BdInviteActivity
import com.tordaza.wagas.features.bd.ui.BdInviterDetailActivity
import com.tordaza.wagas.R
import app.router.UserSession

class BdMessageHolder(item: View) : MessageContentHolder(item) {
    private val tvText: TextView = item.findViewById(R.id.text)
    override fun getVariableLayout(): Int {
        return R.layout.bd_item_im_msg
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is BdMessage) {
            tvText.text = bean.getMsgContent()
            msgContentFrame.setOnClickListener { view ->
                when (bean.type) {

                    1 -> {
                        // The sender is compared as a string with the current user's id, so for
                        // user 42 a sender of "42" counts as the user's own message. Own messages
                        // open inviter details only for inviters; other messages open the invite
                        // screen for the sender's id.
                        if (bean.sender == UserSession.getUserId().toString()) {
                            if (UserSession.isBdInviter) {
                                BdInviterDetailActivity.start(itemView.context)
                            }
                        } else {
                            BdInviteActivity.start(itemView.context, NumberUtils.parseInt(bean.sender))
                        }
                    }
                    // Type 4 reacts only to messages from someone else and only for inviters; any
                    // type other than 1 and 4 ignores the tap.
                    4 -> {
                        if(bean.sender != UserSession.getUserId().toString()){
                            if (UserSession.isBdInviter)  BdInviterDetailActivity.start(itemView.context)
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
