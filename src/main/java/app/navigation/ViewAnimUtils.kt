package app.navigation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/** Small view animations: a breathing pulse for a selected item, a press bounce and a pop-in. */
object ViewAnimUtils {
    private val pulses = WeakHashMap<View, View.OnAttachStateChangeListener>()

    private fun scale(view: View, vararg values: Float) = ObjectAnimator.ofPropertyValuesHolder(
        view,
        PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
    )

    /** Scales the view gently up and down while it is attached, until it is animated again. */
    @JvmStatic
    fun playPulse(view: View?) {
        view ?: return
        view.animate().cancel()
        pulses.remove(view)?.let {
            view.removeOnAttachStateChangeListener(it)
            it.onViewDetachedFromWindow(view)
        }
        val pulse = scale(view, 1f, 1.08f, 1f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
        }
        val stopper = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = pulse.resume()
            override fun onViewDetachedFromWindow(v: View) = pulse.pause()
        }
        pulses[view] = stopper
        view.addOnAttachStateChangeListener(stopper)
        pulse.start()
    }

    /** A short shrink-and-back bounce, as feedback for a tap. */
    @JvmStatic
    fun animateClick(view: View?) {
        view ?: return
        scale(view, 1f, 0.9f, 1f).setDuration(200).start()
    }

    /** Pops the view in from nothing. */
    @JvmStatic
    fun animateShow(view: View?) {
        view ?: return
        view.visibility = View.VISIBLE
        scale(view, 0f, 1.1f, 1f).setDuration(300).start()
    }
}
