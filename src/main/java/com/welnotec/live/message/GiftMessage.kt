/*
 * Renders a gift notice as styled text: the send label with the gift name, an inline gift image,
 * then the count as "xN". The fields come from a GiftGiveResult or stay at their defaults.
 * buildMessage colors the text parts, and getDrawableSpan supplies the image part from a bundled
 * drawable plus the thumb URL passed through ImageUrls.withSize with 150.
 */
package com.welnotec.live.message

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View

import com.lorvofen.liaoba.bean.chatRoom.GiftGiveResult
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.welnotec.live.message.base.MessageContent
import com.welnotec.live.view.widget.GiftImageSpan
import com.tordaza.wagas.R

class GiftMessage : MessageContent {
    var thumb: String = ""
    var name: String = ""
    var num = 0

    constructor() {}

    /**
     * Copies only the count, image URL and name from the gift result.
     */
    constructor(gift: GiftGiveResult) : this() {
        num = gift.gift_number
        thumb = gift.gift_url
        name = gift.gift_name
    }

    private fun getDrawableSpan(view: View): CharSequence {
        val size = DensityUtils.dp2px(22f)
        val drawable: Drawable =
            ResourceCompat.getDrawableFromApp(R.drawable.icon_gift_nor)
        // Bounds must be set before the span draws, and this 22dp square matches the size passed
        // to GiftImageSpan.
        drawable.setBounds(0, 0, size, size)

        val url = ImageUrls.withSize(thumb, 150)
        val drawableSpan = GiftImageSpan(view, url, size, drawable)
        // The builder holds a single placeholder character, so the image span has exactly one
        // character to cover, from 0 to 1.
        val builder = SpannableStringBuilder("￼")
        builder.setSpan(drawableSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return builder
    }


    override fun buildMessage(view: View): CharSequence {
        val text: String =
            ResourceUtils.getString(R.string.send) + " " + this.name
        val nameTextBuilder = SpannableStringBuilder(text)
        val numTextBuilder = SpannableStringBuilder("x$num")

        val whiteColor = Color.parseColor("#FFE76D")
        nameTextBuilder.setSpan(
            ForegroundColorSpan(whiteColor),
            0,
            nameTextBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        numTextBuilder.setSpan(
            ForegroundColorSpan(whiteColor),
            0,
            numTextBuilder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // append returns the same builder, so nameTextBuilder itself becomes the result, for
        // example the send label, the name, a space, the image, a space, then x3.
        val builder = nameTextBuilder.append(" ")
            .append(getDrawableSpan(view)).append(" ")
            .append(numTextBuilder)
        return builder
    }
}
