/*
 * Replaces a text range with a badge. The text is measured with the span's own 9sp paint, a bitmap
 * of the background sized to the text plus padding is drawn vertically centred, and the text is
 * drawn over it in the line paint's colour. getSize reports only the width and leaves the font
 * metrics unchanged.
 */
package app.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import androidx.core.graphics.drawable.toBitmap
import com.lorvofen.feature.live.utils.ScreenUtils

/**
 * 带背景的文字
 *
 * @constructor 创建[TextBadgeSpan]
 * @param[background] 背景
 * @param[horizontalPadding] 文字左右补齐间隔
 * @param[verticalPadding] 文字上下补齐间隔
 */
class TextBadgeSpan(
    private val background: Drawable,
    private val horizontalPadding: Int,
    private val verticalPadding: Int
) : ReplacementSpan() {

    private val textPaint = Paint().apply {
        this.textSize = ScreenUtils.getSp(9)
        this.isAntiAlias = true
        this.style = Paint.Style.FILL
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
        text?.subSequence(start, end)?.let {
            canvas.save()

            val rect = Rect()
            // The bounds size the bitmap and the centring, while getSize uses measureText, so the
            // reserved width and the drawn width can differ.
            textPaint.getTextBounds(it.toString(), 0, it.length, rect)

            // Example: text bounds of 30x10 with horizontalPadding 4 and verticalPadding 2 give a
            // 38x14 bitmap. With top 0 and bottom 20, transY is 5 and the bitmap's top lands at 3.
            val bmp = background.toBitmap(rect.width() + horizontalPadding * 2, rect.height() + verticalPadding * 2)
            val transY = top + (bottom - top - rect.height()) / 2f
            canvas.drawBitmap(bmp, x, transY - verticalPadding.toFloat(), paint)

            textPaint.color = paint.color
            // The baseline sits verticalPadding plus the font descent above the line bottom and is
            // not derived from transY.
            canvas.drawText(
                it.toString(),
                x + horizontalPadding,
                bottom - verticalPadding.toFloat() - textPaint.fontMetrics.descent,
                textPaint
            )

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
        return text?.let {
            // Null text reserves no width.
            textPaint.measureText(it.subSequence(start, end).toString()).toInt() + horizontalPadding * 2
        } ?: 0
    }

}
