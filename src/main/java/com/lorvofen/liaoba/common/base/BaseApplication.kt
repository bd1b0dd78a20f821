/*
 * Application class that sets up SDKs, networking, messaging and analytics, and tracks visible
 * activities. Most of onCreate runs only in the main process and only after a local-socket check
 * passes. That check ends the process if another running copy already holds the socket name. A
 * background thread then creates the RTC session, starts AppInitThread and reads the advertising
 * id, each start blocking until its thread is running. Upload, RTC and init-thread holders are
 * made lazily on first use. Activity start and stop counts switch IM offline push and
 * LiveVideoManager between foreground and background.
 */
package com.lorvofen.liaoba.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.net.LocalServerSocket
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.util.Log
import androidx.multidex.MultiDexApplication
import com.facebook.FacebookSdk
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.app.PictureAppMaster
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.lorvofen.base.BaseModuleApp
import com.lorvofen.base.module.ModuleImpl
import com.lorvofen.base.net.config.NetWorkConfiguration
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.bean.FirstStartBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveVideoManager
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import com.tordaza.wagas.R
import com.lorvofen.liaoba.common.utils.ColorUtil
import util.ReportUtil
import toast.ToastUtils
import image.ImageLoader2
import rtc.RtcSession
import app.upload.MediaUploader
import picture.PictureEngine
import analytics.Analytics
import analytics.EventUploader
import app.community.presenter.ModuleConfig
import app.socket.LiveSocketManager
import app.ApplicationHolder
import net.NetworkClient
import installer.ContextInstaller
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class BaseApplication : MultiDexApplication, IApp, Application.ActivityLifecycleCallbacks {

    /**
     * Built lazily by orCreateSessionCache and cleared by releaseSessionCache; no lock guards it.
     */
    private var sessionCache: MediaUploader? = null

    private var appInitThread: AppInitThread? = null

    private var firebaseToken: String? = null


    val firebaseToken_: String?
        get() = firebaseToken


    /**
     * Returns the held uploader or builds one; after releaseSessionCache the next read builds a
     * fresh one.
     */
    val orCreateSessionCache: MediaUploader?
        get() {
            if (sessionCache == null) {
                sessionCache = MediaUploader(this)
            }
            return sessionCache
        }


    /**
     * Never creates anything: it is null before the first orCreateSessionCache and after a
     * release.
     */
    val peekSessionCache: MediaUploader?
        get() = sessionCache



    fun releaseSessionCache() {
        sessionCache?.release()
        // Nulled after release so a later orCreateSessionCache does not return the released
        // object.
        sessionCache = null
    }


    companion object {
        /**
         * Stays null and limitAdTracking stays false until initAdvertisingId succeeds on its
         * background thread, or for good if it fails.
         */
        @JvmField
        var advertisingId: String? = null
        @JvmField
        var limitAdTracking = false
        /**
         * Filled only by initFirstStart, which runs in the main process, so startInfo is null in
         * other processes.
         */
        private var firstStartBean: FirstStartBean? = null

        /**
         * Assigned in the constructor, so applicationInstance works before onCreate. The
         * application property below is set only in onCreate, and reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: BaseApplication

        lateinit var application: Context

        @JvmStatic
        val startInfo: FirstStartBean?
            get() = firstStartBean

        @JvmStatic
        val applicationInstance: BaseApplication
            get() = instance

        /** Forgets the signed-in user's token held in memory; the caller clears the stored flag. */
        @JvmStatic
        fun clearLoginState() {
            BaseModuleApp.token = ""
        }

        fun initFirstStart() {
            firstStartBean = FirstStartBean()
        }

        /**
         * Runs once when the class is initialized, before the first constructor call, so every
         * SmartRefreshLayout created later gets this header.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                layout.setEnableHeaderTranslationContent(true)
                val header = MaterialHeader(context)
                header.setColorSchemeResources(R.color.colorAccent)
                header
            }
        }
    }

    private var rtcSession: RtcSession? = null

    /**
     * The getter and initBridge lock the same instance monitor, so only one session is created.
     * The !! holds because initBridge always sets rtcSession.
     */
    @get:Synchronized
    val bridge: RtcSession
        get() {
            if (rtcSession == null) {
                initBridge()
            }
            return rtcSession!!
        }

    /**
     * Blocks the caller until the new thread has a Looper. It is reached from the advertising-id
     * thread, so the main thread does not wait on it.
     */
    @Synchronized
    fun startAppInitThread() {
        if (appInitThread == null) {
            appInitThread =
                AppInitThread(
                    applicationContext
                )
            appInitThread!!.start()
            appInitThread!!.awaitStarted()
        }
    }

    constructor() {
        instance = this
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        ContextInstaller.install(this)
    }

    override fun getPictureSelectorEngine(): PictureSelectorEngine? {
        return PictureEngine()
    }

    override fun onCreate() {
        super.onCreate()
        // AppInitThread reads application.cacheDir, and that thread is started only after this
        // assignment.
        application = this
        ApplicationHolder.init(this)
        PictureAppMaster.getInstance().setApp(this)
        NetWorkApi.initServer()
        // Processes other than the main one skip this block but still run the two lines after it.
        val isMain = isMainProcess()
        if (isMain) {
            val singleOnly = "com.tordaza.wagas_only"
            // A second copy that cannot bind the socket name is ended inside checkSingleInstance,
            // so nothing below runs for it.
            if (checkSingleInstance(singleOnly)) return
            initFirstStart()
            loadModules(this)
            ToastUtils.init(0)
            ColorUtil.init()
            MMKV.initialize(this)
            configureNetwork()
            ResourceUtils.init()
            IMManager.INSTANCE.initSdk(this)
            IMManager.init()
            // Firebase is initialized before Analytics, Remote Config and Messaging instances are
            // requested below.
            FirebaseApp.initializeApp(this)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

            mFirebaseAnalytics.setAnalyticsCollectionEnabled(true)
            FacebookSdk.setAutoInitEnabled(true)
            FacebookSdk.setAutoLogAppEventsEnabled(true)
            FacebookSdk.fullyInitialize()

            FirebaseRemoteConfig.getInstance().fetchAndActivate()
            // The token arrives asynchronously: firebaseToken_ stays null until this succeeds, and
            // a failed task leaves it null.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    firebaseToken = task.result
                    Log.d("FirebaseToken", "---" + firebaseToken)
                }
            }
            LiveSocketManager.instance.start()
            registerActivityLifecycleCallbacks(this)
            // Getting the advertising id must not run on the main thread, so it goes on a new
            // thread along with the blocking RTC and init-thread starts.
            Thread { initAdvertisingId() }.start()
            // Replaces RxJava's default handling, which rethrows undeliverable errors and crashes
            // the app; here they are only printed.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler { throwable: Throwable -> throwable.printStackTrace() }
        }
        EventUploader.init(this)
        BaseModuleApp.appSetting = ResourceUtils.getAppSetting()
    }

    private fun initAdvertisingId() {
        // Order: RTC session, then AppInitThread, then the advertising id. Each start returns only
        // after its thread reports it has started.
        initBridge()
        startAppInitThread()
        try {
            // Any exception leaves the defaults in place. Glide.get then builds the Glide
            // singleton on this background thread.
            advertisingId =
                AdvertisingIdClient.getAdvertisingIdInfo(applicationInstance).id
            limitAdTracking =
                AdvertisingIdClient.getAdvertisingIdInfo(applicationInstance)
                    .isLimitAdTrackingEnabled
            com.bumptech.glide.Glide.get(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Kept for the life of the process so the socket name stays bound and later copies fail to
     * bind it.
     */
    @Volatile
    private var singleInstanceSocket: LocalServerSocket? = null


    /**
     * Returns false when the bind succeeds, or when a socket is already held and the bind is
     * skipped. An IOException means another process owns the name.
     */
    private fun checkSingleInstance(singleInstanceSocketID: String): Boolean {
        var value = false
        if (singleInstanceSocket == null) {
            try {
                singleInstanceSocket = LocalServerSocket(singleInstanceSocketID)
            } catch (e: IOException) {
                ColorUtil.print("double_app-应用多开了")
                ReportUtil.report("应用多开", "")
                Analytics.getInstance().logEvent("App_more_open", null)
                System.exit(0)
                value = true
            }
        }
        return value
    }


    /**
     * Secondary processes run under names such as "<package>:<suffix>", so only the process whose
     * name equals the package name counts as main.
     */
    fun isMainProcess(): Boolean {
        val pid = Process.myPid()
        return packageName == readProcessName(pid)
    }

    /**
     * Reads the process name from /proc/<pid>/cmdline, where it is ended by NUL bytes and not by a
     * newline. The trim drops every char up to and including space, which removes those trailing
     * NULs. It returns null if reading fails or the file has no line, and an empty string stays
     * empty.
     */
    private fun readProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            val value = reader.readLine()
            return if (!TextUtils.isEmpty(value)) {
                value.trim { it <= ' ' }
            } else {
                value
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * 加载每个MODULE 的Application
     */
    private fun loadModules(application: Application) {
        // A class that is missing or cannot be instantiated is printed and skipped, so later
        // modules still load. An instance that is not a ModuleImpl is ignored.
        for (moduleApplicationClassName in ModuleConfig.moduleAppClassNames) {
            try {
                val clz =
                    Class.forName(moduleApplicationClassName)
                val module = clz.newInstance()
                if (module is ModuleImpl) {
                    val moduleApplication =
                        clz.newInstance() as ModuleImpl
                    moduleApplication.onLoad(application)
                    moduleApplication.onLoadApplicationId("com.tordaza.wagas")
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    /**
     * Push switches to foreground only on the 0→1 start. When activity B opens over A, B starts
     * (count 2) before A stops (count 1), so nothing toggles.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activityCount == 0) {
            updateOfflinePushState(true)
        }
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // Switches to background only when the last started activity stops (1→0). isForeground is
        // refreshed here and on resume, not on start.
        if (activityCount == 1) {
            updateOfflinePushState(false)
        }
        activityCount--
        updateForeground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {
        updateForeground()
    }

    override fun onActivityPaused(activity: Activity) {

    }

    private fun updateOfflinePushState(foreground: Boolean) {
        if (foreground) {
            V2TIMManager.getOfflinePushManager()
                .doForeground(null)
        } else {
            V2TIMManager.getOfflinePushManager().doBackground(0, null)
        }
        LiveVideoManager.onForegroundChanged(foreground)
    }

    private var activityCount = 0

    /**
     * True while at least one activity is started, as last computed on resume or stop.
     */
    var isForeground = false
        private set

    private fun updateForeground() {
        isForeground = activityCount > 0
    }

    override fun getAppContext(): Context {
        return this
    }

    /**
     * Called from onCreate after NetWorkApi.initServer(). It turns on disk and memory caching and
     * turns off request logging.
     */
    fun configureNetwork() {
        val builder = NetWorkConfiguration(this)
            .baseUrls(NetWorkApi.baseUrl_abroads)
            .newBaseUrl(NetWorkApi.baseUrl_new_abroad)
            .isCache(true)
            .isDiskCache(true)
            .isMemoryCache(true)
        NetworkClient.getInstance(this).init(builder)
        NetworkClient.getInstance(this).enableLogging(false)
    }

    /**
     * Calling it again does nothing once a session exists. The first call blocks until the session
     * thread has started.
     */
    @Synchronized
    fun initBridge() {
        if (rtcSession == null) {
            rtcSession = RtcSession(applicationContext)
            rtcSession!!.start()
            rtcSession!!.awaitStarted()
        }
    }

    override fun getResources(): Resources {
        val resources = super.getResources()

        // Any non-default font scale (for example 1.3) replaces the whole configuration with
        // defaults, fontScale 1.0 included. As a result, the system font-size setting does not
        // enlarge app text.
        if (resources.configuration.fontScale != 1.0f) {
            val configuration =
                Configuration()
            configuration.setToDefaults()
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1.0f) {
            // Reading resources runs the override above, which resets the scale before super
            // handles the change.
            resources
        }
        super.onConfigurationChanged(newConfig)
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // TRIM_MEMORY_UI_HIDDEN means the app's UI is no longer visible. ImageLoader2 memory is
        // cleared only at that level, while Glide trims at every level passed in.
        if (TRIM_MEMORY_UI_HIDDEN == level) {
            ImageLoader2.clearMemory()
            ToastUtils.log("=====", "onTrimMemory1")
        }
        com.bumptech.glide.Glide.get(this)
            .onTrimMemory(level)
        ToastUtils.log("=====", "onTrimMemory2")
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ImageLoader2.clearMemory()
        ToastUtils.log("=====", "onLowMemory")
    }


}
