/*
 * Draws two filled, translucent wave layers whose water line rises with a percentage, and animates
 * them by sliding both paths left each frame. Each onDraw builds both paths from the size stored
 * in onMeasure, the percent and the current displacement, then adds speed to displacement. Setting
 * displacement through the invalidating delegate schedules the next frame, so the animation keeps
 * running while percent is above zero. setPercent and setWaveColor can be called at any time; the
 * new values are used on the next draw.
 */
package com.lorvofen.liaoba.view.chatRoom.view.crystal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.lorvofen.liaoba.R
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AnimationView : View {

    private var width = 0
    private var height = 0
    private val defaultWidth = 0
    private val defaultHeight = 0

    //波浪的高度 暂且认为波浪起伏的高度一致
    private var waveHeight = 0f

    private lateinit var mPaint1: Paint
    private lateinit var mPaint2: Paint
    /**
     * Fill level from 0 to 100; 0 makes onDraw return before moving the wave, which stops the
     * frame loop.
     */
    private var percent = 0 //进度

    /**
     * Pixels that both waves shift left on each drawn frame.
     */
    private var speed = 0f //每帧的位移量


    private val frontPath = Path()
    private val backPath = Path()
    /**
     * Every assignment to displacement goes through this delegate, which calls invalidate, so
     * changing the value in onDraw requests the next frame.
     */
    private val displacementDelegate: ReadWriteProperty<Any?, Float> = InvalidatingDelegate(0f, this)
    private var displacement: Float by displacementDelegate //观察者模式，每当数值改变时动画更新

    /**
     * 功能描述 ： 带有自定义属性的构造
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        loadAttributes(context, attrs)
    }

    /**
     * 功能描述 ：加载属性
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        // Defaults when attributes are absent: wave height 150, percent 0, speed 1.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AnimationView)
        waveHeight = typedArray.getDimension(R.styleable.AnimationView_waveHeight, 150f)
        percent = typedArray.getInt(R.styleable.AnimationView_wavePercent, 0)
        speed = typedArray.getFloat(R.styleable.AnimationView_waveSpeed, 1f)
        //实例化画笔
        try {
            mPaint1 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#80FFFFFF")
            }.also {
                it.style = Paint.Style.FILL
            }

            mPaint2 = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.parseColor("#E6FFFFFF")
            }.also {
                it.style = Paint.Style.FILL
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            typedArray.recycle()
        }
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // No wave and no displacement change at 0%, so nothing re-invalidates until setPercent is
        // called.
        if (percent == 0) return
        //计算总的液面高度
        val mWaveHeight = height * (100 - percent) / 100f
        val start = mWaveHeight - waveHeight / 2
        // Used only as the crest's upward offset, so crests rise 1.5 times as far above the line
        // as troughs sink below it.
        val mWaveWidth = 3f * waveHeight / 2f
        //波谷
        val trough = mWaveHeight + waveHeight
        //波峰
        val crest = mWaveHeight - mWaveWidth
        canvas.save()
        frontPath.reset()
        // Outline runs from the bottom right to the bottom left, then up to start, then four
        // quadratic arcs across 0..4*width, alternating trough and crest, before closing.
        frontPath.moveTo(4 * width - displacement, (height * 1f).toFloat()) //正数左移，负数右移
        frontPath.lineTo(4 * width - displacement, (height * 1f).toFloat())
        frontPath.lineTo(0 - displacement, (height * 1f).toFloat())
        frontPath.lineTo(0 - displacement, start)
        frontPath.quadTo(
            (width * 1f) / 2f - displacement,
            trough,
            (width * 1f) - displacement,
            start
        )
        frontPath.quadTo(
            (width * 3f) / 2f - displacement,
            crest,
            (width * 2f) - displacement,
            start
        )
        frontPath.quadTo(
            (width * 5f) / 2f - displacement,
            trough,
            (width * 3f) - displacement,
            start
        )
        frontPath.quadTo(
            (width * 7f) / 2f - displacement,
            crest,
            (width * 4f) - displacement,
            start
        )
        frontPath.close()
        canvas.drawPath(frontPath, mPaint1)

        // Same outline as frontPath, but each arc uses the other control point, so this layer is
        // half a period out of phase with the front layer.
        backPath.reset()
        backPath.moveTo(4 * width - displacement, (height * 1f).toFloat())
        backPath.lineTo(4 * width - displacement, (height * 1f).toFloat())
        backPath.lineTo(0 - displacement, (height * 1f).toFloat())
        backPath.lineTo(0 - displacement, start)
        backPath.quadTo(
            (width * 1f) / 2f - displacement,
            crest,
            (width * 1f) / 1f - displacement,
            start
        )
        backPath.quadTo(
            (width * 3f) / 2f - displacement,
            trough,
            (width * 2f) - displacement,
            start
        )
        backPath.quadTo(
            (width * 5f) / 2f - displacement,
            crest,
            (width * 3f) - displacement,
            start
        )
        backPath.quadTo(
            (width * 7f) / 2f - displacement,
            trough,
            (width * 4f) - displacement,
            start
        )
        backPath.close()
        canvas.drawPath(backPath, mPaint2)

        // The property delegate calls invalidate here, which drives the animation loop.
        displacement += speed
        //用于波浪的循环
        if (displacement >= width * 2) {
            // A trough plus a crest spans 2*width, so the shape at 2*width matches the shape at 0
            // and the reset does not jump. The path reaches 4*width, so 0..width stays covered
            // until then.
            displacement = 0f
        }
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
//        自定义宽高支持
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // onDraw uses these spec sizes, not the measured size. An AT_MOST side is measured as
        // defaultWidth or defaultHeight instead.
        width = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        height = MeasureSpec.getSize(heightMeasureSpec)
        when {
            widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST -> setMeasuredDimension(
                defaultWidth,
                defaultHeight
            )
            widthMode == MeasureSpec.AT_MOST -> setMeasuredDimension(defaultWidth, height)
            heightMode == MeasureSpec.AT_MOST -> setMeasuredDimension(width, defaultHeight)
            else -> setMeasuredDimension(width, height)
        }
    }

    /**
     * 功能描述 ： 设置百分号数字
     */
    fun setPercent(percent: Int) {
        // Clamps to 0..100, e.g. 150 becomes 100 and -5 becomes 0, then redraws.
        this.percent = when {
            percent > 100 -> 100
            percent < 0 -> 0
            else -> percent
        }
        invalidate()
    }

    /**
     * 功能描述 ： 设置水面背景色
     */
    fun setWaveColor(backgroundColor: Int) {
        // Both layers get the same color and differ only in alpha. The change appears on the next
        // draw.
        this.mPaint1.color = backgroundColor
        this.mPaint2.color = backgroundColor
        this.mPaint1.alpha = 128
        this.mPaint2.alpha = 223
    }


    //改变数值即刷新界面的观察者
    private class InvalidatingDelegate(
        private val initialValue: Float,
        private val view: AnimationView
    ) : ObservableProperty<Float>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Float,
            newValue: Float
        ) { // 数值改变后，更新 UI
            // Runs after every set, even when the value is unchanged.
            view.invalidate()
        }
    }
}
