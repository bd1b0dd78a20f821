/*
 * Runs one-time app setup on its own background thread that keeps a Looper. The setup creates a
 * notification channel, sets up the SVGA parser with an HTTP response cache, and starts
 * install-referrer tracking. A caller calls start() and then awaitStarted(), which blocks until
 * run() has prepared the Looper and set the volatile started flag. The setup itself runs after
 * that flag is set, so the waiting caller is released before the setup work begins. After setup
 * the thread stays in Looper.loop().
 */
package com.lorvofen.liaoba.common.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Looper
import com.opensource.svgaplayer.SVGAParser
import referrer.InstallReferrerManager
import java.io.File
import java.io.IOException

class AppInitThread(private val mContext: Context) : Thread() {

    /**
     * started is volatile because awaitStarted polls it from another thread; initialized is a plain field.
     */
    @Volatile
    private var started = false
    /**
     * Read and written only inside initOnce on this thread, so it needs no volatile; it makes any
     * repeated call return at once.
     */
    private var initialized = false

    private fun onPrepare() {
    }

    /**
     * Runs the one-time setup; called from this thread's run().
     */
    private fun initOnce() {
        if (initialized) {
            return
        }
        // Set before the work starts, so a second call returns even if an earlier step threw
        // partway through.
        initialized = true
        createNotificationChannel(mContext)

        initSvgaCache()

        InstallReferrerManager.getInstance().start(mContext)

    }


    private fun createNotificationChannel(context: Context) {
        onPrepare()
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val id = "1"
            val name = "notification"
            val description = "Salam Notification"
            val importance: Int = NotificationManager.IMPORTANCE_HIGH
            val mChannel: NotificationChannel =
                NotificationChannel(
                    id,
                    name,
                    importance
                )
            mChannel.setDescription(description)
            mChannel.enableLights(true)
            mChannel.setLightColor(Color.RED)
            mChannel.enableVibration(true)
            // The array alternates off and on durations in milliseconds, starting with an off
            // delay: wait 100, vibrate 200, wait 300, and so on. The nine entries add up to 2800
            // ms for one run of the pattern.
            mChannel.setVibrationPattern(
                longArrayOf(
                    100,
                    200,
                    300,
                    400,
                    500,
                    400,
                    300,
                    200,
                    400
                )
            )
            val notificationManager =
                mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)
        }
    }


    private fun initSvgaCache() {
        SVGAParser.shareParser()
            .init(mContext)
        val httpCacheDir = File(
            BaseApplication.application.cacheDir,
            "svga_cache"
        )
        // 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in Int before toLong() widens it
        // for install.
        val httpCacheSize = 500 * 1024 * 1024
        try {
            // Installs the process-wide default cache used by HttpURLConnection. On IOException
            // the stack trace is printed and downloads go ahead with no disk cache.
            HttpResponseCache.install(
                httpCacheDir,
                httpCacheSize.toLong()
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Polls every 20 ms until run() sets started. An interrupt is printed and polling goes on, so
     * this returns only once the Looper exists.
     */
    fun awaitStarted() {
        while (!started) {
            try {
                sleep(20)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    override fun run() {
        super.run()
        // The Looper is prepared before started is set, so any caller released by awaitStarted
        // finds a Looper already on this thread.
        Looper.prepare()
        started = true
        initOnce()
        // Blocks for as long as the Looper runs, so run() does not return after setup.
        Looper.loop()
    }
}
