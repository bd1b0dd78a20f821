package com.tordaza.wagas.features.chat.masked.ui

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import util.DimenUtils
import locale.isRtl

/**
 * Rounded gradient bar for a 0–1 progress value, with four diamond marks spread evenly along it;
 * it fills from the right in RTL layouts.
 */
class MaskScoreProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {
    private var barHeight: Float = 10f
    private var barWidth: Float = 100f
    private var radius: Float = DimenUtils.dp2px(5)
    private var progress: Float = 0f
    private val fillPaint = Paint()
    private val trackPaint = Paint()
    private val highlightPaint = Paint()
    private var gradientColors = intArrayOf(
        Color.parseColor("#EC70FF"),
        Color.parseColor("#00FFFD")
    )
    private var fillRect = RectF()
    private var trackRect = RectF()

    private val notchCount = 4
    private val notchWidth = DimenUtils.dp2px(5)
    private val notchPath = Path()

    private val roundedClip = Path()
    private var animator: ValueAnimator? = null
    private fun setupPaints() {
        fillPaint.style = Paint.Style.FILL
        fillPaint.isAntiAlias = true
        
        // Rebuilt on every setup, because reversing in place would flip the colours back on each
        // second RTL measure.
        gradientColors = intArrayOf(
            Color.parseColor("#EC70FF"),
            Color.parseColor("#00FFFD")
        )
        if (isRtl()) {
            gradientColors.reverse()
        }
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true
        trackPaint.color = Color.parseColor("#26000000")

        highlightPaint.style = Paint.Style.FILL
        highlightPaint.isAntiAlias = true
        highlightPaint.color = Color.parseColor("#80ffffff")

        trackRect.apply {
            left = 0f
            top = 0f
            right = barWidth
            bottom = barHeight
        }

        fillRect.apply {
            // In RTL the fill is anchored at the right edge and grows leftward.
            left = if (isRtl()) barWidth else 0f
            top = 0f
            bottom = barHeight
        }

        roundedClip.reset()
        roundedClip.addRoundRect(trackRect, radius, radius, Path.Direction.CCW)
    }

    /**
     * Old listeners are removed before cancelling so a stale animation cannot overwrite progress.
     */
    private fun animateProgress(to: Float, from: Float) {
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = 600L
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                postInvalidate()
            }

        }
        animator?.start()
    }

    fun setProgress(progress: Float) {
        // Skips animating when the value is unchanged; otherwise it animates from the value
        // currently drawn.
        if (progress == this.progress) return
        animateProgress(progress, this.progress)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.removeAllUpdateListeners()
        animator?.cancel()
        animator = null
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Clipping to the rounded track keeps the fill and the marks inside the rounded ends.
        canvas.clipPath(roundedClip)
        canvas.drawRect(trackRect, trackPaint)
        // Progress is a fraction of the width; for example, 0.5 on a 200 px bar fills 100 px.
        val transFormProgress = barWidth * progress
        if (isRtl()) {
            fillRect.right = barWidth - transFormProgress
        } else {
            fillRect.right = transFormProgress
        }

        // The gradient spans only the filled part, so both colours always appear whatever the
        // progress.
        fillPaint.shader = LinearGradient(
            fillRect.left, 0f,
            fillRect.right, 0f,
            gradientColors,
            null,
            Shader.TileMode.CLAMP
        )

        canvas.drawRoundRect(fillRect, radius, radius, fillPaint)
        // Four marks divide the bar into five equal parts; on a 200 px bar they sit at 40, 80, 120
        // and 160.
        val spacing = barWidth / (notchCount + 1)
        for (i in 1..notchCount) {
            val centerX = spacing * i
            // 钻石形状：菱形
            notchPath.reset()
            notchPath.moveTo(
                centerX - notchWidth / 2,
                barHeight / 2
            ) // 左
            notchPath.lineTo(
                centerX,
                barHeight / 2 - notchWidth / 2
            ) // 上
            notchPath.lineTo(
                centerX + notchWidth / 2,
                barHeight / 2
            ) // 右
            notchPath.lineTo(
                centerX,
                barHeight / 2 + notchWidth / 2
            ) // 下
            notchPath.close()

            canvas.drawPath(notchPath, highlightPaint)
        }

        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Uses the spec sizes directly, so the view takes whatever size it is given; the radius is
        // half the height, making the ends round.
        barWidth = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        barHeight = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        radius = barHeight / 2
        setupPaints()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
