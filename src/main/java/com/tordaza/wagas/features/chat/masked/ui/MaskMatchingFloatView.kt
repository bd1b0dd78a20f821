/*
 * A frame layout that inflates its own binding, shows an avatar and spins the matchAnim child
 * nonstop while it is attached to a window. The spin starts in onAttachedToWindow and is cancelled
 * in onDetachedFromWindow, so the rotation only runs while the view is in a window. setAvatar can
 * be called at any time and does not touch the animation.
 */
package com.tordaza.wagas.features.chat.masked.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import app.binding2.MaskMatchingFloatBinding
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.tordaza.wagas.R
import imageloader.ImageLoader

class MaskMatchingFloatView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this frame's child and no addView call
     * is needed.
     */
    private val binding: MaskMatchingFloatBinding =
        MaskMatchingFloatBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Keeps the running animation so a later start or stop can cancel it; null until the first
     * attach.
     */
    private var rotateAnimation: Animation? = null

    private fun startSpinAnimation() {
        // Cancels any earlier spin first, so attaching again does not leave an old animation
        // object running.
        rotateAnimation?.cancel()
        // Turns from 0 to -360 degrees, so counterclockwise, around the child's own center (0.5 of
        // its width and height).
        rotateAnimation = RotateAnimation(
            0f, -360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // With a linear interpolator and infinite repeats this gives a steady one full turn
            // per second.
            duration = 1000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        binding.matchAnim.startAnimation(rotateAnimation)
    }

    private fun stopSpinAnimation() {
        rotateAnimation?.cancel()
        // Also cancels whatever animation is still set on the child, in case it is not the one
        // held in rotateAnimation.
        binding.matchAnim.animation?.cancel()
    }

    /**
     * Loads the image with 5f rounded corners, showing the blue square placeholder until the load
     * finishes.
     */
    fun setAvatar(path: String?) {
        // Trigger avatar loading
        ImageLoader.with(binding.avatar)
            .loadCornerImage(
                path,
                radius = 5f,
                placeholder = R.drawable.room_pk_square_match_bg_avatar_blue_s
            )
            .into(binding.avatar)
    }

    // Start animation when the view is attached to the window
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startSpinAnimation()
    }

    // Stop animation when the view is detached
    override fun onDetachedFromWindow() {
        stopSpinAnimation()
        super.onDetachedFromWindow()
    }
}
