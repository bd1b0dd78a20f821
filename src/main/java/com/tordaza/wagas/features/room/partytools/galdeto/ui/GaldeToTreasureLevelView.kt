/*
 * Draws a horizontal level track with one dot and two labels per threshold, plus a gradient bar
 * that fills toward the current value. onMeasure works out the vertical offset and content width
 * from the measured size. recalculateLayout then sets up the paints, the track and bar rectangles
 * and the per-level step width. onDraw reuses those cached fields on every frame to place the
 * bar's end and the dots, comparing currentValue against levelValues, which it reads as ascending
 * thresholds. In right-to-left layouts the x arithmetic is mirrored by subtracting offsets from
 * trackRect.left.
 */
package com.tordaza.wagas.features.room.partytools.galdeto.ui

import util.DimenUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lorvofen.liaoba.common.utils.ResourceUtils

class GaldeToTreasureLevelView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var currentValue: Long = 0L

    private var trackWidth: Float = 0f
    private var topOffset: Float = 0f
    private var stepWidth: Float = 0f
    /**
     * Default thresholds until setValues replaces them; dots are labelled Lv.1, Lv.2 and so on in
     * list order.
     */
    private var levelValues: ArrayList<Long> = ArrayList(listOf(2500000, 8000000, 20000000))
    /**
     * Once currentValue reaches this, the bar is drawn full; setValues sets it to the last
     * threshold, but never below 100.
     */
    private var maxValue: Long = 20000000

    private var barHeight: Float = DimenUtils.dp2px(9f)
    private var trackHeight: Float = DimenUtils.dp2px(12f)
    private var contentWidth: Float = DimenUtils.dp2px(167f)
    private val indicatorRadius = DimenUtils.dp2px(4f)
    private val trackRadius = DimenUtils.dp2px(6f)
    private var indicatorGap = DimenUtils.dp2px(2f)
    private var indicatorInset = DimenUtils.dp2px(2f)
    private var indicatorRect = RectF()
    private var trackRect = RectF()
    private var sidePadding = DimenUtils.dp2px(29f)

    private val indicatorColors = intArrayOf(Color.parseColor("#FFC507"), Color.parseColor("#EAFCAA"))
    private val indicatorPaint = Paint()
    private val trackPaint = Paint()

    private val dotPaint = Paint()
    private val dotRadius = DimenUtils.dp2px(3.5f)
    private var dotSpacing = DimenUtils.dp2px(20f)

    private val textPaint = Paint()
    private val valueTextBounds = Rect()
    private val levelTextBounds = Rect()

    private val inactiveTextColor = Color.parseColor("#FCAAC0")
    private val activeTextColor = Color.parseColor("#EAFCAA")
    private val inactiveDotColor = Color.parseColor("#CCFFFFFF")
    private val activeDotColor = Color.parseColor("#CB672A")
    /**是否从右到左*/
    private val isRtl = ResourceUtils.isRtl()
    /**
     * FrameLayout skips onDraw by default, so this flag must be cleared for the custom drawing to
     * run.
     */
    init{
        setWillNotDraw(false)
    }
    private fun recalculateLayout() {
        indicatorPaint.style = Paint.Style.FILL
        indicatorPaint.isAntiAlias = true
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true
        dotPaint.style = Paint.Style.FILL
        dotPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.textSize = DimenUtils.sp2px(10f)
        textPaint.isFakeBoldText = true

        // The usable track length leaves out both end gaps and the dot spacing minus one dot
        // diameter, e.g. 167dp - 4dp - (20dp - 7dp) = 150dp.
        trackWidth = contentWidth - indicatorGap * 2 - (dotSpacing - dotRadius * 2)
        // The bar sits inside the track with indicatorInset above and below, so a 12dp track gives
        // an 8dp bar.
        barHeight = trackHeight - indicatorInset * 2

        trackRect.top = topOffset
        trackRect.bottom = topOffset + trackHeight

        if (!isRtl) {
            trackRect.right = contentWidth + sidePadding
            trackRect.left = 0f + sidePadding
        } else {
            trackRect.left = contentWidth + sidePadding
            trackRect.right = 0f + sidePadding
        }

        indicatorRect.top = topOffset + indicatorInset
        indicatorRect.bottom = topOffset + indicatorInset + barHeight

        if (!isRtl) {
            indicatorRect.left = trackRect.left + indicatorGap
        } else {
            indicatorRect.left = trackRect.left - indicatorGap
        }

        indicatorPaint.shader = LinearGradient(
            0f,
            0f,
            0f,
            barHeight,
            indicatorColors,
            null,
            Shader.TileMode.CLAMP
        )

        trackPaint.color = Color.parseColor("#33000000")
        // The first dot sits dotSpacing from the bar start, and the rest of the track is split
        // into equal steps between dots, e.g. (150dp - 20dp) / 2 = 65dp for three levels; with a
        // single level the previous stepWidth is kept.
        if (levelValues.size > 1) {
            stepWidth = (trackWidth - dotSpacing)/(levelValues.size - 1)
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (levelValues.isEmpty()) return

        canvas.save()

        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, trackPaint)

        if (currentValue < maxValue) {
            var activeIndex = -1

            // activeIndex ends at the last threshold already reached, or -1 below the first; with
            // the defaults and value 5000000 it is 0.
            for ((index, value) in levelValues.withIndex()) {
                if (currentValue < value) break
                activeIndex = index
            }

            if (activeIndex + 1 < levelValues.size) {
                if (activeIndex > -1) {
                    // This is the fraction of the way from the reached threshold to the next one,
                    // e.g. (5000000 - 2500000) / 5500000 ≈ 0.45; maxOf(..., 1) avoids dividing by
                    // zero when two thresholds are equal.
                    val ratio = (currentValue - levelValues[activeIndex]).toFloat() / maxOf(
                        levelValues[activeIndex + 1] - levelValues[activeIndex], 1L)
                    if (!isRtl) {
                        indicatorRect.right =
                            indicatorGap + trackRect.left + dotSpacing + stepWidth * activeIndex + stepWidth * ratio
                    } else {
                        indicatorRect.right =
                            (trackRect.left - indicatorGap - dotSpacing) - stepWidth * activeIndex - stepWidth * ratio
                    }
                } else {
                    // Below the first threshold only the dotSpacing lead-in is filled, in
                    // proportion: 1250000 of 2500000 fills half of it.
                    val ratio = currentValue.toFloat() / maxOf(levelValues[0], 1L)
                    if (!isRtl) {
                        indicatorRect.right = trackRect.left + indicatorGap + dotSpacing * ratio
                    } else {
                        indicatorRect.right = trackRect.left - indicatorGap - dotSpacing * ratio
                    }
                }
            } else {
                // This branch is reached only when the last threshold is below 100, because
                // setValues raises maxValue to 100; the bar is then drawn full.
                if (!isRtl) {
                    indicatorRect.right = trackRect.right - indicatorGap
                } else {
                    indicatorRect.right = trackRect.right + indicatorGap
                }
            }
        } else {
            if (!isRtl) {
                indicatorRect.right = trackRect.right - indicatorGap
            } else {
                indicatorRect.right = trackRect.right + indicatorGap
            }
        }

        canvas.drawRoundRect(indicatorRect, indicatorRadius, indicatorRadius, indicatorPaint)

        // Every threshold at or below currentValue gets the active dot and text colours.
        levelValues.forEachIndexed { index, value ->
            if (currentValue >= value) {
                dotPaint.color = activeDotColor
                textPaint.color = activeTextColor
            } else {
                dotPaint.color = inactiveDotColor
                textPaint.color = inactiveTextColor
            }

            textPaint.getTextBounds(value.toString(), 0, value.toString().length, valueTextBounds)
            val valueTextWidth = textPaint.measureText(value.toString())
            val levelText = "Lv.${index + 1}"
            textPaint.getTextBounds(levelText, 0, levelText.length, levelTextBounds)
            val levelTextWidth = textPaint.measureText(levelText)

            // Same formula as the bar end with a ratio of 0, shifted by one dotRadius toward the
            // start.
            val dotX = if (!isRtl) {
                trackRect.left + indicatorGap + dotSpacing + stepWidth * index - dotRadius
            } else {
                trackRect.left - indicatorGap - dotSpacing - stepWidth * index + dotRadius
            }

            val dotY = topOffset + trackHeight / 2
            if (!isRtl) {
                // Both labels are centred horizontally on the dot.
                valueTextBounds.left = (dotX - valueTextWidth / 2).toInt()
                levelTextBounds.left = (dotX - levelTextWidth / 2).toInt()
            } else {
                valueTextBounds.left = (dotX - valueTextWidth / 2).toInt()
                levelTextBounds.left = (dotX - levelTextWidth / 2).toInt()
            }
            canvas.drawCircle(dotX, dotY, dotRadius, dotPaint)
            // The value label goes 10dp below the track, adjusted by its text bounds; the level
            // label's baseline sits 7dp above the track.
            canvas.drawText(
                value.toString(),
                valueTextBounds.left.toFloat(),
                trackRect.bottom + (valueTextBounds.height() - valueTextBounds.bottom) + DimenUtils.dp2px(
                    10f
                ),
                textPaint
            )
            canvas.drawText(
                levelText,
                levelTextBounds.left.toFloat(),
                trackRect.top - DimenUtils.dp2px(7f),
                textPaint
            )
        }
        canvas.restore()
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Centres the track vertically in the measured height.
        topOffset = (viewHeight / 2).toFloat() - (trackHeight / 2f)
        // The side padding is removed on both sides, and this width feeds trackWidth and stepWidth
        // in recalculateLayout.
        contentWidth = viewWidth + 0.5f - sidePadding * 2f
        recalculateLayout()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setCurrentValue(value: Long) {
        currentValue = value
        // postInvalidate lets this be called off the UI thread.
        postInvalidate()
    }

    fun setValues(array: ArrayList<Long>) {
        // Empty lists are ignored, so levelValues is never empty after construction.
        if (array.isEmpty()) return
        levelValues = array
        maxValue = maxOf(array[array.size - 1], 100L)
        recalculateLayout()
    }
}
