/*
 * Changes how window insets reach a FrameLayout's children before Android 11; from Android 11 on,
 * the standard dispatch runs.
 */
package com.lorvofen.lib.widget.viewgroup

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

/***
 * Android 11 以下把窗口插入直接逐个分发给子 View
 */
class FitsSystemWindowsFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        //Android 11 以下
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            //遍历子View，逐个分发
            repeat(childCount) {
                // Every child gets the same insets, so one child consuming them cannot stop later
                // siblings from receiving them.
                getChildAt(it).dispatchApplyWindowInsets(insets)
            }
            // Skipping super also skips this layout's own onApplyWindowInsets.
            return insets
        }
        return super.dispatchApplyWindowInsets(insets)
    }

}
