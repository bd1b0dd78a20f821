/*
 * Gives a CardView a height derived from its width times a ratio read from XML. Each constructor
 * hands its attributes to loadAttributes, which sets ratio and the background's auto-mirroring.
 * onMeasure then turns the width spec's size into an exact height spec whenever the product
 * truncates to a nonzero value. Otherwise the parent's height spec passes through unchanged.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.tordaza.wagas.R.styleable as StyleAttrs

class RatioCardView : CardView {
    /**
     * Height-to-width factor, 0 by default. Assigning the value it already holds returns early,
     * and a new value only schedules a redraw through postInvalidate.
     */
    var ratio: Float = 0f
        set(value) {
            if (field == value) return
            field = value
            postInvalidate()
        }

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
        // With no attribute set, as in code-only construction, ratio stays 0 and the background is
        // left untouched.
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(attrs,
                StyleAttrs.RatioCardView
            )
            ratio = typedArray.getFloat(StyleAttrs.RatioCardView_ratio, 0.0f)
            val isMirror = typedArray.getBoolean(StyleAttrs.RatioCardView_autoMirrored, false)
            // Applies the autoMirrored flag to the background already set, so it can flip in
            // right-to-left layouts. Without a background the flag is read but has no effect.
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
        // Worked example: a width size of 300 with ratio 0.5 gives an exact height of 150. A ratio
        // of 0.001 gives 0.3, which truncates to 0, so the parent's spec is kept.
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
