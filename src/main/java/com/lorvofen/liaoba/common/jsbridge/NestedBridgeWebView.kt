/*
 * Keeps touch gestures inside this web view instead of letting a scrolling parent take them,
 * except for clear horizontal swipes. On press it records the start point and asks the parent not
 * to intercept. Each move compares the total travel since the press, and gives control back to the
 * parent only when the drag is mostly horizontal and longer than 80dp. Lift or cancel releases the
 * parent, and every event still goes on to the normal dispatch.
 */
package com.lorvofen.liaoba.common.jsbridge

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import util.DimenUtils

class NestedBridgeWebView : BridgeWebView {

    /**
     * Start point in pixels, set only on ACTION_DOWN, so the offsets in ACTION_MOVE measure total
     * travel from the press, not the step since the last move.
     */
    private var lastX = 0
    private var lastY = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x.toInt()
                lastY = event.y.toInt()
                // 按下的时候，拒绝外部拦截事件
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: a drag from (100,100) to (400,150) gives offsetX 300 and offsetY 50, so
                // the parent can intercept only if 300 px is more than dp2px(80).
                val offsetX = Math.abs(event.x.toInt() - lastX)
                val offsetY = Math.abs(event.y.toInt() - lastY)
                if (offsetX > offsetY) {
                    // 横向滑动超过了一定的距离将事件传递给外部，由外部拦截
                    if (offsetX > DimenUtils.dp2px(80f)) {
                        parent?.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    // 纵向滑动，拒绝外部拦截事件
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
