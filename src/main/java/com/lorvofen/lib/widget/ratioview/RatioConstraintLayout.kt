/*
 * Sizes a ConstraintLayout so its height follows its width times a ratio taken from XML. The
 * constructors read ratio through loadAttributes. onMeasure forces an exact height from the width
 * spec's size when the rounded result is nonzero, and leaves the height spec alone otherwise.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.tordaza.wagas.R.styleable as StyleAttrs

class RatioConstraintLayout: ConstraintLayout {
    /**
     * Height-to-width factor, 0 by default. Equal assignments return early, and changes call
     * postInvalidate.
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
        // Without attributes or a context, ratio keeps its default of 0.
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(attrs,
                StyleAttrs.RatioConstraintLayout
            )
            ratio = typedArray.getFloat(StyleAttrs.RatioConstraintLayout_ratio, 0.0f)
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the available width scaled by the ratio, rounded; 0 keeps the given height spec
        var height = 0
        // Adding 0.5 before toInt rounds positive results to the nearest pixel. Width 301 with
        // ratio 0.5 gives 150.5 + 0.5 = 151, where plain truncation would give 150.
        if (ratio != 0f) {
            height = (MeasureSpec.getSize(widthMeasureSpec) * ratio + 0.5f).toInt()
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
