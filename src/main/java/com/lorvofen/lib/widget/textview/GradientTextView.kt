/*
 * Paints a text view's glyphs with a two-color linear gradient whose colors and direction come
 * from XML. loadAttributes splits a comma-separated colors string into trimmed entries and reads a
 * direction code. onSizeChanged then installs a LinearGradient shader on the text paint spanning
 * the measured width or height, so the gradient is rebuilt whenever the size changes. Only the
 * first two colors are ever used as gradient stops.
 */
package com.lorvofen.lib.widget.textview

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.tordaza.wagas.R.styleable as StyleAttrs
import java.util.Locale

class GradientTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Color strings in XML order, each trimmed, or null when the attribute is absent or empty.
     * They are parsed only when the shader is built, so a string Color.parseColor rejects throws
     * then, not at inflation.
     */
    private var colors: List<String>? = null
    /**
     * 0 selects a horizontal gradient and 1 a vertical one. Any other value leaves the paint's
     * shader as it was.
     */
    private var gradientDirection: Int = 0

    init {
        loadAttributes(context, attrs)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.apply {
            val typedArray = context.obtainStyledAttributes(this, StyleAttrs.GradientTextView)
            // For example, "#FF0000 , #00FF00" becomes two entries. An empty string is dropped by
            // the takeIf, so colors stays null.
            typedArray.getString(StyleAttrs.GradientTextView_colors)
                .takeIf { !it.isNullOrEmpty() }
                ?.run { colors = this.split(",").map { it.trim() } }
            gradientDirection = typedArray.getInt(StyleAttrs.GradientTextView_direction, 0)
            typedArray.recycle()
        }
    }

    /**
     * Resolves one gradient stop. A negative index or a null list gives transparent, and an index
     * past the end falls back to the first entry, so with a single color both stops match and the
     * text is one solid color.
     */
    private fun getColorAt(index: Int): Int {
        colors?.let { colors ->
            if (index < 0) {
                return Color.TRANSPARENT
            }
            if (index < colors.size) {
                return Color.parseColor(colors[index])
            }
            if (colors.isNotEmpty()) {
                return Color.parseColor(colors[0])
            }
        }
        return Color.TRANSPARENT
    }

    /**
     * The direction comes from the default locale, not from the view's own layout direction.
     */
    private fun isRtl() =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // With no colors the shader is not set and the text keeps its normal color.
        if (!colors.isNullOrEmpty()) {
            when (gradientDirection) {
                0 -> {
                    // In right-to-left locales the gradient runs from the right edge to the left,
                    // so the first color still sits at the start of the text.
                    if (isRtl()) {
                        paint.shader = LinearGradient(
                            measuredWidth.toFloat(),
                            0f,
                            0f,
                            0f,
                            getColorAt(0),
                            getColorAt(1),
                            Shader.TileMode.CLAMP
                        )
                    } else {
                        paint.shader = LinearGradient(
                            0f,
                            0f,
                            measuredWidth.toFloat(),
                            0f,
                            getColorAt(0),
                            getColorAt(1),
                            Shader.TileMode.CLAMP
                        )
                    }
                }

                // The vertical gradient runs from the top to the measured height in every locale.
                1 -> paint.shader = LinearGradient(
                    0f,
                    0f,
                    0f,
                    measuredHeight.toFloat(),
                    getColorAt(0),
                    getColorAt(1),
                    Shader.TileMode.CLAMP
                )
            }
        }
    }
}
