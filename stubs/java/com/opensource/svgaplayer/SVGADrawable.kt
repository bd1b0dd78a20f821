// Stand-in for SVGAPlayer's SVGADrawable: holds the entity and dynamic items of an SVGAImageView; draws nothing.
package com.opensource.svgaplayer

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class SVGADrawable(val videoItem: SVGAVideoEntity, val dynamicItem: SVGADynamicEntity) : Drawable() {
    constructor(videoItem: SVGAVideoEntity) : this(videoItem, SVGADynamicEntity())

    var cleared = true
        set(value) {
            if (field != value) {
                field = value
                invalidateSelf()
            }
        }

    /**
     * Draws nothing even when not cleared, whereas SVGAPlayer's drawable renders the current
     * animation frame here.
     */
    override fun draw(canvas: Canvas) {}
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity() = PixelFormat.TRANSPARENT
    override fun getIntrinsicWidth() = videoItem.videoSize.width.toInt()
    override fun getIntrinsicHeight() = videoItem.videoSize.height.toInt()
}
