/*
 * Wraps an image upload under "group/avatar/" in a lazy Observable. The upload runs on subscribe
 * and emits the remote URL. If there is no session cache, nothing is emitted.
 */
package app.group

import com.lorvofen.liaoba.common.base.BaseApplication
import io.reactivex.Observable

object AvatarUploadFunction : Function1<String, Observable<String>> {
    override fun invoke(path: String): Observable<String> {
        return Observable.create { emitter ->
            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(path, "group/avatar/", AvatarUploadCallback(emitter))
        }
    }
}
