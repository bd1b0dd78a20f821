/*
 * Collects text and inline images into one SpannableStringBuilder for a single TextView. with()
 * wraps the view, and each append call returns this same instance so the calls chain. create()
 * must come last, because only it puts the built text into the view. Each image takes up one space
 * character that carries an ImageSpan, so it counts as one character of the text.
 */
package com.lorvofen.liaoba.common.utils

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView

/** Builds a TextView's text from text pieces and drawable images; create() sets it on the view. */
class SpanUtils private constructor(private val view: TextView) {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence) = apply { builder.append(text) }

    fun appendImage(resId: Int) =
        appendDrawable(ResourceCompat.getDrawableFromApp(resId).apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) })

    /** The image drawn [sizeDp] dp square. */
    fun appendSizedImage(resId: Int, sizeDp: Int) = appendDrawable(ResourceCompat.getDrawableFromApp(resId).apply {
        // The dp size becomes pixels for the current screen, and the same value serves as width
        // and height, so an image that is not square is stretched to a square.
        val px = DensityUtils.dp2px(sizeDp.toFloat())
        setBounds(0, 0, px, px)
    })

    private fun appendDrawable(drawable: Drawable) = apply {
        val start = builder.length
        // The space is the character the image replaces; start and the length after the append
        // mark exactly that one character, and EXCLUSIVE_EXCLUSIVE keeps text appended later from
        // joining the span.
        builder.append(" ")
        builder.setSpan(ImageSpan(drawable), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun create(): SpannableStringBuilder = builder.also { view.text = it }

    companion object {
        @JvmStatic
        fun with(view: TextView) = SpanUtils(view)
    }
}
