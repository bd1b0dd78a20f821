/*
 * Backs feedback and report screens: each public method starts a request, an upload or a local
 * lookup, then publishes results through the LiveData fields or the blocked field and passes
 * failures to onError. Network work is built as RxJava observables whose disposables join
 * compositeDisposable, while the database lookup and media conversion run in viewModelScope
 * coroutines. checkElmeVio fills blocked, which sendFeedback later hands to buildFeedbackRequest
 * together with loading, favorite and room, so those fields should be set before sending. Video
 * upload chains path resolution, compression and upload, streaming progress into videoResult.
 */
package app.feedback.viewmodel

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import api.services.MessageApi
import api.services.UserService
import app.api.ChatRoomApi2
import app.api.GroupApi2
import app.api.ServerApi
import app.chatroom.events.ChatRoomManager
import app.image2.MediaBeanConverter
import app.livedata.MutableLiveData2
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.skin.CacheManager
import app.upload.MediaUploader
import util.NumberUtils
import com.luck.picture.lib.entity.LocalMedia
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.MediaBean
import com.lorvofen.liaoba.bean.mine.VideoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.VideoCompress.CompressTaskLauncher
import com.lorvofen.liaoba.model.ChatRoomParamsMapUtils
import com.lorvofen.liaoba.model.CommonParamsMapUtils
import com.lorvofen.liaoba.model.HomeParamsMapUtils
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.rxjava2.SchedulerTransformer
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import params.RequestParams
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class FeedBackViewModel : BaseViewModel() {

    // 操作结果 成功时为 200
    val resultCode: MutableLiveData2<Int> = MutableLiveData2()

    // 处理结果 用于上传图片返回地址
    val resultText: MutableLiveData2<String> = MutableLiveData2()

    //处理结果
    val videoResult: MutableLiveData2<VideoBean> = MutableLiveData2()

    /**媒体文件*/
    val mediaResult = MutableLiveData2<MediaBean>()

    /**是否被拉黑*/
    var blocked: Boolean = false

    /**
     * Passed to buildFeedbackRequest as its giveUpRole flag, which selects the multi-request
     * branches; sendFeedback resets it to false after a successful send.
     */
    var loading: Boolean = false

    /**房间信息*/
    var room: ChatRoom? = null

    /**
     * Passed to buildFeedbackRequest as friendRequest, which decides whether giveUpRole posts its
     * request or yields an empty string.
     */
    var favorite: Boolean = false

    /**
     * Submits a group report of type 1 with an empty thumb; a null userId becomes an empty
     * feedNumber, and roomType is parsed into the numeric feedId.
     */
    fun reportRoomUser(roomType: String?, userId: String?, userName: String?, content: String?) {
        val disposable = subscribeHttpResult(
            observable = GroupApi2.submitGroupFeedback(
                type = 1,
                thumb = "",
                feedNumber = userId.orEmpty(),
                feedId = NumberUtils.parseInt(roomType),
                text = content
            ),
            success = {
                resultCode.value = 200
            },
            error = {
                onError(it)
            }
        )
        // Registering the disposable lets the view model dispose the pending request together with
        // its other subscriptions.
        addDisposable(disposable, compositeDisposable)
    }

    /**
     * Reports a chat item by url; success is signalled only by setting resultCode to 200.
     */
    fun reportMedia(roomType: String?, roomId: String?, url: String?, content: String?) {
        val disposable = subscribeHttpResult(
            observable = ServerApi.reportChat(roomId, NumberUtils.parseInt(roomType), url, content),
            success = {
                resultCode.value = 200
            },
            error = {
                onError(it)
            }
        )
        addDisposable(disposable, compositeDisposable)
    }

    fun uploadFeedbackImage(imagePath: String?) {
        // Wraps the callback-based upload in an Observable so it runs on the io scheduler and
        // delivers the url into resultText on the main thread.
        Observable.create<String> { emitter ->
            doUploadImage(imagePath, emitter)
        }.subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : ApiCallbackObserver<String>(compositeDisposable) {
                override fun onError(throwable: ResponseThrowable) {
                    this@FeedBackViewModel.onError(throwable)
                }

                override fun onSuccess(response: String) {
                    resultText.value = response
                }
            })
    }

    fun compressAndUploadVideo(media: MediaBean) {
        // Without a uri there is nothing to compress, so the call returns without starting any
        // request.
        val protocolId = media.uri ?: return
        // Resolves the uri to a path, compresses it, then uploads whichever path compression
        // emitted; each stage is a flatMap, so the upload starts only after the compressor
        // reports.
        val observable = FileUtils2.toFilePath(protocolId)
            .flatMap(CompressVideoFunction)
            .subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.io())
            .flatMap { createVideoUpload(it) }
            .observeOn(MainThreadScheduler.mainThread())
        observable.subscribe(
            object : ApiCallbackObserver<VideoBean>(compositeDisposable) {
                override fun onSuccess(response: VideoBean?) {
                    if (response != null) {
                        this@FeedBackViewModel.videoResult.value = response
                    }

                }

                override fun onError(error: ResponseThrowable) {
                    this@FeedBackViewModel.onError(error)
                }


            }
        )
    }

    fun checkElmeVio(roomId: String?) {
        // Runs the room lookup off the main thread; a database exception is printed and leaves
        // blocked unchanged.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val roomDao = LocalDb.getDatabase(BaseApplication.applicationInstance).getRoomDao()
                // blocked becomes true when a record exists for the current user and this room id,
                // the same pair that saveRoomToDb inserts.
                blocked = roomDao.exists(ResourceUtils.getUserId(), roomId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun handleMedia(media: LocalMedia) {
        // Conversion runs on the Default dispatcher; if it throws, the exception is printed and no
        // mediaResult is posted.
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val bean = MediaBeanConverter.convert(media)
                mediaResult.value = bean
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    fun submitLoginFeedback(
        loginType: String?,
        phone: String?,
        content: String?,
        contact: String?,
        images: List<String>?,
        loginState: Boolean
    ) {
        // Builds the user service from a client with caching turned off.
        val userService: UserService = NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(
            UserService::class.java
        )
        // loginState true is sent as 2, false as 1.
        val map = CommonParamsMapUtils.loginFeedback(
            loginType,
            phone,
            content,
            contact,
            images,
            if (loginState) 2 else 1
        )
        val disposable = subscribeHttpResult(
            observable = userService.postResult(map),
            success = {
                resultCode.value = 200
            },
            error = {
                onError(it)
            }
        )
        addDisposable(disposable, compositeDisposable)
    }

    fun sendFeedback(
        content: String?,
        uids: String?,
        thumb: String?,
        otherUserId: String?,
        roomId: String?,
        roomType: String?
    ) {
        // The loading, blocked and favorite fields and room are passed positionally as giveUpRole,
        // noSaveBlock, friendRequest and room, so they choose which extra requests run alongside
        // the feedback.
        val observable = buildFeedbackRequest(
            content, uids, thumb, otherUserId, roomId, roomType,
            loading, blocked, favorite, room
        )
        if (observable != null) {
            val disposable = subscribeResult(
                observable,
                {
                    loading = false
                    // When the feedback concerned a room, the current room session is left and the
                    // manager released before success is reported.
                    if (!TextUtils.isEmpty(roomId)) {
                        val roomSession = ChatRoomManager.getInstance().roomCallbacks
                        if (roomSession != null) {
                            roomSession.leaveRoom()
                            ChatRoomManager.getInstance().release()
                        }
                    }
                    // The cache key is the user id followed by otherUserId and roomId, and it is
                    // stored as its own value; for example user 7, other user 9 and room 3 give
                    // key and value 793.
                    resultCode.value = 200
                    // 记录本次上报 有效期一天
                    CacheManager.getInstance().put(
                        ResourceUtils.getUserId() + otherUserId + roomId,
                        ResourceUtils.getUserId() + otherUserId + roomId,
                        86400
                    )
                },
                {
                    onError(it)
                }
            )
            if (disposable != null) {
                addDisposable(disposable, compositeDisposable)
            }
        }
    }


    /**
     * Zip combiner: the five results are discarded and an empty string is emitted, so subscribers
     * learn only that every request emitted.
     */
    private fun combineFive(a: Any, b: Any, c: Any, d: Any, e: Any): Any {
        return ""
    }

    /**
     * Two-source counterpart of combineFive, also emitting an empty string.
     */
    private fun combineTwo(a: Any, b: Any): Any {
        return ""
    }

    /**
     * Posts an op feed_back request through MessageApi, with the arguments placed under the keys
     * shown, and applies SchedulerTransformer to the result.
     */
    private fun submitFeedback(
        content: String?,
        uids: String?,
        thumb: String?,
        otherUserId: String?,
        roomId: String?,
        roomType: String?
    ): Observable<Any> {
        val messageService: MessageApi = NetworkClient.getInstance().create(
            MessageApi::class.java
        )
        val params = RequestParams()
            .put("op", "feed_back")
            .put("id", content.orEmpty())
            .put("other_id", otherUserId.orEmpty())
            .put("room_id", roomId.orEmpty())
            .put("content", uids)
            .put("thumb", roomType)
            .build()
        return messageService.postResult(params)
            .compose(SchedulerTransformer())
    }

    /**
     * Emits the favorite operation result with action 2 only when favorite is true; otherwise it
     * emits an empty string at once so the zip slot is still filled.
     */
    private fun favoriteRequest(favorite: Boolean, roomId: String): Observable<Any> {
        return if (favorite) {
            ChatRoomApi2.operateFavorite(roomId, 2)
                .compose(SchedulerTransformer())
        } else {
            Observable.just<Any>("")
        }
    }

    /**
     * Bridges MediaUploader callbacks into the image Observable; the isDisposed checks keep
     * anything from being pushed after the subscriber has gone.
     */
    private class UploadImageCallback(private val emitter: ObservableEmitter<String>) :
        MediaUploader.UploadCallback {

        override fun onSuccess(url: String, name: String) {
            if (emitter.isDisposed.not()) {
                emitter.onNext(url)
            }
        }

        override fun onFailure(errorMessage: String) {
            if (emitter.isDisposed.not()) {
                // The uploader's message is not forwarded; the subscriber receives a
                // ResponseThrowable with the text upload fail.
                emitter.onError(
                    ResponseThrowable(
                        "",
                        "upload fail"
                    )
                )
            }
        }
    }


    /**
     * A null imagePath throws at the !! inside Observable.create, which RxJava routes to onError;
     * if the session cache is null, no upload starts and nothing is emitted.
     */
    private fun doUploadImage(imagePath: String?, emitter: ObservableEmitter<String>) {
        (BaseApplication.applicationInstance
            .orCreateSessionCache
                ?.uploadImagePath(imagePath!!, "feedback/image/", UploadImageCallback(emitter)))
    }

    /**
     * Ends the compression step with one path: the compressed output on success, or the original
     * path on failure, so the upload still goes ahead.
     */
    private class CompressCallback
    constructor(
        private val path: String,
        private val emitter: ObservableEmitter<String>,
        private val outputPath: String
    ) : CompressTaskLauncher.CompressListener {
        override fun onProgress(percent: Float) {
        }

        override fun onFail() {
            if (emitter.isDisposed.not()) {
                emitter.onNext(path)
            }
        }

        override fun onStart() {
        }

        override fun onSuccess() {
            // The source file is deleted only after successful compression, because the upload
            // then uses outputPath instead.
            FileUtils2.deleteFile(File(path))
            if (emitter.isDisposed.not()) {
                emitter.onNext(outputPath)
            }
        }
    }

    // 压缩视频，失败时沿用原文件路径
    private val CompressVideoFunction: (String) -> ObservableSource<out String> = { t ->
        Observable.create<String> { emitter ->
            val outputDir = File(BaseApplication.applicationInstance.cacheDir, "outputs")
            // Creates cacheDir/outputs when needed, plus a unique compress*.mp4 temp file inside
            // it; an IOException from createTempFile becomes onError of this Observable.
            if (!outputDir.exists()) {
                outputDir.mkdir()
            }
            val outputFile = File.createTempFile("compress", ".mp4", outputDir)
            val outputPath = outputFile.path
            // The Observable emits only when CompressCallback fires, so the upload flatMap waits
            // on the compressor.
            CompressTaskLauncher.startCompress(t, outputPath, CompressCallback(t, emitter, outputPath))
        }
    }

    /**
     * Feeds upload state into the video Observable as VideoBean values: progress percentages with
     * an empty url, then 100 with the final url.
     */
    private class UploadVideoCallback(private val emitter: ObservableEmitter<VideoBean>) :
        MediaUploader.UploadCallback {
        override fun onSuccess(url: String, name: String) {
            if (emitter.isDisposed.not()) {
                emitter.onNext(VideoBean(100, url))
            }
        }

        override fun onProgress(progress: Int) {
            if (emitter.isDisposed.not()) {
                emitter.onNext(VideoBean(progress, ""))
            }
        }

        /**
         * As with images, the failure text is replaced by upload fail.
         */
        override fun onFailure(errorMessage: String) {
            if (emitter.isDisposed.not()) {
                emitter.onError(
                    ResponseThrowable(
                        "",
                        "upload fail"
                    )
                )
            }
        }
    }

    /**
     * If the session cache is null, no upload starts and the video Observable never emits.
     */
    private fun doUploadVideo(imagePath: String, emitter: ObservableEmitter<VideoBean>) {
        (BaseApplication.applicationInstance
            .orCreateSessionCache
                ?.uploadVideoPath(imagePath, "feedback/video/", UploadVideoCallback(emitter)))
    }

    private fun createVideoUpload(imagePath: String): Observable<VideoBean> {
        return Observable.create { emitter ->
            doUploadVideo(imagePath, emitter)
        }
    }

    /**
     * With noSaveBlock true this emits an empty string immediately; otherwise it inserts the room
     * on the io scheduler and emits after the insert returns.
     */
    private fun saveRoomRecord(
        noSaveBlock: Boolean,
        roomId: String,
        room: ChatRoom?
    ): Observable<String> {
        return if (noSaveBlock) {
            Observable.just("")
        } else {
            Observable.create<String> { emitter -> saveRoomToDb(roomId, room, emitter) }
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
        }
    }

    private fun saveRoomToDb(
        roomId: String,
        room: ChatRoom?,
        emitter: ObservableEmitter<String>
    ) {
        val db = LocalDb.getDatabase(BaseApplication.applicationInstance)
        val roomDao = db.getRoomDao()
        // The record is keyed by the current user and room id, the pair checkElmeVio queries with
        // exists; an exception here ends the stream through onError.
        roomDao.insertRoom(ResourceUtils.getUserId(), roomId, room)
        if (emitter.isDisposed.not()) {
            emitter.onNext("")
        }
    }

    /**
     * Posts the set-black parameters for otherUserId with value 1, using an uncached service.
     */
    private fun requestBlackList(otherUserId: String): Observable<String> {
        val userService = NetworkClient.getDefaultInstance().setAllowCache(false).baseService.create(
            UserService::class.java
        )
        val params = UserParamsMapUtils.getSetBlackParams(otherUserId, 1)
        return userService.getStringResult(params)
            .compose(SchedulerTransformer())
    }

    /**
     * Posts the delete-recent-room parameters for roomId through CommonApi.
     */
    private fun deleteRecentRoom(roomId: String): Observable<String> {
        val retrofitService = NetworkClient.getDefaultInstance().setAllowCache(false).baseService
        val commonService = retrofitService.create(CommonApi::class.java)
        val params = HomeParamsMapUtils.deleteRecentlyRoom(roomId)
        return commonService.postResult(params)
            .compose(SchedulerTransformer())
    }

    /**
     * Posts the give-up-role parameters only when the flag is true; otherwise it emits an empty
     * string to fill the zip slot.
     */
    private fun giveUpRole(giveUpRole: Boolean, roomId: String): Observable<String> {
        return if (giveUpRole) {
            val retrofitService = NetworkClient.getDefaultInstance().setAllowCache(false).baseService
            val commonService = retrofitService.create(CommonApi::class.java)
            val params = ChatRoomParamsMapUtils.getGiveUpRoleParams(roomId)
            return commonService.postResult(params)
                .compose(SchedulerTransformer())
        } else {
            Observable.just("")
        }
    }

    /**
     * Returns a non-null Observable on every path; extra requests are added only when giveUpRole
     * is true.
     */
    private fun buildFeedbackRequest(
        content: String?,
        uids: String?,
        thumb: String?,
        otherUserId: String?,
        roomId: String?,
        roomType: String?,
        giveUpRole: Boolean,
        noSaveBlock: Boolean,
        friendRequest: Boolean,
        room: ChatRoom?
    ): Observable<Any>? {
        if (giveUpRole) {
            if (!TextUtils.isEmpty(roomId)) {
                // With a room id, five requests run together. zip emits once each of them has
                // emitted, and an error from any one fails the whole send, so resultCode is not
                // set.
                return Observable
                    .zip(
                        giveUpRole(friendRequest, roomId!!),
                        favoriteRequest(room != null && room.isFavorite, roomId),
                        deleteRecentRoom(roomId),
                        saveRoomRecord(noSaveBlock, roomId, room),
                        submitFeedback(content, uids, thumb, otherUserId, roomId, roomType),
                        Function5<String, Any, String, String, Any, Any> { o1, o2, o3, o4, o5 ->
                            combineFive(o1, o2, o3, o4, o5)
                        }
                    )
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread())
            } else if (!TextUtils.isEmpty(otherUserId)) {
                // Without a room id but with another user id, the blacklist request runs alongside
                // the feedback.
                return Observable
                    .zip(
                        requestBlackList(otherUserId!!),
                        submitFeedback(content, uids, thumb, otherUserId, roomId, roomType),
                        BiFunction<String, Any, Any> { o1, o2 -> combineTwo(o1, o2) }
                    )
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread())
            }
            // When giveUpRole is true but neither id is set, only the feedback is sent, as in the
            // false branch.
            return submitFeedback(content, uids, thumb, otherUserId, roomId, roomType)
        } else {
            return submitFeedback(content, uids, thumb, otherUserId, roomId, roomType)
        }
    }
}
