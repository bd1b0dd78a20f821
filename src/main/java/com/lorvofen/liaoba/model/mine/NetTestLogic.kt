/*
 * Runs a network diagnostic, assembles its results into one text report, and uploads that report
 * along with a test image and zipped RTC logs. startTest is the entry point: it gathers device,
 * SIM, IP, DNS and ping details synchronously on an io thread. It then chains callback-driven
 * steps in a fixed order: socket test, image upload, agora log zip upload, then the report upload.
 * Each step appends text to one shared StringBuilder and bumps a running progress counter emitted
 * through the Observable. A separate uploadAgoraLog Observable uploads the single RTC log file on
 * its own.
 */
package com.lorvofen.liaoba.model.mine

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.FileLogger
import com.lorvofen.liaoba.common.utils.ImageUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.NetTestContract
import com.tordaza.wagas.R
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.OkHttpClient
import app.upload.MediaUploader
import rtc.RtcSession
import upload.UploadConfig
import upload.UploadResult
import upload.Uploader
import com.lorvofen.liaoba.common.utils.FileUtils2
import app.util2.NetworkUtils
import toast.ToastUtils

/**
 * Holds no fields; all per-run state lives in locals of startTest that the nested callbacks
 * capture.
 */
class NetTestLogic : NetTestContract.Model {
    /**
     * Builds the report header: test time, user number, device model, OS release and app version,
     * each followed by a blank line.
     */
    private fun getCommonContent(): StringBuilder {
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            "Test Time:" + DateUtils.formatDate(
                DateUtils.currentSeconds(),
                "yyyy-MM-dd HH:mm:ss"
            ) + "\n\n"
        )
        stringBuilder.append("User no:" + ResourceUtils.getUserNo() + "\n\n")
        stringBuilder.append("Device Info: \n ${Build.MODEL} \n System Version:${Build.VERSION.RELEASE}\n\n")
        // The version text is a fixed literal and is not read from the installed package.
        stringBuilder.append("App Version:1.14.1(39)\n\n")
        return stringBuilder
    }

    /**
     * Fetches the device's public IP as plain text from an external echo service, with a 10 second
     * connect timeout.
     */
    private fun getPublicIpAddress(): String {
        val notAvailable = "not Available"
        return try {
            val client = OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .build()
            // execute() is synchronous, so this blocks the calling io thread; a null body yields
            // "not Available".
            client.newCall(Request.Builder().url("https://ifconfig.me/ip").build()).execute().body?.string()
                ?: notAvailable
        } catch (e: Exception) {
            // On any failure the exception message, not an IP, goes into the report.
            e.message ?: notAvailable
        }
    }

    /**
     * Runs the system ping on the host and returns the host line plus the first lines of output.
     */
    private fun ping(url: String): String {
        val realUrl  = url.replace("http://", "").replace("https://", "")
        val stringBuilder = StringBuilder()
        stringBuilder.append(realUrl)
        stringBuilder.append("\n")
        var process: Process? = null
        try {
            process = Runtime.getRuntime().exec("ping ${realUrl}")
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            // Reads at most four lines (i = 0..3), stopping early if the stream ends.
            for (i in 0..3) {
                val line = bufferedReader.readLine() ?: break
                stringBuilder.append(line)
                stringBuilder.append("\n")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Ending the process here keeps ping from running on after the four lines have been
            // read.
            process?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.destroyForcibly()
                } else {
                    it.destroy()
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * Opens a WebSocket to NetWorkApi.WEBSOCKET_URL_1 and reports, with elapsed milliseconds,
     * whichever of closed, failure or first message arrives first.
     */
    private fun socketTest(onResult: (String) -> Unit) {
        val startTime = DateUtils.currentMillis()
        val sp = StringBuilder()
        // Guards against a second callback: the first terminal event sets it, and later events
        // return without calling onResult again.
        var finish = false
        sp.append("\n").append("Socket connect start:(${NetWorkApi.WEBSOCKET_URL_1})")

        val client = OkHttpClient().newBuilder().build()
        val request: Request = Request.Builder()
            .url(NetWorkApi.WEBSOCKET_URL_1)
            .build()
        client.newWebSocket(request, object : WebSocketListener() {
            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (finish) {
                    return
                }
                finish = true
                // The socket is cancelled as soon as one result is recorded, because the test
                // needs only that first event.
                webSocket.cancel()
                sp.append("\nonClosed(time = ${DateUtils.currentMillis() - startTime}ms)\n")
                    .append("code = $code , reason: $reason").append("\n")
                onResult(sp.toString())
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (finish) {
                    return
                }
                finish = true
                webSocket.cancel()
                sp.append("\nonFailure(time = ${DateUtils.currentMillis() - startTime}ms)\n")
                    .append(t.message).append("\n")
                onResult(sp.toString())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (finish) {
                    return
                }
                finish = true
                webSocket.cancel()
                sp.append("\nOnMessage(time = ${DateUtils.currentMillis() - startTime}ms)\n")
                    .append(text).append("\n")
                onResult(sp.toString())
            }

            // Opening records nothing, so the result waits for a message, a close or a failure.
            override fun onOpen(webSocket: WebSocket, response: Response) {
            }
        })
    }

    /**
     * Emits progress values, then 100 and completion once the report upload finishes. Work runs on
     * the io scheduler and emissions are observed on the main thread.
     */
    override fun startTest(): Observable<Int> {
        return Observable.create<Int> { emitter ->
            var progress = 0
            val content = getCommonContent()
            // Without a connection the stream errors at once and no step runs.
            if (!NetworkUtils.isConnected(BaseApplication.applicationInstance)) {
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("Net work not available"))
                }
                return@create
            }
            // This try covers only the code that runs before socketTest returns; the chained
            // callbacks run later, outside it.
            try {
                val sbIMSI = StringBuffer()
                // getSimInfo writes SIM details into sbIMSI and returns a type code that selects
                // the carrier label below.
                val type = NetworkUtils.getSimInfo(BaseApplication.applicationInstance, sbIMSI)
                var key = "[SIM_UnKnow]"
                // Codes 1 to 3 pick a carrier label, -1 marks no SIM, and any other value keeps
                // "[SIM_UnKnow]".
                when (type) {
                    1 -> {
                        key = "[中国移动]"
                    }
                    2 -> {
                        key = "[中国联通]"
                    }
                    3 -> {
                        key = "[中国电信]"
                    }
                    -1 -> {
                        key = "[SIM_NO]"
                    }
                    else -> {}
                }
                content.append("NSP_INFO:")
                content.append(key)
                content.append("\n")
                content.append(sbIMSI.toString())
                content.append("\n")
                val connectivityManager = BaseApplication.applicationInstance?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                val info = connectivityManager?.activeNetworkInfo
                // Network type, public IP and DNS lines are added only when an active network is
                // known; the first +5 of progress is also skipped otherwise.
                if (connectivityManager != null && info != null) {
                    when (info.type) {
                        ConnectivityManager.TYPE_WIFI -> {
                            content.append("Network type: Wifi \n")
                            content.append("Local IP Address: " + NetworkUtils.getWifiIp(BaseApplication.applicationInstance) + "\n\n")
                        }
                        ConnectivityManager.TYPE_MOBILE -> {
                            content.append("Network type:Mobile \n")
                            content.append("Local IP Address: " + NetworkUtils.getMobileIp() + "\n\n")
                        }
                        else -> {}
                    }
                    // Example with two ping URLs and an active network: progress goes 5, 10, 20,
                    // 30 (after pings), 40 (socket), 50 (image), 70 (agora log), then 100.
                    progress += 5
                    changeProgress(emitter, progress)
                    content.append("Public IP Address: ${getPublicIpAddress()}\n\n")
                    content.append("Local DNS Address:\n")
                    // Only networks of the same type as the active one contribute DNS servers; a
                    // network without link properties or DNS servers is skipped.
                    val networks = connectivityManager.allNetworks
                    for (network in networks) {
                        val networkInfo = connectivityManager.getNetworkInfo(network)
                        if (networkInfo == null || networkInfo.type != info.type) {
                            continue
                        }
                        val linkProperties = connectivityManager.getLinkProperties(network) ?: continue
                        for (inetAddress in linkProperties.dnsServers ?: continue) {
                            // hostName and canonicalHostName can trigger reverse DNS lookups,
                            // which add blocking time on this thread.
                            content.append(inetAddress.hostName)
                            content.append("\n")
                            content.append(inetAddress.canonicalHostName)
                            content.append("\n")
                            content.append(inetAddress.hostAddress)
                            content.append("\n")
                        }
                    }
                }
                progress += 5
                changeProgress(emitter, progress)
                // Each ping URL adds 10 to progress, so the total before 100 depends on how many
                // URLs the list holds.
                for (url in NetWorkApi.baseUrl_abroads) {
                    content.append("\n")
                    content.append("ping start:\n")
                    content.append(ping(url))
                    progress += 10
                    changeProgress(emitter, progress)
                }
                // From here each step starts only inside the previous step's callback, which runs
                // on whatever thread that library calls back on. The observeOn keeps subscribers
                // on the main thread.
                socketTest { result ->
                    content.append("\n")
                        .append(result)
                        .append("\n")
                    progress += 10
                    changeProgress(emitter, progress)
                    uploadPhoto { result ->
                        content.append(result)
                        progress += 10
                        ToastUtils.log("network_test", content.toString())
                        changeProgress(emitter, progress)
                        uploadAgoraLog { result ->
                            content.append(result)
                            progress += 20
                            ToastUtils.log("network_test", content.toString())
                            changeProgress(emitter, progress)
                            // The Boolean from uploadLog is ignored, so 100 and completion are
                            // emitted whether the report upload succeeded or failed.
                            uploadLog(content.toString()) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(100)
                                    emitter.onComplete()
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                if (!emitter.isDisposed) {
                    emitter.onError(e)
                }
            }
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * 记录网络测试log日志
     */
    private fun uploadLog(content: String, onResult: ((Boolean) -> Unit)?) {
        // Writes the report to a timestamped file under cacheDir/log, then uploads it to a
        // date-based remote directory.
        val logFile = FileLogger.createFile(
            "${BaseApplication.applicationInstance.cacheDir}/log/network_test_${DateUtils.currentSeconds()}.log", false
        )
        // If writing the file fails, false is reported and no upload is attempted.
        if (!FileLogger.appendLine(content, logFile)) {
            onResult?.invoke(false)
            return
        }
        // The safe calls skip the upload, and so never invoke onResult, when the session cache or
        // its uploader is null. The remote name follows userNo_deviceId_seconds.log.
        BaseApplication.applicationInstance.orCreateSessionCache?.uploader?.uploadFromPath(logFile.absolutePath,
            UploadConfig()
                .withDirectory("client_log/network_test_log_android/${DateUtils.formatNow("yyyy/MM/dd/")}")
                .withFileName("${ResourceUtils.getUserNo()}_${ResourceUtils.getDeviceId()}_${DateUtils.currentSeconds()}.log"),
            object : Uploader.UploadCallback() {
                override fun onError(code: Int, message: String) {
                    onResult?.invoke(false)
                }

                override fun onComplete(url: String) {
                    onResult?.invoke(true)
                    ToastUtils.log("network_test_file_path", url)
                }
            })
    }

    /**
     * 上传图片测试
     */
    private fun uploadPhoto(onResult: ((String) -> Unit)?) {
        // Renders a layout to a bitmap and saves it as a JPEG. It uploads that file as a chat
        // image and reports its size, start and end times and upload duration as text.
        val startTime = DateUtils.currentMillis()
        val logContent = StringBuilder()
        logContent.append("\n").append("start upload Image test:\n")
            .append("start time:${startTime}\n")
        // The view is never attached to a window, so it is measured with UNSPECIFIED and laid out
        // at its measured size to get non-zero bounds before capture.
        val view = View.inflate(BaseApplication.applicationInstance, R.layout.view_invite_code, null)
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        // A null capture ends the test with a fixed failure line and no timing details.
        val bitmap = ImageUtils.captureView(view)
        if (null == bitmap) {
            onResult?.invoke("upload image failure")
            return
        }
        val dir = File(BaseApplication.applicationInstance.cacheDir.toString() + "/ScreenPtr")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // The file name uses the current millisecond time, so each run writes a new file in
        // cacheDir/ScreenPtr.
        val file = File(dir.absolutePath, "${System.currentTimeMillis()}.jpg")
        val out = FileOutputStream(file)
        try {
            // The bitmap is recycled right after compression because only the written file is used
            // afterwards; the stream is closed even if compression throws.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            bitmap.recycle()
            out.flush()
        } finally {
            out.close()
        }
        logContent.append("FileSize: ${FileUtils2.formatSize(file.length())}\n")
        val uploader = BaseApplication.applicationInstance.orCreateSessionCache
        // Success and failure both return the accumulated log text, so the caller's chain
        // continues either way.
        uploader?.uploadChatImage(file.absolutePath, object : MediaUploader.UploadCallback {
                override fun onSuccess(url: String, thumbnailUrl: String?) {
                    logContent.append("end time:${DateUtils.currentMillis()} success")
                        .append("\n")
                    logContent.append("url: $url").append("\n")
                    logContent.append("upload Time: ${(DateUtils.currentMillis() - startTime).toString() + "ms"}")
                    onResult?.invoke(logContent.toString())
                }

                override fun onFailure(error: String?) {
                    logContent.append("end time:${DateUtils.currentMillis()} failure")
                        .append("\n")
                    logContent.append("errorInfo:$error")
                    onResult?.invoke(logContent.toString())
                }

            })
    }

    /**
     * 压缩对应的文件夹
     */
    @Throws(ZipException::class)
    private fun zipFile(inPaht: String, outPath: String): File {
        // Zips each direct child of inPaht into an archive named outPath plus ".zip", adding
        // directories recursively.
        val inFile = File(inPaht)
        val outFile = File(outPath)
        if (!outFile.exists()) {
            outFile.mkdirs()
        }
        // The archive sits beside the outPath directory, not inside it; the directory created
        // above stays empty.
        val zipFile = ZipFile("${outPath}.zip")
        // Entry names are encoded with the GBK charset.
        zipFile.charset = Charset.forName("GBK")
        val zipParameters = ZipParameters()
        zipParameters.compressionMethod = CompressionMethod.DEFLATE
        zipParameters.compressionLevel = CompressionLevel.NORMAL

        // listFiles() returns null for a missing path or a non-directory, in which case nothing is
        // added.
        inFile.listFiles()?.forEach {
            if (it.isDirectory) {
                zipFile.addFolder(it, zipParameters)
            } else {
                zipFile.addFile(it, zipParameters)
            }
        }
        return zipFile.file
    }


    /**
     * 上传agora日志
     */
    private fun uploadAgoraLog(onResult: ((String) -> Unit)?) {
        // Zips cacheDir/agora_log into a timestamped archive under cacheDir/zip and uploads it,
        // reporting the outcome as report text.
        try {
            val zipFile = zipFile(
                "${BaseApplication.applicationInstance.cacheDir}/agora_log",
                "${BaseApplication.applicationInstance.cacheDir}/zip/${DateUtils.currentSeconds()}"
            )
            // A missing archive is reported as text, and the chain continues without an upload.
            if (!zipFile.exists()) {
                onResult?.invoke("agora log file no exist")
                return
            }
            // 远程目录
            val remoteUrl = "client_log/agora_log_android/${DateUtils.formatNow("yyyy/MM/dd/")}"
            val fileName = "${ResourceUtils.getUserNo()}_${ResourceUtils.getDeviceId()}_${DateUtils.currentSeconds()}.zip"

            // This uses a fresh MediaUploader rather than the session cache uploader used by
            // uploadLog.
            MediaUploader(BaseApplication.applicationInstance).uploader.uploadFromPath(
                zipFile.absolutePath,
                UploadConfig().withDirectory(remoteUrl).withFileName(fileName),
                object : Uploader.UploadCallback() {
                    override fun onError(code: Int, message: String) {
                        onResult?.invoke("agora log file upload failed")
                    }

                    override fun onComplete(r: UploadResult) {
                        onResult?.invoke("\n\nagora log file upload success:\npath: ${r.url}\n")
                    }
                },
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from zipping or starting the upload becomes a failure line, so the
            // caller's chain still continues.
            onResult?.invoke("agora log file upload failed")
        }
    }

    /**
     * Uploads the single log file at RtcSession.agoraLogPath and emits true or false for the
     * upload result.
     */
    override fun uploadAgoraLog(): Observable<Boolean> {
        return Observable.create<Boolean> { emitter ->
            val agoraLogPath = RtcSession.agoraLogPath
            val agoraLogFile = File(agoraLogPath)
            // A missing log file is signalled as an error rather than as false.
            if (!agoraLogFile.exists()) {
                if (!emitter.isDisposed) {
                    emitter.onError(Throwable("upload agora log failure"))
                }
                return@create
            }
            MediaUploader(BaseApplication.applicationInstance).uploader.uploadFromPath(
                agoraLogFile.absolutePath,
                UploadConfig()
                    .withDirectory("client_log/agora_log_android/${DateUtils.formatNow("yyyy/MM/dd/")}")
                    .withFileName("${ResourceUtils.getUserNo()}_${ResourceUtils.getDeviceId()}_${DateUtils.currentSeconds()}.log"),
                object : Uploader.UploadCallback() {
                    // Upload failure is emitted as false, not as an error, so subscribers must
                    // check the value.
                    override fun onError(code: Int, message: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(false)
                        }
                    }

                    override fun onComplete(url: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(true)
                        }
                        ToastUtils.log("agora_log_file_path", url)
                    }
                })
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Emits progress only while the subscriber is still attached; disposed emitters are skipped
     * silently.
     */
    private fun changeProgress(emitter: ObservableEmitter<Int>, progress: Int) {
        if (!emitter.isDisposed){
            emitter.onNext(progress)
        }
    }
}
