/*
 * Starts a Glide bitmap load in the constructor and swaps the span's drawable when it arrives.
 * getSize widens the line's font metrics so the image fits and reports the current drawable's
 * width, and draw centres the drawable on the text's middle. Because the width is only read at
 * layout, subclasses use onImageLoaded to make the text lay out again.
 */
package app.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * A circular image of size x size px loaded from url, drawn centred on the line; the placeholder
 * shows until the image arrives, which then shows from the next draw on.
 */
open class RemoteImageSpan protected constructor(
    context: Context?,
    url: String?,
    private val size: Int,
    placeholder: Drawable?,
    circle: Boolean,
    private val offsetY: Int
) : ReplacementSpan() {

    /**
     * A missing placeholder becomes a transparent colour drawable, so the span still takes size x
     * size space before the image loads.
     */
    private var drawable: Drawable = (placeholder ?: ColorDrawable(0)).apply { setBounds(0, 0, size, size) }

    constructor(context: Context?, url: String?, size: Int, placeholder: Drawable?) :
            this(context, url, size, placeholder, true, 0)

    init {
        if (context != null && !url.isNullOrEmpty()) {
            // The application context ties the load to the app rather than to a screen's
            // lifecycle.
            val request = Glide.with(context.applicationContext).asBitmap().load(url)
            (if (circle) request.circleCrop() else request).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // A non-circular image keeps its aspect ratio at height size: a 200x100 bitmap
                    // with size 40 gets width 80; a zero height falls back to a square.
                    val width = if (circle || resource.height == 0) size else size * resource.width / resource.height
                    drawable = BitmapDrawable(context.resources, resource).apply { setBounds(0, 0, width, size) }
                    onImageLoaded()
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
    }

    /** Called on the main thread once the image is in place. */
    protected open fun onImageLoaded() {}

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            // Ascent and descent only grow: half the image height either side of the text centre
            // extends them when the image is taller than the text.
            val center = (pfm.descent + pfm.ascent) / 2
            fm.ascent = minOf(pfm.ascent, center - size / 2)
            fm.descent = maxOf(pfm.descent, center + size / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        // The right bound is the width, so the span widens after a wide image loads.
        return drawable.bounds.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fm = paint.fontMetricsInt
        // Text centre measured from the baseline y, minus half the image height, then offsetY
        // moves it down.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2 + offsetY
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
