/*
 * Passes window insets to every child below Android R and returns them as received, so later
 * children still see the insets an earlier child consumed. From R onward it uses the default
 * FrameLayout dispatch.
 */
package com.lorvofen.feature.live.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.FrameLayout

class FitsSystemWindowsFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    override fun dispatchApplyWindowInsets(insets: WindowInsets): WindowInsets {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Each child gets the same insets object, and its returned value is ignored.
            for (i in 0 until childCount) {
                getChildAt(i).dispatchApplyWindowInsets(insets)
            }
            insets
        } else {
            super.dispatchApplyWindowInsets(insets)
        }
    }

}
