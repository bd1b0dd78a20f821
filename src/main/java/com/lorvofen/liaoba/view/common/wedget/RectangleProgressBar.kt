/*
 * Draws an outline along the view's edges whose drawn length follows progress: first the top edge,
 * then the left, bottom and right edges in turn. onMeasure derives the segment breakpoints and
 * inset corner coordinates from the measured size, initAttributes configures the shared stroke
 * paint from XML, and onDraw picks which edges to draw by comparing progress with the breakpoints.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lorvofen.liaoba.R

class RectangleProgressBar : View {

    private var width: Float = 0F
    private var height: Float = 0F
    private var strokeColor: Int = Color.parseColor("#8829fe")
    private var strokeWidth: Float = 10f
    private var paint: Paint = Paint()
    private var animator = ValueAnimator.ofFloat()

    // progress
    private var progress: Float = 0f

    // breakpoint
    private var firstSegmentEnd: Float = 0f
    private var secondSegmentEnd: Float = 0f
    private var thirdSegmentEnd: Float = 0f

    // size
    private var perimeter: Float = 0f

    private var startX: Float = 0f
    private var startY: Float = 0f
    private var endX: Float = 0f
    private var endY: Float = 0f

    /**
     * Reads stroke color and width from the RectangleProgressBar styleable, falling back to the
     * same defaults as the fields, then applies them to the stroke paint; the paint setup runs
     * even when there are no attributes.
     */
    private fun initAttributes(context: Context?, attrs: AttributeSet?) {
        if (context != null && attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.RectangleProgressBar, 0, 0)
            strokeColor = typedArray.getColor(R.styleable.RectangleProgressBar_progressStrokeColor, Color.parseColor("#8829fe"))
            strokeWidth = typedArray.getDimension(R.styleable.RectangleProgressBar_progressStrokeWidth, 10f)
            typedArray.recycle()
        }

        paint.isAntiAlias = true
        paint.isDither = true
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.SQUARE
        paint.color = strokeColor
        paint.strokeWidth = strokeWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Branches are checked from the largest breakpoint down, and progress of zero or below
        // draws nothing. Example for a 200 x 100 view with stroke 10 (breakpoints 190, 290, 490):
        // progress 100 draws the top from x=195 back to x=90, and progress 250 adds the full top
        // plus the left edge down to y=60.
        when {
            progress >= thirdSegmentEnd-> {
                canvas.drawLine(startX, startY, endX, startY, paint)
                canvas.drawLine(startX, startY, startX, endY, paint)

                canvas.drawLine(startX, endY, endX, endY, paint)
                // The right edge grows upward, because its end y is perimeter minus progress: in
                // the example above that is 100 at progress 490 and 0 at 590.
                canvas.drawLine(endX, endY, endX, perimeter - progress , paint)
            }

            progress >= secondSegmentEnd && progress < thirdSegmentEnd -> {
                canvas.drawLine(startX, startY, endX, startY, paint)
                canvas.drawLine(startX, startY, startX, endY, paint)

                canvas.drawLine(startX, endY, progress - secondSegmentEnd, endY, paint)
            }

            progress >= firstSegmentEnd && progress < secondSegmentEnd -> {
                canvas.drawLine(startX, startY, endX, startY, paint)
                canvas.drawLine(startX, startY, startX, progress - firstSegmentEnd , paint)
            }

            progress > 0 && progress < firstSegmentEnd -> {
                canvas.drawLine(endX, startY, firstSegmentEnd - progress, startY, paint)
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        height = MeasureSpec.getSize(heightMeasureSpec).toFloat()

        // Breakpoints are cumulative edge lengths minus one stroke width, and perimeter is the
        // full outline length minus one stroke width.
        firstSegmentEnd = width - strokeWidth
        secondSegmentEnd = width + height - strokeWidth
        thirdSegmentEnd = width * 2 + height - strokeWidth
        perimeter = (width + height) * 2 - strokeWidth

        // Insetting by half the stroke keeps the drawn lines inside the view bounds.
        startX = 0 + strokeWidth / 2
        endX = width - strokeWidth / 2

        startY = 0 + strokeWidth / 2
        endY = height - strokeWidth / 2

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    constructor(context: Context?) : super(context)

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

}
