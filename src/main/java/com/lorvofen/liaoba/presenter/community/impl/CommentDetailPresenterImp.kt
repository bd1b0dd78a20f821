/*
 * Backs the comment detail screen: each action builds a JSON body, wraps it with getRequestBody,
 * calls the matching mModel method and passes the result or error message to mView through an
 * ApiCallbackObserver tied to the shared disposable. The reply list, and any bean handed to
 * handleCommentBean, first goes through measureCommentSize on the computation scheduler and then
 * reaches the view on the main thread. A countdown reports time and a falling currentTime to the
 * view once a second from a coroutine held in job until stopTimer cancels it. Like, unlike and
 * share-count calls drop their results.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.presenter.community.interfaces.CommentDetailContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import toast.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * @Description: 评论详情方法实现
 */
class CommentDetailPresenterImp : CommentDetailContract.Presenter() {
    /**
     * Holds the running countdown coroutine; startTimer cancels any previous one before replacing
     * it, and stopTimer cancels it.
     */
    private var job: Job? = null

    override fun getCommentDetail(id: Int) {
        // The body is only {"id": id}; the bean is handed to the view as returned, without the
        // size measurement that handleCommentBean adds.
        mModel?.getCommentDetail(
            JSONObject().put("id", id).toString().let { getRequestBody(it) }
        )
            ?.subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
                // Errors are shown to the user here, as in most other calls in this class.
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
                override fun onSuccess(t: CommentBean) {
                    mView?.getCommentDetail(t)
                }
            })
    }


    // 在后台线程测量评论尺寸，再回到主线程交给界面
    override fun handleCommentBean(it: CommentBean) {
        Observable.create(ObservableOnSubscribe<CommentBean> { emitter ->
            var paddingHorizontalSpacing = DensityUtils.dp2px(mContext, 64f)
            var paddingVerticalSpacing = (DensityUtils.getScreenWidth(mContext) - paddingHorizontalSpacing) * 3 / 4

            // measureCommentSize's return value is not used; the same bean object is emitted
            // afterwards.
            measureCommentSize(it, paddingVerticalSpacing)
            // Skips the emit if the subscriber was disposed while the measuring ran.
            if (!emitter.isDisposed) {
                emitter.onNext(it)
            }
        })
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
                // Also receives failures raised while measuring, since measuring runs inside the
                // same stream.
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    mView?.handleCommentBean(t)
                }
            })
    }


    // 举报动态
    override fun reportComment(id: Int, reportReason: Int) {
        // Sends the comment id with the reason code under "report_reason"; on success the view is
        // only told that the report went through.
        mModel.reportComment(
                JSONObject().put("id", id)
                        .put("report_reason", reportReason).toString().let { getRequestBody(it) }
        ).subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any?) {
                mView?.reportComment()
            }
        })
    }


    //禁止展示
    override fun bannedSquare(commentId: Int, position: Int) {
        // Type 2 with object_id is the same body shape that blockUser and shareCount send.
        val va = JSONObject()
        va.put("type", 2)
        va.put("object_id", commentId)

        val requestBody = va.toString().let { getRequestBody(it) }
        // Moves the result to the main thread before the toast and the view update, which both
        // touch the UI.
        mModel?.bannedSquare(
                requestBody
        )?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any) {
                ToastUtils.showToast(BaseApplication.applicationInstance, com.tordaza.wagas.R.string.action_success_tips)
                // The position passed in is handed back unchanged so the view can remove that row.
                mView?.deleteComment(commentId, position)
            }
        })
    }

    override fun blockUser(id: Int) {
        // On success this calls the same view callback as reportComment, so the view cannot tell a
        // block from a report.
        mModel.blockUser(
                JSONObject().put("type", 2)
                        .put("object_id", id).toString().let { getRequestBody(it) }
        ).subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any?) {
                mView?.reportComment()
            }
        })
    }

    // 删除当前用户的所有评论
    override fun deleteCommentFromUser(id: Int, userId: String) {
        // userId goes under "other_id" next to the comment id; on success the view clears the
        // comments with deleteAllComment rather than removing a single row.
        mModel.deleteCommentFromUser(
                JSONObject().put("id", id)
                        .put("other_id", userId).toString().let { getRequestBody(it) }
        ).subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any?) {
                mView?.deleteAllComment()
            }
        })
    }

    override fun deleteComment(objectId: Int, position: Int) {
        mModel.deleteComment(
                JSONObject().put("id", objectId).toString().let { getRequestBody(it) }
        ).subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any?) {
                mView?.deleteComment(objectId, position)
            }
        })
    }

    /**
     * Post-decrement: the view gets the current value and the field then drops by one, so
     * startTimer(3) reports 3, 2, 1, 0, -1 and onward on successive ticks.
     */
    private fun countTimer() {
        mView?.timerListener(time, currentTime--)
    }

    override fun sendShareMessage(list: MutableList<String>?, item: CommentBean, type: Int) {
        // A null list sends nothing and never calls the view.
        list?.let {
            // The not-null assertions throw while the message is being built, before any send, if
            // replyContent, replyVoice or fromAvatar is null; a missing or empty images list falls
            // back to an empty image.
            IMManager.INSTANCE.sendCustomToUsers(list, IMManager.INSTANCE.createCommunityShareMessage(
                    item.id,
                    item.objectId,
                    type,
                    item.replyContent!!,
                    item.replyVoice!!,
                    item.images?.firstOrNull() ?: "",
                    item.fromAvatar!!
            )).subscribe(object : ApiCallbackObserver<Int>(disposable) {
                override fun onSuccess(t: Int) {
                    // The view is told only when the emitted count equals the number of
                    // recipients; for three users and an emitted 2 nothing happens and no error is
                    // shown.
                    if (list.size == t) {
                        mView?.sendShareMessage()
                    }
                }

                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg ?: "")
                }
            })
        }
    }

    override fun shareCommentToRoom(roomId: String, type: Int, extra1: Int, extra2: Int) {
        // Arguments pass straight to the model without a JSON body; success always reports
        // shareSuccess with 1 and true along with the given type.
        mModel?.shareCommentToRoom(roomId, type, extra1, extra2)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any?) {
                mView?.shareSuccess(1, type, true)
            }
        })
    }

    override fun getCommentCommentList(id: Int, page: Int) {
        mModel?.getCommentCommentList(
                JSONObject().put("id", id)
                        .put("pn", page).toString().let { getRequestBody(it) }
        )?.observeOn(io.reactivex.schedulers.Schedulers.computation())?.flatMap { Observable.create(ObservableOnSubscribe<List<CommentBean>> { emitter ->
            var paddingHorizontalSpacing = DensityUtils.dp2px(mContext, 64f)
            var paddingVerticalSpacing = (DensityUtils.getScreenWidth(mContext) - paddingHorizontalSpacing) * 3 / 4
            // Each item is measured in place and the same list instance is emitted.
            it.forEach { item ->
                measureCommentSize(item, paddingVerticalSpacing)
            }
            if (!emitter.isDisposed) {
                emitter.onNext(it)
            }
        }) }?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(object : ApiCallbackObserver<List<CommentBean>>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: List<CommentBean>) {
                // The page number is passed back so the view can decide between replacing and
                // appending.
                mView?.getCommentCommentList(t, page)
            }
        })
    }

    override fun createComment(objectId: Int, content: String) {
        // If there is no model nothing is sent and the view gets no callback.
        mModel?.let {
            val obj = JSONObject()
            obj.put("type", 2)
            obj.put("object_id", objectId)
            // Content is trimmed before sending; image and voice go as empty strings with seconds
            // 0.
            obj.put("content", content.trim())
            obj.put("image", "")
            obj.put("voice", "")
            obj.put("seconds", 0)

            it.createComment(
                    obj.toString().let { getRequestBody(it) }
            )?.subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    // Failures go to createCommentFail instead of showErrorWithStatus.
                    mView?.createCommentFail(ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    mView?.createComment(t)
                }
            })
        }
    }

    /**
     * The third argument is never read; the request body holds only type and object_id.
     */
    override fun createLike(objectId: Int, type: Int, unused: Int) {
        mModel?.createLike(
                JSONObject().put("type", type)
                        .put("object_id", objectId).toString().let { getRequestBody(it) }
        )?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            // Errors and results are both dropped, so the view gets no callback either way.
            override fun onError(ex: ResponseThrowable) {
            }

            override fun onSuccess(t: Any) {

            }
        })
    }

    /**
     * Mirrors createLike with the same body and its result likewise dropped.
     */
    override fun cancelLike(objectId: Int, type: Int, unused: Int) {
        val requestBody = JSONObject().put("type", type)
                .put("object_id", objectId).toString().let { getRequestBody(it) }
        mModel?.cancelLike(
                requestBody
        )?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
            }

            override fun onSuccess(t: Any?) {

            }
        })
    }

    override fun setCommentTop(id: Int, isTop: Boolean) {
        // isTop maps to type 1 and false to type 2; only success updates the view, and failures
        // are silent.
        val requestBody = JSONObject().put("type", if (isTop) 1 else 2)
                .put("id", id).toString().let { getRequestBody(it) }
        mModel?.setCommentTop(
                requestBody
        )?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
            }

            override fun onSuccess(t: Any?) {
                mView?.setCommentTop(isTop)
            }
        })
    }

    override fun shareCount(objectId: Int, number: Int) {
        // Reports how many shares were made for the object; the outcome is not passed on.
        val requestBody = JSONObject().put("type", 2)
                .put("object_id", objectId)
                .put("number", number)
                .toString().let { getRequestBody(it) }
        mModel?.shareCount(
                requestBody
        )?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {

            }

            override fun onSuccess(t: Any?) {

            }
        })

    }

    /**
     * The starting value from startTimer, sent unchanged with every tick and with stopTimer.
     */
    private var time = 0
    /**
     * The value that falls by one on each tick.
     */
    private var currentTime = 0

    /**
     * Calling this twice without stopTimer cancels the earlier loop before starting a new one.
     */
    override fun startTimer(time: Int) {
        // Both fields are reset so that the first tick reports the full starting value.
        this.time = time
        this.currentTime = time
        // Runs forever on the main thread until stopTimer cancels the job; each tick is one
        // decrement, so currentTime keeps falling below zero if nothing stops it.
        job?.cancel()
        // Dispatchers.Main runs the ticks on the main thread, so the view callbacks can touch the
        // UI.
        job = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                countTimer()
                delay(1000)
            }
        }
    }

    /**
     * Sends -1 as the current value once the loop is cancelled; time is reset to 0, but
     * currentTime keeps its last value until the next startTimer.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time, -1)
        time = 0
    }

}
