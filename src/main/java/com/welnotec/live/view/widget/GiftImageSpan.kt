/*
 * Draws an image inline in text as a fixed-width span, first as a placeholder drawable and then as
 * a bitmap loaded from a URL. Reading the drawable property starts the load when a view and a URL
 * are present and no bitmap has arrived yet. The load callback scales the bitmap to the span
 * width, stores it and invalidates the view so that the next draw uses it. getSize always reports
 * the constructor width, so layout does not shift when the image arrives.
 */
package com.welnotec.live.view.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.view.View
import com.bumptech.glide.load.engine.DiskCacheStrategy
import imageloader.ImageLoader
import com.bumptech.glide.request.RequestOptions as ImageOptions
import com.bumptech.glide.request.target.SimpleTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition
class GiftImageSpan(
    private val view: View?,
    private val url: String?,
    private val width: Int,
    drawable: Drawable
) :
    ReplacementSpan() {
    private var spanDrawable: Drawable
    private var picShowed = false
    /**
     * Loaded images are cached on disk but not in memory.
     */
    private val option: ImageOptions = ImageOptions()
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .skipMemoryCache(true)
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        if (text == null || text.subSequence(start, end) == null) {
            return
        }
        canvas.save()
        // Reading the property here starts another load on every draw until a bitmap has been
        // delivered.
        val drawable = this.drawable
        val rect: Rect = drawable.getBounds()
        if (rect.width() != 0 && rect.height() != 0) {
            // Centers the drawable vertically in the line: with top 0, bottom 40 and a drawable
            // 20px high, the offset is 10.
            canvas.translate(x, (bottom - top - rect.height()) / 2.0f + top)
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    val drawable: Drawable
        get() {
            if (!picShowed && view != null && !url.isNullOrEmpty()) {
                ImageLoader.with(view).asBitmap().load(this.url).apply(option)
                    .into(object : ImageTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: ImageTransition<in Bitmap>?
                        ) {
                            val resources = view.resources
                            val bitmap: Bitmap = zoom(resource, width)
                            val drawable = BitmapDrawable(resources, bitmap)
                            // Bounds must be set, because draw skips any drawable with zero width
                            // or height and uses the height for centering.
                            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            spanDrawable = drawable
                            picShowed = true
                            // postInvalidate can be called off the UI thread, and it leads to
                            // another draw that picks up spanDrawable.
                            view.postInvalidate()
                        }
                    })
            }
            return spanDrawable
        }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is left untouched, so the line height still comes from the text font.
        return width
    }

    /**
     * 缩放图片
     *
     * @param bmp   源图片资源
     * @param newWidth    缩放后宽度
     */
    fun zoom(bmp: Bitmap, newWidth: Int): Bitmap {
        // 获取这个图片的宽和高
        val width = bmp.width
        val height = bmp.height
        // 计算宽高缩放率
        val scaleWidth = (newWidth.toFloat()) / width
        // 产生缩放后的Bitmap对象
        val matrix = Matrix()
        // The same factor on both axes keeps the aspect ratio: a 200x100 bitmap zoomed to width 50
        // scales by 0.25 to 50x25.
        matrix.postScale(scaleWidth, scaleWidth)
        // 创建并返回缩放后的Bitmap对象

        return Bitmap.createBitmap(
            bmp,
            0,
            0,
            width,
            height,
            matrix,
            true
        )
    }


    init {
        // Here drawable is the constructor parameter, which shadows the property, so the
        // placeholder is stored without starting a load.
        spanDrawable = drawable
    }
}
