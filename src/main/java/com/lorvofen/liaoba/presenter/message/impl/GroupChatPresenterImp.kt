/*
 * Presenter for a group chat. It loads group data, reports check results, sends a batch of
 * messages to the view on a timer, and uploads images one at a time. sendMessageList counts on the
 * IO scheduler and delivers each message on the main thread. uploadImage shares urls and isUpload
 * across calls: each call enqueues a path, and each completion calls it again with an empty string
 * so the next queued path starts.
 */
package com.lorvofen.liaoba.presenter.message.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import schedulers.IoScheduler
import java.util.concurrent.TimeUnit

class GroupChatPresenterImp : ChatContract.GroupChatPresenter() {
    override fun getSimpleGroupData(groupId: String) {
        mModel?.getSimpleGroupData(groupId)?.subscribe(object : ApiCallbackObserver<GroupBean>(disposable) {
            override fun onSuccess(t: GroupBean) {
                (mView as ChatContract.GroupChatView?)?.getGroupData(t)
            }

            // If ex.msg is null, the return skips showing any error.
            override fun onError(ex: ResponseThrowable) {
                (mView as ChatContract.GroupChatView?)?.showErrorWithStatus(ex.msg ?: return)
            }
        })
    }

    override fun sendMessageList(list: MutableList<TUIMessageBean>) {
        // Emits the messages one by one, 210 ms apart
        Observable.intervalRange(
            0,
            list.size.toLong(), 0, 210, TimeUnit.MILLISECONDS
        ).subscribeOn(IoScheduler.io()).observeOn(IoScheduler.io())
            .flatMap { tmp ->
                Observable.create<TUIMessageBean> {
                    if (!it.isDisposed) {
                        // Guards against the list having fewer items than when the range was fixed
                        // from its size; an out-of-range index ends the stream with an error.
                        if (tmp.toInt() >= list.size) {
                            it.onError(IndexOutOfBoundsException("Error operation"))
                            return@create
                        }
                        it.onNext(list[tmp.toInt()])
                    }
                }
            }.observeOn(MainThreadScheduler.mainThread()).subscribe(object : ApiCallbackObserver<TUIMessageBean>(disposable) {
                override fun onSuccess(t: TUIMessageBean) {
                    (mView as ChatContract.GroupChatView?)?.sendMessage(t)
                }

                override fun onError(ex: ResponseThrowable?) {
                    (mView as ChatContract.GroupChatView?)?.showErrorWithStatus(ex?.msg ?: return)
                }
            })
    }

    /**
     * Both callbacks are empty, so the outcome of this request never reaches the view.
     */
    override fun uploadCheckResult(receiverId: String, msg: String) {
        mModel?.uploadCheckResult(receiverId, msg)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            override fun onSuccess(t: String) {
            }

            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    /**
     * Paths waiting to upload, taken first-in first-out.
     */
    private val urls = ArrayList<String>()
    /**
     * True while a request is in flight, so only one upload runs at a time.
     */
    private var isUpload = false
    override fun uploadImage(url: String) {
        // An empty string only adds nothing; the callbacks use it to drain the queue.
        if (url.isNotEmpty()) {
            urls.add(url)
        }
        if (isUpload) {
            return
        }
        if (urls.isEmpty()) {
            return
        }
        // The head of the queue is taken before the request starts.
        val path = urls.removeAt(0)
        isUpload = true
        mModel?.uploadPhoto(path)?.subscribe(object : ApiCallbackObserver<String>(disposable) {
            // The failed path has already been removed, so it is dropped and the next one starts
            // without the view being told.
            override fun onError(ex: ResponseThrowable?) {
                isUpload = false
                uploadImage("")
            }

            // Example: calls with "a" and then "b" while "a" is uploading leave "b" queued. When
            // "a" succeeds, "b" starts first, and only then does the view receive the result for
            // "a".
            override fun onSuccess(t: String) {
                isUpload = false
                uploadImage("")
                (mView as ChatContract.GroupChatView?)?.uploadSuccess(t)
            }
        })
    }
}
