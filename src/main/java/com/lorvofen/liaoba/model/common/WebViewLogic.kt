/*
 * Turns an on-screen View into shareable output and uploads user media, wrapping each step in an
 * RxJava Observable. A View can become a Bitmap drawn on the main thread, a poster that is saved,
 * compressed by Luban and uploaded for a URL, or an image written to shared storage. Photos are
 * uploaded directly, and videos are compressed into a cache file before upload, with progress
 * reported along the way. Callback libraries are bridged with Observable.create, and every
 * callback checks isDisposed before it emits. Intermediate files are removed with deleteRawFile or
 * FileUtils2.deleteFile once the next step no longer needs them.
 */
package com.lorvofen.liaoba.model.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.view.View
import schedulers.IoScheduler
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.VideoCompress.CompressTaskLauncher
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.presenter.common.interfaces.WebViewContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import top.zibin.luban.OnCompressListener
import top.zibin.luban.Luban
import image.ImageSaveUtils
import io.reactivex.Observable
import java.io.File
import mainthread.MainThreadScheduler
import net.NetworkClient
import app.upload.MediaUploader

/**
 * Holds no state, and each Observable.create body runs only when its Observable is subscribed, so
 * calling a method alone does no work.
 */
class WebViewLogic : WebViewContract.Model {

    /** 删除原图的安全方法 */
    internal fun deleteRawFile(file: File) {
        // delete() returns false when the file is missing or cannot be removed, and deleteOnExit
        // then retries when the VM exits. Any exception is swallowed, so cleanup cannot fail the
        // stream that called it.
        try {
            if (!file.delete()) {
                file.deleteOnExit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getShareBitmap(view: View): Observable<Bitmap> {
        // The drawing happens on the main thread and the result is delivered on the main thread.
        return Observable.create<Bitmap> { emitter ->
            try {
                // A View with zero width or height makes createBitmap throw, and the catch below
                // turns that into onError.
                val bitmap = getViewBitmap(view)
                emitter.onNext(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(MainThreadScheduler.mainThread())
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Runs three chained stages on IoScheduler. The bitmap is saved under invite_code_<inviteCode>
     * (for example invite_code_A1), Luban compresses it while leaving files under 100 KB as they
     * are, and the result is uploaded under "invite/poster/". The URL is then observed on the main
     * thread.
     */
    override fun getShareImgUrl(view: View, inviteCode: String): Observable<String> {
        return Observable.create<String> { emitter ->
            try {
                val bitmap = getViewBitmap(view)
                val path = ImageSaveUtils.saveBitmap(BaseApplication.applicationInstance, bitmap, "invite_code_${inviteCode}")
                emitter.onNext(path)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.io())
            .flatMap { path ->
                Observable.create<String> { emitter ->
                    Luban
                            .with(BaseApplication.applicationInstance)
                            .load(path)
                            .ignoreBy(100)
                            .setCompressListener(object : OnCompressListener {
                                override fun onStart() {}

                                // A null file emits nothing, and no error is raised.
                                override fun onSuccess(index: Int, file: File?) {
                                    file?.let {
                                        // When Luban leaves a small file uncompressed it can
                                        // return the input file itself, so the raw file is deleted
                                        // only when the output path differs; otherwise the file
                                        // about to be uploaded would be removed.
                                        if (it.absolutePath != File(path).absolutePath) deleteRawFile(File(path))
                                        if (!emitter.isDisposed) emitter.onNext(it.path)
                                    }
                                }

                                override fun onError(index: Int, e: Throwable?) {
                                    deleteRawFile(File(path))
                                    // The original throwable is dropped, and subscribers see only
                                    // this fixed message.
                                    if (!emitter.isDisposed) emitter.onError(ResponseThrowable("", "Compression failed"))
                                }
                            }).launch()
                }
            }
            .observeOn(IoScheduler.io())
            .flatMap { compressPath ->
                Observable.create<String> { emitter ->
                    BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(
                        compressPath,
                        "invite/poster/",
                        object : MediaUploader.UploadCallback {
                            // Reached only when orCreateSessionCache is non-null; with a null
                            // cache the upload call is skipped and this stage never emits.
                            override fun onSuccess(url: String, extra: String) {
                                // The compressed file is removed only after a successful upload
                                // and is kept on failure.
                                deleteRawFile(File(compressPath))

                                if (!emitter.isDisposed) {
                                    emitter.onNext(url)
                                }
                            }

                            override fun onFailure(error: String) {
                                if (!emitter.isDisposed) {
                                    emitter.onError(ResponseThrowable("", "upload fail"))
                                }
                            }
                        }
                    )
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }


    override fun getSharePath(view: View, inviteCode: String): Observable<String> {
        return Observable.create<String> { emitter ->
            try {
                val bitmap = getViewBitmap(view)
                val fileName = "invite_code_${inviteCode}"
                // From Android 11 the image goes through MediaStore, and the emitted value is the
                // content URI as a string, or an empty string when that call returns null. Older
                // versions emit whatever saveBitmapLegacy returns.
                val savedPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ImageSaveUtils.saveBitmapToMediaStore(BaseApplication.applicationInstance, bitmap, fileName)?.toString() ?: ""
                } else {
                    ImageSaveUtils.saveBitmapLegacy(BaseApplication.applicationInstance, bitmap, fileName)
                }
                emitter.onNext(savedPath)
            } catch (e: Exception) {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }


    /**
     * Posts a follow or unfollow request built from activityId and isFollow, with caching turned
     * off so the request is always sent. SchedulerTransformer decides the threads.
     */
    override fun subscribe(activityId: String, isFollow: Boolean): Observable<String?> {
        return NetworkClient.getDefaultInstance()
            .setAllowCache(false)
            .baseService
            .create(CommonApi::class.java)
            .postResult(HomeParamsMapUtils.getActivityFollowParams(activityId, isFollow))
            .compose(SchedulerTransformer())
    }

    /**
     * Uploads the file at path under "activity/image/" and leaves the local file in place.
     */
    override fun uploadPhoto(path: String): Observable<String> {
        return Observable.create<String> { emitter ->
            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(
                path,
                "activity/image/",
                object : MediaUploader.UploadCallback {
                    override fun onSuccess(url: String, extra: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }

                    override fun onFailure(error: String) {
                        if (!emitter.isDisposed) {
                            // The error carries no message, so subscribers cannot tell the cause
                            // from it.
                            emitter.onError(Throwable())
                        }
                    }
                }
            )
        }.subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Resolves the Uri to a file path, compresses it into a temp .mp4 and uploads it under
     * "activity/video/". Subscribers receive VideoBean(progress, "") while the upload runs and
     * VideoBean(100, url) when it is done.
     */
    override fun uploadVideo(uri: Uri): Observable<VideoBean> {
        return FileUtils2.toFilePath(uri)
            .subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.io())
            .flatMap { filePath ->
                return@flatMap Observable.create<FeedbackImageBean> { emitter ->
                    val outputsDir = File(BaseApplication.applicationInstance.cacheDir, "outputs")
                    // mkdir creates only this last directory, which is enough because cacheDir
                    // already exists. If createTempFile throws, RxJava routes the exception to
                    // onError.
                    if (!outputsDir.exists()) outputsDir.mkdir()
                    val destPath = File.createTempFile("compress", ".mp4", outputsDir).path
                    CompressTaskLauncher.startCompress(filePath, destPath, object : CompressTaskLauncher.CompressListener {
                        override fun onStart() {}
                        override fun onSuccess() {
                            //删除源视频
                            if (FileUtils2.isAndroidQ()) {
                                // The source video is deleted only when isAndroidQ() is true, and
                                // the compressed copy replaces it.
                                FileUtils2.deleteFile(File(filePath))
                            }
                            if (!emitter.isDisposed) emitter.onNext(FeedbackImageBean(destPath, 0, 0))
                        }

                        override fun onFail() {
                            // On compression failure the upload still goes ahead with the
                            // uncompressed source, tagged with -1 instead of 0.
                            if (!emitter.isDisposed) emitter.onNext(FeedbackImageBean(filePath, -1, 0))
                        }

                        override fun onProgress(percent: Float) {}
                    })
                }
            }
            .subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.io())
            .flatMap { video ->
                return@flatMap Observable.create<VideoBean> { emitter ->
                    BaseApplication.applicationInstance.orCreateSessionCache?.uploadVideo(
                        video.url,
                        "activity/video/",
                        object : MediaUploader.UploadCallback {
                            override fun onSuccess(url: String, extra: String?) {
                                //删除上一步生成的源视频
                                if (video.type == 0 || FileUtils2.isAndroidQ()) {
                                    FileUtils2.deleteFile(File(video.url))
                                }
                                if (!emitter.isDisposed) {
                                    emitter.onNext(VideoBean(100, url))
                                }
                            }

                            // Progress beans carry an empty URL, so subscribers must read the URL
                            // only from the final bean.
                            override fun onProgress(progress: Int) {
                                if (!emitter.isDisposed) {
                                    emitter.onNext(VideoBean(progress, ""))
                                }
                            }

                            override fun onFailure(error: String?) {
                                if (!emitter.isDisposed) {
                                    emitter.onError(ResponseThrowable("", "upload fail"))
                                }
                            }
                        }
                    )
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Sized to the View's current width and height in ARGB_8888 at 4 bytes per pixel, so a
     * 1080×1920 view needs about 8.3 MB.
     */
    private fun getViewBitmap(v: View): Bitmap {
        val screenshot: Bitmap = Bitmap.createBitmap(
            v.width, v.height,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(screenshot)
        // Re-lays the View at its existing bounds, so its size and position are unchanged before
        // it is drawn.
        v.layout(v.left, v.top, v.right, v.bottom)
        val bgDrawable = v.background
        if (bgDrawable != null) {
            // The background is painted into the canvas before the View draws itself on top.
            bgDrawable.draw(c)
        }
        v.draw(c)
        return screenshot
    }

}
