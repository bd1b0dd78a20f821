/*
 * Shows a system notice. Type 1 fills the notice content into a warning template. When a url is
 * present it adds a line pointing to the evidence and shows the image. Other types show the
 * default tip text with the image hidden. After either branch the image is loaded from the url.
 * When the url is non-empty, a tap on the image opens a preview of it.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.tencentIM.custom.message.NoticeMessage
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R
import app.navigation.ImagePreviewHelper
import imageloader.ImageLoader

//系统通知
class NoticeMessageHolder(item: View) : MessageContentHolder(item) {

    private val imageView = item.findViewById<ImageView>(R.id.image)
    private val textView = item.findViewById<TextView>(R.id.text)


    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is NoticeMessage) {
            if (bean.type == 1) {
                // The content is inserted into the warning string through the current locale's
                // formatting.
                val format = StringUtils.formatResourceCurrentLocale(R.string.warning_conversation_tips, bean.content)
                val content = StringBuilder(format)
                // With a url, the text gains a newline, the evidence label and a colon, and the
                // image is made visible. Without one, only the warning text remains and the image
                // stays hidden.
                if (TextUtils.isEmpty(bean.url)) {
                    imageView.visibility = View.GONE
                } else {
                    content.append("\n").append(ResourceUtils.getString(R.string.view_evidence_of_violation)).append(":")
                    imageView.visibility = View.VISIBLE
                }
                textView.text = content
            } else {
                imageView.visibility = View.GONE
                textView.setText(R.string.gift_send_message_tips_default)
            }

            ImageLoader.with(imageView.context)
                .load(bean.url)
                .into(imageView)

            if (!TextUtils.isEmpty(bean.url)) {
                imageView.setOnClickListener {
                    // The preview receives only the single url, with null and false for its other
                    // arguments.
                    ImagePreviewHelper.preview(
                        it.context,
                        null,
                        bean.url,
                        false
                    )
                }
            }
        }
    }

    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_send_prop_message

}
