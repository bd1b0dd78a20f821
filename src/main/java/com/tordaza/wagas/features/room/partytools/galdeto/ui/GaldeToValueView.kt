/*
 * Draws a bar split into two vertical-gradient segments: one covers ratio of the width and the
 * other fills the rest. setProgress animates ratio from its current value to the target over 600
 * ms, and each frame stores the value and posts a redraw. onMeasure records the size and calls
 * updateShaders, which sets the edges that do not depend on ratio and builds both gradients.
 * onDraw only moves the split edge. In right-to-left layouts the progress segment grows from the
 * right edge.
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import com.lorvofen.liaoba.common.utils.ResourceUtils

class GaldeToValueView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * This is 0.5 before any setProgress call; it is not clamped, so values outside 0 to 1 push
     * the split past an edge.
     */
    private var ratio = 0.5f
    private var contentRect = RectF()
    private var progressRect = RectF()
    private var remainderRect = RectF()
    private val progressColors = intArrayOf(Color.parseColor("#ffd6d6"), Color.parseColor("#d52b4f"), Color.parseColor("#70162b"))
    private val remainderColors = intArrayOf(Color.parseColor("#79f2ff"), Color.parseColor("#366de5"), Color.parseColor("#3c29a6"))
    private val progressPaint = Paint()
    private val remainderPaint = Paint()
    private val isRtl = ResourceUtils.isRtl()
    private var animator: ValueAnimator? = null

    private fun updateShaders() {
        progressPaint.style = Paint.Style.FILL
        remainderPaint.style = Paint.Style.FILL

        // Top edges stay 0 from RectF(), and only the ratio-independent edges are set here.
        if (isRtl) {
            progressRect.right = viewWidth.toFloat()
            progressRect.bottom = viewHeight.toFloat()
            remainderRect.left = 0f
            remainderRect.bottom = viewHeight.toFloat()
        } else {
            remainderRect.right = viewWidth.toFloat()
            remainderRect.bottom = viewHeight.toFloat()
            progressRect.bottom = viewHeight.toFloat()
            progressRect.left = 0f
        }

        progressPaint.shader = LinearGradient(
            0f, 0f, 0f, viewHeight.toFloat(),
            progressColors, null,
            Shader.TileMode.CLAMP
        )
        remainderPaint.shader = LinearGradient(
            0f, 0f, 0f, viewHeight.toFloat(),
            remainderColors, null,
            Shader.TileMode.CLAMP
        )
    }

    private fun animateRatio(newRatio: Float, oldRatio: Float) {
        // The previous animator is detached and cancelled so that only one animation writes ratio
        // at a time.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        // Starting from the current ratio means an interrupted animation continues from wherever
        // the bar is.
        animator = ValueAnimator.ofFloat(oldRatio, newRatio).apply {
            duration = 600
            // The bar moves slowly at first and fastest near the end.
            interpolator = AccelerateInterpolator()
            addUpdateListener { applyAnimatedRatio(it) }
            start()
        }
    }

    private fun applyAnimatedRatio(valueAnimator: ValueAnimator) {
        setRatio(valueAnimator.animatedValue as Float)
    }

    private fun setRatio(newRatio: Float) {
        ratio = newRatio
        postInvalidate()
    }

    fun setProgress(progress: Float) {
        // Skips only when the target equals ratio and nothing is running; during an animation the
        // same target restarts from the in-between value.
        if (progress == ratio && animator?.isRunning != true) return
        animateRatio(progress, ratio)
    }

    /**
     * Stops the animation so no more updates reach a detached view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        contentRect.left = paddingLeft.toFloat()
        contentRect.right = (viewWidth - paddingRight).toFloat()
        contentRect.top = paddingTop.toFloat()
        contentRect.bottom = (viewHeight - paddingBottom).toFloat()

        if (isRtl) {
            // With width 200 and ratio 0.3 the split is at 140: progress covers 140 to 200 and the
            // remainder covers 0 to 140.
            val progressWidth = viewWidth - (viewWidth * ratio)
            progressRect.left = progressWidth
            remainderRect.left = 0f
            remainderRect.right = progressWidth
        } else {
            // With width 200 and ratio 0.3, progress covers 0 to 60 and the remainder covers 60 to
            // 200.
            val progressWidth = viewWidth * ratio
            progressRect.right = progressWidth
            remainderRect.right = viewWidth.toFloat()
            remainderRect.left = progressWidth
        }

        canvas.drawRect(progressRect, progressPaint)
        canvas.drawRect(remainderRect, remainderPaint)
        canvas.restore()
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The gradients are rebuilt on every measure pass so they span the measured height.
        updateShaders()
    }
}
