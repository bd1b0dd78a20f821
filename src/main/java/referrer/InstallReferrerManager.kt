/*
 * Reads the Play install referrer and, when it marks an invitation, parses the invitation details
 * into referrerInfo. Callers take the shared instance from getInstance and call start with a
 * Context, which creates the client and connects. After a successful setup the listener reads the
 * details and then disconnects. If the service drops before referrerInfo is set, a reconnect is
 * posted ten seconds later on a dedicated handler thread. buildShareUrl produces the outbound link
 * that carries the same utm keys.
 */
package referrer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.HandlerThread
import app.rx.RxTasks
import app.util.UriUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.tordaza.wagas.plugins.installreferrer.InstallReferrerInfoBean
import toast.ToastUtils
import org.json.JSONObject

class InstallReferrerManager {
    private val tag = "InstallReferrerManager"
    private val utmSourceKey = "utm_source"
    private val utmContentKey = "utm_content"
    private val bdInvitationLink = "bd_invitation_link"
    private val playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.app"

    /**
     * Written by whichever thread runs readReferrerDetails and read by other callers, hence
     * volatile. It stays null until an invitation referrer is parsed.
     */
    @Volatile
    var referrerInfo: InstallReferrerInfoBean? = null
        private set
    private var client: InstallReferrerClient? = null
    private val reconnectRunnable = Runnable { reconnect() }
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null

    companion object {
        @Volatile
        private var instance: InstallReferrerManager? = null

        fun getInstance(): InstallReferrerManager {
            // Double-checked lazy creation; the first check is outside the lock, so instance is
            // volatile.
            if (instance != null) return instance!!
            synchronized(InstallReferrerManager::class.java) {
                if (instance == null) {
                    instance = InstallReferrerManager()
                }
                return instance!!
            }
        }
    }

    /**
     * The reconnect thread starts together with the instance, so the handler exists before any
     * disconnect callback posts to it.
     */
    init {
        val thread = HandlerThread("InstallReferrerReconnectThread").also { it.start() }
        handler = Handler(thread.looper)
        handlerThread = thread
    }

    private val stateListener: InstallReferrerStateListener =
        object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    // The read and the disconnect run together, so the client ends right after its
                    // single read. The Boolean result goes to a no-op.
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        RxTasks.subscribeWithErrorHandling<Boolean>(source = {
                            readReferrerDetails()
                            disconnect()
                        }, onNext = ReferrerCallbackNoOp)
                    }
                    else -> {
                        ToastUtils.log(tag, responseCode.toString())
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                // Retries only while nothing has been parsed, and only as long as disconnect has
                // not cleared the handler.
                if (referrerInfo == null) {
                    handler?.postDelayed(reconnectRunnable, 10_000L)
                }
            }
        }

    private object ReferrerCallbackNoOp : (Boolean) -> Unit {
        override fun invoke(result: Boolean) {}
    }

    private fun startConnection() {
        try {
            // Does nothing when there is no client (start not called yet, or disconnect already
            // ran) or when it is already connected. Exceptions are swallowed.
            if (client == null || client!!.isReady) return
            client!!.startConnection(stateListener)
        } catch (_: Exception) {
        }
    }

    private fun readReferrerDetails() {
        try {
            if (client == null || !client!!.isReady) return
            val response: ReferrerDetails = client!!.installReferrer

            var referrerUrl: String? = response.installReferrer
            val installVersion: String? = response.installVersion
            val installBeginTimestampSeconds: Long = response.installBeginTimestampSeconds
            val installBeginTimestampServerSeconds: Long = response.installBeginTimestampServerSeconds
            val referrerClickTimestampSeconds: Long = response.referrerClickTimestampSeconds
            val referrerClickTimestampServerSeconds: Long = response.referrerClickTimestampServerSeconds
            val googlePlayInstantParam: Boolean = response.googlePlayInstantParam

            log(
                tag,
                "安装引荐信息=$referrerUrl \n安装版本号=$installVersion \n开始安装时间=$installBeginTimestampSeconds \n开始安装的服务器时间=$installBeginTimestampServerSeconds \n点击推荐信息的时间=$referrerClickTimestampSeconds \n点击推荐信息的服务器时间=$referrerClickTimestampServerSeconds \n过去7天是否参加过免安装体验=$googlePlayInstantParam"
            )

            try {
                val uriUtils = UriUtils
                // A bare referrer such as utm_source=a&utm_content=b is not an absolute URI, so it
                // is appended after the store URL's own query, which makes its pairs readable as
                // query parameters.
                if (uriUtils.parseAbsoluteUri(referrerUrl) == null) {
                    referrerUrl = "$playStoreUrl&$referrerUrl"
                }
                // Only a utm_source of bd_invitation_link is parsed. Its utm_content holds the
                // JSON for InstallReferrerInfoBean, for example {"bd_code":"abc"} as built by
                // buildShareUrl.
                if (bdInvitationLink == uriUtils.getQueryParam(referrerUrl, utmSourceKey)) {
                    val root = uriUtils.getQueryParam(referrerUrl, utmContentKey)
                    if (!root.isNullOrEmpty()) {
                        val gson = GsonFactory.createGson()
                        referrerInfo = gson.fromJson(root, InstallReferrerInfoBean::class.java)
                        referrerInfo?.setInstallServerTime(installBeginTimestampServerSeconds)
                        log(tag, root)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (_: Exception) {
        }
    }

    private fun reconnect() {
        startConnection()
    }

    /**
     * Puts utm_source=bd_invitation_link&utm_content={"bd_code":...} into a single referrer
     * parameter, which appendQueryParameter percent-encodes. Returns null if building throws.
     */
    fun buildShareUrl(bdCode: String): String? {
        return try {
            val src = Uri.parse("https://www.invite.example/")
            val builder = Uri.Builder()
            builder.scheme(src.scheme)
            builder.authority(src.authority)
            builder.path(src.path)
            val jsonObject = JSONObject()
            jsonObject.put("bd_code", bdCode)
            builder.appendQueryParameter(
                "referrer",
                "$utmSourceKey=$bdInvitationLink&$utmContentKey=$jsonObject"
            )
            builder.build().toString()
        } catch (_: Exception) {
            null
        }
    }

    fun log(tag: String, msg: String?) {
        // Logging is disabled.
    }

    /**
     * Repeated calls reuse the existing client, so only the Context from the first call builds it.
     */
    fun start(content: Context) {
        if (client == null) {
            client = InstallReferrerClient.newBuilder(content).build()
        }
        startConnection()
    }

    /**
     * Quits the reconnect thread for good, so a later start creates a new client but no handler
     * remains to post reconnects.
     */
    fun disconnect() {
        client?.endConnection()
        handler?.removeCallbacksAndMessages(null)
        handlerThread?.quit()
        handlerThread = null
        handler = null
        client = null
    }
}
