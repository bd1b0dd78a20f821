/*
 * Polls the system every 500 ms for an ANR in this app's process and saves a report of the main
 * thread's stack. start schedules checkAnrState on a single background thread. That method gets
 * ActivityManager through the SDK's application context and hands it to reportAnrProcesses.
 * reportAnrProcesses filters error-state processes and saves one report per distinct stack, using
 * lastReport across ticks.
 */
package app.anr

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData as AnrReport
import com.facebook.internal.instrument.InstrumentUtility as AnrUtils
import app.crash.shield.CrashShield
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object AnrWatchdog {
    private val uid = Process.myUid()

    private val scheduler =
        Executors.newSingleThreadScheduledExecutor()

    private var lastReport: String? = ""

    @JvmStatic
    fun start() {
        if (CrashShield.isProtected(this::class.java)) {
            return
        }
        try {
            // 每 500ms 扫描一次
            scheduler.scheduleAtFixedRate(
                { checkAnrState() },
                0,
                500,
                TimeUnit.MILLISECONDS
            )
        } catch (t: Throwable) {
            CrashShield.report(t, this::class.java)
        }
    }

    private fun checkAnrState() {
        if (CrashShield.isProtected(this::class.java)) {
            return
        }
        try {
            val am = FacebookSdk.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            reportAnrProcesses(am)
        } catch (ignored: Exception) {
            // 获取进程状态失败时忽略
        } catch (t: Throwable) {
            CrashShield.report(t, this::class.java)
        }
    }

    @JvmStatic
    fun reportAnrProcesses(activityManager: ActivityManager?) {
        if (CrashShield.isProtected(this::class.java)) {
            return
        }
        try {
            // processesInErrorState is null when no process is in an error state, which ends the
            // scan.
            val processes = activityManager?.processesInErrorState ?: return
            for (process in processes) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == uid) {
                    // 捕获当前堆栈
                    val thread = Looper.getMainLooper().thread
                    val message = AnrUtils.getStackTrace(thread)
                    // A stack equal to the last saved one is skipped, so an ANR seen on six ticks
                    // (3 s) is saved once; stacks rejected by isSDKRelatedThread are never saved.
                    if (message == lastReport || !AnrUtils.isSDKRelatedThread(thread)) {
                        continue
                    }
                    lastReport = message
                    AnrReport.Builder.build(process.shortMsg, message).save()
                }
            }
        } catch (t: Throwable) {
            CrashShield.report(t, this::class.java)
        }
    }
}
