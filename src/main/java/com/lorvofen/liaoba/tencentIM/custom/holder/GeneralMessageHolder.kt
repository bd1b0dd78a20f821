/*
 * Shows a general notice's text and routes a tap on the whole message frame by the notice's type.
 * Type 1 opens a post detail by objectId, and type 8 opens the violation rules web page with a
 * localized title. Types 2 and 9 open family details by familyId, and types 5 and 6 are handed to
 * the list's onItemClickListener with the position and message. Any other type does nothing on
 * tap.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.GeneralMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import app.navigation.ImagePreviewHelper

class GeneralMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message_follow
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, i: Int) {
        if (bean !is GeneralMessage) return

        // The text is always bean.content, whatever the type; only the tap behaviour depends on
        // type.
        textView.text = bean.content

        // The listener is attached to msgContentFrame from the base holder, so the whole bubble
        // responds, not just the text.
        msgContentFrame.setOnClickListener {
            when (bean.type) {
                // The third argument to startById is always true for posts opened from this
                // message.
                1 -> PostDetailActivity.launcher.startById(
                    it.context,
                    bean.objectId,
                    true
                )

                8 -> {
                    WebViewActivity.startWithoutTitleReset(
                        it.context,
                        ResourceUtils.getViolationRulesUrl(),
                        it.context.getString(R.string.violation_management_rules)
                    )
                }

                2,
                9 -> ImagePreviewHelper.openFamilyDetails(
                    it.context, bean.familyId
                )

                // Types 5 and 6 are handled outside this holder; if no onItemClickListener is set,
                // the tap is dropped.
                5,
                6 -> onItemClickListener?.onMessageClick(it, i, bean)
            }
        }
    }
}
