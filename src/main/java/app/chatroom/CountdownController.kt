/*
 * Counts down once per second on the main thread and reports the start value, each decrement and
 * the end through callbacks. Calling startCountdown again replaces the running timer.
 */
package app.chatroom

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class CountdownController {
    private var remaining: Int = 0
    private var disposable: Disposable? = null

    fun dispose() {
        disposable?.dispose()
    }

    fun startCountdown(
        initialValue: Int,
        onStart: (Int) -> Unit,
        onTick: (Int) -> Unit,
        onFinish: (Int) -> Unit,
    ) {
        // Cancels any earlier run, so two timers never decrement the same counter.
        disposable?.dispose()
        remaining = initialValue
        onStart(remaining)

        // Starting at 3 gives onStart(3), then ticks at 1s, 2s and 3s passing 2, 1 and 0, with
        // onFinish(0) at the last tick. A start of 0 or below finishes at the first tick.
        disposable = Observable
            .interval(1000, 1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                remaining--
                if (remaining <= 0) {
                    onTick(remaining)
                    onFinish(remaining)
                    disposable?.dispose()
                } else {
                    onTick(remaining)
                }
            }
    }
}
