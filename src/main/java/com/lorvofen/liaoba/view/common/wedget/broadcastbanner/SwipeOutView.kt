/*
 * A frame layout that lets the user drag all of its children sideways, then either slides them
 * off-screen or springs them back. onInterceptTouchEvent takes over the gesture once horizontal
 * travel beats both the touch slop and the vertical travel. onTouchEvent then moves the children
 * with the finger and, on release, compares swipeX with swipeThreshold to choose settleSwipe or
 * resetPosition. Both paths run through animateTranslation, which keeps a single ValueAnimator and
 * feeds each frame to translateChildren. onSwipedListener hears when a swipe-out starts and ends,
 * and it is cleared on detach.
 */
package com.lorvofen.liaoba.view.common.wedget.broadcastbanner

import util.DimenUtils
import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.absoluteValue

class SwipeOutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tag = "SwipeOutView"

    /**
     * A release with |swipeX| at or past this pixel distance slides the children out; a shorter
     * drag springs them back.
     */
    private val swipeThreshold = DimenUtils.dp2px(40f)

    /**
     * Horizontal movement must exceed this many pixels before a drag counts as a swipe.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * At most one animator is kept; its listeners are stripped and it is cancelled before a new
     * one replaces it.
     */
    private var animator: ValueAnimator? = null
    var onSwipedListener: ((mode: Int) -> Unit)? = null // 0：滑出动画开始，1：滑出动画结束

    /**
     * Set in onInterceptTouchEvent and read in onTouchEvent to get drag deltas from the touch-down
     * point.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Last offset applied during a drag, which becomes the start value of the settle or
     * spring-back animation.
     */
    private var swipeX = 0f
    private var swipeY = 0f
    private var swiping = false


    companion object {
        private class SwipeOutAnimatorListener(
            private val resetState: Boolean,
            private val view: SwipeOutView
        ) : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            /**
             * Only swipe-out animations (resetState true) report the end with 1; spring-backs
             * report nothing.
             */
            override fun onAnimationEnd(animation: Animator) {
                if (resetState) {
                    view.onSwipedListener?.invoke(1)
                }
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        }

        private fun applyAnimatedValue(
            view: SwipeOutView,
            animation: ValueAnimator
        ) {
            (animation.animatedValue as Float).let {
                view.translateChildren(it)
            }
        }
    }

    private fun animateTranslation(
        duration: Long,
        from: Float,
        to: Float,
        resetState: Boolean = false,
    ) {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise report 1 for an interrupted swipe.
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()

        animator = ValueAnimator.ofFloat(from, to).apply {
            setDuration(duration)
            interpolator = AccelerateInterpolator()
            addListener(SwipeOutAnimatorListener(resetState, this@SwipeOutView))
            addUpdateListener {
                applyAnimatedValue(this@SwipeOutView, it)
            }
        }

        // The start is reported before the animator begins, so the listener hears 0 before any
        // frame is drawn.
        if (resetState) {
            onSwipedListener?.invoke(0)
        }
        animator?.start()
    }

    private fun settleSwipe() {
        // Without a measured width there is no off-screen target, so nothing animates.
        if (width <= 0) return

        // The direction follows the drag's sign: swipeX = -60 on a 300 px wide view animates -60
        // to -300 over 200 ms.
        val swipeTo = if (swipeX < 0f) -width else width
        animateTranslation(200, swipeX, swipeTo.toFloat(), true)
    }

    private fun translateChildren(swipeX: Float) {
        if (childCount == 0) return
        for (i in 0 until childCount) {
            getChildAt(i)?.translationX = swipeX
        }
    }

    /**
     * With animation it moves from the last swipeX to 0 over 100 ms and calls no listener;
     * otherwise it snaps back at once.
     */
    fun resetPosition(withAnimation: Boolean) {
        if (withAnimation) {
            animateTranslation(100, swipeX, 0f)
        } else {
            translateChildren(0f)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the listener and stopping the animator ensures no callbacks or frames arrive
        // after detach.
        onSwipedListener = null
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new gesture forgets the previous swipe decision.
                swiping = false
                downX = event.x
                downY = event.y
                super.onInterceptTouchEvent(event)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(event.x - downX)
                val dy = abs(event.y - downY)

                // With a slop of 8, a move of dx 20, dy 5 is intercepted, while dx 20, dy 30 stays
                // with the child.
                if (dx > touchSlop && dx > dy) {
                    swiping = true
                    true
                } else {
                    swiping = false
                    super.onInterceptTouchEvent(event)
                }
            }

            // Up or cancel is consumed only when the gesture had become a swipe.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                downX = 0f
                downY = 0f
                if (swiping) {
                    true
                } else {
                    super.onInterceptTouchEvent(event)
                }
            }

            else -> super.onInterceptTouchEvent(event)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                // The delta keeps its sign so the children follow the finger left or right.
                val dx = event.x - downX
                val dy = event.y - downY


                if (dx.absoluteValue > touchSlop && dx.absoluteValue > dy.absoluteValue) {
                    swipeX = dx
                    swipeY = dy
                    translateChildren(dx)
                    true
                } else {
                    super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (swipeX.absoluteValue >= swipeThreshold) {
                    settleSwipe()
                } else {
                    resetPosition(true)
                }
                // The animation has already been chosen; the return value comes from the base
                // class.
                super.onTouchEvent(event)
            }
            else -> super.onTouchEvent(event)
        }
    }
}
