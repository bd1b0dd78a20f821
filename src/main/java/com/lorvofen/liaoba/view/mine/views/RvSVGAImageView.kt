/*
 * An SVGA image view that clears its frames when stopped but keeps its drawable when detached.
 * When it is attached again, it restarts playback if it still holds an SVGA drawable and is not
 * already animating.
 */
package com.lorvofen.liaoba.view.mine.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
class RvSVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {
    private val autoPlay = true

    init {
        applyDefaults()
    }

    private fun applyDefaults() {
        clearsAfterStop = true
        // Keeping the drawable on detach is what lets onAttachedToWindow find it and restart the
        // animation.
        clearsAfterDetached = false
    }

    // Restarts the animation when the view is attached again.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (drawable is DynamicTextDrawable && !isAnimating && autoPlay) {
            startAnimation()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }
}
