/*
 * Wraps the AWS S3 TransferUtility to upload local files under an UploadConfig object key,
 * reporting progress, completion and errors through an UploadCallback. The constructor loads the
 * upload transfers the utility already tracks and attaches the transferListener field to those
 * still waiting or running. Each new upload's observer joins the same list, so detachListeners can
 * clear them all. Validation failures report code 0 through onError and return before any transfer
 * starts. Transfer failures report the transfer id instead.
 */
package upload

import android.content.Context
import android.os.Looper
import android.text.TextUtils
import app.util2.NetworkUtils
import toast.ToastUtils
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import java.io.File

class Uploader(context: Context) {

    // Transfer observers
    private val observers: MutableList<TransferObserver>?
    private val transferUtility: TransferUtility
    private var transferListener: TransferListener? = null
    private val transferClientFactory = TransferClientFactory()
    /**
     * Holds the last callback given to an upload method; detachListeners clears it.
     */
    private var callback: UploadCallback? = null

    // Called after a transfer completes or fails; nothing is released yet
    private fun onReleased() {
    }

    init {
        // We only need the context from the parameter while instantiation.
        transferUtility = transferClientFactory.getTransferUtility(context)
        // Returns the upload transfers the utility already tracks; only the unfinished ones
        // receive the listener below.
        observers = transferUtility.getTransfersWithType(TransferType.UPLOAD)
        if (observers != null) {
            for (observer in observers) {
                if (TransferState.WAITING == observer.state
                    || TransferState.WAITING_FOR_NETWORK == observer.state
                    || TransferState.IN_PROGRESS == observer.state
                ) {
                    observer.setTransferListener(
                        transferListener
                    )
                }
            }
        }
    }

    /**
     * The defaults are no-ops, so a subclass overrides only the events it needs; onError from
     * ErrorCallback stays abstract.
     */
    abstract class UploadCallback : ErrorCallback {
        open fun onComplete(url: String) {

        }

        open fun onComplete(source: UploadResult) {

        }

        open fun onProgress(id: Int, bytesCurrent: Long, bytesTotal: Long) {

        }
    }

    interface ErrorCallback {
        fun onError(code: Int, msg: String)
    }

    private fun logThread(name: String, msg: String) {
        ToastUtils.log(name, "currentThread=" + Thread.currentThread().name + "_" + msg)
    }

    /**
     * Clears the callback and the listeners of all tracked observers.
     */
    fun detachListeners() {
        // Each upload's listener captures the callback argument rather than this field, so
        // clearing the observers' listeners is what actually stops further callbacks.
        callback = null
        transferListener = null
        if (observers != null) {
            for (observer in observers) {
                observer.cleanTransferListener()
            }
        }
    }

    // Upload
    fun uploadFile(
        file: File,
        config: UploadConfig,
        callback: UploadCallback?
    ) {
        val objectKey = config.getObjectKey()
        // This check runs before the callback is stored, so an empty key leaves the previous
        // callback in place.
        if (TextUtils.isEmpty(objectKey)) {
            callback?.onError(0, "empty upload name")
            return
        }
        this.callback = callback
        if (!file.exists()) {
            callback?.onError(0, "File is not exists.")
            return
        }
        val observer = transferUtility.upload(
            objectKey,
            file
        )
        // Tracked so that detachListeners can later clear this transfer's listener.
        observers?.add(observer)
        observer.setTransferListener(object : TransferListener {
            override fun onProgressChanged(id: Int, current: Long, total: Long) {
                callback?.onProgress(id, current, total)
            }

            public override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED is acted on here; other state changes are ignored, and failures
                // arrive through onError.
                if (state == TransferState.COMPLETED) {
                    callback?.onComplete(objectKey)

                    // Both onComplete overloads fire: first with the bare key, then with an
                    // UploadResult whose absolute URL is the media host followed by that key, e.g.
                    // ending in Wagas/chatroom/image/a.png.
                    callback?.onComplete(UploadResult(objectKey, "https://media.example/$objectKey"))
                    onReleased()
                }
            }

            override fun onError(id: Int, ex: Exception?) {
                // Transfer failures use the transfer id as the error code, with an empty message
                // when the exception has none.
                callback?.onError(id, ex?.message ?: "")
                ex?.printStackTrace()
                onReleased()
            }
        })
    }

    fun uploadFromPath(
        filePath: String,
        config: UploadConfig,
        callback: UploadCallback?
    ) {
        // Same key check as in uploadFile, repeated so an empty key is reported before the File is
        // built.
        if (TextUtils.isEmpty(config.getObjectKey())) {
            callback?.onError(0, "empty upload name")
            return
        }
        val uploadFile = File(filePath)
        uploadFile(
            uploadFile,
            config,
            callback,
        )
    }

    fun uploadFromRealPath(
        realPath: String, config: UploadConfig,
        callback: UploadCallback?
    ) {
        logThread("upload_uploadCompat", realPath)
        // Rejects calls made on the main thread, so callers must run this on a background thread.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            callback?.onError(0, "current thread is main Thread")
            return
        }

        val objectKey = config.getObjectKey()
        if (TextUtils.isEmpty(objectKey)) {
            callback?.onError(0, "empty upload name")
            return
        }
        this.callback = callback
        // A null resolution and a missing file are both reported as not existing.
        val uploadFile = FileUtils2.resolveFile(realPath)
        if (uploadFile == null || !uploadFile.exists()) {
            callback?.onError(0, "File is not exists.")
            return
        }
        // Unlike uploadFile, this fails immediately when no network is connected.
        if (!NetworkUtils.isConnected(BaseApplication.applicationInstance)) {
            callback?.onError(0, "No network")
            return
        }
        val observer = transferUtility.upload(
            objectKey,
            uploadFile
        )
        observers?.add(observer)
        observer.setTransferListener(object : TransferListener {
            public override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {

                    callback?.onComplete(objectKey)

                    callback?.onComplete(UploadResult(objectKey, "https://media.example/$objectKey"))

                    onReleased()
                }
            }

            override fun onProgressChanged(id: Int, current: Long, total: Long) {
                callback?.onProgress(id, current, total)
            }

            // Reports errors the same way as uploadFile's listener, except that the stack trace is
            // not printed.
            override fun onError(id: Int, ex: Exception?) {
                callback?.onError(id, ex?.message ?: "")
                onReleased()
            }
        })
    }

}
