/*
 * Moves media between the device and remote storage. Uploads return Rx Observables that subscribe
 * on the IO scheduler and deliver results on the main thread. Downloads run synchronously through
 * downloadFile and report through ResultCallback. uploadAuto picks the Uri or path route;
 * uploadFromUri resolves the Uri to a file path and reuses uploadFromPath, which optionally
 * compresses the video and then hands the file to the session cache's uploader. Every callback
 * that feeds an emitter checks isDisposed first, so nothing is pushed after the subscriber has
 * gone.
 */
package app.media

import android.net.Uri
import android.text.TextUtils
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import upload.UploadConfig
import upload.UploadConfig.MediaType
import upload.UploadResult
import upload.Uploader
import app.upload.MediaUploader
import app.util.UriUtils
import net.lingala.zip4j.ZipFile
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.VideoCompress.CompressTaskLauncher
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Holds no instance state; all behaviour lives in the companion object, so callers use
 * MediaTransfer.uploadAuto and the others without creating an instance.
 */
class MediaTransfer {

    companion object {
        /**
         * Chooses the route by whether availablePath parses as an absolute Uri. A null parse
         * treats the string as a file path and uploads it directly; otherwise the Uri is first
         * resolved to a path. compress and key pass through unchanged.
         */
        fun uploadAuto(
            availablePath: String,
            uploadPath: String,
            compress: Boolean = true,
            key: String? = null
        ): Observable<UploadResult> {
            val uri = UriUtils.parseAbsoluteUri(availablePath)
            return if (uri == null) uploadFromPath(
                availablePath,
                uploadPath,
                compress,
                key
            ) else uploadFromUri(uri, uploadPath, compress, key)

        }

        fun uploadFromUri(
            resourceUri: Uri,
            uploadPath: String,
            compress: Boolean = true,
            key: String? = null
        ): Observable<UploadResult> {
            // toFilePath runs on IO, and the flatMap keeps the upload on IO. Only the final
            // results are switched to the main thread.
            return FileUtils2.toFilePath(resourceUri)
                .subscribeOn(IoScheduler.io()).observeOn(IoScheduler.io())
                .flatMap { resourcePath -> uploadFromPath(resourcePath, uploadPath, compress, key) }
                .observeOn(MainThreadScheduler.mainThread())
        }

        fun uploadFromPath(
            resourcePath: String,
            uploadPath: String,
            compress: Boolean,
            key: String?
        ): Observable<UploadResult> {
            // There are two stages: the first Observable emits a (flag, path) pair from
            // compressVideo, and the second uploads pair.second. The upload reads only the path,
            // so when compression fails the original file is uploaded instead.
            return Observable.create<Pair<Boolean, String>> { emitter ->
                compressVideo(compress, resourcePath, emitter)
            }.subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io())
                .flatMap { pair ->
                    Observable.create<UploadResult> { emitter ->
                        val request = UploadConfig().withDirectory(uploadPath).withMediaType(MediaType.VIDEO)
                        // A non-empty key is used as the remote file name as given. A null or
                        // empty key gets a generated name ending in .mp4, because the media type
                        // here is always VIDEO.
                        if (!key.isNullOrEmpty()) {
                            request.withFileName(key)
                        } else {
                            request.withFileName(buildRemotePath(MediaType.VIDEO))
                        }
                        // If the session cache or its uploader is null, the safe calls skip the
                        // upload and this inner Observable emits nothing.
                        BaseApplication.applicationInstance
                            .orCreateSessionCache?.uploader
                            ?.uploadFromPath(
                                pair.second, request,
                                object : Uploader.UploadCallback() {
                                    override fun onComplete(result: UploadResult) {
                                        if (!emitter.isDisposed) {
                                            emitter.onNext(result)
                                        }
                                    }

                                    // The numeric code is dropped; only msg reaches the
                                    // subscriber, as the Throwable message.
                                    override fun onError(code: Int, msg: String) {
                                        if (!emitter.isDisposed) {
                                            emitter.onError(Throwable(msg))
                                        }
                                    }

                                }
                            )
                    }
                }.observeOn(MainThreadScheduler.mainThread())
        }

        /**
         * Emits (true, compressed path) when compression succeeds and (false, original path) when
         * it fails. When compress is false it emits (true, original path) at once.
         */
        private fun compressVideo(
            compress: Boolean,
            resourcePath: String,
            emitter: ObservableEmitter<Pair<Boolean, String>>
        ) {
            if (compress) {
                // Compressed outputs go under cacheDir/outputs. mkdir creates only that one level,
                // which is enough because cacheDir is its parent.
                val outputsDir = File(BaseApplication.applicationInstance.cacheDir, "outputs")
                if (!outputsDir.exists()) {
                    outputsDir.mkdir()
                }
                // createTempFile picks a unique name of the form compress<random>.mp4, so two
                // compressions running at the same time do not write to the same file.
                val compressedFilePath =
                    File.createTempFile("compress", ".mp4", outputsDir).path
                CompressTaskLauncher.startCompress(resourcePath, compressedFilePath,
                    object : CompressTaskLauncher.CompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess() {
                            if (!emitter.isDisposed) {
                                emitter.onNext(Pair(true, compressedFilePath))
                            }
                        }

                        override fun onFail() {
                            if (!emitter.isDisposed) {
                                emitter.onNext(Pair(false, resourcePath))
                            }
                        }

                        override fun onProgress(percent: Float) {
                        }

                    })
            } else {
                if (!emitter.isDisposed) {
                    emitter.onNext(Pair(true, resourcePath))
                }
            }

        }

        /**
         * The file name is the sign of the URL alone plus .jpeg. Downloading the same URL again
         * therefore targets the same cache file, which downloadFile truncates and overwrites.
         */
        fun downloadImage(url: String, callback: ResultCallback?) {
            val path = FileUtils2
                .imageCachePath(
                    BaseApplication.applicationInstance,
                    ResourceUtils.getSign(url) + ".jpeg"
                )
            downloadFile(url, path, object : ResultCallback {
                override fun onSuccess(path: String) {
                    val file = File(path)
                    // saveMedia with the "image" category runs before the caller's callback, so
                    // the caller receives the path only after the save step.
                    FileUtils2
                        .saveMedia(BaseApplication.applicationInstance, file, "image")
                    callback?.onSuccess(path)
                }

                override fun onFailure(errMsg: String) {
                    callback?.onFailure(errMsg)
                }
            })

        }

        /**
         * A null or empty url fails at once, without touching the network. The current time is
         * mixed into the signed value, so each call gets a new file even for the same URL.
         * suffixFor supplies the extension, with mp4 as its fallback argument.
         */
        fun downloadVideo(url: String?, callback: ResultCallback?) {
            if (url == null || url.isEmpty()) {
                callback?.onFailure("path is empty")
                return
            }
            val path =
                FileUtils2
                    .videoCachePath(
                        BaseApplication.applicationInstance,
                        ResourceUtils.getSign(url + System.currentTimeMillis()) + FileUtils2.suffixFor(url, "mp4")
                    )
            downloadFile(url, path, object : ResultCallback {
                override fun onSuccess(path: String) {
                    val file = File(path)
                    FileUtils2
                        .saveMedia(BaseApplication.applicationInstance, file, "video")
                    callback?.onSuccess(path)
                }

                override fun onFailure(errMsg: String) {
                    callback?.onFailure(errMsg)
                }
            })

        }

        fun downloadAudio(url: String, name: String?, callback: ResultCallback?) {
            var suffix: String
            // With a name, the file is "<name>.mp3". Without one, the URL's last segment is used;
            // for example, host/music/song.mp3 gives song.mp3.
            if (!TextUtils.isEmpty(name)) {
                suffix = "$name.mp3"
            } else {
                suffix = url.substring(url.lastIndexOf("/") + 1)
            }
            // A name containing a ".." segment is rejected with "invalid path" before any path is
            // built or any download starts.
            if (hasParentSegment(suffix)) {
                callback?.onFailure("invalid path")
                return
            }
            val path =
                FileUtils2
                    .audioCachePath(BaseApplication.applicationInstance, suffix)
            downloadFile(url, path, object : ResultCallback {
                override fun onSuccess(path: String) {
                    val file = File(path)
                    FileUtils2
                        .saveMedia(BaseApplication.applicationInstance, file, "music")
                    callback?.onSuccess(path)
                }

                override fun onFailure(errMsg: String) {
                    callback?.onFailure(errMsg)
                }
            })
        }

        fun downloadZip(url: String?, callback: ResultCallback?) {
            if (url == null || url.isEmpty()) {
                callback?.onFailure("path is empty")
                return
            }
            // The zip name also mixes in the current time, so repeated downloads of one URL never
            // reuse an old archive file.
            val zipPath =
                FileUtils2
                    .zipPath(
                        BaseApplication.applicationInstance,
                        ResourceUtils.getSign(url + System.currentTimeMillis()) + FileUtils2.suffixFor(url, "zip")
                    )
            val dir = FileUtils2.unzipDir(BaseApplication.applicationInstance, url)
            downloadFile(url, zipPath, object : ResultCallback {
                override fun onSuccess(path: String) {
                    try {
                        // Clears any earlier extraction at dir, so files from a previous archive
                        // do not mix with the new ones.
                        FileUtils2.deleteFile(dir, true)
                        if (tryUnzip(path, dir)) {
                            // On success the caller gets the extraction directory, not the zip
                            // path, and the zip file stays on disk.
                            callback?.onSuccess(dir)
                        } else {
                            callback?.onFailure("unZipFile fail")
                            FileUtils2.deleteFile(dir, true)
                            FileUtils2.deleteFile(zipPath, true)
                        }
                    } catch (e: Exception) {
                        // An exception thrown here removes both the partial extraction and the
                        // archive before returning. The message may be empty.
                        callback?.onFailure(e.message.orEmpty())
                        FileUtils2.deleteFile(dir, true)
                        FileUtils2.deleteFile(zipPath, true)
                    }
                }

                // On download failure only the zip is removed, because dir has not been touched
                // yet.
                override fun onFailure(errMsg: String) {
                    callback?.onFailure(errMsg)
                    FileUtils2.deleteFile(zipPath, true)
                }
            })
        }


        fun downloadSplash(url: String, callback: ResultCallback?) {
            // For example, a URL ending in /img/a.png yields the suffix /a.png and the target
            // cacheDir/splash/a.png. The caller's callback is passed straight to downloadFile, so
            // no saveMedia step follows.
            val suffix = "/" + url.substring(url.lastIndexOf("/") + 1)
            if (hasParentSegment(suffix)) {
                callback?.onFailure("invalid path")
                return
            }
            val folder = BaseApplication.applicationInstance.cacheDir
            downloadFile(url, File(folder, "splash").path + suffix, callback)
        }

        private fun hasParentSegment(name: String): Boolean {
            // Splits on both slash kinds and matches whole segments only: "a/../b" gives true, and
            // "a..b" gives false.
            return name.split('/', '\\').any { it == ".." }
        }

        /**
         * Blocks the calling thread for the whole transfer, and the callback runs on that same
         * thread. Callers must therefore keep it off the main thread themselves.
         */
        fun downloadFile(url: String, path: String, callback: ResultCallback?) {
            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            var httpUrlConnection: HttpURLConnection? = null
            try {
                val url = URL(url)
                val buffer = ByteArray(4096)
                var length: Int
                val file = File(path)
                // Without a connection nothing is downloaded and the callback is not notified
                httpUrlConnection = url.openConnection() as HttpURLConnection? ?: return
                // Connect and read each time out after 10 000 ms. A timeout surfaces as an
                // exception and is reported through onFailure.
                httpUrlConnection.connectTimeout = 10 * 1000
                httpUrlConnection.readTimeout = 10 * 1000
                httpUrlConnection.requestMethod = "GET"
                httpUrlConnection.connect()
                inputStream = httpUrlConnection.inputStream
                // Parent directories are created on demand. An existing file is truncated when the
                // FileOutputStream below opens it.
                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                }
                outputStream = FileOutputStream(file)
                // Copies up to 4096 bytes per read until read returns -1 at the end of the stream.
                while (inputStream.read(buffer, 0, buffer.size).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                // onSuccess runs inside the try, so an exception thrown from it lands in the catch
                // and onFailure is called as well.
                callback?.onSuccess(file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                callback?.onFailure(e.message.orEmpty())
            } finally {
                // Streams are closed and the connection disconnected on every exit, including the
                // early return when no connection is made.
                if (inputStream != null) {
                    inputStream.close()
                }
                if (outputStream != null) {
                    outputStream.close()
                }
                if (httpUrlConnection != null) {
                    httpUrlConnection.disconnect()
                }
            }
        }

        /**
         * Delegates to the session cache's uploadAudio. The Rx wrapper moves the work onto IO and
         * the results onto the main thread.
         */
        fun uploadUrl(url: String?, uploadPath: String): Observable<UploadResult> {
            return Observable.create<UploadResult> { uploadUrlTask(url, uploadPath, it) }
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
        }

        /**
         * Same wrapper as uploadUrl, but it delegates to uploadImage through uploadLocalTask.
         */
        fun uploadLocal(url: String?, uploadPath: String): Observable<UploadResult> {
            return Observable.create<UploadResult> { uploadLocalTask(url, uploadPath, it) }
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
        }

        /**
         * Passes url exactly as given, null included. A null failure message becomes a Throwable
         * with a null message.
         */
        private fun uploadUrlTask(
            url: String?,
            uploadPath: String,
            emitter: ObservableEmitter<UploadResult>
        ) {
            BaseApplication.applicationInstance
                .orCreateSessionCache?.uploadAudio(
                    url,
                    uploadPath,
                    object : MediaUploader.UploadCallback {
                        override fun onSuccess(result: UploadResult) {
                            if (!emitter.isDisposed) {
                                emitter.onNext(result)
                            }
                        }

                        override fun onFailure(errMsg: String?) {
                            if (!emitter.isDisposed) {
                                emitter.onError(Throwable(errMsg))
                            }
                        }
                    })
        }

        /**
         * Mirrors uploadUrlTask with uploadImage in place of uploadAudio, and uses the same
         * dispose checks.
         */
        private fun uploadLocalTask(
            url: String?,
            uploadPath: String,
            emitter: ObservableEmitter<UploadResult>
        ) {
            BaseApplication.applicationInstance
                .orCreateSessionCache?.uploadImage(
                    url,
                    uploadPath,
                    object : MediaUploader.UploadCallback {
                        override fun onSuccess(result: UploadResult) {
                            if (!emitter.isDisposed) {
                                emitter.onNext(result)
                            }
                        }

                        override fun onFailure(errMsg: String?) {
                            if (!emitter.isDisposed) {
                                emitter.onError(Throwable(errMsg))
                            }
                        }
                    })
        }

        /**
         * Builds <formatted date folders><user id>/<current millis>.<ext>, with the extension
         * chosen by type. Types outside the four listed get an empty string.
         */
        private fun buildRemotePath(type: MediaType): String {
            return when (type) {
                MediaType.IMAGE -> "${DateUtils.formatNow("yyyy/MM/dd/")}${ResourceUtils.getUserId()}/${DateUtils.currentMillis()}.png"
                MediaType.VIDEO -> "${DateUtils.formatNow("yyyy/MM/dd/")}${ResourceUtils.getUserId()}/${DateUtils.currentMillis()}.mp4"
                MediaType.AUDIO -> "${DateUtils.formatNow("yyyy/MM/dd/")}${ResourceUtils.getUserId()}/${DateUtils.currentMillis()}.aac"
                MediaType.GIF -> "${DateUtils.formatNow("yyyy/MM/dd/")}${ResourceUtils.getUserId()}/${DateUtils.currentMillis()}.gif"
                else -> ""
            }
        }

        /**
         * Any exception from ZipFile becomes false, so downloadZip's own catch sees only failures
         * from deleteFile or the callback.
         */
        private fun tryUnzip(inputPath: String, outputPath: String): Boolean {
            return try {
                ZipFile(inputPath).extractAll(outputPath)
                true
            } catch (e: Exception) {
                false
            }
        }


    }

    /**
     * onSuccess receives an absolute file path, or the extraction directory for downloadZip.
     * onFailure receives a message that may be empty when the exception had none.
     */
    interface ResultCallback {
        fun onSuccess(path: String)

        fun onFailure(errMsg: String)
    }
}
