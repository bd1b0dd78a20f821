package app.click2

import android.os.SystemClock
import android.view.View

/** Runs onClick for a click unless the last accepted click was less than interval ms ago. */
class ThrottleClickListener(private val interval: Long, private val onClick: Runnable) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        onClick.run()
    }
}
