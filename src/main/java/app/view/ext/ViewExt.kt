/*
 * Extension helpers for views, text views and image views. They cover compound drawables,
 * mirroring by the default locale's direction, a Long stored under a fixed tag key, and deferred
 * aspect-ratio sizing.
 */
package app.view.ext

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resid.ResIdHolderTwo
import java.util.Locale

fun <T : View> T.mirrorBackground() {
    // Mirroring follows the default locale's direction, not the view's own layout direction.
    background?.setAutoMirrored(isRtl())
}

fun <T : TextView> T.setEndDrawableWithBounds(resId: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
}

fun View.getTagLong(): Long {
    // Returns 0 when no tag is set or the tag is not a Long.
    return getTag(ResIdHolderTwo.resId) as? Long ?: 0L
}

fun <T : TextView> T.setEndDrawable(drawable: Drawable?, mirror: Boolean = false) {
    drawable?.setAutoMirrored(mirror)
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
}

fun isRtl(): Boolean {
    val dir = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
    return dir == View.LAYOUT_DIRECTION_RTL
}

fun <T : View> T.setAspectRatio(ratio: Float) {
    // Ratios of zero or less are ignored and leave the layout unchanged.
    if (ratio <= 0) {
        return
    }
    // Posting defers the resize until the view's queue runs it, after the current layout work.
    this.post { applyAspectRatio(this, ratio) }
}

private fun applyAspectRatio(view: View, ratio: Float) {
    val layoutParams = view.layoutParams
    // Height is the rounded width times the ratio: a width of 200 and a ratio of 0.75 give 150.5,
    // stored as 150.
    layoutParams.height = (view.layoutParams.width * ratio + 0.5F).toInt()
    view.layoutParams = layoutParams
}

fun <T : ImageView> T.mirrorImageDrawable() {
    drawable?.setAutoMirrored(isRtl())
}

fun <T : TextView> T.setAllDrawablesRelative(
    start: Drawable? = null,
    top: Drawable? = null,
    end: Drawable? = null,
    bottom: Drawable? = null
) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
}

fun <T : TextView> T.setStartDrawable(drawable: Drawable?) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

fun <T : TextView> T.setTopDrawable(drawable: Drawable?) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, drawable, null, null)
}

fun View.setTagLong(data: Long) {
    setTag(ResIdHolderTwo.resId, data)
}

fun <T : ImageView> T.setImageDrawableMirrored(drawable: Drawable?, mirror: Boolean) {
    drawable?.setAutoMirrored(mirror)
    this.setImageDrawable(drawable)
}

fun <T : TextView> T.setUnderline() {
    this.paint.also {
        // Adds underline to the existing paint flags, keeping the others.
        it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG
    }
}

fun <T : TextView> T.disableFallbackLineSpacing() {
    // setFallbackLineSpacing exists only from Android P onward, so older versions keep their
    // default spacing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        setFallbackLineSpacing(false)
    }
}
