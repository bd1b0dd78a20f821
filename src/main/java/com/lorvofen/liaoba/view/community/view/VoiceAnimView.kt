/*
 * Draws a row of rounded bars whose heights follow phase-shifted sine waves, which gives a
 * voice-level animation. The attributes read at construction set the bar count, gaps, padding,
 * color and direction. onMeasure derives the wave amplitude from the height, and onDraw lays out
 * the bars and, while animating, shifts the shared displacement. Each change to displacement posts
 * an invalidate, so every frame drawn while animating schedules the next one.
 * setStartAnimation(true) starts that loop, and setStartAnimation(false) lets it stop after the
 * current frame.
 */
package com.lorvofen.liaoba.view.community.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.lorvofen.liaoba.R.styleable
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.tordaza.wagas.R
import kotlin.math.sin
import kotlin.properties.Delegates

class VoiceAnimView : View {
    /**
     * Half the swing of each bar edge. onMeasure sets it to a quarter of the height minus the
     * padding, and onDraw uses it for both the top and the bottom edge.
     */
    private var amplitude = 0f
    private var animColor = -0x1
    private var barWidth = 0f
    private val barRect = RectF()
    private var count = 0
    /**
     * Wave position shared by all bars. Every assignment, including onDraw's own step, posts an
     * invalidate, and that is what keeps the animation running.
     */
    private var displacement by Delegates.observable(0.0) { property, oldValue, newValue ->
        postInvalidate()
    }
    private var spacing = 0f
    private var padding = 0f

    private lateinit var paint: Paint
    private lateinit var phases: DoubleArray
    private var measuredHeight = 0
    private var measuredWidth = 0
    var isAnimating = false
        private set
    private var reverse = false

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        // Both context and attrs are forced non-null, so the view can only be built with an
        // attribute set, as when it is inflated from XML.
        val ta = context!!.obtainStyledAttributes(attrs!!, R.styleable.VoiceAnimView)

        // Phase offset of each bar's sine wave, repeated every seven bars
        this.phases = doubleArrayOf(
            0.0,
            2.0943951023931953,
            0.5235987755982988,
            3.141592653589793,
            1.0471975511965976,
            2.6179938779914944,
            1.5707963267948966
        )
        try {
            count = ta.getInt(R.styleable.VoiceAnimView_voiceCount, 4)
            spacing = ta.getDimension(R.styleable.VoiceAnimView_voiceSpacing, DensityUtils.dp2px(context, 4.0f).toFloat())
            padding = ta.getDimension(R.styleable.VoiceAnimView_voicePadding,DensityUtils.dp2px(context, 1.0f).toFloat())
            // If no bar width is set, it falls back to the spacing value.
            barWidth = ta.getDimension(R.styleable.VoiceAnimView_voiceBarWidth, spacing)
            reverse = ta.getBoolean(R.styleable.VoiceAnimView_voiceReverse, false)
            animColor = ta.getColor(R.styleable.VoiceAnimView_voiceColor, context.resources.getColor(R.color.text_theme))
            paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.FILL
            paint.color = animColor
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycling in finally releases the typed array even when reading an attribute throws.
            ta.recycle()
        }
    }

    fun updateCount(count: Int, useRequestLayout: Boolean) {
        var newCount = count
        // Any value up to 8 becomes 8, so the count never drops below 8: 4 gives 8, and 12 stays
        // 12.
        if (newCount <= 8) {
            newCount = 8
        }
        this.count = newCount
        // A new count changes the width that onMeasure computes, so requestLayout remeasures;
        // postInvalidate only redraws at the current size.
        if (useRequestLayout) {
            this@VoiceAnimView.requestLayout()
        } else {
            this@VoiceAnimView.postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        for (i in 0 until this.count) {
            val rect = this.barRect
            val size = this.spacing
            // Bars sit at a pitch of spacing plus barWidth after a leading gap. With spacing 4 and
            // barWidth 4, bar 0 starts at 4 and bar 1 at 12.
            rect.left = (size + this.barWidth) * i.toFloat() + size
            this.barRect.right = this.barRect.left + size
            val verticalRect = this.barRect
            val viewHeight = this.measuredHeight
            // The top and bottom edges move by the same sine term in opposite directions, which
            // keeps each bar centered vertically. With height 100 and amplitude 23, the top runs
            // 0..46 and the bottom 54..100, so the bar height ranges from 8 to 100.
            verticalRect.top =
                this.amplitude + (this.amplitude * sin(
                    displacement + this.phases[i % 7]
                )).toFloat()
            this.barRect.bottom =
                viewHeight.toFloat() - this.amplitude - (this.amplitude * sin(
                    displacement + this.phases[i % 7]
                )).toFloat()
            canvas.drawRoundRect(this.barRect, spacing / 2, spacing / 2, this.paint)
        }
        // Stepping displacement here triggers the next postInvalidate, so the wave advances 0.1
        // radians per frame; reverse only flips the direction of travel.
        if (isAnimating) {

            if (reverse) {
                displacement += 0.1
            } else {
                displacement -= 0.1
            }
        }
        canvas.restore()
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        this.measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // The amplitude is fixed from the height the parent offers, before setMeasuredDimension
        // picks the final size.
        this.amplitude = (this.measuredHeight.toFloat() / 4.0f) - padding
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // When the width is AT_MOST, the view asks for exactly the bars plus their gaps: 4
            // bars with spacing 4 and barWidth 4 give 4*8+4 = 36 px.
            setMeasuredDimension(
                (this.count.toFloat() * (this.spacing + this.barWidth) + this.spacing).toInt(),
                0
            )
        } else if (widthMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(
                (this.count.toFloat() * (this.spacing + this.barWidth) + this.spacing).toInt(),
                this.measuredHeight
            )
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(measuredWidth, 0)
        } else {
            setMeasuredDimension(measuredWidth, this.measuredHeight)
        }
    }

    fun setAnimColor(animColor2: Int) {
        this.animColor = animColor2
        // The new color appears on the next draw; no invalidate is posted here.
        paint.color = this.animColor
    }

    fun setCount(count: Int) {
        // This goes through updateCount without remeasuring, so the minimum of 8 still applies and
        // the width stays as last measured.
        this.updateCount(count, false)
    }

    fun setStartAnimation(isAnimating2: Boolean) {
        // Posting an invalidate draws one frame, and if animating is on, that frame's displacement
        // step keeps the loop going.
        this.isAnimating = isAnimating2
        this@VoiceAnimView.postInvalidate()
    }
}
