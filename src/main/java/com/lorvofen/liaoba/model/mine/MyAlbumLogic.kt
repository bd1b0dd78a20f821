/*
 * Serves the album screen: it loads the user record, uploads an image and returns its URL, deletes
 * one album entry and saves the album's content list. Network calls go through ServerApi or
 * UserService with SchedulerTransformer. The upload wraps a MediaUploader callback in an
 * observable that subscribes on the io scheduler and delivers on the main thread.
 */
package com.lorvofen.liaoba.model.mine

import com.google.gson.JsonElement
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.UserAlbumBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.presenter.mine.interfaces.MyAlbumContract
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import api.services.UserService
import app.api.ServerApi
import app.router.UserSession
import app.upload.MediaUploader
import app.upload.UploadNotifier
import upload.UploadResult
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class MyAlbumLogic : MyAlbumContract.Model {
    override fun getUserInfo(): Observable<User> {
        return ServerApi.getUserCenter().compose(SchedulerTransformer())
    }

    /**
     * Uploads path under the "user/album/" prefix. Nothing is emitted if the session cache is
     * null, because the upload call is then skipped. Failure passes the uploader's message on as a
     * plain Throwable, while result and progress callbacks only go to UploadNotifier.
     */
    override fun uploadImage(path: String): Observable<String> {
        return Observable.create { emitter: ObservableEmitter<String> ->
            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImage(
                path,"user/album/",object : MediaUploader.UploadCallback {
                    override fun onSuccess(url: String, params: String?) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }

                    override fun onSuccess(result: UploadResult?) {
                        UploadNotifier.notifyResult(this, result)
                    }

                    override fun onProgress(progress: Int) {
                        UploadNotifier.notifyProgress(this, progress)

                    }

                    override fun onFailure(errorMessage: String?) {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable(errorMessage))
                        }
                    }
                })
        }.subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Deletes album entry id, sent as content; other_id carries the session's user id from
     * UserSession and is added with put rather than add.
     */
    override fun deleteImage(id: String): Observable<JsonElement> {
        return NetworkClient.getDefaultInstance().baseService.create(UserService::class.java)
            .postResult(
                (RequestParamsBuilder())
                    .add("op", "delete_album")
                    .add("content", id)
                    .put("other_id", UserSession.getUserId())
                    .build("change")
            )
            .compose(SchedulerTransformer())
    }

    /**
     * Sends the whole list as the array parameter content under op upload_album and returns the
     * server's resulting album list.
     */
    override fun saveAlbumChange(list: List<String>): Observable<List<UserAlbumBean>> {
        return NetworkClient.getDefaultInstance().baseService.create(UserService::class.java)
            .getUserAlbumList(
                RequestParamsBuilder()
                    .add("op", "upload_album")
                    .buildPhotoWithArrayParam("change", "content", list)
            )
            .compose(SchedulerTransformer())
    }
}
