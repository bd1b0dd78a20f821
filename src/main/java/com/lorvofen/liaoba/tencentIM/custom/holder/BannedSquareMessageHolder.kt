/*
 * Shows a notice about a square post. The quoted part of its text links to the post, and a tap on
 * the message frame opens the violation rules page in a web view.
 */
package com.lorvofen.liaoba.tencentIM.custom.holder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.custom.message.BannedSquareMessage
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder
import com.tordaza.wagas.R

class BannedSquareMessageHolder(item: View) : MessageContentHolder(item) {

    private val textView: TextView = item.findViewById(R.id.text)

    override fun getVariableLayout(): Int {
        return R.layout.item_rong_cloud_del_post_message
    }

    override fun layoutVariableViews(bean: TUIMessageBean?, position: Int) {
        if (bean is BannedSquareMessage) {
            // Read once per bind so that the span can paint the link in the full_text color
            // without an underline.
            val color_full_text = ResourceCompat.getColorFromApp(R.color.full_text)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens the post named by the message's pid.
                    PostDetailActivity.launcher.startById(widget.context,bean.pid,false)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    ds.color = color_full_text
                }
            }
            val spannableString = SpannableStringBuilder()
            spannableString.append(bean.onGetDisplayString())
            // The span starts at the first double quote and ends before the last one. For text
            // like Post "Hi" removed, it covers the opening quote and Hi but not the closing
            // quote.
            spannableString.setSpan(
                clickableSpan,
                spannableString.indexOf("\""),
                spannableString.lastIndexOf("\""),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // LinkMovementMethod is needed for the ClickableSpan to receive taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance())
            textView.text = spannableString
            msgContentFrame.setOnClickListener {
                WebViewActivity.startWithTitle(it.context, ResourceUtils.getViolationRulesUrl(), "")
            }
        }
    }
}
