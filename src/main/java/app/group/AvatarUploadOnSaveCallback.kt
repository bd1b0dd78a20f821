/*
 * Adapts upload callbacks to an RxJava emitter for the upload made when an existing group is
 * edited. Only the (url, obj) success pushes the URL downstream, and failures arrive as a
 * ResponseThrowable built from the message. Progress and UploadResult are forwarded to
 * UploadNotifier, and a disposed emitter receives nothing.
 */
package app.group

import com.lorvofen.base.net.exception.ResponseThrowable
import app.upload.MediaUploader
import app.upload.UploadNotifier
import upload.UploadResult
import io.reactivex.ObservableEmitter

class AvatarUploadOnSaveCallback(private val emitter: ObservableEmitter<String>) : MediaUploader.UploadCallback {
    override fun onSuccess(ret: UploadResult?) {
        UploadNotifier.notifyResult(this, ret)
    }
    
    override fun onProgress(progress: Int) {
        UploadNotifier.notifyProgress(this, progress)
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
