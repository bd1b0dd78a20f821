package timer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.chatroom.CountdownController

/**
 * The room's countdown timer panel (games entrance 21): shows the seconds left and counts them
 * down to zero. The room keeps its running timer in [tmpRef]; [show] puts it on a screen.
 */
class CountdownTimer(private val seconds: Int = 60) : DialogFragment() {
    private val controller = CountdownController()
    private var left = seconds

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(inflater.context)
        text.gravity = Gravity.CENTER
        text.textSize = 32f
        left = savedInstanceState?.getInt(KEY_LEFT, left) ?: left
        controller.startCountdown(left,
            onStart = { left = it; text.text = format(it) },
            onTick = { left = it; text.text = format(it) },
            onFinish = { dismissAllowingStateLoss() })
        return text
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_LEFT, left)
    }

    override fun onDestroyView() {
        controller.dispose()
        super.onDestroyView()
    }

    /** Shown once on the given screen; a second call while it is shown does nothing. */
    fun show(activity: FragmentActivity) {
        if (isAdded || activity.isFinishing) return
        show(activity.supportFragmentManager, TAG)
    }

    private fun format(left: Int): String = String.format("%02d:%02d", left / 60, left % 60)

    companion object {
        private const val TAG = "CountdownTimer"
        private const val KEY_LEFT = "left"

        /** The room's current timer, or null when none is set. */
        @JvmStatic
        var tmpRef: CountdownTimer? = null
    }
}
