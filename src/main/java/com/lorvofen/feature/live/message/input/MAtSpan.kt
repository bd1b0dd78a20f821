/*
 * Shows an @-mention as an image instead of plain characters. The user's name is drawn once, in
 * orange, into a bitmap sized to the measured text. Each getDrawable call wraps that bitmap in a
 * BitmapDrawable for the span to draw over the characters it covers.
 */
package com.lorvofen.feature.live.message.input

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan

import com.lorvofen.feature.live.bean.AtUser

class MAtSpan(
    val context: Context,
    val user: AtUser,
    val textSize: Float,
) : DynamicDrawableSpan() {
    private var bitmap: Bitmap = getNameBitMap(user.getName())

    private fun getNameBitMap(name: String): Bitmap {
        val textPaint = Paint()
        textPaint.isAntiAlias = true
        textPaint.textSize = textSize
        textPaint.color = Color.parseColor("#f96101")

        val Rect1 = Rect()
        //获取文字大小
        textPaint.getTextBounds(name, 0, name.length, Rect1)
        // The width is the text's advance width from measureText, and the height is the tight
        // glyph bounds. Drawing at y = height - bottom puts the baseline so descenders end at the
        // bitmap's lower edge. For example, bounds with top -20 and bottom 5 give a height of 25
        // and a baseline of 20.
        val bitmap = Bitmap.createBitmap(
            textPaint.measureText(name).toInt(), Rect1.height(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        //设置文字，没有这步骤，就等于文字的背景
        canvas.drawText(
            name,
            Rect1.left.toFloat(),
            (Rect1.height() - Rect1.bottom).toFloat(),
            textPaint
        )
        return bitmap
    }

    override fun getDrawable(): Drawable {
        val drawable: Drawable = BitmapDrawable(context.resources, bitmap)
        //这里要设置bounds，否则不显示
        drawable.setBounds(0, 0, bitmap.width, bitmap.height)
        return drawable
    }
}
