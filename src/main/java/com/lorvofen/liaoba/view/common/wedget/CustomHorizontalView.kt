/*
 * Lays out a content child and a trailing child that sits just past the view's end edge, and lets
 * horizontal overscroll slide the trailing child into sight. Overscroll comes from two places:
 * leftover distance from a nested-scrolling child through onNestedScroll, and finger movement in
 * dispatchTouchEvent once an overscroll is under way. Both add to totalUnconsumed and move the
 * Scroller, and computeScroll turns the Scroller's position into scrollTo calls. Each change to
 * totalUnconsumed checks whether the pull has reached the trailing width. When the nested scroll
 * stops, the sum is cleared and the view animates back to offset zero.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Scroller
import androidx.core.view.NestedScrollingParent
import androidx.core.view.NestedScrollingParentHelper
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import kotlin.properties.ObservableProperty

class CustomHorizontalView : ViewGroup, NestedScrollingParent {

    /**
     * 菜单View
     */
    private var contentView: View? = null

    /**
     * 尾部菜单View
     */
    private var trailingView: View? = null

    /**
     * 滑动触发加载更多时的回调监听
     */
    private var loadMoreListener: OnLoadMoreListener2? = null

    /**
     * Records the accepted nested scroll axes so that getNestedScrollAxes can report them.
     */
    private val parentHelper = NestedScrollingParentHelper(this)
    /**
     * Holds the target offset. scrollHorizontally and scrollWithDuration start each animation from
     * its final position, so successive calls add up even while an earlier animation is still
     * running.
     */
    private val scroller = Scroller(context)

    /**
     * Gates the load-more callback. Assigning the value it already has does nothing, and any real
     * change invalidates the view.
     */
    var isLoadMoreEnable: Boolean
        by object : ObservableProperty<Boolean>(false) {
            override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Boolean, newValue: Boolean) {
                if (oldValue == newValue) return
                invalidate()
            }
        }

    /**
     * Running sum of every amount passed to scrollHorizontally, cleared when a nested scroll
     * stops.
     */
    var temp: Int = 0
    /**
     * Signed overscroll distance: positive scrolls toward the trailing view in left-to-right
     * layout. onNestedScroll and dispatchTouchEvent change it, and each assignment runs the check
     * below.
     */
    private var totalUnconsumed: Int
            by object : ObservableProperty<Int>(0) {
                override fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: Int, newValue: Int) {
                    // Nothing can trigger until a trailing view exists and has been laid out with
                    // a width.
                    if (trailingView == null) return
                    if (trailingWidth == 0) return
                    var newConsumed = newValue
                    // In RTL the trailing view lies left of zero, so a negative pull is flipped
                    // before it is compared with the width.
                    if (isRtl) {
                        newConsumed = -newValue
                    }
                    // While load-more is enabled, it fires once the pull comes within 10 px of the
                    // full trailing width; e.g. a width of 240 triggers at 230 or more.
                    if (isLoadMoreEnable && newConsumed >= trailingWidth - 10) {
                        // The check runs on every assignment, so the listener is called again on
                        // each further change that stays at or above the threshold.
                        loadMoreListener?.onLoadMore()
                        // A synthetic ACTION_UP sent through this view's own dispatchTouchEvent
                        // clears lastTouchX and passes a release on to the children.
                        val upEvent = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0F, 0F, 0)
                        dispatchTouchEvent(upEvent)
                        upEvent.recycle()
                    }
                }
            }

    /**
     * Finger x at the last MOVE that produced a usable offset; reset to 0 on UP and CANCEL.
     */
    private var lastTouchX = 0F
    private var isRtl = false

    /**
     * 尾部菜单宽度
     */
    private var trailingWidth = 0


    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * 滑动加载更多监听器
     */
    fun setOnLoadMoreListener(listener: () -> Unit) {
        // Wraps the lambda and replaces any earlier listener.
        loadMoreListener = LoadMoreCallback(listener)
    }


    ///////////////////////////////////////////////////////////////////////////
    // NestedScrollingParent implement
    ///////////////////////////////////////////////////////////////////////////

    override fun canScrollHorizontally(direction: Int): Boolean {
        // Reports itself as scrollable in both directions, whatever the current offset.
        return true
    }

    override fun getNestedScrollAxes(): Int {
        return parentHelper.nestedScrollAxes
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        parentHelper.onNestedScrollAccepted(child, target, axes)
        super.onNestedScrollAccepted(child, target, axes)
    }

    /**
     * Consumes nothing first, so the child scrolls before this view and only the child's leftover
     * reaches onNestedScroll.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Only nested scrolls that include the horizontal axis are taken up.
        return (axes and View.SCROLL_AXIS_HORIZONTAL) != 0
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        // Only leftover horizontal distance counts. For example, a child at its end that consumes
        // none of dx 12 adds 12 to totalUnconsumed and moves this view's target 12 px further.
        if (dxUnconsumed != 0) {
            totalUnconsumed += dxUnconsumed
            scrollHorizontally(dxUnconsumed)
        }
    }

    override fun onStopNestedScroll(child: View) {
        parentHelper.onStopNestedScroll(child)
        // Clearing the sum means the next touch MOVE goes straight to the children.
        totalUnconsumed = 0
        temp = 0
        // Animates back to offset 0 over 500 ms from wherever the scroller was heading.
        resetScroll(500)
    }

    override fun computeScroll() {
        // While an animation runs, each frame applies the scroller's position and requests another
        // frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
        super.computeScroll()
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams {
        // addView(child, width, height) builds its params here, so the ImageView added in
        // onAttachedToWindow also gets this class's LayoutParams, which onMeasure casts to.
        return LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?): ViewGroup.LayoutParams {
        return LayoutParams(p)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        // Params of any other type are converted through generateLayoutParams(p), which keeps the
        // cast in onMeasure valid.
        return p is LayoutParams
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            // Outside edit mode, isRtl takes the value of ResourceUtils.isRtl(). It decides on
            // which side the trailing view is laid out.
            isRtl = ResourceUtils.isRtl()
        }
        if (childCount == 0) return
        if (isInEditMode) return
        if (childCount > 0) {
            contentView = getChildAt(0)
        }
        // Child 0 is the content and child 1 the trailing view. Without a second child, an
        // ImageView 80 dp wide and full height is added as the trailing view.
        if (childCount > 1) {
            trailingView = getChildAt(1)
        } else {
            //未配置尾部View
            trailingView = ImageView(context)
            addView(trailingView, DensityUtils.dp2px(80f), ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflation accepts at most two children.
        if (childCount > 2) {//两个以上的子控件，那么直接抛出异常
            throw RuntimeException("Most only one view")
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // A child that is neither the content nor the trailing view, as in edit mode where neither
        // is set, is laid out with zero bounds.
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            val lp = child.layoutParams as MarginLayoutParams
            var left = 0
            var top = 0
            var right = 0
            var bottom = 0
            if (contentView != null && child == contentView) {
                left = paddingStart + lp.marginStart
                // For example, a 200 px tall view with a 120 px child places the child from 40 to
                // 160.
                top = (b - t) / 2 - child.measuredHeight / 2//垂直居中
                right = left + child.measuredWidth
                bottom = top + child.measuredHeight
            }
            if (trailingView != null && child == trailingView) {
                // The trailing width is only known after measuring, and the load-more threshold
                // reads it from here.
                trailingWidth = child.measuredWidth
                // Places the trailing view fully outside the visible area so that scrolling by its
                // width reveals it. For example, with a view 1080 wide and a trailing view 240
                // wide, it spans 1080 to 1320, or -240 to 0 in RTL.
                left = if (isRtl) {
                    -trailingWidth
                } else {
                    measuredWidth
                }
                top = paddingTop
                right = left + trailingWidth
                bottom = top + child.measuredHeight
            }
            child.layout(left, top, right, bottom)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width starts at minimumWidth and adds each child's width. Height comes only from the
        // suggested minimum height and the spec, not from the children.
        var totalWidth = minimumWidth
        for (index in 0 until childCount) {

            val child = getChildAt(index)
            val lp: ViewGroup.MarginLayoutParams = child.layoutParams as LayoutParams
            val childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(
                widthMeasureSpec,
                paddingStart + paddingEnd + lp.leftMargin + lp.rightMargin, lp.width
            )
            val childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin, lp.height
            )
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            // Each child's width is added to the requested width, so the requested width grows with
            // both children.
            totalWidth += child.measuredWidth
        }
        setMeasuredDimension(
            View.resolveSize(totalWidth, widthMeasureSpec),
            View.resolveSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        return super.onNestedPreFling(target, velocityX, velocityY)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Never intercepts, because overscroll is handled in dispatchTouchEvent before children
        // see the event.
        return false
    }


    /**
     * Adds scrollY to the scroller's target with the Scroller's default duration. Zero starts
     * nothing and returns false.
     */
    private fun scrollHorizontally(scrollY: Int): Boolean {
        temp += scrollY
        if (scrollY == 0) {
            return false
        }
        scroller.startScroll(scroller.finalX, scroller.finalY, scrollY, 0)
        invalidate()
        return true
    }

    private fun resetScroll(duration: Int) {
        // Moving by the negated final position brings the target back to (0, 0). A duration of 0
        // lands there on the next computeScroll.
        scrollWithDuration(-scroller.finalX, -scroller.finalY, duration)
    }

    private fun scrollWithDuration(dx: Int, dy: Int, duration: Int) {
        scroller.startScroll(scroller.finalX, scroller.finalY, dx, dy, duration)
        invalidate()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                val cond = 0.45f
                // Finger travel is damped. For example, a move from x 100 to 90 gives (100 - 90 -
                // 0.5) * 0.45 = 4.275, truncated to 4. A move to the left gives a positive offset.
                val offset = ((lastTouchX - ev.x - 0.5f) * cond).toInt()
                // A move too small to give a whole pixel is dropped without updating lastTouchX,
                // so small moves add up until they count. Such an event does not reach the
                // children.
                if (kotlin.math.abs(offset) < 1) {
                    return false
                }
                lastTouchX = ev.x
                // While an overscroll is under way, the finger moves this view and the children
                // get nothing. Once the sum reaches 0 or crosses it, the sum is clamped to 0, the
                // view snaps to offset 0 and the children receive events again.
                if (totalUnconsumed > 0) {
                    totalUnconsumed += offset
                    if (totalUnconsumed <= 0) {
                        totalUnconsumed = 0
                        resetScroll(0)
                        return super.dispatchTouchEvent(ev)
                    } else {
                        scrollHorizontally(offset)
                        return false
                    }
                } else if (totalUnconsumed < 0) {
                    totalUnconsumed += offset
                    if (totalUnconsumed >= 0) {
                        totalUnconsumed = 0
                        resetScroll(0)
                        return super.dispatchTouchEvent(ev)
                    } else {
                        scrollHorizontally(offset)
                        return false
                    }
                } else {
                    // With no overscroll, the event passes to the children unchanged.
                    return super.dispatchTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_POINTER_DOWN -> super.dispatchTouchEvent(ev)
            MotionEvent.ACTION_POINTER_UP -> super.dispatchTouchEvent(ev)
            MotionEvent.ACTION_CANCEL -> {
                lastTouchX = 0f
                return super.dispatchTouchEvent(ev)
            }
            MotionEvent.ACTION_UP -> {
                lastTouchX = 0f
                return super.dispatchTouchEvent(ev)
            }
            else -> super.dispatchTouchEvent(ev)
        }

    }

    /**
     * Plain margin params; their type is what checkLayoutParams looks for.
     */
    class LayoutParams : MarginLayoutParams {

        constructor(c: Context?, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    /**
     * Implemented by LoadMoreCallback, which setOnLoadMoreListener builds from a lambda.
     */
    interface OnLoadMoreListener2 {

        /**
         * 滑动触发加载更多时的回调
         */
        fun onLoadMore()

    }
}
