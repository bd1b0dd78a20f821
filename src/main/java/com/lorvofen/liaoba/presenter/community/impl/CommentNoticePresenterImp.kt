/*
 * Drives the comment-notice screen: each request method packs its arguments into a JSON body, asks
 * mModel for an Observable, subscribes with an ApiCallbackObserver tied to the CompositeDisposable
 * from getDisposable, and forwards the result or error message to mView. Comment lists, the notice
 * detail and single comments go through measureCommentSize on the IO scheduler, using a width
 * derived from the screen, and return to the main thread before the view sees them. A coroutine
 * loop on the main dispatcher ticks a countdown once a second until stopTimer cancels it. Request
 * methods that need mModel send nothing when it is null.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommentNoticeBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentNoticeContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import schedulers.IoScheduler
import org.json.JSONObject
import mainthread.MainThreadScheduler
import io.reactivex.disposables.CompositeDisposable

class CommentNoticePresenterImp : CommentNoticeContract.Presenter() {

    /**
     * Holds the running tick loop so that a restart or stopTimer can cancel it; it is null until
     * startTimer first runs.
     */
    private var job: Job? = null
    /**
     * Starting value handed to the view with every tick and with the stop signal; stopTimer resets
     * it to 0.
     */
    private var time: Int = 0
    /**
     * Countdown value, lowered by one after each tick reports it.
     */
    private var currentTime: Int = 0

    private fun countTimer() {
        // The view gets currentTime before the post-decrement, so startTimer(10) reports 10, then
        // 9, then 8, one second apart; nothing here stops at zero, and only cancelling the job
        // ends the sequence.
        mView?.timerListener(time, currentTime--)
    }

    override fun getCommentLikeList(id: Int, page: Int) {
    }

    override fun getCommentCommentList(id: Int, page: Int) {
        // Without a model nothing is requested and the view gets no callback.
        val model = mModel ?: return
        val json = JSONObject()
        json.put("id", id)
        json.put("pn", page)
        // getCommentList measures every item off the main thread before onSuccess hands the list
        // on; page is passed back with the list so the view knows which page the result belongs
        // to.
        val observable: Observable<List<CommentBean>> = getCommentList(model.getCommentCommentList(getRequestBody(json.toString())))
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<List<CommentBean>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<CommentBean>) {
                mView?.getCommentCommentList(t, page)
            }
        })
    }

    override fun getMessageCommentList(messageId: Int, noticeId: Int, noticeType: Int) {
        val model = mModel ?: return
        val json = JSONObject()
        json.put("action_id", messageId)
        json.put("object_id", noticeId)
        json.put("type", noticeType)
        // Same measuring pipeline as the reply list, but the view receives the list without a page
        // number.
        val observable: Observable<List<CommentBean>> = getCommentList(model.getMessageCommentList(getRequestBody(json.toString())))
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<List<CommentBean>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<CommentBean>) {
                mView?.getMessageCommentList(t)
            }
        })
    }

    override fun getCommentNoticeDetail(actionId: Int, objectId: Int, type: Int) {
        // The cast is to a nullable type, so a null model falls through to return instead of
        // throwing.
        val model = mModel as CommentNoticeContract.Model? ?: return
        val json = JSONObject()
        json.put("action_id", actionId)
        json.put("object_id", objectId)
        json.put("type", type)
        // If any step of the safe-call chain yields null, the method returns without subscribing.
        val observable: Observable<CommentNoticeBean> = model.getCommentNoticeDetail(getRequestBody(json.toString()))
            ?.observeOn(IoScheduler.io())
            ?.flatMap {
                // Measure the comment layout off the main thread before it reaches the view
                Observable.create<CommentNoticeBean> { emitter ->
                    val itemPadding = DensityUtils.dp2px(mContext, 27f)
                    // Uses a 27dp padding instead of the 64dp in the list paths; at 1080px wide
                    // and density 3 this gives (1080 - 81) * 3 / 4 = 749, because integer division
                    // drops the remainder.
                    val maxWidth = (DensityUtils.getScreenWidth(mContext) - itemPadding) * 3 / 4
                    // A bean without commentInfo is still emitted, just without being measured.
                    it.commentInfo?.let { info -> measureCommentSize(info, maxWidth) }
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            ?.observeOn(MainThreadScheduler.mainThread()) ?: return
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<CommentNoticeBean>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: CommentNoticeBean) {
                mView?.getCommentNoticeDetail(t)
            }
        })
    }

    override fun createComment(objectId: Int, content: String) {
        val model = mModel as CommentNoticeContract.Model? ?: return
        val json = JSONObject()
        // The type and the media fields are fixed, so only objectId and the trimmed content change
        // from call to call.
        json.put("type", 2)
        json.put("object_id", objectId)
        json.put("content", content.trim())
        json.put("image", "")
        json.put("voice", "")
        json.put("seconds", 0)
        val observable: Observable<CommentBean> = model.createComment(getRequestBody(json.toString())) ?: return
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                // Failures go to createCommentFail rather than showErrorWithStatus, so the view
                // can handle a failed post separately.
                mView?.createCommentFail(ex.msg)
            }

            override fun onSuccess(t: CommentBean) {
                mView?.createComment(t)
            }
        })
    }

    override fun createLike(objectId: Int, type: Int, position: Int) {
        val json = JSONObject()
        json.put("type", type)
        json.put("object_id", objectId)
        val requestBody = getRequestBody(json.toString())
        // The response and any error are ignored, so the view gets no feedback from this call.
        val observable: Observable<Any> = (mModel as CommentNoticeContract.Model?)?.createLike(requestBody) ?: return
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
            }

            override fun onSuccess(t: Any) {}
        })
    }

    override fun cancelLike(objectId: Int, type: Int, position: Int) {
        val json = JSONObject()
        json.put("type", type)
        json.put("object_id", objectId)
        val requestBody = getRequestBody(json.toString())
        // Mirrors createLike with the cancel endpoint; results and errors are dropped in the same
        // way.
        val observable: Observable<Any> = (mModel as CommentNoticeContract.Model?)?.cancelLike(requestBody) ?: return
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
            }

            override fun onSuccess(t: Any?) {}
        })
    }

    override fun handleCommentBean(bean: CommentBean) {
        val observable = Observable
            .create<CommentBean> { emitter ->
                val itemPadding = DensityUtils.dp2px(mContext, 64f)
                // Same width formula and 64dp padding as the list items in getCommentList.
                val maxWidth = (DensityUtils.getScreenWidth(mContext) - itemPadding)  * 3 / 4
                measureCommentSize(bean, maxWidth)
                if (!emitter.isDisposed) {
                    emitter.onNext(bean)
                }
            }
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
        val disposable: CompositeDisposable = getDisposable()
        // Because subscribeOn moves the create block to IO, the measuring runs there, and the
        // result reaches the view on the main thread.
        observable.subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: CommentBean) {
                mView?.handleCommentBean(t)
            }
        })
    }

    override fun shareCommentToRoom(roomId: String, type: Int, objectId: Int, commentId: Int) {
        val model = mModel as CommentNoticeContract.Model? ?: return
        // roomId, type and the ids go straight to the model; no JSON body is built here.
        val observable: Observable<Any> = model.shareCommentToRoom(roomId, type, objectId, commentId) ?: return
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any?) {
                // Success reports the caller's type back to the view along with fixed arguments;
                // errors show the message instead.
                mView?.shareSuccess(1, type, true)
            }
        })
    }

    override fun shareCount(objectId: Int, number: Int) {
        val model = mModel as CommentNoticeContract.Model? ?: return
        val json = JSONObject()
        json.put("type", 2)
        json.put("object_id", objectId)
        json.put("number", number)
        // Reports a share count with type fixed at 2; both success and error are ignored.
        val observable: Observable<Any> = model.shareCount(getRequestBody(json.toString())) ?: return
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
            }

            override fun onSuccess(t: Any?) {
            }
        })
    }

    override fun sendShareMessage(ids: MutableList<String>, item: CommentBean, shareType: Int) {
        // The !! operators throw before anything is sent if replyContent, replyVoice or fromAvatar
        // is null, so callers must pass a fully filled item; a missing images list falls back to
        // an empty string.
        val message = IMManager.INSTANCE
            .createCommunityShareMessage(item.id, item.objectId, shareType, item.replyContent!!, item.replyVoice!!, item.images?.firstOrNull() ?: "", item.fromAvatar!!)
        // sendCustomToUsers emits a count; with three ids and a count of 2, the view is not
        // notified and no error is shown.
        val observable: Observable<Int> = IMManager.INSTANCE
            .sendCustomToUsers(ids, message)
        val disposable: CompositeDisposable = getDisposable()
        observable.subscribe(object : ApiCallbackObserver<Int>(disposable) {
            override fun onError(ex: ResponseThrowable?) {
            }

            override fun onSuccess(count: Int) {
                // Notify the view only once the message reached every selected conversation
                if (ids.size == count) {
                    mView?.sendShareMessage()
                }
            }
        })
    }

    private fun getCommentList(source: Observable<List<CommentBean>>): Observable<List<CommentBean>> {
        // observeOn moves the measuring flatMap onto IO after the source emits, and the final
        // observeOn brings the list back to the main thread.
        return source.observeOn(IoScheduler.io())
            .flatMap {
                Observable.create<List<CommentBean>> { emitter ->
                    val itemPadding = DensityUtils.dp2px(mContext, 64f)
                    // With a 1080px screen at density 3, dp2px(64) is 192, so each item is
                    // measured against (1080 - 192) * 3 / 4 = 666 pixels.
                    val maxWidth = (DensityUtils.getScreenWidth(mContext) - itemPadding) * 3 / 4
                    it.forEach { item ->
                        measureCommentSize(item, maxWidth)
                    }
                    // Skips the emit if the downstream has already been disposed.
                    if (!emitter.isDisposed) {
                        emitter.onNext(it)
                    }
                }
            }
            .observeOn(MainThreadScheduler.mainThread())
    }

    /**
     * Calling this again without stopTimer cancels the old loop before starting a new one.
     */
    override fun startTimer(time: Int) {
        // Both values restart, so a second call begins a fresh countdown from the new time.
        this.time = time
        this.currentTime = time
        // Runs on the main dispatcher, so each tick's view call is on the main thread and none
        // is left queued once stopTimer cancels the job.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // The loop has no exit of its own; it ends only when cancellation interrupts delay.
            do {
                countTimer()
                delay(1000)
            } while (true)
        }
    }

    override fun stopTimer() {
        // The -1 sent to the view marks the stop; no tick lands after it.
        job?.cancel()
        mView?.timerListener(time, -1)
        // currentTime keeps its last value, but startTimer overwrites both fields before the next
        // run.
        time = 0
    }

}
