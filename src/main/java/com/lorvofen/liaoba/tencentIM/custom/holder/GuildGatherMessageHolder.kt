/*
 * Displays a guild gathering message with the guild avatar and the message's own text. On tap, it
 * opens FamilyDetailsActivity for guildId when type is 1. For any other type, it shows the
 * gift_send_message_tips_default toast instead.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.lorvofen.liaoba.tencentIM.custom.message.GuildGatherMessage
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import toast.ToastUtils
import imageloader.ImageLoader

class GuildGatherMessageHolder(item: View) : MessageContentHolder(item) {
    private val imageView: ImageView = item.findViewById(R.id.image)
    private val textView: TextView = item.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_custom_message
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, i: Int) {
        if (bean !is GuildGatherMessage) return

        // The avatar is resized with resizeFillSquare at 150 and falls back to default_preloading
        // while loading and on error.
        ImageLoader.with(imageView.context)
            .load(ImageUrlUtils.resizeFillSquare(bean.guildAvatar, 150))
            .placeholder(R.drawable.default_preloading)
            .error(R.drawable.default_preloading)
            .into(imageView)

        // The text comes from the message's getContent for every type; only the tap branches on
        // type.
        textView.text = bean.getContent()

        msgContentFrame.setOnClickListener {
            // Any type other than 1, such as 0 or 2, only shows a toast and never navigates.
            if (bean.type == 1){
                FamilyDetailsActivity.start(it.context, bean.guildId)
            } else {
                ToastUtils.showToast(it.context, R.string.gift_send_message_tips_default)
            }
        }
    }
}
