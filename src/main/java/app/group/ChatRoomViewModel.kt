/*
 * Edits a group chat's settings and publishes the results to LiveData fields that the screen
 * observes. Each change sends a "group_set" operation through GroupApi, keyed by groupId. The
 * change reaches the matching field only after the server call succeeds. An avatar change runs in
 * two stages: it compresses and uploads the image, then sends the returned URL to the server.
 * Every subscription is registered with compositeDisposable through addDisposable, and failures
 * are passed to onError.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.upload.MediaUploader
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.AVChatRoomStatisticsBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.FileUtils2
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import net.NetworkClient
import schedulers.IoScheduler

class ChatRoomViewModel : BaseViewModel() {
    /**
     * Every request reads this when it is built, so it must be assigned before any request method
     * is called.
     */
    var groupId: String = ""
    val speakTypeText = MutableLiveData<String>()
    val titleText = MutableLiveData<String>()
    val introduceText = MutableLiveData<String>()
    /**
     * Each value it receives carries the page number that the caller asked for, so observers can
     * tell a first page from a later one.
     */
    val chatRoomStatistics = MutableVersionedLiveData<AVChatRoomStatisticsBean>()

    /**
     * Loading is switched on once and switched off only in the terminal callbacks of either stage.
     * The success callback gets the URL only after the server has also accepted the group_set
     * call.
     */
    fun updateAvatar(path: String, success: (url: String) -> Unit) {
        isLoading(true)
        addDisposable(
            FileUtils2.compressImage(path, true).subscribeOn(IoScheduler.io())
                .observeOn(IoScheduler.io()).flatMap { bean ->
                    Observable.create<String> { emitter ->
                        // GIF avatars of 5 MB or more are rejected before uploading
                        if (bean.isGif && bean.size >= 5242880L) {
                            // The error is emitted only while the downstream is still subscribed,
                            // so a disposed chain receives nothing.
                            if (emitter.isDisposed.not()) {
                                emitter.onError(
                                    ResponseThrowable("", StringUtils.formatResourceCurrentLocale(R.string.file_size_limit, "5M"))
                                )
                            }
                        } else {
                            // The upload result comes back through a callback rather than a return
                            // value, so the callback bridges it into this emitter.
                            BaseApplication.applicationInstance.orCreateSessionCache?.uploadImageFileOrGif(
                                bean.file, "group/avatar/", bean.isGif,
                                object : MediaUploader.UploadCallback {
                                    override fun onFailure(msg: String?) {
                                        // The compressed file is deleted on both failure and
                                        // success, even if the stream has already been disposed.
                                        FileUtils2.deleteFile(bean.file)
                                        if (emitter.isDisposed.not()) {
                                            emitter.onError(ResponseThrowable("", msg ?: ""))
                                        }
                                    }

                                    override fun onSuccess(url: String, type: String) {
                                        FileUtils2.deleteFile(bean.file)
                                        if (emitter.isDisposed.not()) {
                                            // Only onNext is sent, never onComplete; this single
                                            // URL starts the second stage in subscribeResult.
                                            emitter.onNext(url)
                                        }
                                    }
                                }
                            )
                        }
                    }
                }.subscribeResult({ url ->
                    addDisposable(
                        NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(
                            RequestParamsBuilder().put("op", "group_set")
                                .put("group_id", groupId).put("group_avatar", url)
                                .buildParam("group_chat")
                        ).subscribeHttpResult({
                            // Loading ends here, or in one of the two error branches below.
                            isLoading(false)
                            success.invoke(url)
                        }, {
                            isLoading(false)
                            onError(it)
                        }), compositeDisposable
                    )
                }, {
                    isLoading(false)
                    onError(it)
                }), compositeDisposable
        )
    }

    fun updateIntroduce(introduce: String) {
        addDisposable(
            NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(
                RequestParamsBuilder().put("op", "group_set")
                    .put("group_id", groupId).put("group_introduce", introduce)
                    .buildParam("group_chat")
            ).subscribeHttpResult({
                // The local text changes only after the server confirms, so a failed request
                // leaves the old introduction shown.
                introduceText.setValue(introduce)
            }, { onError(it) }), compositeDisposable
        )
    }

    fun updateTitle(title: String) {
        addDisposable(
            NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(
                RequestParamsBuilder().put("op", "group_set")
                    .put("group_id", groupId).put("group_title", title)
                    .buildParam("group_chat")
            ).subscribeHttpResult({
                // As with the introduction, the title updates only on success.
                titleText.setValue(title)
            }, { onError(it) }), compositeDisposable
        )
    }

    /**
     * The page number is not sent to the server; only op, group_id and type are. The page is
     * stamped onto the result afterwards, so loadChatRoomStatistics(2, 3) requests type 2 and
     * publishes a bean whose page is 3.
     */
    fun loadChatRoomStatistics(type: Int, page: Int = 1) {
        addDisposable(
            NetworkClient.getInstance().create(GroupApi::class.java)
                .getAVChatRoomStatistics(
                    RequestParamsBuilder()
                        .put("op", "group_channel_statistics")
                        .put("group_id", groupId)
                        .put("type", type)
                        .buildParam("group_chat")
                ).subscribeHttpResult({
                    it.page = page
                    chatRoomStatistics.setValue(it)
                }, {
                    // On failure an empty bean with page 1 is published before onError, so
                    // observers still receive a value.
                    chatRoomStatistics.setValue(AVChatRoomStatisticsBean().also { bean -> bean.page = 1 })
                    onError(it)
                }), compositeDisposable
        )
    }

    /**
     * The view model itself is passed to subscribeHttpLoading, unlike the other requests, which
     * use subscribeHttpResult without it.
     */
    fun updateSpeakType(speakType: Int) {
        addDisposable(
            NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(
                RequestParamsBuilder()
                    .put("op", "group_set")
                    .put("group_id", groupId)
                    .put("speak_type", speakType)
                    .buildParam("group_chat")
            ).subscribeHttpLoading({
                // The label is refreshed from the requested value, not from anything in the
                // response.
                updateSpeakTypeLabel(speakType)
            }, { onError(it) }, this), compositeDisposable
        )
    }

    /**
     * Codes 1 and 2 give the level-limit text with 7 and 15 respectively, and codes 3 and 4 give
     * fixed strings. Any other code leaves the label unchanged. postValue lets this run from any
     * thread.
     */
    fun updateSpeakTypeLabel(type: Int) {
        return when (type) {
            1 -> speakTypeText.postValue(StringUtils.formatResourceCurrentLocale(R.string.need_level_limit, 7))
            2 -> speakTypeText.postValue(StringUtils.formatResourceCurrentLocale(R.string.need_level_limit, 15))
            3 -> speakTypeText.postValue(ResourceUtils.getString(R.string.group_chat_setting_condition_2))
            4 -> speakTypeText.postValue(ResourceUtils.getString(R.string.all_user))
            else -> {
            }
        }
    }
}
