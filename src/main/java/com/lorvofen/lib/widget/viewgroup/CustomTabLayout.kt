/*
 * Subclasses TabLayout so that each constructor, once the superclass constructor has run,
 * reflectively writes 0 into the field y declared on TabLayout.
 */
package com.lorvofen.lib.widget.viewgroup

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * 自定义 TabLayout
 * 创建时通过反射把 TabLayout 的字段 y 置为0
 *
 */
class CustomTabLayout : TabLayout {
    constructor(context: Context) : super(context) {
        resetTabField()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        resetTabField()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        resetTabField()
    }

    private fun resetTabField() {
        try {
            // getDeclaredField searches only TabLayout's own fields; a missing field or a failed
            // write is caught and printed, so construction still succeeds.
            val field = TabLayout::class.java.getDeclaredField("y")
            field.isAccessible = true
            field.set(this, 0)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
