/*
 * An image span that draws its drawable vertically centred between the line's top and bottom. It
 * holds the drawable through a weak reference, which is refilled from getDrawable when cleared.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class DrawableSpan(drawable: Drawable) : ImageSpan(drawable) {
    private var cachedDrawableRef: WeakReference<Drawable>? = null

    /**
     * 弱引用缓存drawable，失效时重新获取
     */
    private fun getCachedDrawable(): Drawable? {
        var drawable = cachedDrawableRef?.get()
        if (drawable == null) {
            drawable = getDrawable()
            cachedDrawableRef = WeakReference(drawable)
        }
        return drawable
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        getCachedDrawable()?.let { drawable ->
            val rect = drawable.bounds
            // Example: top 0, bottom 40 and a 20 px tall drawable give transY 10, leaving 10 px
            // above and below.
            val transY = top + (bottom - top - rect.height()) / 2f
            canvas.save()
            canvas.translate(x, transY)
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // The width comes from getDrawable directly, not from the cache, and uses bounds.right, so
        // any left offset of the bounds is included.
        val drawable: Drawable = getDrawable()
        return drawable.bounds.right
    }

}
