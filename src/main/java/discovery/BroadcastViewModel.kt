/*
 * Backs the broadcast screens. Each method starts one network request, posts the outcome to a
 * live-data field the UI observes, and adds the subscription to compositeDisposable. List pages go
 * to broadcastPage and publish outcomes go to resultMessage as a code and text pair. Detail goes
 * to detail and search results go to user. Report and like successes go to the inherited
 * onSuccessLD.
 */
package discovery

import ag.toIntSafe as toSafeInt
import android.text.TextUtils
import app.api.MessageApi
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.discovery.BroadcastBean
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class BroadcastViewModel : BaseViewModel() {
    var page = 0
    val broadcastPage = MutableVersionedLiveData<PageData<BroadcastBean>>()
    val resultMessage = MutableVersionedLiveData<Pair<Int, String>>()
    val detail = MutableVersionedLiveData<BroadcastBean>()
    val user = MutableVersionedLiveData<User>()

    /**
     * Error callback that drops the failure, so a failed search leaves user with its previous
     * value.
     */
    private object IgnoreSearchError : (ResponseThrowable) -> Unit {
        override fun invoke(it: ResponseThrowable) {}
    }

    fun loadBroadcastList(page: Int = 1) {

        subscribeHttpResult(MessageApi.getMessages(1, page),
            {
                broadcastPage.setValue(PageData(page, it))
            },
            {
                // On failure an empty list is posted under the same page number rather than an
                // error, so a failed load looks like a page with no items.
                broadcastPage.setValue(PageData(page, ArrayList()))
            }
        ).addDisposable(compositeDisposable)
    }

    fun searchUser(keyword: String?) {
        subscribeHttpResult(
            ServerApi.getUserInfo(keyword),
            { user.setValue(it) },
            IgnoreSearchError
        ).addDisposable(compositeDisposable)
    }

    fun publishBroadcast(
        content: String?,
        tag: String?,
        sendTarget: Int,
        type: Int,
        selectUserId: IntArray?
    ) {
        // the third argument of sendMessage keeps its default value
        subscribeHttpLoading(MessageApi.sendMessage(content, tag, replyId = sendTarget, top = type, atUserIds = selectUserId),
            {
                // Success is reported as code 200 with empty text, and the failure branches below
                // reuse the server code as the first element.
                resultMessage.setValue(Pair(200, ""))
            },
            { e ->
                when (e.code) {
                    618 -> {

                        // Code 618 carries its display text in e.data, and when that is empty the
                        // server message is toasted instead.
                        if (!TextUtils.isEmpty(e.data)) {
                            resultMessage.setValue(Pair(618, e.data))
                        } else {
                            showToast(e.msg ?: "")
                        }
                    }
                    1009 -> {
                        resultMessage.setValue(Pair(1009, ResourceUtils.getString(R.string.svip_only)))
                    }
                    1033 -> { // 禁言
                        // e.data is read as a timestamp and formatted to minutes; an empty result
                        // falls back to the toast below.
                        val finishTime = DateUtils.formatTimestampString(e.data, "yyyy-MM-dd HH:mm")
                        if (!TextUtils.isEmpty(finishTime)) {
                            resultMessage.setValue(
                                Pair(
                                    1033,
                                    StringUtils.formatResourceCurrentLocale(R.string.broadcast_banned_hint, finishTime)
                                )
                            )
                        } else {
                            showToast(e.msg ?: "")
                        }
                    }
                    else -> {
                        // Any other code shows e.msg, passing an empty string when msg is null.
                        showToast(e.msg ?: "")
                    }
                }
            },
            this
        ).addDisposable(compositeDisposable)
    }

    fun reportBroadcast(item: BroadcastBean, pos: Int) {
        // Both ids go through toSafeInt first. On success, tag 2 with the item and its position
        // goes to onSuccessLD, so one observer can tell it apart from the like result's tag 1.
        subscribeHttpLoading(MessageApi.deleteMessage(item.id.toSafeInt(), item.user_id.toSafeInt()),
            {
                onSuccessLD.setValue(Pair(2, Pair(item, pos)))
            },
            { e ->
                onError(e)
            },
            this
        ).addDisposable(compositeDisposable)
    }

    fun loadBroadcastDetail(id: Int) {
        subscribeHttpLoading(MessageApi.getMessageInfo(id),
            {
                detail.setValue(it)
            },
            { e ->
                onError(e)
            },
            this
        ).addDisposable(compositeDisposable)
    }

    fun likeBroadcast(item: BroadcastBean, pos: Int) {
        // Like success posts tag 1 with the item and pos, so the observer can update that row.
        subscribeHttpLoading(MessageApi.setBroadcastTop(item.id.toSafeInt()),
            {
                onSuccessLD.setValue(Pair(1, Pair(item, pos)))
            },
            { e ->
                onError(e)
            },
            this
        ).addDisposable(compositeDisposable)
    }

    companion object
}
