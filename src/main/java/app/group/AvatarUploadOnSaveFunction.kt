/*
 * Does the same lazy avatar upload as AvatarUploadFunction, but reports through
 * AvatarUploadOnSaveCallback. It emits the uploaded URL, or nothing when no session cache exists.
 */
package app.group

import com.lorvofen.liaoba.common.base.BaseApplication
import io.reactivex.Observable

object AvatarUploadOnSaveFunction : Function1<String, Observable<String>> {
    
    override fun invoke(path: String): Observable<String> {
        return Observable.create { emitter ->
            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(path, "group/avatar/", AvatarUploadOnSaveCallback(emitter))
        }
    }
}
