/*
 * Runs a countdown that ticks once per second and reports each tick as days, hours, minutes and
 * seconds through a callback. start2 and cancel post their work to the main looper when called
 * from another thread, so timer is only touched on the main thread. startTimer cancels any running
 * timer before creating a new one, so one helper runs at most one countdown. When it finishes, the
 * callback receives a CountdownTime whose fields are all 0.
 */
package com.lorvofen.liaoba.common.utils

import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper

/**
 * 倒计时帮助类
 */
class CountdownHelper {
    // 毫秒为单位
    private val intervalMs = 1000L
    /**
     * Read and written only on the main thread, through cancel and startTimer.
     */
    private var timer: CountDownTimer? = null

    class CountdownTime {

        // 总的有效秒数
        var totalSeconds: Int = 0
        // 倒计时中的天
        var days: Int = 0
        // 倒计时中的小时
        var hours: Int = 0
        // 倒计时中的分钟
        var minutes: Int = 0
        // 倒计时中的秒
        var seconds: Int = 0
    }

    /**
     * 终止计时
     */
    fun cancel() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post {
                timer?.cancel()
                timer = null
            }
        } else {
            timer?.cancel()
            timer = null
        }


    }
 fun  start2(countdownSeconds: Int, callBack: (CountdownTime) -> Unit){
     if (Looper.myLooper() != Looper.getMainLooper()) {
         Handler(Looper.getMainLooper()).post {
             startTimer(countdownSeconds,callBack)
         }
     } else {
         startTimer(countdownSeconds,callBack)
     }

 }
    /**
     * 启动倒计时
     * @param countdownSeconds
     * 总的有效时间, 单位为秒
     * @param callBack
     * 回调对象
     */
    private  fun startTimer(countdownSeconds: Int, callBack:(CountdownTime )->Unit) {
        // Runs synchronously here because startTimer is only reached on the main thread.
        cancel()

        // The seconds are widened to Long, so large counts do not overflow; 0 or a negative count
        // starts a timer with no remaining time.
        val milliseconds = 1000L * countdownSeconds
        val mTimer = object :CountDownTimer(milliseconds,intervalMs ) {

            override fun onFinish() {
                callBack.invoke(CountdownTime())
            }

            override fun onTick(millisUntilFinished: Long) {
                // Rounds to the nearest second. For example, 59 996 ms gives 59.996 + 0.5 =
                // 60.496, which truncates to 60 rather than 59.
                val totalSeconds = (millisUntilFinished.toFloat() / intervalMs + 0.5f).toInt()
                val countdownTime = CountdownTime()
                countdownTime.totalSeconds = totalSeconds
                // Worked example for 90 061 s: days = 1; the remainder 3 661 gives hours = 1; 90
                // 061 % 3 600 = 61 gives minutes = 1; seconds = 1.
                countdownTime.days = totalSeconds / (24 * 3600)
                countdownTime.hours = totalSeconds % (24 * 3600) / 3600
                countdownTime.minutes = totalSeconds % 3600 / 60
                countdownTime.seconds = totalSeconds % 60

                callBack.invoke(countdownTime)
            }

        }
        // Stored before start so that a later cancel can stop this timer.
        timer = mTimer
        mTimer.start()
    }

}
