/*
 * Draws an outline over a text view's text. A private stroke Paint copies the text paint's size,
 * alignment, locale and typeface once during construction, and takes its color and width from XML.
 * onDraw lets the normal text draw first, then strokes the same string at the left compound
 * padding on the baseline.
 */
package com.lorvofen.lib.widget.textview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tordaza.wagas.R.styleable as StyleAttrs

class StrokedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Inside this class, paint names this field, while getPaint() reaches the text view's own
     * paint.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Sets color and width first; the init block then sets the style and copies the text
        // metrics.
        loadAttributes(context, attrs)
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        // These values are copied once. A later change to the view's text size or typeface is not
        // carried over to the stroke paint.
        paint.textSize = getPaint().textSize
        paint.textAlign = getPaint().textAlign
        paint.textLocale = getPaint().textLocale
        paint.typeface = getPaint().typeface
        // Draws the view into a hardware layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, StyleAttrs.StrokedTextView)
            // Missing attributes give color 0, which is fully transparent, and a stroke width of
            // 0.
            paint.color = typedArray.getColor(StyleAttrs.StrokedTextView_strokeColor, 0)
            paint.strokeWidth = typedArray.getDimension(StyleAttrs.StrokedTextView_strokeWidth, 0f)
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is drawn after the regular text so the outline sits on top of the fill.
        super.onDraw(canvas)
        // Outline drawn over the regular text
        canvas.drawText(
            text.toString(),
            compoundPaddingLeft.toFloat(),
            baseline.toFloat(),
            paint
        )
    }
}
