/*
 * Makes a FrameLayout's height follow its width times a ratio read from XML, with the same
 * attribute pass also setting the background's auto-mirroring. Every constructor funnels into
 * loadAttributes before the first measure. onMeasure multiplies the width spec's size by ratio,
 * truncates the result, and substitutes an exact height spec only when that result is nonzero.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tordaza.wagas.R.styleable as StyleAttrs

class RatioFrameLayout : FrameLayout {
    /**
     * Height-to-width factor, 0 by default. Equal assignments return early, and a new value
     * schedules a redraw through postInvalidate.
     */
    var ratio: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            postInvalidate()
        }

    var mMaxWidth: Float = 0f

    constructor(context: Context) : super(context) {
        loadAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }

    fun loadAttributes(context: Context?, attrs: AttributeSet?) {
        // Code-only construction passes null attributes, so nothing is read and ratio stays 0.
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(attrs,
                StyleAttrs.RatioFrameLayout
            )
            ratio = typedArray.getFloat(StyleAttrs.RatioFrameLayout_ratio, 0.0f)
            val isMirror = typedArray.getBoolean(StyleAttrs.RatioFrameLayout_autoMirrored, false)
            // Sets the XML autoMirrored flag on the current background drawable so it can flip for
            // right-to-left layouts. With no background the flag is ignored.
            if (background != null) {
                val drawable = background
                drawable.isAutoMirrored = isMirror
                setBackground(drawable)
            }
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the available width scaled by the ratio; 0 keeps the given height spec
        var height = 0
        // A ratio of 0 passes this check, but 0 times any width is 0, so the given height spec is
        // still used. Width 400 with ratio 0.75 gives an exact height of 300.
        if (ratio >= 0) {
            height = ((MeasureSpec.getSize(widthMeasureSpec)) * ratio).toInt()
        }
        super.onMeasure(widthMeasureSpec,
            if (height != 0) {
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
        )
    }
}
