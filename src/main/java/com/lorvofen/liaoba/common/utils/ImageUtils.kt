/*
 * Puts drawable resources into views as bitmaps decoded to use less memory, and draws views or
 * drawables onto new bitmaps. Both resource setters use one private decoder, which reads the raw
 * resource stream as RGB_565 and returns null on any failure; in that case the setter leaves the
 * view as it was. captureView and getDrawableBitmap each create an ARGB_8888 bitmap sized from
 * their source and draw into it through a Canvas.
 */
package com.lorvofen.liaoba.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import java.io.InputStream

/**
 * 图片处理工具类
 *  * 图片路径过大加载原图时容易oom，
 *
 */
class ImageUtils {

    companion object {

        //解码大图
        private fun decodeResource(context: Context?, resId: Int): Bitmap? {
            if (context == null) return null
            var bitmap: Bitmap? = null
            var isStream: InputStream? = null
            try {
                isStream = context.resources.openRawResource(resId)
                val option = BitmapFactory.Options()
                // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel, so a
                // 1000x1000 image needs about 2 MB instead of 4 MB.
                option.inPreferredConfig = Bitmap.Config.RGB_565
                option.inPurgeable = true
                option.inInputShareable = true
                bitmap = BitmapFactory.decodeStream(isStream, null, option)
            } catch (e: Exception) {
            } finally {
                try {
                    isStream?.close()
                } catch (e: Exception) {
                }
            }
            return bitmap
        }

        /**
         * 获取View绘制图像
         *
         * @param addViewContent view
         * @return Bitmap
         */
        fun captureView(addViewContent: View): Bitmap {
            val bitmap = Bitmap.createBitmap(
                addViewContent.width,
                addViewContent.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Lays the view out again at its current bounds before drawing, so it draws at its
            // existing size.
            addViewContent.layout(
                addViewContent.left,
                addViewContent.top,
                addViewContent.right, addViewContent.bottom
            )
            val bgDrawable = addViewContent.background
            bgDrawable?.draw(canvas)
            addViewContent.draw(canvas)
            return bitmap
        }

        /**
         * 加载ImageView图片
         *
         * @param context  Context
         * @param view     ImageView
         * @param drawable drawable
         */
        fun setImageResource(context: Context?, view: ImageView?, drawable: Int) {
            if (context == null || view == null) return
            val bitmap = decodeResource(context, drawable)
            // A null or recycled bitmap returns early, so the view keeps its previous image.
            if (bitmap == null || bitmap.isRecycled) return
            view.setImageBitmap(bitmap)
        }

        /**
         * 加载View背景图片
         *
         * @param context  Context
         * @param view     View
         * @param drawable drawable
         */
        fun setBackgroundResource(context: Context?, view: View?, drawable: Int) {
            if (context == null || view == null) return
            val bitmap = decodeResource(context, drawable)
            if (bitmap == null || bitmap.isRecycled) return
            // The bitmap is wrapped with the context's resources so the BitmapDrawable gets the
            // display density.
            val bd = BitmapDrawable(context.resources, bitmap)
            view.background = bd
        }

        /**
         * 获取R.drawable图片的bitmap对象，注意一些特殊的drawable是无法转bitmap，
         * 比如VectorDrawable(返回一般是width, height都为0的bitmap)
         * @param context Context
         * @param drawableId drawable
         * @return Bitmap
         */
        fun getDrawableBitmap(context: Context, drawableId: Int): Bitmap {
            val drawable = ContextCompat.getDrawable(context, drawableId)
            // The bitmap takes the drawable's intrinsic size; when the drawable is null, both
            // width and height fall back to 0.
            val width = drawable?.intrinsicWidth ?: 0
            val height = drawable?.intrinsicHeight ?: 0
            val config = Bitmap.Config.ARGB_8888
            val bitmap = Bitmap.createBitmap(width, height, config)
            val canvas = Canvas(bitmap)
            // A drawable paints inside its bounds, so the bounds are set to the whole bitmap
            // before draw.
            drawable?.setBounds(0, 0, width, height)
            drawable?.draw(canvas)
            return bitmap
        }
    }
}
