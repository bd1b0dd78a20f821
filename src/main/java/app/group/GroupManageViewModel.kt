/*
 * Backs a group screen: loadGroupInfo fetches the group named by groupId and turns its role type,
 * apply flag, introduction and message count into LiveData for the join button label and for what
 * is visible. banGroup first uploads evidence, either a video Uri that is resolved, compressed and
 * uploaded, or an image path uploaded directly. Only a non-empty uploaded URL lets it post the ban
 * request. addGroupMember and the two share methods read the cached groupInfo value, so they
 * depend on loadGroupInfo having delivered first. Every subscription is added to
 * compositeDisposable.
 */
package app.group

import android.net.Uri
import android.text.TextUtils
import android.view.View
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.upload.MediaUploader
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.mine.FeedbackImageBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.VideoCompress.CompressTaskLauncher
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import net.NetworkClient
import java.io.File

class GroupManageViewModel: BaseViewModel() {

    /**
     * Must be assigned before loadGroupInfo or banGroup, because both send it as the "id" request
     * parameter.
     */
    var groupId: String = ""
    val groupInfo = MutableVersionedLiveData<GroupBean>()
    val adminVisibility = MutableVersionedLiveData(View.GONE)
    val introVisibility = MutableVersionedLiveData(View.GONE)
    val joinButtonText = MutableVersionedLiveData(ResourceUtils.getString(R.string.family_apply_join))
    val redDotVisibility = MutableVersionedLiveData(View.VISIBLE)
    val messageBadgeVisibility = MutableVersionedLiveData(View.GONE)
    val applyResult = MutableVersionedLiveData<String>()

    /**
     * A non-null uri takes precedence over path. With neither, loading is switched off and no
     * request is sent. The ban request carries reason, a fixed type "1" and the uploaded URL as
     * "thumb".
     */
    fun banGroup(path: String? = "", uri: Uri? = null, reason: String? = "") {
        isLoading(true)
        // Receives the uploaded URL, or "" when an upload errors. An empty value ends loading and
        // posts the failure tip, so no ban request goes out without a thumb.
        val callback: (String) -> Unit = {
            if (!TextUtils.isEmpty(it)) {
                val service = NetworkClient.getInstance().create(CommonApi::class.java)
                addDisposable(
                    subscribeHttpResult(service.postResult(
                        RequestParamsBuilder().put("op", "ban_group")
                            .put("id", groupId)
                            .put("reason", reason)
                            .put("type", "1")
                            .put("thumb", it)
                            .buildParam("group")), {
                        isLoading(false)
                        // onErrorAction also carries the success message, so observers show both
                        // outcomes through it.
                        onErrorAction.postValue(ResourceUtils.getString(R.string.action_success_tips))
                    }, {
                        isLoading(false)
                        onError(it)
                    }), compositeDisposable)
            } else {
                isLoading(false)
                onErrorAction.postValue(ResourceUtils.getString(R.string.action_failure_tips))
            }
        }
        when {
            uri != null -> uploadMedia(uri, callback)
            !TextUtils.isEmpty(path) -> uploadPath(path!!, callback)
            else -> isLoading(false)
        }
    }

    /**
     * Pipeline: resolve the Uri to a file path on the io scheduler, compress it into a temp mp4,
     * upload the result under "group/banned/", then switch to the main thread before calling back.
     */
    private fun uploadMedia(uri: Uri, callback: (String) -> Unit) {
        val observable = FileUtils2.toFilePath(uri)
            .subscribeOn(IoScheduler.io())
            .observeOn(IoScheduler.io())
        val videoCompressObservable = observable
            .flatMap { path ->
                Observable.create<FeedbackImageBean> { emitter ->
                    val outputs = File(BaseApplication.applicationInstance.cacheDir, "outputs")
                    // mkdir creates only this one level, which is enough because cacheDir already
                    // exists.
                    if (!outputs.exists()) outputs.mkdir()
                    // createTempFile picks a unique name, so two compressions running at once
                    // write to different files.
                    val outPath = File.createTempFile("compress", ".mp4", outputs).path
                    CompressTaskLauncher.startCompress(path, outPath, object : CompressTaskLauncher.CompressListener {
                        override fun onStart() {}
                        override fun onProgress(progress: Float) {}

                        override fun onSuccess() {
                            if (FileUtils2.isAndroidQ()) {
                                // On Android Q the input file is deleted once compression
                                // succeeds; on other versions it is left in place.
                                FileUtils2.deleteFile(File(path ?: ""))
                            }
                            if (!emitter.isDisposed) {
                                emitter.onNext(FeedbackImageBean(outPath, 0, 0))
                            }
                        }

                        // A failed compression falls back to uploading the uncompressed source
                        // path, so it does not abort the ban.
                        override fun onFail() {
                            if (!emitter.isDisposed) {
                                emitter.onNext(FeedbackImageBean(path, 0, 0))
                            }
                        }
                    })
                }
            }.subscribeOn(IoScheduler.io()).observeOn(IoScheduler.io())
            .flatMap { media ->
                Observable.create<String> { e ->
                    BaseApplication.applicationInstance.orCreateSessionCache?.uploadVideo(
                        media.url, "group/banned/", object : MediaUploader.UploadCallback {
                            override fun onSuccess(url: String, cookie: String?) {
                                // After a successful upload, the local file is deleted when its
                                // type is 0 or the device is Android Q.
                                if (media.type == 0 || FileUtils2.isAndroidQ()) {
                                    FileUtils2.deleteFile(File(media.url))
                                }
                                // An empty URL is not emitted.
                                if (!e.isDisposed && !TextUtils.isEmpty(url)) {
                                    e.onNext(url)
                                }
                            }

                            // An upload failure becomes a stream error, which the subscriber below
                            // turns into callback("").
                            override fun onFailure(errorMsg: String?) {
                                if (!e.isDisposed) {
                                    e.onError(
                                        ResponseThrowable(
                                            "", "upload fail"
                                        )
                                    )
                                }
                            }
                        })
                }
            }.observeOn(MainThreadScheduler.mainThread())
        // Both branches reach the callback on the main thread, so banGroup's callback decides
        // loading state and messages for every emitted outcome.
        val disposable = videoCompressObservable.subscribe({
            callback(it)
        }, {
            callback("")
        })
        addDisposable(disposable, compositeDisposable)
    }

    /**
     * Uploads an image file as is, with no compression and no deletion afterwards. A failure maps
     * to callback("") just as in uploadMedia.
     */
    private fun uploadPath(thumb: String, callback: (String) -> Unit) {
        val uploadObservable = Observable.create<String> { emitter: ObservableEmitter<String> ->
            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImageFile(
                File(thumb), "group/banned/", object : MediaUploader.UploadCallback {
                    override fun onSuccess(url: String, obj: String) {
                        if (!emitter.isDisposed) {
                            emitter.onNext(url)
                        }
                    }

                    override fun onFailure(errorMessage: String) {
                        if (!emitter.isDisposed) {
                            emitter.onError(
                                ResponseThrowable(
                                    "", "upload fail"
                                )
                            )
                        }
                    }
                })
        }
            .subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
        val disposable = uploadObservable.subscribe({
            callback(it)
        }, {
            callback("")
        })
        addDisposable(disposable, compositeDisposable)
    }

    /**
     * Passing this to subscribeHttpLoading lets the helper drive the loading state around the
     * request.
     */
    fun loadGroupInfo() {
        val service = NetworkClient.getInstance().create(GroupApi::class.java)
        addDisposable(subscribeHttpLoading(service.getGroupInfo(RequestParamsBuilder()
            .put("id", groupId)
            .put("op", "group_info")
            .buildParam("group")), {
            groupInfo.postValue(it)
            // Label mapping: role 0 shows "under review" when isApply is 1, and the join prompt
            // otherwise. Role 1 shows the message label and reveals admin controls. Any other role
            // shows only the message label.
            when (it.groupRoleType) {
                0 -> {
                    joinButtonText.postValue(ResourceUtils.getString(if (it.isApply == 1) R.string.under_review else R.string.family_apply_join))
                }

                1 -> {
                    joinButtonText.postValue(ResourceUtils.getString(R.string.chat_room_message_type))
                    adminVisibility.postValue(View.VISIBLE)
                }

                else -> {
                    joinButtonText.postValue(ResourceUtils.getString(R.string.chat_room_message_type))
                }
            }
            // These are only ever set to VISIBLE here, so a later reload with an empty
            // introduction or zero messages leaves the earlier state unchanged.
            if (!TextUtils.isEmpty(it.introduction)) introVisibility.postValue(View.VISIBLE)
            if (it.messageCount > 0) messageBadgeVisibility.postValue(View.VISIBLE)
        }, {
            onError(it)
        }, this), compositeDisposable)
    }

    /**
     * Sends the groupId of the cached bean, which is null if loadGroupInfo has not yet delivered.
     */
    fun addGroupMember() {
        val service = NetworkClient.getInstance().create(CommonApi::class.java)
        addDisposable(subscribeHttpLoading(service.postResult(
            RequestParamsBuilder()
                .put("op", "add_group_member")
                .put("group_id", groupInfo.value?.groupId)
                .buildParam("group")
        ), {
            // A non-empty response is treated as joining at once: the role is set to 3 and the
            // response goes to applyResult. An empty response means the application is pending, so
            // isApply becomes 1 and the label changes to "under review".
            if (!TextUtils.isEmpty(it)) {
                joinButtonText.postValue(ResourceUtils.getString(R.string.chat_room_message_type))
                // These writes mutate the cached bean in place without posting it, so groupInfo
                // observers are not notified.
                groupInfo.value?.groupRoleType = 3
                applyResult.postValue(it)
            } else {
                groupInfo.value?.isApply = 1
                joinButtonText.postValue(ResourceUtils.getString(R.string.under_review))
            }
            // The success tip is posted in both branches.
            onErrorAction.postValue(ResourceUtils.getString(R.string.action_success_tips))
        }, {
            onError(it)
        }, this), compositeDisposable)
    }

    /**
     * Builds a share message from the cached group and sends it to each user id through IMManager.
     * Without a cached group it stops loading and returns. Only a success handler is passed, so
     * error handling is left to subscribeResult.
     */
    fun shareToUsers(ids: List<String>) {
        isLoading(true)
        val group = groupInfo.value ?: run {
            isLoading(false)
            return
        }
        val msg = GroupShareMessage(1, group.id, group.groupId, group.groupNo, group.name, group.groupAvatar)
        val observable = IMManager.INSTANCE.sendCustomToUsers(ids.toMutableList(), msg).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
        addDisposable(subscribeResult(observable, {
            isLoading(false)
            onErrorAction.postValue(ResourceUtils.getString(R.string.share_success))
        }), compositeDisposable)
    }

    /**
     * Same message as shareToUsers, but delivered to the given groups through sendGroupMessages.
     */
    fun shareToGroups(ids: List<GroupBean>) {
        isLoading(true)
        val group = groupInfo.value ?: run {
            isLoading(false)
            return
        }
        val msg = GroupShareMessage(1, group.id, group.groupId, group.groupNo, group.name, group.groupAvatar)
        val observable = IMManager.INSTANCE.sendGroupMessages(ids.toMutableList(), msg).subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
        addDisposable(subscribeResult(observable, {
            isLoading(false)
            onErrorAction.postValue(ResourceUtils.getString(R.string.share_success))
        }), compositeDisposable)
    }
}
