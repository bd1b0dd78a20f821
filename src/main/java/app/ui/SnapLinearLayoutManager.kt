/*
 * Smooth scroller that, when scrolling vertically, aligns its target with the end of the list, or
 * with the start when reverseSnap is true.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 自定义的 LinearSmoothScroller，可指定垂直方向平滑滚动时的对齐方式
 */
class SnapLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    private var reverseSnap: Boolean = false
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int {
        return if (reverseSnap) SNAP_TO_START else SNAP_TO_END
    }
}
