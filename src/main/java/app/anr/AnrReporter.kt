/*
 * Uploads saved ANR reports and starts the watchdog that writes them. start runs once per process:
 * it calls sendReports when automatic app event logging is on, then starts AnrWatchdog.
 * sendReports loads every report file, keeps the valid ones, sorts them and posts at most five.
 * onSendResult clears those five after a successful reply, and any others wait for a later call.
 * Each method returns early when CrashShield.isProtected is true and passes any Throwable to
 * CrashShield.report.
 */
package app.anr

import com.facebook.FacebookSdk
import com.facebook.GraphResponse
import org.json.JSONArray
import org.json.JSONException
import com.facebook.internal.Utility as DensityUtils
import com.facebook.internal.instrument.InstrumentData as AnrReport
import com.facebook.internal.instrument.InstrumentUtility as AnrUtils
import app.crash.shield.CrashShield
import java.util.concurrent.atomic.AtomicBoolean

object AnrReporter {
    private val started = AtomicBoolean(false)

    @JvmStatic
    @Synchronized
    fun start() {
        if (CrashShield.isProtected(this::class.java)) {
            return
        }
        try {
            // getAndSet lets only the first call through, so reports are sent and the watchdog
            // scheduled at most once from here.
            if (started.getAndSet(true)) {
                return
            }
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendReports()
            }
            AnrWatchdog.start()
        } catch (t: Throwable) {
            CrashShield.report(t, this::class.java)
        }
    }

    @JvmStatic
    fun sendReports() {
        if (CrashShield.isProtected(this::class.java)) {
            return
        }
        try {
            if (DensityUtils.isDataProcessingRestricted) {
                return
            }
            val files = AnrUtils.listAnrReportFiles()
            val reports = ArrayList<AnrReport>(files.size)
            for (file in files) {
                reports.add(AnrReport.Builder.load(file))
            }
            val validReports = reports.filter { it.isValid }
            // Example: with 8 valid reports, entries 0 to 4 of this order go into the array and to
            // onSendResult, and the other 3 are not cleared by this round.
            val uploadReports = validReports.sortedWith { o1, o2 -> compareReports(o1, o2) }
            val array = JSONArray()
            for (i in 0 until minOf(uploadReports.size, 5)) {
                array.put(uploadReports[i])
            }
            AnrUtils.sendReports("anr_reports", array) { result ->
                onSendResult(uploadReports.take(5), result)
            }
        } catch (t: Throwable) {
            CrashShield.report(t, this::class.java)
        }
    }

    private fun compareReports(o1: AnrReport?, o2: AnrReport?): Int {
        if (CrashShield.isProtected(this::class.java)) {
            return 0
        }
        try {
            return o1!!.compareTo(o2!!)
        } catch (t: Throwable) {
            CrashShield.report(t, this::class.java)
        }
        return 0
    }

    private fun onSendResult(
        reports: List<AnrReport>,
        result: GraphResponse
    ) {
        if (CrashShield.isProtected(this::class.java)) {
            return
        }
        try {
            // A non-null error leaves every report in place, to be listed again by a later
            // sendReports.
            if (result.error != null) {
                return
            }
            try {
                val json = result.jsonObject
                // getBoolean throws JSONException when "success" is missing or not a boolean; that
                // is swallowed below and leaves the reports in place, as does a null body.
                if (json?.getBoolean("success") == true) {
                    // 发送成功，删除记录
                    for (report in reports) {
                        report.clear()
                    }
                }
            } catch (ignored: JSONException) {
            }
        } catch (t: Throwable) {
            CrashShield.report(t, this::class.java)
        }
    }
}
