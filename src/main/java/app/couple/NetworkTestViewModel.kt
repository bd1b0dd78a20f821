/*
 * Runs a one-shot network diagnostic and reports its progress. startTest builds a flow that
 * gathers device and connection details, pings each abroad base URL and probes a WebSocket. It
 * then uploads a rendered image, a zipped log folder and finally the whole text report. Each probe
 * is a suspend function that wraps a blocking call or callback in suspendCoroutine and returns
 * text, which is appended to one shared StringBuilder, so the steps run strictly one after
 * another. The flow body runs on Dispatchers.IO, its cumulative percentages land in progressLD,
 * and any thrown error ends up in onErrorLD.
 */
package app.couple

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import com.lorvofen.liaoba.api.NetWorkApi
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.FileLogger
import com.lorvofen.liaoba.common.utils.ImageUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.livedata.MutableVersionedLiveData
import app.upload.MediaUploader
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.CompressionLevel
import net.lingala.zip4j.model.enums.CompressionMethod
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import upload.UploadConfig
import upload.UploadResult
import upload.Uploader
import com.lorvofen.liaoba.common.utils.FileUtils2
import app.util2.NetworkUtils
import toast.ToastUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NetworkTestViewModel :BaseViewModel() {

    /**
     * Holds the cumulative percentage emitted by startTest; it is set from the collector in
     * viewModelScope, and 100 is emitted only after the report upload step has returned.
     */
    val progressLD = MutableVersionedLiveData<Int>()

    /**
     * Starts the report with test time, user number, device model, OS release and app version; the
     * builder is returned open because startTest keeps appending every later section to it.
     */
    private fun buildDeviceInfo():StringBuilder{
        val sBuilder = StringBuilder()
        sBuilder.append("Test Time:" + DateUtils.formatTimestamp(DateUtils.currentSeconds(),"yyyy-MM-dd HH:mm:ss") + "\n\n")
        sBuilder.append("User no:" + ResourceUtils.getUserNo() + "\n\n")
        sBuilder.append("Device Info: \n " + Build.MODEL + " \n System Version:" + Build.VERSION.RELEASE + "\n\n")
        sBuilder.append("App Version:1.14.1(39)" + "\n\n")
        return sBuilder
    }

    private suspend fun fetchPublicIp():String {
        return try {

            // Only the connect timeout is set; execute() below blocks the calling thread, which is
            // the IO dispatcher when called from the startTest flow.
            val client = OkHttpClient.Builder()
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .build()
            val request: Request = Request.Builder()
                .url("https://ifconfig.me/ip")
                .build()
            val response: Response = client.newCall(request).execute()
            response.body?.string() ?: "not Available"
        } catch (e: Exception) {
            // Any failure is turned into text, so the report always gets a public IP line, holding
            // either the address or the error message.
            e.message ?: "not Available"
        }
    }


    /**
     * Pings the host of basURL and returns the host line followed by the first output lines of the
     * ping command as text.
     */
    private suspend fun runPing(basURL:String):String= suspendCoroutine { co ->

        // Simplify the baseURL to remove the "http://" or "https://" prefix
        var baseURL = basURL.replace("http://", "").replace("https://", "")
        val sBuilder = StringBuilder()
        sBuilder.append(baseURL)
        sBuilder.append("\n")
        var p: Process? = null
        try {
            // The command has no count option, so ping keeps printing; the loop reads a fixed
            // number of lines and the process is then destroyed.
            p = Runtime.getRuntime().exec("ping $baseURL")
            val reader = BufferedReader(InputStreamReader(p.inputStream))
            var i=0
            var line = reader.readLine()
            while (line != null) {
                sBuilder.append(line)
                sBuilder.append("\n")
                // Trace: i is 0 for the first line and the break happens after appending when i is
                // 3, so at most four output lines are kept.
                if (i >= 3) { // 读取4条包
                    break
                }
                i++
                line = reader.readLine()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                p.destroyForcibly()
            } else {
                p.destroy()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on every path, including when exec or readLine threw before the destroy inside
            // the try block was reached.
            p?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    it.destroyForcibly()
                } else {
                    it.destroy()
                }
            }

        }
        // Resumed on every path; after an exception the result holds only the host line.
        co.resume(sBuilder.toString())
        return@suspendCoroutine
    }

    /**
     * Opens a WebSocket to NetWorkApi.WEBSOCKET_URL_1 and resolves with the first of message,
     * close or failure, tagged with the milliseconds elapsed since startTime.
     */
    private suspend fun testWebSocket():String= suspendCoroutine { coroutine->
        val startTime = DateUtils.currentMillis()
        // A suspendCoroutine continuation may be resumed only once and a second resume throws, so
        // each callback checks and sets this flag before resuming.
        var autoResume = false
        val sBuilder= StringBuilder()
        sBuilder.append("\n")
        sBuilder.append("Socket connect start:(" + NetWorkApi.WEBSOCKET_URL_1 + ")")

        val client: OkHttpClient = OkHttpClient().newBuilder().build()

        val websocket_request: Request = Request.Builder().url(NetWorkApi.WEBSOCKET_URL_1).build()

        val webSocketListener: WebSocketListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {}
            override fun onMessage(webSocket: WebSocket, text: String) {
                if (autoResume) return
                autoResume = true
                // The socket is cancelled as soon as one outcome is recorded, since the test only
                // needs that first event.
                webSocket.cancel()

                sBuilder.append(
                    "\n" + "OnMessage(time = " + (DateUtils.currentMillis() - startTime) + "ms)" + "\n"
                )
                    .append(text)
                    .append("\n")
                coroutine.resume(sBuilder.toString())
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (autoResume) return
                autoResume = true
                webSocket.cancel()
                sBuilder.append("\n" + "onClosed(time = " + (DateUtils.currentMillis() - startTime) + "ms)" + "\n")
                    .append("code = $code , reason: $reason")
                    .append("\n")
                coroutine.resume(sBuilder.toString())
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (autoResume) return
                autoResume = true
                webSocket.cancel()
                sBuilder.append("\n" + "onFailure(time = " + (DateUtils.currentMillis() - startTime) + "ms)" + "\n")
                    .append(t.message)
                    .append("\n")
                coroutine.resume(sBuilder.toString())
            }
        }

        client.newWebSocket(websocket_request, webSocketListener)
    }

    /**
     * Zips the agora_log cache folder and uploads it, resolving with a success line holding the
     * remote URL or with a failure text.
     */
    private suspend fun uploadAgoraLog():String= suspendCoroutine { coroutine ->
        try {
            val mContext = BaseApplication.applicationInstance
            val inputPath = mContext.cacheDir.toString()+"/agora_log"
            // zipDirectory appends .zip, so the archive becomes cacheDir/zip/<seconds>.zip.
            val outPath = mContext.cacheDir.toString()+"/zip/" + DateUtils.currentSeconds()
            val out = zipDirectory(inputPath, outPath)
            // Covers the case where no archive was written, for example when the input folder has
            // no entries to add.
            if (!out.exists()) {
                coroutine.resume("agora log file no exist")
                return@suspendCoroutine
            }
            val dir = "client_log/agora_log_android/" + DateUtils.formatNow("yyyy/MM/dd/")
            // Name is user number, device id and seconds joined by underscores, for example user
            // 42, device d1, time 1000 gives 42_d1_1000.zip.
            val fileName = ResourceUtils.getUserNo()+ '_'.toString() + ResourceUtils.getDeviceId() + '_'.toString() + DateUtils.currentSeconds() + ".zip"

            val uploader = MediaUploader(mContext)
            uploader.getUploader().uploadFromPath(
                out.absolutePath,
                UploadConfig()
                    .withDirectory(dir)
                    .withFileName(fileName),
                object : Uploader.UploadCallback() {
                    override fun onComplete(source: UploadResult) {
                        coroutine.resume("\n\nagora log file upload success:\npath: ${source.absoluteUrl}\n")
                    }

                    override fun onError(code: Int, msg: String) {
                        coroutine.resume("agora log file upload failed")
                    }

                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any exception from zipping or starting the upload is reported as text instead of
            // failing the whole test.
            coroutine.resume(e.message ?: "Exception")
        }
    }

    /**
     * Writes the finished report to cacheDir/log/network_test_<seconds>.log and uploads it; it
     * resolves true only when the upload completes.
     */
    private suspend fun uploadNetworkTest(log:String) : Boolean= suspendCoroutine { coroutine ->
        //日志文件位于[cacheDir]/log/network_test_[时间].log
        val mContext = BaseApplication.applicationInstance
        val logDir = mContext.cacheDir
        val fileName = DateUtils.currentSeconds()
        // 创建本地文件
        val file = FileLogger.createFile(
            logDir.toString()+"/log/network_test_".toString()  + fileName + ".log",
            false
        )
        // 将日志添加到本地文件
        if (!FileLogger.appendLine(log, file)) {
            // If the report cannot be written locally, the upload is skipped and false is
            // returned.
            coroutine.resume(false)
            return@suspendCoroutine
        }
        // 执行上传操作

        val uploader = BaseApplication.applicationInstance.orCreateSessionCache?.getUploader()
        // Without a session cache there is no uploader, so the step resolves false.
        if (uploader == null) {
            coroutine.resume(false)
            return@suspendCoroutine
        }
        uploader?.uploadFromPath(
            file.absolutePath,
            UploadConfig()
                .withDirectory("client_log/network_test_log_android/" + DateUtils.formatNow("yyyy/MM/dd/"))
                .withFileName(
                    ResourceUtils.getUserNo() + '_'.toString() + ResourceUtils.getDeviceId() + '_'.toString() + DateUtils.currentSeconds() + ".log" ),
            object : Uploader.UploadCallback() {
                override fun onComplete(source: UploadResult) {
                    coroutine.resume(true)
                    ToastUtils.log("network_test_file_path",source.absoluteUrl )
                }

                override fun onError(code: Int, msg: String) {
                    coroutine.resume(false)
                }

            }
        )
    }

    /**
     * Renders the view_invite_code layout to a JPEG, uploads it as a chat image and returns start
     * and end times, file size, URL and duration, or an error text.
     */
    private suspend fun uploadScreenshot():String = suspendCoroutine { coroutine ->
        val now  =DateUtils.currentMillis()
        val sb = StringBuilder()
        sb.append("\n")
        sb.append("start upload Image test:\n")
        sb.append("start time:" + now + "\n")
        val lo = View.inflate(BaseApplication.applicationInstance, R.layout.view_invite_code, null)
        // UNSPECIFIED specs with size 0 let the view take its natural size, which layout then
        // applies so the capture has real dimensions.
        lo.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        lo.layout(0, 0, lo.measuredWidth, lo.measuredHeight)
        lo.isDrawingCacheEnabled = true
        val drawingCache = ImageUtils.captureView(lo)
        if (drawingCache == null) {
            // A null capture ends the step at once with a failure text and no file is written.
            coroutine.resume("upload image failure")
            return@suspendCoroutine
        }

        //将bitmap写入至app本地
        val cacheDir = File(BaseApplication.applicationInstance.cacheDir.toString()+"/ScreenPtr")

        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val file = File(cacheDir.absolutePath, System.currentTimeMillis().toString() + ".jpg")

        val out = FileOutputStream(file)
        try {
            drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, out)
            // The bitmap is recycled right after compression because only the file on disk is used
            // afterwards.
            drawingCache.recycle()
            out.flush()
        } finally {
            out.close()
        }
        sb.append("FileSize: " + FileUtils2.formatSize(file.length())+"\n")
        val sessionCache = BaseApplication.applicationInstance.orCreateSessionCache
        // Without a session cache there is no way to upload, so the file size and a failure end
        // time are returned.
        if (sessionCache == null) {
            sb.append("end time:" + DateUtils.currentMillis() + " failure\n")
            coroutine.resume(sb.toString())
            return@suspendCoroutine
        }
        sessionCache.uploadChatImage(file.absolutePath, object : MediaUploader.UploadCallback {

            override fun onSuccess(url: String, name: String) {
                sb.append("end time:" + DateUtils.currentMillis() + " success\n")
                sb.append("url: " + url+ "\n")
                // Duration is measured from now at the top of the method, so it includes
                // rendering, writing and upload, not only the network transfer.
                val time = (DateUtils.currentMillis() - now).toString() + "ms"
                sb.append("upload Time: " + time)
                coroutine.resume(sb.toString())
            }

            override fun onFailure(msg: String?) {
                sb.append("end time:" + DateUtils.currentMillis() + " failure\n")
                sb.append("errorInfo:" + msg)
                coroutine.resume(sb.toString())
            }

        })
    }

    /**
     * 压缩输入目录下的文件和文件夹生成zip文件
     * 压缩包路径为输出路径加上.zip
     */
    @Throws(ZipException::class)
    private fun zipDirectory(inputPath: String, outputPath: String): File {
        val inputFile = File(inputPath)
        val output = File(outputPath)
        // mkdirs on outputPath also creates its parent folder, which is where the sibling
        // outputPath.zip is written.
        if (!output.exists()) {
            output.mkdirs()
        }
        val zipFile = ZipFile("$outputPath.zip")
        // Entry names are encoded as GBK inside the archive.
        val gbk = Charset.forName("GBK")
        zipFile.charset = gbk
        val parameters = ZipParameters()
        parameters.compressionMethod = CompressionMethod.DEFLATE //设置压缩方式
        parameters.compressionLevel = CompressionLevel.NORMAL //压缩级别

        // Only direct children are listed; subfolders are added through addFolder with their
        // contents, and a missing input folder yields null so nothing is added.
        inputFile.listFiles()?.forEach {
            if (it.isDirectory) {
                zipFile.addFolder(it, parameters)
            } else {
                zipFile.addFile(it, parameters)
            }
        }
        return zipFile.file
    }



    /**
     * Runs the whole diagnostic once per call, collecting in viewModelScope so it stops with the
     * ViewModel.
     */
    fun startTest(){
        flow<Int> {
            var progress = 0
            val sBuilder = buildDeviceInfo()
            val mCtx = BaseApplication.applicationInstance
            if (NetworkUtils.isConnected(mCtx)){
                var netType: String
                var simInfo = StringBuffer()
                // getSimInfo fills simInfo and returns a code: -1 means no SIM, 1 to 3 map to
                // fixed carrier labels and any other value is unknown.
                when (NetworkUtils.getSimInfo(mCtx, simInfo)) {
                    -1 -> netType = "[SIM_NO]"
                    2 -> netType="[中国联通]"
                    1 -> netType="[中国移动]"
                    3 -> netType="[中国电信]"
                    else-> netType="[SIM_UnKnow]"
                }


                sBuilder.append("NSP_INFO:").append(netType).append("\n")
                sBuilder.append(simInfo.toString()).append("\n")


                val cm = mCtx.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                if (cm != null) {
                    val activeNetworkInfo = cm.activeNetworkInfo
                    if (activeNetworkInfo != null) {
                        // Only mobile and Wi-Fi get a type and local IP line; other types add
                        // nothing here, but the remaining steps still run.
                        when (activeNetworkInfo.type) {
                            ConnectivityManager.TYPE_MOBILE -> {
                                sBuilder.append("Network type:Mobile \n")
                                sBuilder.append("Local IP Address: "+NetworkUtils.getMobileIp()+"\n\n")
                            }
                            ConnectivityManager.TYPE_WIFI -> {
                                sBuilder.append("Network type: Wifi \n")
                                //本机IP
                                sBuilder.append("Local IP Address: "+NetworkUtils.getWifiIp(mCtx)+"\n\n")
                            }
                        }
                        // This step and the public IP and DNS lookups happen only when there is an
                        // active network.
                        progress+=5
                        emit(progress)


                        val publicIp = fetchPublicIp()
                        sBuilder.append("Public IP Address: ${publicIp}\n\n")


                        //本地DNS
                        sBuilder.append("Local DNS Address:\n")

                        // DNS servers are collected from every network of the same type as the
                        // active one, so more than one network can contribute entries.
                        val netWork = cm.allNetworks.iterator()
                        while (netWork.hasNext()) {
                            val network = netWork.next()
                            val networkInfo = cm.getNetworkInfo(network)
                            if (networkInfo!=null&&networkInfo.type == activeNetworkInfo.type) {
                                val linkProperties = cm.getLinkProperties(network)
                                if(linkProperties!=null){
                                    linkProperties.dnsServers?.forEach{
                                        sBuilder.append(it.hostName)
                                        sBuilder.append("\n")
                                        // canonicalHostName may trigger a reverse lookup; this
                                        // blocks, but the flow body runs on the IO dispatcher.
                                        sBuilder.append(it.canonicalHostName)
                                        sBuilder.append("\n")
                                        sBuilder.append(it.getHostAddress())
                                        sBuilder.append("\n")
                                    }
                                }
                            }
                        }
                    }
                }

                progress+=5
                emit(progress)



                // Each base URL is pinged in turn and adds 10 percent, so the total before the
                // final 100 grows with the size of this list.
                NetWorkApi.baseUrl_abroads.forEach{
                    sBuilder.append("\n")
                    sBuilder.append("ping start:\n")
                    sBuilder.append(runPing(it))
                    progress+=10
                    emit(progress)
                }


                sBuilder.append("\n")
                sBuilder.append(testWebSocket()).append("\n")
                progress+=10
                emit(progress)


                sBuilder.append(uploadScreenshot())
                ToastUtils.log("network_test", sBuilder.toString())
                progress+=10
                emit(progress)


                sBuilder.append(uploadAgoraLog())
                ToastUtils.log("network_test", sBuilder.toString())

                // Worked example with an active network and two base URLs: emitted values are 5,
                // 10, 20, 30, 40, 50, 70 and then 100.
                progress += 20
                emit(progress)

                // The Boolean result is ignored, so 100 is emitted whether or not the report
                // upload succeeded.
                uploadNetworkTest(sBuilder.toString())
                emit(100)

            }
            else{
                // With no connection nothing is emitted; this exception travels to the catch
                // blocks and ends in onErrorLD.
                throw IllegalStateException("Net work not available")
            }
        }
            .flowOn(Dispatchers.IO)
            .onStart {
            }
            .catch {
                // Rethrowing lets the error skip onEach and reach the catch below, where it
                // becomes an error state.
                throw it
            }
            .onEach { pg->
                progressLD.value = pg
            }
            .catch {
                // Reports the failure with code 0 and the exception message, or "Exception" when
                // the message is null.
                onErrorLD.value = Pair(0, it.message ?: "Exception")
            }
            .launchIn(viewModelScope)
    }


}
