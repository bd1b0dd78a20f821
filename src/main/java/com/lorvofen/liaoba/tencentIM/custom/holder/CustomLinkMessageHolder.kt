/*
 * Shows a custom link message as text with an optional coloured action label and an optional
 * image, and opens the link in a web view on tap. Views are looked up once in init and kept
 * nullable, so each part is bound only if its view exists in the layout.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.CustomLinkMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import app.ui.image.ImageHelper

class CustomLinkMessageHolder(itemView: View) : MessageContentHolder(itemView) {
    var tvContext: TextView?
    var imageView: ImageView?
    var customView: View?

    override fun getVariableLayout(): Int {
        return R.layout.sc_im_item_custom_message_custom_link
    }

    init {
        tvContext = itemView.findViewById(R.id.tv_content)
        imageView = itemView.findViewById(R.id.image)
        customView = itemView.findViewById(R.id.custom_content_view)
    }

    override fun layoutVariableViews(message: TUIMessageBean?, position: Int) {
        if (message is CustomLinkMessage) {
            tvContext?.let { tvContext ->
                val spannableStringBuilder = SpannableStringBuilder(message.content)
                if (!message.link.isNullOrEmpty()) {
                    val link = SpannableString(ResourceUtils.getString(R.string.action_go))
                    val textColor1 = ForegroundColorSpan(
                        ResourceCompat.getColorFromApp(
                            R.color.text_theme
                        )
                    )
                    link.setSpan(textColor1, 0, link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableStringBuilder.append(" ").append(link)
                }
                tvContext.text = spannableStringBuilder
                // The listener is attached only when tvContext exists. It opens a page only for a
                // non-empty link, so for a bean without a link the tap does nothing.
                customView?.setOnClickListener {
                    if (!message.link.isNullOrEmpty()) {
                        WebViewActivity.startWithTitle(itemView.context,message.link,"")
                    }
                }
            }

            imageView?.let { imageView ->
                if (!message.imgUrl.isNullOrEmpty()) {
                    // Visibility is set in both branches because a recycled holder may still carry
                    // the state from an earlier message.
                    imageView.visibility = View.VISIBLE
                    ImageHelper.loadImage(imageView, message.imgUrl, R.color.default_preloading)
                } else {
                    imageView.visibility = View.GONE
                }
            }
        }
    }
}
