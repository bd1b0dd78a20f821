/*
 * Extension functions that build property animations on a view and chain them. Call animateView
 * first: it wraps a new AnimatorSet with the view and keeps the builder from its first play call.
 * playWith then adds more animators that start together with that first one, and start runs the
 * set. runAfterDelay lets a callback be scheduled within the same chain.
 */
package app.chatroom

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AnimationHelper {
    /**
     * Returns this at once so the call fits in a chain. method runs later on the main dispatcher,
     * after the delay has been suspended on the IO dispatcher.
     */
    fun AnimatorViewSet.runAfterDelay(
        delayMillis: Long,
        method: () -> Unit
    ): AnimatorViewSet {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(delayMillis)
            }
            method()
        }
        return this
    }

    fun AnimatorViewSet.start() {
        animatorSet.start()
    }

    fun View.animateView(
        type: AnimProperty,
        from: Float, to: Float,
        duration: Long,
        repeat: Int = 1,
        interpolator: Interpolator? = null,
    ): AnimatorViewSet = AnimatorViewSet(AnimatorSet(), this).apply {
        // play() returns the builder that playWith calls with() on. Without this assignment the
        // builder stays null and playWith adds nothing.
        animatorSetBuilder = animatorSet.play(buildAnimator(type, from, to, duration, repeat, interpolator))
    }

    /**
     * type must be one of the seven listed values. Any other value reaches else, and the !!
     * throws.
     */
    fun AnimatorViewSet.buildAnimator(
        type: AnimProperty,
        from: Float, to: Float,
        duration: Long,
        repeat: Int = 1,
        interpolator: Interpolator? = null,
    ): ObjectAnimator = when (type) {
        AnimProperty.ALPHA -> ObjectAnimator.ofFloat(view, "alpha", from, to)
        AnimProperty.ScaleX -> ObjectAnimator.ofFloat(view, "scaleX", from, to)
        AnimProperty.ScaleY -> ObjectAnimator.ofFloat(view, "scaleY", from, to)
        AnimProperty.TranslationX -> ObjectAnimator.ofFloat(view, "translationX", from, to)
        AnimProperty.TranslationY -> ObjectAnimator.ofFloat(view, "translationY", from, to)
        AnimProperty.Rotation -> ObjectAnimator.ofFloat(view, "rotation", from, to)
        AnimProperty.RotationY -> ObjectAnimator.ofFloat(view, "rotationY", from, to)
        else -> null
    }!!.apply {
        // repeat values of 1 or below leave the animator's own repeat count unchanged.
        if (repeat > 1) this.repeatCount = repeat
        this.interpolator = interpolator ?: LinearInterpolator()
        this.duration = duration
    }

    fun AnimatorViewSet.playWith(
        method: AnimatorViewSet.() -> ObjectAnimator
    ): AnimatorViewSet {
        // The safe call skips evaluating method() when the builder is null, so the lambda only
        // runs on sets made by animateView.
        animatorSetBuilder?.with(method())
        return this
    }
}
