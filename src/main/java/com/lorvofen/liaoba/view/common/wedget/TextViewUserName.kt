/*
 * Colors a user name by VIP level through a horizontal LinearGradient set as the text paint's
 * shader, where a solid color is a gradient of two equal colors. applyVipStyle picks colorArray
 * from the VIP level, from defaultColor or from the two companion colors. updateGradient rebuilds
 * the shader once onSizeChanged has supplied a width.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import com.lorvofen.liaoba.common.utils.ColorUtil
import com.lorvofen.liaoba.common.widget.VIPGlareTextView
import com.tordaza.wagas.R
import app.view.ext.disableFallbackLineSpacing

class TextViewUserName : VIPGlareTextView {
    private var viewWidth = 0
    private var paint: Paint? = null
    private var gradient: LinearGradient? = null
    private var useDefaultColors = false
    private var vipLevel = 0
    /**
     * Fallback for unknown VIP levels and for when VIP colors are hidden; setTextColor and the XML
     * attribute replace it.
     */
    private var defaultColor = Color.parseColor("#000000");

    companion object {
        private val defaultColors = intArrayOf(
            Color.parseColor("#ffd000"),
            Color.parseColor("#ff6e02")
        )
    }

    var colorArray = intArrayOf(
        defaultColor,
        defaultColor
    )
    /**
     * Gradient stops at the start and end of the width, one for each entry of colorArray.
     */
    var pointsArray = floatArrayOf(0f, 1f)

    private var showVipTvColor = true;

    private fun updateGradient() {
        if (shouldUseGradient()) {
            return
        }
        // Without a width the shader is left as it was; onSizeChanged calls this again once the
        // view has one.
        if (viewWidth > 0) {
            paint = getPaint()
            gradient = LinearGradient(
                0f,
                0f,
                viewWidth.toFloat(),
                0f,
                this.colorArray,
                pointsArray,
                Shader.TileMode.CLAMP
            )
            paint?.shader = gradient
        }
    }

    private fun setDefTvColor(color: Int) {
        defaultColor = color;
        colorArray = intArrayOf(
            color,
            color
        )
    }

    /**
     * While this returns true, [updateGradient] leaves the paint's shader untouched.
     */
    override fun shouldUseGradient(): Boolean {
        return super.shouldUseGradient() && !useDefaultColors
    }

    /**
     * Updates the view's appearance based on VIP level and whether default colors should be used.
     */
    fun applyVipStyle(vipLevel: Int, useDefaultColors: Boolean) {
        setMColorFulVipLevel(vipLevel)
        this.vipLevel = vipLevel
        this.useDefaultColors = useDefaultColors
        // Levels 1 to 5 map to app color resources, and any other level, or showVipTvColor set to
        // false, falls back to defaultColor; useDefaultColors overrides both with the two
        // companion colors.
        colorArray = if (useDefaultColors) {
            defaultColors
        } else {
            val color = if (!showVipTvColor) {
                defaultColor
            } else {
                when (vipLevel) {
                    1 -> ColorUtil.getColorFromApp(R.color.text_vip1)
                    2 -> ColorUtil.getColorFromApp(R.color.text_vip2)
                    3 -> ColorUtil.getColorFromApp(R.color.text_vip3)
                    4 -> ColorUtil.getColorFromApp(R.color.text_vip4)
                    5 -> ColorUtil.getColorFromApp(R.color.text_vip5)
                    else -> defaultColor
                }
            }
            intArrayOf(color, color)
        }

        updateGradient()
        postInvalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the first nonzero measured width is kept, so the gradient spans the width from the
        // first layout and later size changes do not rebuild it.
        if (viewWidth == 0) {
            viewWidth = measuredWidth
            updateGradient()
        }
    }

    /**
     * Rebuilds the gradient with the new color, because a shader on the paint takes precedence
     * over the plain text color.
     */
    override fun setTextColor(color: Int) {
        setDefTvColor(color);
        colorArray = intArrayOf(defaultColor, defaultColor)
        updateGradient()
        super.setTextColor(color)
    }

    fun setNameStyle(vipLevel: Int){
        applyVipStyle(vipLevel, false)
    }

    /**
     * Takes effect only at the next applyVipStyle call.
     */
    fun setShowVipTvColor(showVipTvColor: Boolean) {
        this.showVipTvColor = showVipTvColor
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Reads the first attribute of the TextViewUserName styleable as the default color, black
        // when absent.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, com.lorvofen.liaoba.R.styleable.TextViewUserName
            )
            setDefTvColor(
                typedArray.getColor(
                    0,
                    Color.BLACK
                )
            )
            typedArray.recycle()
        }
        disableFallbackLineSpacing()
    }
}
