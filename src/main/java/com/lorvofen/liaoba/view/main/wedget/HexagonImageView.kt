package com.lorvofen.liaoba.view.main.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/** An image view whose content is clipped to a regular hexagon with a point at the top. */
class HexagonImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val path = Path()
    private val paddingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }

    /** Fills the hexagon behind the image, so the padding shows as a ring of this colour resource. */
    fun setPaddingColor(colorRes: Int) {
        paddingPaint.color = ContextCompat.getColor(context, colorRes)
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val r = min(w, h) / 2f
        path.reset()
        for (i in 0 until 6) {
            val a = Math.toRadians(60.0 * i - 90)
            val x = w / 2f + r * cos(a).toFloat()
            val y = h / 2f + r * sin(a).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(path)
        canvas.drawPath(path, paddingPaint)
        super.onDraw(canvas)
        canvas.restore()
    }
}
