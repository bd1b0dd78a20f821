/*
 * Draws a full faint ring with an arc over it for progress; the setter clamps the value to 0–100
 * and redraws.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** Ring that fills clockwise from the top as progress goes from 0 to 100. */
class CircleProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 8 * resources.displayMetrics.density
    }
    private val oval = RectF()

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the oval's edge, so insetting by half its width keeps the ring
        // inside the view.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        paint.color = Color.parseColor("#1A8829FE")
        canvas.drawArc(oval, 0f, 360f, false, paint)
        paint.color = Color.parseColor("#8829FE")
        // The arc starts at −90°, the top, and sweeps 3.6° per percent, so 25 sweeps 90°, ending
        // at the right side.
        canvas.drawArc(oval, -90f, progress * 3.6f, false, paint)
    }
}
