/*
 * Supplies an access token as an Observable<String>. If CacheManager already holds one, that token
 * is emitted. Otherwise a token is fetched from CommunityApi, stored with its expiry by
 * TokenSaveFunction and then emitted. The cached refresh token decides which request runs, so
 * TokenSaveFunction writes both cache keys together. getRequestBody wraps a JSON string as a UTF-8
 * application/json body.
 */
package app.community.presenter

import android.text.TextUtils
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.community.AccessToken
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import net.NetworkClient
import app.skin.CacheManager
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Function

open class CommunityPresenter<V : BaseView<*>, M : BaseModel> : BasePresenter<V, M>() {


    fun checkToken(): Observable<String> {
        val access_token = CacheManager.getInstance().get("accessToken")
        val refresh_token = CacheManager.getInstance().get("refreshToken")
        val oo: Observable<String>

        if (TextUtils.isEmpty(access_token)) {
            var api =
                NetworkClient.getDefaultInstance().setAllowCache(false).getNewBaseService().create(
                    CommunityApi::class.java
                )
            // With no refresh token, a fresh verification is requested; otherwise the stored
            // refresh token is exchanged. The !! holds because isEmpty has just ruled out null.
            val tokenObservable = if (TextUtils.isEmpty(refresh_token)) {
                api.getVerification(CommunityParamsMapUtils.getVerification())
                    .compose(SchedulerTransformer())
            } else {
                api.refreshVerification(
                    CommunityParamsMapUtils.refreshVerification(
                        refresh_token!!
                    )
                ).compose(SchedulerTransformer())
            }
            // flatMap passes each AccessToken to TokenSaveFunction, so the cache is written before
            // the token string reaches the subscriber.
            oo = tokenObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(TokenSaveFunction())
        } else {
            // Emits the cached token once, unless the subscriber has already disposed.
            oo = Observable.create { emitter ->
                if (!emitter.isDisposed) {
                    emitter.onNext(access_token)
                }
            }
        }
        return oo
    }

    fun getRequestBody(json: String): RequestBody {
        return json.toRequestBody(
            "application/json; charset=utf-8".toMediaType()
        )
    }

    /**
     * Stores both tokens in CacheManager, each with its own expiry, then emits the access token
     * string. An exception thrown here reaches the subscriber as an error.
     */
    private class TokenSaveFunction internal constructor() :
        Function<AccessToken, ObservableSource<String>> {
        @Throws(Exception::class)
        override fun apply(accessToken: AccessToken): ObservableSource<String> {
            CacheManager.getInstance().put(
                "accessToken",
                accessToken.access_token,
                accessToken.access_token_expires
            )
            CacheManager.getInstance().put(
                "refreshToken",
                accessToken.refresh_token,
                accessToken.refresh_token_expires
            )
            //发射一个String对象
            return Observable.create { emitter ->
                if (!emitter.isDisposed) {
                    emitter.onNext(accessToken.access_token)
                }
            }
        }
    }
}
