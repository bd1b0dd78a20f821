/*
 * Makes a RelativeLayout's height follow its width times a ratio read from XML. The constructors
 * accept a nullable Context and forward it to loadAttributes, which skips reading when either the
 * context or the attributes are null. onMeasure forces an exact height when the truncated product
 * is nonzero.
 */
package com.lorvofen.lib.widget.ratioview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.tordaza.wagas.R.styleable as StyleAttrs

class RatioRelativeLayout : RelativeLayout {
    /**
     * A plain property with no change hook: assigning it neither redraws nor remeasures by itself,
     * and the new value is used at the next measure pass.
     */
    var ratio: Float = 0f

    constructor(context: Context?) : super(context) {
        loadAttributes(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }

    fun loadAttributes(context: Context?, attrs: AttributeSet?) {
        // A null context or null attributes leave ratio at 0.
        if (attrs != null && context != null) {
            val typedArray = context.obtainStyledAttributes(attrs,
                StyleAttrs.RatioRelativeLayout
            )
            ratio = typedArray.getFloat(StyleAttrs.RatioRelativeLayout_ratio, 0.0f)
            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the available width scaled by the ratio; 0 keeps the given height spec
        var height = 0

        // Width 200 with ratio 1.5 gives an exact height of 300. Ratio 0 skips the calculation, so
        // the parent's height spec is used as given.
        if (ratio != 0f) {
            height = (MeasureSpec.getSize(widthMeasureSpec) * ratio).toInt()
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
