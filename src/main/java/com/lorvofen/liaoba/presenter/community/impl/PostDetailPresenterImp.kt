/*
 * Presenter for the post detail screen. Each action builds a JSON request body with
 * getRequestBody, calls the matching mModel method and passes the outcome to mView through an
 * ApiCallbackObserver tied to the shared disposable. If mModel is null, the call does nothing. The
 * comment and post loaders switch to the IO scheduler in flatMap to set display fields and measure
 * text, then switch back to the main thread before the view sees the list. A separate one-second
 * countdown runs as a coroutine; startTimer and stopTimer share the job, time and currentTime
 * fields.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.community.interfaces.PostDetailContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import toast.ToastUtils
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import schedulers.IoScheduler
import org.json.JSONObject
import mainthread.MainThreadScheduler

class PostDetailPresenterImp : PostDetailContract.Presenter() {


    /**
     * The ticking coroutine from startTimer. Both startTimer and stopTimer cancel it, so at most
     * one loop posts ticks at a time.
     */
    private var job: Job? = null

    /**
     * Countdown value that is reported and then decremented on every tick. startTimer resets it;
     * stopTimer leaves it as it is.
     */
    private var currentTime = 0

    /**
     * Starting value given to startTimer. It is sent as the first argument of every timerListener
     * call. stopTimer sets it back to 0 only after reporting it one last time.
     */
    private var time = 0


    /**
     * Posts the current value to the view and then decrements it (post-decrement). With time = 10,
     * the first tick reports (10, 10), the next (10, 9), and so on. The caller runs it on Main because
     * timerListener touches the view.
     */
    private fun countTimer() {
        // Nothing here stops the count at zero. The value keeps going below zero until stopTimer
        // cancels the job.
        mView?.timerListener(time, currentTime--)
    }


    /**
     * Reports the post as an object of type 1 with its id. There is no observeOn here, so the
     * callbacks run on whatever thread the model's observable emits on. On success the user sees a
     * toast and the view is told to remove the post by id.
     */
    override fun bannedSquare(postId: Int) {
        val params = JSONObject()
        params.put("type", 1)
        params.put("object_id", postId)
        val requestBody = getRequestBody(params.toString())
        mModel?.bannedSquare(requestBody)?.subscribe(object :
            ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

            override fun onSuccess(t: Any) {
                ToastUtils.showToast(
                    BaseApplication.applicationInstance,
                    R.string.action_success_tips
                )
                mView?.delPost(postId)
            }

        })
    }

    override fun blockUser(userId: Int) {
        mModel?.apply {
            val params = JSONObject()
            params.put("type", 1)
            params.put("object_id", userId)
            blockUser(getRequestBody(params.toString()))
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: Any) {
                        mView?.operationSuccess()
                    }

                })
        }

    }

    /**
     * Sends type and object_id for the unlike request. Both callbacks are empty, so the view gets
     * no signal on success or on failure.
     */
    override fun cancelLike(objectId: Int, type: Int, commentId: Int) {
        val params = JSONObject()
        params.put("type", type)
        params.put("object_id", objectId)
        val requestBody = getRequestBody(params.toString())
        mModel?.cancelLike(requestBody)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {

            }

            override fun onSuccess(t: Any?) {

            }


        })
    }

    /**
     * Sends a text-only comment: the content is trimmed, image and voice are empty strings and
     * seconds is 0. isSilence only hides failures; a successful comment always goes to the view.
     */
    override fun createComment(postId: Int, content: String, isSilence: Boolean) {
        mModel?.apply {
            val params = JSONObject()
            params.put("type", 1)
            params.put("object_id", postId)
            params.put("content", content.trim())
            params.put("image", "")
            params.put("voice", "")
            params.put("seconds", 0)
            createComment(getRequestBody(params.toString()))?.subscribe(object :
                ApiCallbackObserver<CommentBean>(
                    disposable
                ) {
                override fun onError(ex: ResponseThrowable) {
                    // Silent comments, such as the tip topPost posts, fail without any message to
                    // the user.
                    if (isSilence) return
                    mView?.createCommentFail(ex.msg)
                }

                override fun onSuccess(t: CommentBean) {
                    mView?.createComment(t)
                }

            })
        }

    }

    /**
     * Mirrors cancelLike with the same type and object_id fields. Its result is dropped in the
     * same way.
     */
    override fun createLike(objectId: Int, type: Int, commentId: Int) {
        val params = JSONObject()
        params.put("type", type)
        params.put("object_id", objectId)
        val requestBody = getRequestBody(params.toString())
        mModel?.createLike(requestBody)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onError(ex: ResponseThrowable) {

            }

            override fun onSuccess(t: Any) {

            }


        })
    }

    /**
     * The id is written into the JSON by string templating, which gives {"id":42} for id 42. The
     * view removes the post only after the server confirms.
     */
    override fun deletePost(id: Int) {
        val requestBody = getRequestBody(
            "{\"id\":$id}"
        )
        mModel?.apply {
            deletePost(requestBody)
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                    override fun onSuccess(t: Any) {
                        mView?.delPost(id)

                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
        }

    }

    /**
     * Same {"id":N} body as deletePost. On success it reports a generic operationSuccess and does
     * not remove the post.
     */
    override fun dropPost(postId: Int) {
        val requestBody = getRequestBody(
            "{\"id\":$postId}"
        )
        mModel?.dropPost(requestBody)
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

            })
    }

    /**
     * On success the view only gets followSuccess. No user data is passed back.
     */
    override fun followUser(userId: Int) {
        mModel?.apply {
            followUser(getRequestBody("{\"id\":$userId}"))
                ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {

                    override fun onError(ex: ResponseThrowable) {

                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: Any?) {

                        mView?.followSuccess()
                    }

                })
        }
    }

    /**
     * Loads hot comments, marks each one with commentStatus 1 and measures its text before the
     * list reaches the view.
     */
    override fun getHotComments(postId: Int) {
        mModel?.apply {
            mModel?.getHotComments(getRequestBody("{\"id\":$postId}"))
                ?.observeOn(IoScheduler.io())?.flatMap {
                    Observable.create<List<CommentBean>> { emit ->

                        //init comments data,set show type, and measure text size
                        val padding = DensityUtils.dp2px(mContext, 64f)
                        // Text width limit: the screen width minus a 64dp margin, then three
                        // quarters of that. For example, on a 1080px screen at density 3, the
                        // margin is 192px and (1080 - 192) * 3 / 4 = 666px.
                        val maxWidth =
                            (DensityUtils.getScreenWidth(mContext) - padding) * 3 / 4
                        for (bean in it) {
                            // The comment loaders set different status values: 1 for hot comments,
                            // 2 for detail comments and 3 for top comments. getNewComments leaves
                            // the value as it is.
                            bean.commentStatus = 1
                            measureCommentSize(bean, maxWidth)
                            //when comments count > 2, append an item holding the total count
                            if (bean.totalComment > 2) {
                                // The summary entry is added to the bean's own child list, in
                                // place. If child is null, no summary entry is added.
                                bean.child?.apply {
                                    val commentBean = CommentBean()
                                    commentBean.totalComment = bean.totalComment
                                    commentBean.itemType = 1
                                    add(commentBean)
                                }
                            }

                        }
                        // If the subscriber was disposed while measuring ran, the list is not
                        // emitted.
                        if (!emit.isDisposed) {
                            emit.onNext(it)
                        }


                    }
                }
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<List<CommentBean>>(disposable) {
                    override fun onSuccess(t: List<CommentBean>) {
                        mView?.getHotComments(t)
                    }

                    override fun onError(ex: ResponseThrowable) {

                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
        }
    }

    /**
     * Loads one page of comments, sending page as pn. It uses the same 64dp width rule as the hot
     * comments but sets no commentStatus.
     */
    override fun getNewComments(postId: Int, page: Int) {
        val params = JSONObject()
        params.put("id", postId)
        params.put("pn", page)
        val requestBody = getRequestBody(params.toString())
        mModel?.apply {
            getNewComments(requestBody)
                ?.observeOn(IoScheduler.io())
                ?.flatMap {
                    Observable.create<List<CommentBean>> { emit ->
                        val padding = DensityUtils.dp2px(mContext, 64f)
                        val maxWidth =
                            (DensityUtils.getScreenWidth(mContext) - padding) * 3 / 4

                        //init comments data and measure text size
                        for (bean in it) {
                            measureCommentSize(bean, maxWidth)
                            //when comments count > 2, append an item holding the total count
                            if (bean.totalComment > 2) {
                                bean.child?.apply {
                                    val commentBean = CommentBean()
                                    commentBean.totalComment = bean.totalComment
                                    commentBean.itemType = 1
                                    add(commentBean)
                                }
                            }
                        }
                        if (!emit.isDisposed) {
                            emit.onNext(it)


                        }

                    }
                }
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<List<CommentBean>>(disposable) {
                    override fun onSuccess(t: List<CommentBean>) {
                        // The page number is passed through so the view can tell a first load from
                        // an appended page.
                        mView?.getPostDetailComments(t, page)
                    }

                    override fun onError(ex: ResponseThrowable) {

                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
        }
    }

    /**
     * Loads the post itself. It measures the content and fills createTimeFormat on the IO thread
     * before the bean reaches the view.
     */
    override fun getPostDetail(postId: Int) {
        mModel?.apply {
            getPostDetail(getRequestBody("{\"id\":$postId}"))
                ?.observeOn(IoScheduler.io())
                ?.flatMap {
                    Observable.create<PostListBean> { emit ->
                        val scale = mContext.resources.displayMetrics.density
                        //measure post content against the screen width
                        val maxWidth =
                            (DensityUtils.getScreenWidth(mContext) - (27 * scale).toInt()) * 3 / 4
                        // Uses a 27dp margin, converted by hand with the display density. For
                        // example, at density 2.75 on a 1080px screen, the margin is 74px and
                        // (1080 - 74) * 3 / 4 = 754px.
                        measurePostSize(it, maxWidth, scale)
                        // The age passed to the formatter is the current epoch time in seconds
                        // minus createPostTime. A post created 60 seconds ago is formatted from
                        // the value 60, which assumes createPostTime is also in epoch seconds.
                        val nowTime = System.currentTimeMillis() / 1000
                        val timeFormat = DateFormatUtils.getPostCreateTime(
                            nowTime.toInt() - it.createPostTime
                        )
                        it.createTimeFormat = timeFormat
                        emit.onNext(it)
                    }
                }
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<PostListBean>(disposable) {
                    override fun onSuccess(t: PostListBean) {
                        mView?.getPostDetail(t)
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
        }
    }

    /**
     * Loads comments for the detail list or a notice list, depending on actionId. It sets
     * commentStatus 2 on each comment.
     */
    override fun getPostDetailComments(postId: Int, actionId: Int, pageNo: Int) {
        val params = JSONObject()
        params.put("id", postId)
        params.put("action_id", actionId)
        params.put("pn", pageNo)
        val requestBody = getRequestBody(params.toString())
        mModel?.apply {
            getPostDetailComments(requestBody)?.observeOn(IoScheduler.io())
                ?.flatMap {
                    Observable.create<List<CommentBean>> { emit ->

                        //init comments data,set show type, and measure text size
                        val scale = mContext.resources.displayMetrics.density
                        // This loader uses a 62dp margin, converted by hand, instead of the 64dp
                        // used by the other comment loaders.
                        val padding = (62 * scale).toInt()
                        val maxWidth =
                            (DensityUtils.getScreenWidth(mContext) - padding) * 3 / 4
                        for (bean in it) {
                            bean.commentStatus = 2
                            measureCommentSize(bean, maxWidth)
                            //when comments count > 2, append an item holding the total count
                            if (bean.totalComment > 2) {
                                bean.child?.apply {
                                    val commentBean = CommentBean()
                                    commentBean.totalComment = bean.totalComment
                                    commentBean.itemType = 1
                                    add(commentBean)
                                }
                            }

                        }
                        if (!emit.isDisposed) {
                            emit.onNext(it)


                        }

                    }
                }
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<List<CommentBean>>(disposable) {

                    override fun onSuccess(t: List<CommentBean>) {
                        // actionId 0 sends the page to the normal comment list. Any other value
                        // sends the list to getPostDetailNotice, and the page number is not used.
                        if (actionId == 0) mView?.getPostDetailComments(t, pageNo)
                        else mView?.getPostDetailNotice(t)

                    }

                    override fun onError(ex: ResponseThrowable) {

                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
        }
    }

    /**
     * Same pipeline as getHotComments, but it marks comments with commentStatus 3 and sends them
     * to getTopComments.
     */
    override fun getTopComments(postId: Int) {
        mModel?.apply {
            getTopComments(getRequestBody("{\"id\":$postId}"))?.observeOn(IoScheduler.io())
                ?.flatMap {
                    Observable.create<List<CommentBean>> { emit ->

                        //init comments data,set show type, and measure text size
                        val padding = DensityUtils.dp2px(mContext, 64f)
                        val maxWidth =
                            (DensityUtils.getScreenWidth(mContext) - padding) * 3 / 4
                        for (bean in it) {
                            bean.commentStatus = 3
                            measureCommentSize(bean, maxWidth)
                            //when comments count > 2, append an item holding the total count
                            if (bean.totalComment > 2) {
                                bean.child?.apply {
                                    val commentBean = CommentBean()
                                    commentBean.totalComment = bean.totalComment
                                    commentBean.itemType = 1
                                    add(commentBean)
                                }
                            }

                        }
                        if (!emit.isDisposed) {
                            emit.onNext(it)
                        }

                    }
                }
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<List<CommentBean>>(disposable) {
                    override fun onSuccess(t: List<CommentBean>) {
                        mView?.getTopComments(t)
                    }

                    override fun onError(ex: ResponseThrowable) {

                        mView?.showErrorWithStatus(ex.msg)
                    }

                })
        }
    }

    /**
     * No request is made. A locally built comment is measured on the IO thread, using the same
     * 64dp width rule as the comment lists, and then handed to the view on the main thread.
     */
    override fun handleCommentBean(commentBean: CommentBean) {
        Observable.create<CommentBean> { emit ->

            //measure the new comment's text size
            val padding = DensityUtils.dp2px(mContext, 64f)
            val maxWidth = (DensityUtils.getScreenWidth(mContext) - padding) * 3 / 4
            measureCommentSize(commentBean, maxWidth)
            if (!emit.isDisposed) {
                emit.onNext(commentBean)
            }

        }.subscribeOn(IoScheduler.io()).observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
                override fun onSuccess(t: CommentBean) {
                    // isLikePower is set on the main thread after measuring, just before the view
                    // gets the bean.
                    t.isLikePower = 1
                    mView?.handleCommentBean(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

            })
    }


    /**
     * Marks the post as read on the server. mView.readPost runs on success and on error, so the
     * view goes on the same way whatever the result.
     */
    override fun readPost(postId: Int) {
        mModel?.apply {
            readPost(getRequestBody("{\"id\":$postId}"))?.subscribe(
                object :
                    ApiCallbackObserver<Any>(disposable) {
                    override fun onError(throwable: ResponseThrowable?) {
                        mView?.readPost()
                    }

                    override fun onSuccess(t: Any?) {
                        mView?.readPost()

                    }


                })
        }
    }

    /**
     * Same pattern as the other requests, but uses let with an explicit it instead of apply.
     */
    override fun recommendPost(postId: Int) {
        val requestBody = getRequestBody(
            "{\"id\":$postId}"
        )
        mModel?.let {
            it.recommendPost(requestBody)?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {


                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: Any) {
                        mView?.recommendSuccess()

                    }


                })
        }
    }

    /**
     * The type argument is sent as report_reason. There is no separate type field in the body.
     */
    override fun reportPost(postId: Int, type: Int) {
        mModel?.apply {
            val params = JSONObject()
            params.put("id", postId)
            params.put("report_reason", type)
            reportPost(getRequestBody(params.toString()))?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)

                    }

                    override fun onSuccess(t: Any) {
                        mView?.operationSuccess()
                    }

                })
        }
    }

    /**
     * If the recipient list is null, nothing is sent. content, voice and postAvatar are
     * force-unwrapped, so if any of them is null the call throws before any message is built. A
     * post with no images sends an empty image string.
     */
    override fun sendShareMessage(list: MutableList<String>?, item: PostListBean) {
        if (list != null) {
            IMManager.INSTANCE.sendCustomToUsers(
                list,
                IMManager.INSTANCE.createCommunityShareMessage(
                    item.id,
                    0,
                    1,
                    item.content!!,
                    item.voice!!,
                    item.images?.getOrNull(0)?:"",
                    item.postAvatar!!
                )
            )
                .subscribe(object : ApiCallbackObserver<Int>(disposable) {
                    override fun onSuccess(t: Int) {
                        // The view is told only when the emitted count equals the number of
                        // recipients. Any other count produces no callback at all, not even an
                        // error.
                        if (list.size == t) {
                            mView?.sendShareMessage()
                        }
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                })

        }
    }


    /**
     * Sends is_comment_admin as 1 or 0. On success the view gets back the flag that was requested,
     * not a value from the server.
     */
    override fun setCommentingPermission(isAdminOnly: Boolean, postId: Int) {
        mModel?.apply {
            val params = JSONObject()
            params.put("id", postId)
            params.put("is_comment_admin", if (isAdminOnly) 1 else 0)
            setCommentingPermission(getRequestBody(params.toString()))
                .subscribe(object : ApiCallbackObserver<Any>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: Any?) {
                        mView?.setCommentingPermission(isAdminOnly)
                    }

                })
        }
    }


    /**
     * Reports the share count under type 1 and ignores the result. Neither callback reaches the
     * view.
     */
    override fun shareCount(id: Int, number: Int) {
        val params = JSONObject()
        params.put("type", 1)
        params.put("object_id", id)
        params.put("number", number)
        val requestBody = getRequestBody(params.toString())
        mModel?.shareCount(requestBody)
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any?) {

                }

                override fun onError(ex: ResponseThrowable) {

                }

            })
    }

    override fun sharePostToRoom(roomId: String, id: Int) {
        mModel?.apply {
            // The room id is passed to the model as it is, with no JSON body. On success the view
            // gets shareSuccess with fixed arguments.
            sharePostToRoom(roomId, id)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any?) {
                    mView?.shareSuccess(1, true)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)

                }

            })
        }
    }

    /**
     * Same {"id":N} body and result handling as dropPost. Only the model endpoint differs.
     */
    override fun shieldPost(postId: Int) {
        val requestBody = getRequestBody("{\"id\":$postId}")
        mModel?.apply {
            shieldPost(requestBody)
                ?.observeOn(MainThreadScheduler.mainThread())
                ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(t: Any) {
                        mView?.operationSuccess()
                    }

                })
        }
    }

    /**
     * Any earlier loop is cancelled before a new one starts, so ticks never double up. The loop
     * posts at once, then once every 1000ms. For time 3 it reports (3,3), (3,2), (3,1), (3,0),
     * (3,-1) and so on, until it is cancelled.
     */
    override fun startTimer(time: Int) {
        this.time = time
        currentTime = time
        job?.cancel()
        // The loop runs on the Main dispatcher in GlobalScope, so nothing ends it except
        // cancelling job here or in stopTimer.
        job = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                countTimer()
                delay(1000)
            }


        }

    }

    /**
     * After cancelling, sends one last callback with -1 as the second argument as a stop marker.
     * The current time value goes with it, and only then is time cleared. If no timer was started,
     * the view still gets this callback.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time, -1)
        time = 0
    }

    override fun topPost(id: Int, type: Int, postUid: String) {
        mModel?.apply {
            // The id and type are templated straight into the JSON, so id 7 with type 2 gives
            // {"id":7,"type":2}.
            val requestBody = getRequestBody("{\"id\":$id,\"type\":$type}")
            topPost(requestBody).subscribe(object : ApiCallbackObserver<Map<String, String>>(
                disposable
            ) {
                override fun onSuccess(map: Map<String, String>?) {
                    // Type 3 is the cancel request and does not need the end time. Other types
                    // count as successful only if the map contains top_post_end_time.
                    if (type == 3) {
                        // cancel
                        mView?.cancelTopPostSuccess()
                    } else if (map != null && map.containsKey("top_post_end_time")) {
                        mView?.topPostSuccess(map["top_post_end_time"] ?: "")
                        // For type 2 on someone else's post, a fixed tip is posted as a comment
                        // through this presenter's createComment with isSilence true. If that
                        // comment fails, the user is not told.
                        if (type == 2 && postUid != ResourceUtils.getUserId()) {
                            val content = ResourceUtils.getString(R.string.user_top_post_success_tips)
                            createComment(id, content, true)
                        }
                    } else {
                        // A success response without the end-time key is shown to the user as a
                        // generic error.
                        mView?.showErrorWithStatus("error")
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
        }
    }

    /**
     * Removes the topic by id. On the main thread, the view gets topicRemove with no arguments.
     */
    override fun topicRemove(id: Int) {
        val requestBody = getRequestBody("{\"id\":$id}")
        mModel?.topicRemove(requestBody)
            ?.observeOn(MainThreadScheduler.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any) {
                    mView?.topicRemove()
                }

            })

    }

    /**
     * Adding a vote sends type 1 and the option's vote_id. Deleting sends type 2 and puts voteId
     * under id instead. Either way the post id goes as post_id.
     */
    override fun votePost(add: Boolean, postId: Int, voteId: Int) {
        mModel?.apply {
            val params = JSONObject()
            params.put("post_id", postId)
            if (add) {
                params.put("type", 1)
                params.put("vote_id", voteId)
            } else {
                // delete vote option
                params.put("type", 2)
                params.put("id", voteId)
            }
            votePost(getRequestBody(params.toString()))
                .subscribe(object : ApiCallbackObserver<PostListBean>(disposable) {
                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }

                    override fun onSuccess(bean: PostListBean?) {
                        // The view is updated only when both the bean and its voteOptions are
                        // non-null. Otherwise success shows nothing.
                        if (bean != null) {
                            val voteOptions = bean.voteOptions
                            if (voteOptions != null) {
                                mView?.votePost(bean.totalVoteNumber, voteOptions)
                            }
                        }
                    }

                })
        }
    }
}
