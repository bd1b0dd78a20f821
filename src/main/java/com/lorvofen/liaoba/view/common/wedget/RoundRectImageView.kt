/*
 * Clips an image view's drawing to a circle or a rounded rectangle, and can force its height to a
 * fixed ratio of its width. onMeasure records the size, applies the ratio and then calls
 * updateClipShape, which stores either the circle geometry or the corner radii. onDraw rebuilds
 * the clip path from that stored data before drawing the image. Radii and the circle flag come
 * from XML attributes in init, and setImageRadius recomputes the shape and redraws.
 */
package com.lorvofen.liaoba.view.common.wedget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.lorvofen.liaoba.R

class RoundRectImageView : AppCompatImageView {

    /**
     * The radius is set after the delegated constructor has run init with no attributes, so no XML
     * default overwrites it.
     */
    constructor(context: Context, imageRadius: Float) : this(context) {
        this.imageRadius = imageRadius;
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    // 比例
    private var ratio: Float = 0f

    private var imageRadius: Float = 0F

    private var topLeftRadius: Float = 0F
    private var topRightRadius: Float = 0F
    private var bottomLeftRadius: Float = 0F
    private var bottomRightRadius: Float = 0F
    private val clipPath = Path()
    private var bounds: RectF? = null

    private var radii: FloatArray? = null

    private var isCircle: Boolean = false

    private var centerX = 0F
    private var centerY = 0F
    private var circleRadius = 0F

    /**
     * This only requests layout; the new height is applied at the next onMeasure.
     */
    fun setRatio(ratio: Float) {
        this.ratio = ratio
        requestLayout()
    }

    fun setImageRadius(imageRadius: Float) {
        this.imageRadius = imageRadius
        updateClipShape()
        postInvalidate()
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRectImageView)
            ratio = typedArray.getFloat(
                R.styleable.RoundRectImageView_imageRatio,
                0F
            )
            imageRadius = typedArray.getDimension(R.styleable.RoundRectImageView_imageRadius, 0.toFloat())
            topLeftRadius = typedArray.getDimension(R.styleable.RoundRectImageView_topLeftRadius, 0.toFloat())
            topRightRadius = typedArray.getDimension(R.styleable.RoundRectImageView_topRightRadius, 0.toFloat())
            bottomLeftRadius =
                typedArray.getDimension(R.styleable.RoundRectImageView_bottomLeftRadius, 0.toFloat())
            bottomRightRadius =
                typedArray.getDimension(R.styleable.RoundRectImageView_bottomRightRadius, 0.toFloat())
            isCircle = typedArray.getBoolean(
                R.styleable.RoundRectImageView_isCircle,
                false
            )
            typedArray.recycle()
        }

    }

    /**
     * Circle mode uses half the smaller dimension as radius, centered in the view and ignoring
     * padding. Otherwise a positive imageRadius overrides all four corner radii; the array holds
     * x/y pairs in top-left, top-right, bottom-right, bottom-left order, as Path.addRoundRect
     * expects.
     */
    private fun updateClipShape() {
        if (isCircle) {
            centerX = viewWidth / 2F
            centerY = viewHeight / 2F
            circleRadius = minOf(centerX, centerY)
        } else {
            bounds = RectF()
            if (imageRadius > 0F) {
                radii = floatArrayOf(
                    imageRadius, imageRadius,
                    imageRadius, imageRadius,
                    imageRadius, imageRadius,
                    imageRadius, imageRadius
                )
            } else {
                radii = floatArrayOf(
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
                )
            }
        }

    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        if (isCircle) {
            // The path is reset before each draw, so the clip holds only the current shape.
            clipPath.addCircle(
                centerX,
                centerY,
                circleRadius,
                Path.Direction.CCW
            )
        } else {

            // The rectangle is the view bounds minus padding and is recomputed on every draw, so
            // padding changes take effect; bounds stays null until updateClipShape has run in
            // non-circle mode.
            bounds?.let { bounds ->
                bounds.left = paddingLeft.toFloat()
                bounds.right = (viewWidth - paddingRight).toFloat()
                bounds.top = paddingTop.toFloat()
                bounds.bottom = (viewHeight - paddingBottom).toFloat()

                radii?.let {
                    clipPath.addRoundRect(
                        bounds,
                        it,
                        Path.Direction.CCW
                    )
                } ?: kotlin.run {
                    return
                }
            }
        }
        // Clipping before super.onDraw confines the image drawing to the path.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)

        // A nonzero ratio derives the height from the width, rounded to nearest: width 300 with
        // ratio 0.5 gives 0.5 + 150 = 150.5, truncated to 150.
        viewHeight = if (ratio == 0F) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            (0.5f + viewWidth * ratio).toInt()
        }

        // An EXACTLY spec makes the superclass adopt the derived height instead of the parent's.
        super.onMeasure(
            widthMeasureSpec, if (ratio != 0F) MeasureSpec.makeMeasureSpec(
                viewHeight,
                MeasureSpec.EXACTLY
            ) else heightMeasureSpec
        )

        // Runs after every measure so the circle center and radius follow the new size.
        updateClipShape()
    }
}
