package com.lorvofen.liaoba.common.utils

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.lorvofen.liaoba.bean.MimeTypeBean
import com.lorvofen.liaoba.common.base.BaseApplication
import io.reactivex.Observable
import java.io.File
import java.security.MessageDigest
import java.util.Locale

/** Files of the app: cache paths, copies of picked content, image compression, sizes, gallery export. */
object FileUtils2 {
    private val app: Context get() = BaseApplication.applicationInstance

    private fun dir(context: Context, name: String) = File(context.cacheDir, name).apply { mkdirs() }
    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    @JvmStatic fun isAndroidQ(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    // ---- paths ----
    @JvmStatic fun createFilePath(context: Context, name: String): String = File(dir(context, "download"), name).path
    @JvmStatic fun imageCachePath(context: Context, name: String): String = File(dir(context, "image"), name).path
    @JvmStatic fun videoCachePath(context: Context, name: String): String = File(dir(context, "video"), name).path
    @JvmStatic fun audioCachePath(context: Context, name: String): String = File(dir(context, "audio"), name).path
    @JvmStatic fun zipPath(context: Context, name: String): String = File(dir(context, "zip"), name).path
    /** Folder a downloaded resource package from [url] is unpacked into. */
    @JvmStatic fun unzipDir(context: Context, url: String?): String = File(context.filesDir, "resource/" + md5(url ?: "")).apply { mkdirs() }.path
    @JvmStatic fun resolveFile(path: String?): File = File(path ?: "")

    /** "." plus the extension of [url], or of [default] when it has none. */
    @JvmStatic
    fun suffixFor(url: String?, default: String): String =
        "." + MimeTypeMap.getFileExtensionFromUrl(url ?: "").ifEmpty { default }

    /** The extension of [name] with its dot (".svga"), or "" when there is none. */
    @JvmStatic fun getSuffix(name: String?): String = name?.substringAfterLast('.', "")?.let { if (it.isEmpty()) "" else ".$it" } ?: ""
    @JvmStatic fun readText(file: File): String = file.readText()

    @JvmStatic
    fun getUriFromPath(path: String?, mimeType: String?): Uri = Uri.fromFile(File(path ?: ""))

    // ---- deleting ----
    @JvmStatic
    fun deleteFile(file: File?) {
        if (file != null && file.exists()) file.deleteRecursively()
    }

    /** Deletes the file at [path]; a folder is emptied too when [recursive]. */
    @JvmStatic
    fun deleteFile(path: String?, recursive: Boolean) {
        val f = File(path ?: return)
        if (recursive) f.deleteRecursively() else f.delete()
    }

    // ---- sizes ----
    /** Free bytes in the app's cache storage. */
    fun getAvailableSize(): Long = app.cacheDir.usableSpace

    @JvmStatic
    fun formatSize(bytes: Double): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var v = bytes
        var i = 0
        while (v >= 1024 && i < units.size - 1) {
            v /= 1024; i++
        }
        return String.format(Locale.ENGLISH, if (i == 0) "%.0f%s" else "%.2f%s", v, units[i])
    }

    @JvmStatic fun formatSize(bytes: Long): String = formatSize(bytes.toDouble())

    /** The app's cache folder (size and clearing). */
    class CacheStorage(private val context: Context) {
        fun getCacheSize(): Double = context.cacheDir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }.toDouble()
        fun clearCache() {
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }

    @JvmStatic fun getInstance(context: Context): CacheStorage = CacheStorage(context)

    // ---- picked content ----
    /** Copies the content at [uri] into the cache (once per uri) and gives the copy's path. */
    private fun copyToCache(uri: Uri): String {
        if (uri.scheme == "file") return uri.path ?: ""
        val resolver = app.contentResolver
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri)) ?: "tmp"
        val out = File(dir(app, "picked"), md5(uri.toString()) + "." + ext)
        resolver.openInputStream(uri)?.use { input -> out.outputStream().use { input.copyTo(it) } }
        return out.path
    }

    @JvmStatic fun toFilePath(uri: Uri): Observable<String> = Observable.fromCallable { copyToCache(uri) }

    // ---- images ----
    private fun isGif(path: String): Boolean = BitmapFactory.Options().run {
        inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, this)
        outMimeType == "image/gif"
    }

    /**
     * The image at [path] ready to upload: a GIF stays as is when [keepGif], anything else is
     * scaled to at most 1080 pixels on its longer side and saved as a JPEG in the cache.
     */
    @JvmStatic
    fun compressImage(path: String, keepGif: Boolean): Observable<MimeTypeBean> = Observable.fromCallable {
        val gif = keepGif && isGif(path)
        val bean = MimeTypeBean(path, gif)
        bean.file = if (gif) File(path) else compressToJpeg(path)
        bean.size = bean.file!!.length()
        bean
    }

    private fun compressToJpeg(path: String): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) > 1080 * sample) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return File(path)
        val out = File(dir(app, "compress"), "img_" + System.currentTimeMillis() + ".jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        bitmap.recycle()
        return out
    }

    // ---- gallery ----
    /** Copies [file] into the shared Pictures, Movies or Music collection ([type] "image", "video", "music"). */
    fun saveMedia(context: Context, file: File, type: String): Boolean = runCatching {
        val (collection, folder) = when (type) {
            "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MOVIES
            "music" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_MUSIC
            else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI to Environment.DIRECTORY_PICTURES
        }
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
        }
        val uri = context.contentResolver.insert(collection, values) ?: return false
        context.contentResolver.openOutputStream(uri)?.use { out -> file.inputStream().use { it.copyTo(out) } }
        true
    }.getOrDefault(false)

    // ---- screens ----
    /** True when [activity] is finishing or gone, so no picker should open from it. */
    @JvmStatic fun isBlocked(activity: Activity): Boolean = activity.isFinishing || activity.isDestroyed

    /** True when pictures cannot be picked now: the screen is going away or storage is not mounted. */
    @JvmStatic
    fun checkStorage(activity: Activity): Boolean =
        isBlocked(activity) || Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED
}
