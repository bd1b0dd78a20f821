/*
 * Builds styled text for chat gift, broadcast and dice messages by joining plain names with spans
 * that draw images in place of placeholder characters. Gift counts go through one of three badge
 * builders. buildNumberSpan uses its own drawable table, while buildGiftNumberSpan and
 * buildGiftNumberImageSpan share getGiftDrawableRes. Each falls back to coloured bold italic
 * monospace text when no drawable matches. The setText and row methods write the finished builder
 * straight into the given TextView, whereas the build methods return it for the caller to place.
 * Image spans are attached by covering the last character appended so far, so the order of append
 * and setSpan calls decides what each image hides.
 */
package app.chat.gift

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.Gravity
import android.widget.TextView

import com.lorvofen.liaoba.bean.broadcastbanner.GiftBroadcastMessage
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.tordaza.wagas.R

import app.span.CenteredImageSpan
import app.span.DrawableSpan
import app.span.UrlImageSpan

/**
 * 礼物 SpannableString 构建工具类
 */
object GiftSpanHelper {

    /**
     * 构建礼物数量徽章 SpannableString (通用格式)
     * 样式: "x" + 数字, 带颜色/字体/图片span
     */
    @JvmStatic
    fun buildNumberSpan(context: Context?, number: Int): SpannableString {
        // The count always starts as this text: 6 gives "x6", which the numx6 drawable then covers
        // entirely, while 5 has no drawable and stays as two styled characters.
        val text = "x$number"
        val span = SpannableString(text)
        // Only these nine counts have a drawable in this set, and 0 marks the text fallback; the
        // table differs from getGiftDrawableRes, so a count can get an image here but not in the
        // other builders.
        val drawableRes = when (number) {
            1 -> R.drawable.numx1
            2 -> R.drawable.numx2
            3 -> R.drawable.numx3
            4 -> R.drawable.numx4
            6 -> R.drawable.numx6
            12 -> R.drawable.numx12
            40 -> R.drawable.numx40
            66 -> R.drawable.numx66
            188 -> R.drawable.numx188
            else -> 0
        }
        if (drawableRes != 0) {
            val drawable = ColorUtil.getDrawableCompat(context, drawableRes)
            // Bounds are set to the drawable's minimum size because an image span sizes what it
            // draws from the drawable's bounds.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val imageSpan = CenteredImageSpan(drawable)
            // The span covers the whole "xN" range, so the image replaces every character rather
            // than sitting beside them.
            span.setSpan(imageSpan, 0, span.length, 1)
        } else {
            // Fallback: colour, bold, italic and monospace spans are stacked over the same full
            // range.
            span.setSpan(ForegroundColorSpan(Color.parseColor("#fcfac234")), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(StyleSpan(Typeface.BOLD), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(StyleSpan(Typeface.ITALIC), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            span.setSpan(TypefaceSpan("monospace"), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /**
     * 在 TextView 中设置带图片的礼物消息
     * 格式: "[senderName] i xN"
     */
    @JvmStatic
    fun setTextWithImage(context: Context?, textView: TextView, senderName: String?, giftUrl: String?, giftNumber: Int) {
        // The name, a space, a one-character placeholder for the gift icon and the count badge are
        // appended in this order.
        val builder = SpannableStringBuilder(senderName)
        builder.append(" ")
        // The letter "i" only gives the UrlImageSpan, built from giftUrl with 14dp converted to
        // pixels, a character to replace.
        val iconSpan = SpannableString("i")
        iconSpan.setSpan(
            UrlImageSpan(context, giftUrl, textView, DensityUtils.dp2px(BaseApplication.applicationInstance, 14f), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE),
            0, iconSpan.length, 1
        )
        builder.append(iconSpan)
        builder.append(buildNumberSpan(context, giftNumber))
        textView.text = builder
    }

    /**
     * 在 TextView 中设置带图片和单独数字的礼物消息
     * 图标和数字的大小都由 dpSize 决定, 文字垂直居中
     */
    @JvmStatic
    fun setTextWithImageAndNumber(
        context: Context?, textView: TextView,
        senderName: String?, giftUrl: String?,
        giftNumber: Int, dpSize: Int
    ) {
        val builder = SpannableStringBuilder(senderName)
        builder.append(" ")
        val iconSpan = SpannableString("i")
        // The icon size is dpSize in pixels, the same value later used for the count text, so icon
        // and number scale together; the further dp2px(-5f) argument is passed as given.
        iconSpan.setSpan(
            UrlImageSpan(
                context, giftUrl, textView,
                DensityUtils.dp2px(BaseApplication.applicationInstance, dpSize.toFloat()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, DensityUtils.dp2px(-5f)
            ),
            0, iconSpan.length, 1
        )
        builder.append(iconSpan)
        // Unlike buildNumberSpan, the count here never becomes an image: it is always "xN" text
        // with a fixed colour and an absolute pixel size.
        val countSpan = SpannableString("x$giftNumber")
        countSpan.setSpan(ForegroundColorSpan(Color.parseColor("#FFA00B")), 0, countSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        countSpan.setSpan(
            AbsoluteSizeSpan(DensityUtils.dp2px(BaseApplication.applicationInstance, dpSize.toFloat())),
            0, countSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.append(countSpan)
        textView.text = builder
        // Gravity is set on the view itself, not as a span, so it stays in effect for any later
        // text set on this TextView.
        textView.gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * 构建礼物广播 SpannableStringBuilder
     * 格式: "[senderName2] [房间名] [receiverName2] i xN"
     */
    @JvmStatic
    fun buildGiftBroadcast(view: TextView?, message: GiftBroadcastMessage): SpannableStringBuilder {
        val builder = SpannableStringBuilder(message.sender_name2)
        builder.append(" ")

        // The room name is inserted into a string resource in the current locale, so its
        // surrounding words come from resources, not from the message.
        val roomName = StringUtils.formatResourceCurrentLocale(R.string.chat_room_gift_broadcast_room, message.room_name2)
        val roomNameSpanned = SpannableString(roomName)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#ffc742"))
        roomNameSpanned.setSpan(colorSpan, 0, roomNameSpanned.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(roomNameSpanned)

        builder.append(" ")
        builder.append(message.receiver_name2)
        // The trailing "i" is the character the image span covers: length - 1 to length is exactly
        // that letter, so this append must stay directly before setSpan.
        builder.append(" i")
        // The application context is used rather than the view's, and view may be null; the icon
        // size is 50dp in pixels.
        val mUrlImageSpan = UrlImageSpan(
            BaseApplication.applicationInstance, message.gift_url, view,
            DensityUtils.dp2px(BaseApplication.applicationInstance, 50f),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        if (builder.isNotEmpty()) {
            builder.setSpan(mUrlImageSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The badge comes from buildGiftNumberSpan, so broadcasts use the getGiftDrawableRes table
        // and end with its trailing space.
        builder.append(buildGiftNumberSpan(message.gift_number))
        return builder
    }

    /**
     * 根据给定的礼物数量获取礼物徽章图片资源
     */
    @JvmStatic
    fun getGiftDrawableRes(number: Int): Int = when (number) {
        // A return of 0 means no badge for this count; both callers test for 0 before loading a
        // drawable.
        1 -> R.drawable.x1
        7 -> R.drawable.x7
        10 -> R.drawable.x10
        17 -> R.drawable.x17
        38 -> R.drawable.x38
        66 -> R.drawable.x66
        77 -> R.drawable.x77
        111 -> R.drawable.x111
        188 -> R.drawable.x188
        520 -> R.drawable.x520
        555 -> R.drawable.x555
        777 -> R.drawable.x777
        1314 -> R.drawable.x1314
        else -> 0
    }

    /**
     * 构建礼物数量徽章 SpannableString (with trailing space)
     * 样式: "X" + 数字 + " ", 使用自定义DrawableSpan或回退到文本+字体样式
     */
    @JvmStatic
    fun buildGiftNumberSpan(giftNumber: Int): SpannableString {
        // For 520 the text is "X520 " and the x520 drawable covers all five characters; for 99 it
        // is "X99 " and the styled fallback is used.
        val gift = "X$giftNumber "
        val spanString = SpannableString(gift)
        val drawableRes = getGiftDrawableRes(giftNumber)
        if (drawableRes != 0) {
            val appContext = BaseApplication.applicationInstance
            val drawable = ColorUtil.getDrawableCompat(appContext, drawableRes)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val span = DrawableSpan(drawable)
            // This builder uses DrawableSpan with getDrawableCompat, where
            // buildGiftNumberImageSpan uses ImageSpan with getDrawable.
            spanString.setSpan(span, 0, spanString.length, 1)
        } else {
            val colorSpan = ForegroundColorSpan(Color.parseColor("#fcfac234"))
            spanString.setSpan(colorSpan, 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The size span starts at index 1, leaving "X" at normal size while the digits and
            // trailing space grow 1.5 times; in "X99 " that is range 1 to 4.
            spanString.setSpan(RelativeSizeSpan(1.5f), 1, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.ITALIC), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(TypefaceSpan("monospace"), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }

    /**
     * 构建礼物数量徽章 SpannableString (with "X " prefix and trailing spaces)
     * 格式: "X " + 数字 + "  ", 有图标时整段替换为图标
     */
    @JvmStatic
    fun buildGiftNumberImageSpan(giftNumber: Int): SpannableString {
        // The space after "X" falls inside the size span that starts at index 1; for 12 the text
        // is "X 12  ", six characters, and the span covers indices 1 to 6.
        val gift = "X $giftNumber  "
        val spanString = SpannableString(gift)
        val drawableRes = getGiftDrawableRes(giftNumber)
        if (drawableRes != 0) {
            val drawable = ColorUtil.getDrawable(drawableRes)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            val span = ImageSpan(drawable)
            spanString.setSpan(span, 0, spanString.length, 1)
        } else {
            val colorSpan = ForegroundColorSpan(Color.parseColor("#fcfac234"))
            spanString.setSpan(colorSpan, 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(RelativeSizeSpan(1.5f), 1, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.BOLD), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(StyleSpan(Typeface.ITALIC), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spanString.setSpan(TypefaceSpan("monospace"), 0, spanString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spanString
    }

    /**
     * 设置骰子Drawable到TextView
     */
    @JvmStatic
    fun setDiceDrawables(textView: TextView, userName: String?, drawables: MutableList<Int>) {
        // The row is the name, a dice icon span, " :  ", then one image per entry, each covering
        // the last character appended before it.
        val builder = SpannableStringBuilder(userName)
        builder.append(ViewUtils.resourceDrawableSpan(R.drawable.chat_room_dice_num_icon))
        builder.append(" :  ")
        if (AppUtils.isRtl) {
            // reverse() flips the caller's list in place, so in RTL the list passed in stays
            // reversed after this call.
            drawables.reverse()
        }
        if (builder.isNotEmpty()) {
            for (i in drawables.indices) {
                val drawable = ColorUtil.getDrawable(drawables[i])
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    val imageSpan = CenteredImageSpan(drawable)
                    if (builder.isNotEmpty()) {
                        // The first die covers the final space of " :  "; each later die covers
                        // the last of the three spaces appended after the previous one, leaving
                        // two visible spaces between dice.
                        builder.setSpan(imageSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    // No spacing follows the last die, so the text ends on its image.
                    if (i < drawables.size - 1) {
                        builder.append("   ")
                    }
                }
            }
        }
        textView.text = builder
    }

    /**
     * 设置Drawable到TextView (图片缩小为原尺寸的 1/3)
     */
    @JvmStatic
    fun setDrawableRow(textView: TextView, senderName: String?, drawables: MutableList<Int>) {
        val builder = SpannableStringBuilder(senderName)
        builder.append(" ")
        if (builder.isNotEmpty()) {
            for (i in drawables.indices) {
                // A null drawable stops the loop, so that entry and every one after it are left
                // out of the row.
                val drawable = ColorUtil.getDrawableCompat(BaseApplication.applicationInstance, drawables[i]) ?: break
                // Integer division by 3 on each side, e.g. a 90 by 60 minimum size becomes 30 by
                // 20.
                drawable.setBounds(0, 0, drawable.minimumWidth / 3, drawable.minimumHeight / 3)
                val imageSpan = ImageSpan(drawable)
                if (builder.isNotEmpty()) {
                    // The first image covers the space after the name; each later one covers the
                    // single space appended after the previous image.
                    builder.setSpan(imageSpan, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                if (i < drawables.size - 1) {
                    builder.append(" ")
                }
            }
        }
        textView.text = builder
    }
}
