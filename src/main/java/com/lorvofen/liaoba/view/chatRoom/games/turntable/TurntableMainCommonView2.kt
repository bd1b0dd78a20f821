/*
 * Spins a wheel of equal sectors by rotating the whole view, so the items drawn in onDraw turn
 * with it. startTurn runs a decelerating five-second animation that ends with the chosen item's
 * middle at the top. While it runs, the listener hears the start, each new sector reaching the top
 * and the result. stopTurn and reset end a spin without a result.
 */
package com.lorvofen.liaoba.view.chatRoom.games.turntable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * A wheel of equal sectors, one per item, with the pointer at the top. startTurn spins it a few
 * full turns and lands the chosen item under the pointer; the listener hears the start, each
 * sector passing the pointer and the result.
 */
open class TurntableMainCommonView2<T : TurntableMainCommonView2.TurntableItem> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {
    interface TurntableItem {
        val id: String
    }

    interface TurntableListener<T> {
        fun onIndexChanged(index: Int)
        fun onTurnResult(result: T)
        fun onTurnStart(result: T)
    }

    var listData: MutableList<T> = mutableListOf()
    var isRunning = false
        private set
    protected var listener: TurntableListener<T>? = null
    protected val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val colors = intArrayOf(0xFFFFE082.toInt(), 0xFFFFB74D.toInt())
    protected var animator: ValueAnimator? = null
    /**
     * Last sector reported as under the top; it starts at -1 and carries over between spins.
     */
    private var pointerIndex = -1

    fun setItems(items: MutableList<T>, refresh: Boolean) {
        listData = items
        // refresh puts sector 0 back at the top; otherwise the current angle is kept.
        if (refresh) rotation = 0f
        invalidate()
    }

    fun startTurn(index: Int) {
        // A spin in progress, an empty list or an index out of range such as -1 starts nothing.
        if (isRunning || index !in listData.indices) return
        val item = listData[index]
        val sweep = 360f / listData.size
        isRunning = true
        listener?.onTurnStart(item)
        // The target is the current angle rounded to whole turns, plus five turns, minus the
        // item's middle angle. With 4 items, index 1 and rotation 0 the target is 1800 - 1.5 * 90
        // = 1665. Since 1665 mod 360 = 225, the item's middle, 135° clockwise from the top, comes
        // round to the top.
        animator = ValueAnimator.ofFloat(rotation, rotation - rotation % 360 + 360 * 5 - (index + 0.5f) * sweep).apply {
            duration = 5000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                rotation = it.animatedValue as Float
                // At rotation 1665 this gives (360 - 225) / 90 = 1.5, so sector 1 is under the
                // top.
                val under = (((360 - rotation % 360) % 360) / sweep).toInt()
                if (under != pointerIndex) listener?.onIndexChanged(under.also { i -> pointerIndex = i })
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    this@TurntableMainCommonView2.isRunning = false
                    listener?.onTurnResult(item)
                }
            })
            start()
        }
    }

    fun stopTurn() {
        // cancel() also ends the animation, so the listeners are removed first to keep
        // onTurnResult from firing.
        animator?.removeAllListeners()
        animator?.cancel()
        isRunning = false
    }

    open fun reset() {
        stopTurn()
        setItems(mutableListOf(), true)
    }

    override fun onDraw(canvas: Canvas) {
        val n = listData.size
        if (n == 0) return
        val r = minOf(width, height) / 2f
        val sweep = 360f / n
        val oval = RectF(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r)
        for (i in 0 until n) {
            paint.color = colors[i % 2]
            // Sector i starts at -90 + i * sweep, so sector 0 begins at the top and the sectors
            // run clockwise.
            canvas.drawArc(oval, -90 + i * sweep, sweep, true, paint)
            canvas.save()
            // Turning the canvas to the sector's middle lets drawItem draw as if its sector
            // pointed straight up.
            canvas.rotate((i + 0.5f) * sweep, width / 2f, height / 2f)
            drawItem(canvas, listData[i], r)
            canvas.restore()
        }
    }

    /** Draws one item in its sector, turned so that the sector's middle points up. */
    protected open fun drawItem(canvas: Canvas, item: T, radius: Float) {}
}
