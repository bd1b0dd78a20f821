/*
 * Custom view that draws a horizontal rounded bar split into two translucent fills at a point set
 * by ratio. onMeasure stores the size from the measure specs and fixes the rectangle edges that
 * never move. onDraw clips to a rounded shape inside the padding, places the split, builds the
 * gradients and paints both rectangles. Setting ratio schedules a redraw, and when
 * ResourceUtils.isRtl() is true the two fills swap sides.
 */
package com.lorvofen.liaoba.view.group.view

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
import com.lorvofen.liaoba.common.utils.ResourceUtils

/**
 * 男女比例View
 */
class GroupSexRatioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 视图宽度和高度
    private var viewWidth = 0
    private var viewHeight = 0

    // 男女比例
    var ratio: Float = 0.5f
        set(value) {
            field = value
            postInvalidate()
        }
    private val path = Path()
    private var clipRect = RectF()
    private var leftRect = RectF()
    private var rightRect = RectF()

    // 渐变颜色
    private val femaleColors = arrayOf(
        Color.parseColor("#1Af26166"),
        Color.parseColor("#1Af26166")
    ) // 女的渐变颜色
    private val maleColors = arrayOf(
        Color.parseColor("#1A5492ff"),
        Color.parseColor("#1A5492ff")
    ) // 男的渐变颜色
    private val cornerRadius = 100f // 圆角半径

    // 画笔
    private val leftPaint = Paint() // 女的背景画笔
    private val rightPaint = Paint() // 男的背景画笔

    /**
     * Read once at construction, so this instance keeps the direction it started with.
     */
    private val reversed = ResourceUtils.isRtl()

    /**
     * The eight values are x and y radii for the four corners, all 100 px.
     */
    private var cornerRadii = FloatArray(8) { cornerRadius }

    /**
     * Sets only edges that do not depend on ratio. The tops are never assigned and stay 0 from the
     * RectF constructor; the moving edges are set in onDraw.
     */
    private fun updateRects() {
        leftPaint.style = Paint.Style.FILL
        rightPaint.style = Paint.Style.FILL

        if (reversed) {
            // 女的矩形靠右
            leftRect.right = viewWidth.toFloat()
            leftRect.bottom = viewHeight.toFloat()
            // 男的矩形靠左
            rightRect.left = 0f
            rightRect.bottom = viewHeight.toFloat()
        } else {
            // 男的矩形靠右
            rightRect.right = viewWidth.toFloat()
            rightRect.bottom = viewHeight.toFloat()
            // 女的矩形靠左
            leftRect.bottom = viewHeight.toFloat()
            leftRect.left = 0f
        }
    }


    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // 设置视图剪切区域
        clipRect.left = paddingLeft.toFloat()
        clipRect.right = (viewWidth - paddingRight).toFloat()
        clipRect.top = paddingTop.toFloat()
        clipRect.bottom = (viewHeight - paddingBottom).toFloat()
        path.reset()
        path.addRoundRect(clipRect, cornerRadii, Path.Direction.CCW)
        // The rectangles span the full width, so this clip trims them to the padded rounded shape
        // and hides any overflow when ratio lies outside 0 to 1. The save and restore keep the
        // clip from affecting super.onDraw.
        canvas.clipPath(path)

        val maleWidth: Float

        // The leftRect fill always gets viewWidth * ratio. With width 200 and ratio 0.3,
        // left-to-right splits at 60, giving leftRect 0–60 and rightRect 60–200. Right-to-left
        // splits at 140, giving rightRect 0–140 and leftRect 140–200.
        if (reversed) {
            // 根据男女比例绘制男的矩形
            maleWidth = viewWidth - viewWidth * ratio
            leftRect.left = maleWidth
            rightRect.left = 0f
            rightRect.right = maleWidth
        } else {
            // 根据男女比例绘制男的矩形
            maleWidth = viewWidth * ratio
            leftRect.right = maleWidth
            rightRect.right = viewWidth.toFloat()
            rightRect.left = maleWidth
        }


        // 绘制左边女的背景
        leftPaint.shader =
            if (reversed) LinearGradient(
                maleWidth,
                0f,
                leftRect.right,
                0f,
                femaleColors[1],
                femaleColors[0],
                Shader.TileMode.CLAMP
            ) else LinearGradient(
                0f,
                0f,
                maleWidth,
                0f,
                femaleColors[0],
                femaleColors[1],
                Shader.TileMode.CLAMP
            )
        // 绘制右边男的背景
        rightPaint.shader =
            if (reversed) LinearGradient(
                0f,
                0f,
                rightRect.right,
                0f,
                maleColors[1],
                maleColors[0],
                Shader.TileMode.CLAMP
            ) else LinearGradient(
                maleWidth,
                0f,
                rightRect.right,
                0f,
                maleColors[0],
                maleColors[1],
                Shader.TileMode.CLAMP
            )
        // Each shader above spans its own rectangle and runs in the opposite direction when
        // reversed. The two stops in each colour array are equal, so each fill comes out uniform.
        canvas.drawRect(leftRect, leftPaint)
        canvas.drawRect(rightRect, rightPaint)

        // 恢复画布状态
        canvas.restore()
        super.onDraw(canvas)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // 获取视图的宽度和高度
        viewWidth = widthSize
        viewHeight = heightSize
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Called after viewWidth and viewHeight are stored, because the fixed edges are taken from
        // them.
        updateRects()
    }
}
