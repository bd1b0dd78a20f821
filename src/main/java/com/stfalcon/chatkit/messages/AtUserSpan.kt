/*
 * Draws a mention as a single replacement span. getSize measures the range at the span's own text
 * size, and draw paints the same range at that size in the accent colour, so the reserved width
 * matches what is drawn.
 */
package com.stfalcon.chatkit.messages

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import com.stfalcon.chatkit.commons.models.AtUser
import com.tordaza.wagas.R
import kotlin.math.roundToInt

/** A mention "@name " in the input, drawn in the accent colour; it keeps the mentioned user. */
class AtUserSpan(context: Context, val atUser: AtUser?, private val textSize: Float) : ReplacementSpan() {
    private val color = ContextCompat.getColor(context, R.color.colorAccent)

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        paint.textSize = textSize
        // The font metrics are filled at this size only when fm is passed, which lets the line
        // height follow the span's size.
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        paint.textSize = textSize
        paint.color = color
        // A null text draws nothing.
        canvas.drawText(text ?: return, start, end, x, y.toFloat(), paint)
    }
}
