/*
 * Renders a text message whose mentions become tappable coloured spans: buildMessage passes
 * content to buildAtMessage, which finds each mentioned user's "@name" in order and adds a
 * background highlight when isSelf accepts that uid. Here the title is empty and isSelf always
 * returns false, so the highlight only appears in subclasses that override it.
 */
package com.lorvofen.feature.live.bean

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.View
import com.lorvofen.feature.live.message.MessageBean

open class TextMessageBean : MessageBean() {
    var content: CharSequence = ""

    override fun buildTitle(view: View): CharSequence {
        return ""
    }

    protected fun buildAtMessage(message: CharSequence): CharSequence {
        val messageSpb = SpannableStringBuilder(message)
        val atColor = Color.parseColor("#f96101")
        val selfBackgroundColor = Color.parseColor("#fafe44")
        // Each search starts where the previous mention ended, so repeated names land on separate
        // occurrences; e.g. "@a hi @a" with two entries for a gives spans 0–2 and 6–8.
        var endIndex = 0
        mention.forEach { user ->
            val atSign = "@${user.getName()}"
            val startIndex = message.indexOf(atSign, endIndex).let { if (it < 0) message.indexOf(atSign) else it }
            val atEnd = startIndex + atSign.length
            // Search again from the start when no occurrence follows the previous mention
            endIndex = atEnd
            // A name absent from the text gives startIndex -1 and is skipped without any span.
            if (startIndex < 0 || endIndex < 0 || startIndex >= message.length || endIndex > message.length) {
                return@forEach
            }
            if (isSelf(user.getUid())) {
                messageSpb.setSpan(
                    BackgroundColorSpan(selfBackgroundColor),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            messageSpb.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    atClick?.invoke(user.getUid())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = atColor
                    ds.isUnderlineText = false
                }

            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return messageSpb
    }

    override fun buildMessage(view: View): CharSequence {
        return buildAtMessage(content)
    }

    override fun isSelf(id: String): Boolean {
        return false
    }
}
