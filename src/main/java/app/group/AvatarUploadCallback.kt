/*
 * Turns upload callbacks into RxJava emitter events. A URL success becomes onNext. A failure
 * becomes onError with a ResponseThrowable that holds the message in both of its arguments.
 * Progress and UploadResult events go to UploadNotifier and skip the emitter. Nothing is emitted
 * once the emitter has been disposed.
 */
package app.group

import com.lorvofen.base.net.exception.ResponseThrowable
import app.upload.MediaUploader
import app.upload.UploadNotifier
import upload.UploadResult
import io.reactivex.ObservableEmitter

class AvatarUploadCallback(private val emitter: ObservableEmitter<String>) : MediaUploader.UploadCallback {
    override fun onProgress(progress: Int) {
        UploadNotifier.notifyProgress(this, progress)
    }
    
    override fun onSuccess(ret: UploadResult?) {
        UploadNotifier.notifyResult(this, ret)
    }
    
    override fun onFailure(errorMessage: String) {
        if (!emitter.isDisposed) {
            emitter.onError(ResponseThrowable(errorMessage, errorMessage))
        }
    }
    
    override fun onSuccess(url: String, obj: String) {
        if (!emitter.isDisposed) {
            emitter.onNext(url)
        }
    }
}
