/*
 * Draws counts dots, each 6 dp across, with gaps one dot wide, and sizes itself to fit; a new
 * count remeasures, a new selection only redraws.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A row of page dots: [setCounts] dots, the one at [setSelectedPosition] drawn white, the rest grey. */
class ColorIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dot = 6 * resources.displayMetrics.density
    private var counts = 0
    private var selected = 0

    fun setCounts(counts: Int) {
        this.counts = counts
        requestLayout()
        invalidate()
    }

    fun setSelectedPosition(position: Int) {
        selected = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spans 2·counts−1 dots: 3 dots at density 2 (12 px dots) measure 60 px, and 0
        // dots measure 0.
        setMeasuredDimension(resolveSize((dot * (2 * counts - 1).coerceAtLeast(0)).toInt(), widthMeasureSpec), resolveSize(dot.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until counts) {
            paint.color = if (i == selected) Color.WHITE else Color.GRAY
            // Dot i is centred at half a dot plus 2i dots; a selected index outside 0..counts−1
            // leaves every dot grey.
            canvas.drawCircle(dot / 2 + i * 2 * dot, height / 2f, dot / 2, paint)
        }
    }
}
