/*
 * Each event looks up the nearest ViewPager2 ancestor and tests only the first child. On the down
 * event the host claims the gesture from every parent. Once a move passes the slop, it hands the
 * gesture back when the move is mostly across the pager's direction. When the move is along that
 * direction, it keeps the gesture only while the child can still scroll the way the finger goes.
 * If there is no pager, or the child cannot scroll either way, plain FrameLayout behaviour
 * applies.
 */
package com.lorvofen.liaoba.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrolling child inside a ViewPager2 page: while the child can still scroll in the
 * pager's direction, the pager is kept from taking the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f

    /**
     * The parents are walked again on each access. The result is null when no ViewPager2 is found.
     */
    private val parentPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    fun setScrollTouchSlop(slop: Int) {
        touchSlop = slop
    }

    private fun childCanScroll(orientation: Int, delta: Float): Boolean {
        val child = getChildAt(0) ?: return false
        // The scroll direction is opposite to the finger's movement. A finger moving left
        // (delta<0) gives direction 1, which checks whether the content can still scroll forward.
        val direction = -delta.sign.toInt()
        return if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) child.canScrollHorizontally(direction)
        else child.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val orientation = parentPager?.orientation ?: return super.onInterceptTouchEvent(e)
        if (!childCanScroll(orientation, -1f) && !childCanScroll(orientation, 1f)) return super.onInterceptTouchEvent(e)
        if (e.action == MotionEvent.ACTION_DOWN) {
            startX = e.x
            startY = e.y
            // Parents are blocked at once, so the pager cannot take the gesture before the slop
            // decides it.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - startX
            val dy = e.y - startY
            val horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
            val along = if (horizontal) dx else dy
            val across = if (horizontal) dy else dx
            if (along.absoluteValue > touchSlop || across.absoluteValue > touchSlop) {
                // In a horizontal pager with a slop of 16, dx=5 and dy=30 count as a cross move,
                // and the parents may intercept again.
                if (across.absoluteValue > along.absoluteValue) {
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // For along=-40, the parents stay blocked while the child can scroll forward.
                    // Once the child reaches its end, the pager gets the gesture.
                    parent.requestDisallowInterceptTouchEvent(childCanScroll(orientation, along))
                }
            }
        }
        // The host never intercepts for itself. It only steers its parents through
        // requestDisallowInterceptTouchEvent.
        return super.onInterceptTouchEvent(e)
    }
}
