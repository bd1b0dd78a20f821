/*
 * Saves a snapshot of a View as a JPEG in the app cache and reports the file path through a
 * ResultCallback. capture runs saveScreenshot on the scheduler from IoScheduler.io() and delivers
 * the result on the main-thread scheduler to SaveObserver. SaveObserver adds its Disposable to the
 * caller's CompositeDisposable. An empty string reaches the callback for every failure: a view
 * that could not be captured, a failed compression, or an exception turned into onError.
 */
package app.navigation

import android.graphics.Bitmap
import android.view.View
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.ImageUtils
import app.callback.ResultCallback
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.io.FileOutputStream

class ScreenCapture {
    companion object {
        /**
         * The observable emits one value and never completes; disposing the composite stops
         * delivery, because saveScreenshot checks isDisposed before emitting.
         */
        fun capture(v: View, disposables: CompositeDisposable?, callback: ResultCallback<String>?) {
            Observable.create<String>{
                emitter -> saveScreenshot(v, emitter)
            }.subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .safeSubscribe(SaveObserver(disposables, callback))
        }

        private fun saveScreenshot(v: View, emitter: ObservableEmitter<String>) {
            val bitmap: Bitmap? = ImageUtils.captureView(v)
            if (bitmap == null) {
                if (!emitter.isDisposed) {
                    emitter.onNext("")
                }
                return
            }
            val fileDir = File(BaseApplication.applicationInstance.cacheDir.toString() + "/ScreenPtr")
            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            // Each file goes to cacheDir/ScreenPtr and is named by the current time in
            // milliseconds.
            val file = File(fileDir.absolutePath, System.currentTimeMillis().toString() + ".jpg")
            val out = FileOutputStream(file)
            // The stream is closed in finally even if compress throws, and the flag compress
            // returns decides whether the path or an empty string is emitted.
            val saved = try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out).also { out.flush() }
            } finally {
                out.close()
            }
            bitmap.recycle()
            if (!emitter.isDisposed) {
                emitter.onNext(if (saved) file.absolutePath else "")
            }
        }

        /**
         * onError turns any exception from saveScreenshot into an empty result for the callback.
         */
        private class SaveObserver(private val disposable: CompositeDisposable?, private val callback: ResultCallback<String>?) : Observer<String> {

            override fun onError(e: Throwable) {
                callback?.onResult("")
            }

            override fun onNext(value: String) {
                callback?.onResult(value)
            }

            override fun onComplete() {}

            override fun onSubscribe(d: Disposable) {
                disposable?.add(d)
            }
        }
    }
}
