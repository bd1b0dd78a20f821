/*
 * Shows a notice that a post was deleted. The quoted part of the text is a link to that post, and
 * the rest of the bubble opens a web page about deleted posts. A ClickableSpan carries the post
 * link, and LinkMovementMethod lets the TextView deliver taps to it.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.getColorFromApp
import com.lorvofen.liaoba.common.utils.getDeletedPostUrl
import com.lorvofen.liaoba.tencentIM.custom.message.DeletePostMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class DeletePostMessageHolder(item: View) : MessageContentHolder(item) {
    private val textView: TextView = item.findViewById(R.id.text)
    override fun getVariableLayout(): Int = R.layout.item_rong_cloud_del_post_message

    override fun layoutVariableViews(data: TUIMessageBean, position: Int) {

        if (data !is DeletePostMessage) {
            return
        }

        val color = getColorFromApp(R.color.full_text)

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(data.onGetDisplayString())

        // The quoted part of the text links to the post
        val start = spannableStringBuilder.indexOf("\"", 0)
        val end = spannableStringBuilder.lastIndexOf("\"")

        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the post by its `pid`, passing false as the third argument.
                PostDetailActivity.launcher.startById(widget.context, data.pid, false)

            }

            // Drops the default link underline and uses the full-text colour in place of the
            // default link colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = color
            }
        }

        spannableStringBuilder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without this movement method, the ClickableSpan would not receive touch events.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableStringBuilder

        // Taps on the rest of the bubble open the deleted-post page. Taps on the span go to the
        // post itself.
        msgContentFrame.setOnClickListener {
            WebViewActivity.startWithoutTitleReset(it.context, getDeletedPostUrl(), "")
        }
    }
}
