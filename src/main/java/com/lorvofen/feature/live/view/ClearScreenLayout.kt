/*
 * FrameLayout that moves the registered views horizontally with a 300 ms animation.
 * onInterceptTouchEvent records the down point and claims a move only when it is past the touch
 * slop, more horizontal than vertical, and heads toward the other state. onTouchEvent repeats the
 * distance checks on ACTION_UP and calls slideTo. slideTo flips cleared, animates and notifies the
 * listener.
 */
package com.lorvofen.feature.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Swiping right slides the added views off the screen (cleared); swiping left brings them back
 * (restored). The listener hears each change.
 */
class ClearScreenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface OnSlideClearListener {
        fun onCleared()
        fun onRestored()
    }

    /**
     * Only these views move; other children stay where they are.
     */
    private val clearViews = ArrayList<View>()
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var listener: OnSlideClearListener? = null
    private var downX = 0f
    private var downY = 0f
    /**
     * True while the views are off screen. slideTo compares against it to ignore requests for the
     * current state.
     */
    private var cleared = false

    fun addClearViews(vararg views: View) {
        clearViews.addAll(views)
    }

    fun setOnSlideListener(listener: OnSlideClearListener?) {
        this.listener = listener
    }

    fun restoreWithAnim() {
        slideTo(false)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                // (dx > 0) != cleared allows a rightward move only when not cleared and a leftward
                // one only when cleared. With slop 16, not cleared, dx 40 and dy 10, the move is
                // intercepted; dx -40 is not.
                return clearViews.isNotEmpty() && abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY) && (dx > 0) != cleared
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // downX and downY come from the intercepted ACTION_DOWN. The direction check is not
        // repeated here because slideTo's equality guard covers it.
        if (event.action == MotionEvent.ACTION_UP) {
            val dx = event.x - downX
            if (abs(dx) > touchSlop && abs(dx) > abs(event.y - downY)) slideTo(dx > 0)
        }
        // Consumes every event so the gesture stays with this layout until ACTION_UP.
        return true
    }

    private fun slideTo(clear: Boolean) {
        if (clear == cleared) return
        cleared = clear
        // Clearing shifts each view by the layout's width, just past the right edge; restoring
        // sets translationX back to 0.
        clearViews.forEach { it.animate().translationX(if (clear) width.toFloat() else 0f).setDuration(300).start() }
        if (clear) listener?.onCleared() else listener?.onRestored()
    }
}
