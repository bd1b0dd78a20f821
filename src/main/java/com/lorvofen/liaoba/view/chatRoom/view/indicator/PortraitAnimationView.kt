/*
 * Draws expanding circles around a speaking seat; each wave is just its start time in waves. Every
 * onDraw adds a wave while running once the last one is 500 ms old, drops waves 1500 ms old, draws
 * the rest, and asks for another frame while any remain. start only needs one invalidate to start
 * this loop.
 */
package com.lorvofen.liaoba.view.chatRoom.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Voice wave around a seat avatar: circles spread from [radius] outward by [maxRadius] while speaking. */
class PortraitAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val waves = ArrayList<Long>()
    private var radius = 0
    private var maxRadius = 0
    private var running = false
    private val duration = 1500L
    private val interval = 500L

    fun setRadius(radius: Int) { this.radius = radius }

    fun setMaxRadius(maxRadius: Int) { this.maxRadius = maxRadius }

    fun setColor(color: Int) { paint.color = color }

    fun start() {
        if (running) return
        running = true
        invalidate()
    }

    /** Stops new waves; the running ones spread out. */
    fun stop() { running = false }

    fun cancel() {
        running = false
        waves.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val now = System.currentTimeMillis()
        if (running && (waves.isEmpty() || now - waves.last() >= interval)) waves.add(now)
        waves.removeAll { now - it >= duration }
        for (t in waves) {
            // f is the wave's age fraction: at 750 ms f is 0.5, so alpha is 127 and the radius is
            // radius plus half of maxRadius.
            val f = (now - t).toFloat() / duration
            paint.alpha = ((1 - f) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, radius + maxRadius * f, paint)
        }
        if (waves.isNotEmpty()) postInvalidateOnAnimation()
    }
}
