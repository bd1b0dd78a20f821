/*
 * Backs the user detail presenter with server calls and media uploads, each returned as an
 * Observable. Album deletes, profile and avatar edits, inviter changes, back packet, score and
 * album saves go through UserService or CommonApi. Their parameter maps come from
 * RequestParamsBuilder or UserParamsMapUtils. Unread counts and the user center come from
 * ServerApi instead. Uploads go through the session cache's MediaUploader callbacks, which are
 * bridged into Observables with create. Each callback checks disposal before it emits.
 */
package com.lorvofen.liaoba.model.mine

import android.content.Context
import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.MineUnReadCount
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.BackPacket
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.presenter.mine.interfaces.UserDetailContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.tordaza.wagas.R
import api.services.UserService
import app.api.ServerApi
import app.router.UserSession
import app.upload.MediaUploader
import io.reactivex.Observable
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class UserDetailLogic : UserDetailContract.Model {
    override fun deleteImage(id: String?): Observable<JsonElement> {
        // The album entry id goes in content and other_id carries the signed-in user's id from
        // UserSession, built for the change service.
        return NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java)
                .postResult(
                        RequestParamsBuilder()
                                .add("op", "delete_album")
                                .add("content", id)
                                .put("other_id", UserSession.getUserId())
                                .build("change"))
                .compose(SchedulerTransformer())
    }

    override fun editAvatar(context: Context?, id: String?, imagePath: String?): Observable<JsonElement> {
        // Uses a client from the given context with caching off and posts thumb parameters built
        // from imagePath.
        return NetworkClient.getInstance(context).setAllowCache(false)
                .getBaseService().create(UserService::class.java).postResult(UserParamsMapUtils.getUpLoadThumbParams(imagePath))
                .compose(SchedulerTransformer())
    }

    override fun editInfo(context: Context?, key: String?, value: String?): Observable<String> {
        // Edits one profile field per call, with the key and value shaped by
        // getUserInfoEditParams.
        return NetworkClient.getInstance(context).setAllowCache(false)
                .getBaseService().create(UserService::class.java).userInfoEdit(UserParamsMapUtils.getUserInfoEditParams(key, value))
                .compose(SchedulerTransformer())
    }

    override fun editSuperior(context: Context?, inviter: String?): Observable<String> {
        // Posts the inviter change to CommonApi rather than UserService.
        return NetworkClient.getInstance(context).setAllowCache(false)
                .getBaseService().create(CommonApi::class.java).postResult(UserParamsMapUtils.getUserSuperiorEditParams(inviter))
                .compose(SchedulerTransformer())
    }

    override fun getBackPacket(context: Context?, showCnt: String?): Observable<List<BackPacket>> {
        // showCnt is passed as text to getBackPacketParams.
        return NetworkClient.getInstance(context).setAllowCache(false).getBaseService().create(UserService::class.java).getBackPacket(UserParamsMapUtils.getBackPacketParams(showCnt))
                .compose(SchedulerTransformer())
    }

    override fun getNewCount(context: Context?): Observable<MineUnReadCount> {
        // The unread count comes from ServerApi rather than from a NetworkClient service.
        return ServerApi.getUnreadCount().compose(SchedulerTransformer())
    }

    override fun getUserDetail(context: Context?, id: String?): Observable<User> {
        // The user center is loaded through ServerApi.getUserCenter.
        return ServerApi.getUserCenter().compose(SchedulerTransformer())
    }

    /**
     * The whole album list goes in one request with op upload_album, passed as an array parameter
     * named content under the change service.
     */
    override fun saveAlbumChange(list: List<String>) = NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java).getUserAlbumList(
            RequestParamsBuilder().add("op", "upload_album").buildPhotoWithArrayParam("change", "content", list))
            .compose(SchedulerTransformer())


    /**
     * Posts the score through CommonApi, with parameters from getScoreParams.
     */
    override fun toScore(score: Int) = NetworkClient.getDefaultInstance().baseService.create(CommonApi::class.java).postResult(UserParamsMapUtils.getScoreParams(score)).compose(SchedulerTransformer())


    override fun uploadAvatar(imagePath: String, hasDynamic: Boolean): Observable<String> {
        // The image is compressed first, and the upload starts only from the compressed result.
        return FileUtils2.compressImage(imagePath, hasDynamic)
                .flatMap {
                    Observable.create<String> { subscriber ->
                        if (it.isGif && it.size >= 5 * 1024 * 1024) {
                            if (!subscriber.isDisposed) {
                                // The message is formatted with "5M" to match the byte limit
                                // checked above.
                                subscriber.onError(ResponseThrowable("", StringUtils.formatResourceCurrentLocale(R.string.file_size_limit, "5M")))
                            }
                            // Returning here stops the upload from starting after the error.
                            return@create
                        }
                        // If orCreateSessionCache yields null, the ?. call skips the upload and
                        // the subscriber gets neither a value nor an error.
                        BaseApplication.applicationInstance.orCreateSessionCache?.uploadImageFileOrGif(it.file, "user/avatar/", it.isGif, object : MediaUploader.UploadCallback {
                                override fun onSuccess(result: String, url: String) {
                                    // The compressed file is deleted before the result is emitted,
                                    // and the failure path does the same.
                                    FileUtils2.deleteFile(it.file)
                                    if (!subscriber.isDisposed) { subscriber.onNext(result) }
                                }
                                override fun onFailure(result: String) {
                                    FileUtils2.deleteFile(it.file)
                                    // The uploader's failure text serves as both fields of
                                    // ResponseThrowable.
                                    if (!subscriber.isDisposed) {subscriber.onError(ResponseThrowable(result, result))}
                                }
                        })
                    }
                }.observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Wrapping the upload in create lets subscribeOn start it on the IO scheduler; the result
     * arrives on the main thread.
     */
    override fun uploadImage(imagePath: String?): Observable<String> = Observable.create<String> { subscriber ->
        BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(imagePath,  "user/album/", object : MediaUploader.UploadCallback{
            override fun onSuccess(result: String, url: String) {
                if (!subscriber.isDisposed) {
                    subscriber.onNext(result)
                }
            }
            override fun onFailure(result: String) {
                if (!subscriber.isDisposed) {
                    // Failures surface as a plain Throwable carrying the uploader's text, unlike
                    // the ResponseThrowable used for avatars.
                    subscriber.onError(Throwable(result))
                }
            }

        })

        }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())

    /**
     * Takes the same user/album/ upload path with the same callbacks as the single-argument
     * overload.
     */
    override fun uploadImage(imagePath: String?, isGif: Boolean): Observable<String> = Observable.create<String> { subscriber ->
        BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(imagePath, "user/album/", object : MediaUploader.UploadCallback{
            override fun onSuccess(result: String, url: String) {
                if (!subscriber.isDisposed) {
                    subscriber.onNext(result)
                }
            }
            override fun onFailure(result: String) {
                if (!subscriber.isDisposed) {
                    subscriber.onError(Throwable(result))
                }
            }
        })
    }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
}
