/*
 * Shows the result of a special invite: type 1 displays the image loaded from url with a
 * relationship text, and every other type hides the image and shows a default tips text.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.tencentIM.custom.message.SpecialInviteResultMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import imageloader.ImageLoader

class SpecialInviteResultMessageHolder(itemView: View) : MessageContentHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.image)
    private val textView: TextView = itemView.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_send_prop_message
    }

    override fun layoutVariableViews(messageBean: TUIMessageBean?, position: Int) {
        val message = messageBean as? SpecialInviteResultMessage ?: return
        // Both branches set the image visibility and the text, so a recycled holder never shows
        // the previous row's image or string; the message's own text is not read here.
        if (message.type == 1) {
            imageView.visibility = View.VISIBLE
            ImageLoader.with(imageView.context).load(message.url).into(imageView)
            textView.setText(R.string.mall_special_from_relationship)
        } else {
            imageView.visibility = View.GONE
            textView.setText(R.string.gift_send_message_tips_default)
        }
    }
}
