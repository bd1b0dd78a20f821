/*
 * Turns actions on a user's community page into JSON request bodies, sends them through mModel,
 * and reports the results to mView. Each request goes through getRequestBody and is subscribed
 * with an ApiCallbackObserver that shares the presenter's disposable. The post list path does
 * extra work on a computation thread, measuring each post and formatting its age, before it
 * returns to the main thread. The presenter also keeps a countdown (time, currentTime and job):
 * startTimer begins it, countTimer steps it once a second, and stopTimer cancels it.
 */
package com.lorvofen.liaoba.presenter.community.impl

import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityInfo
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ServerTimeUtils
import com.lorvofen.liaoba.presenter.community.interfaces.UserPostContract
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
import org.json.JSONObject

class UserPostPresenterImp:UserPostContract.Presenter() {
    //超时时间
    private var time = 0

    //当前超时时间
    private var currentTime = 0

    /**
     * Holds the running countdown loop so that a later startTimer or stopTimer can cancel it; it
     * is null until the first startTimer.
     */
    private var job: Job? = null

    /**
     * Reports the total and then decrements currentTime, because the decrement is postfix. With
     * time = 10 the view gets (10, 10), then (10, 9), and so on. Nothing here stops at zero, so
     * the values go negative until job is cancelled.
     */
    private fun countTimer() {
        mView?.timerListener(time, currentTime--)
    }

    /**
     * 根据用户id获取社区信息
     * @param userId 用户id
     */
    override fun getUserCommunityInfo(userId: Int) {
        // The id is placed unquoted into the JSON text, so 42 gives {"user_id":42}.
        val body = getRequestBody("{\"user_id\":${userId}}")
        mModel?.getUserCommunityInfo(body)?.subscribe(object : ApiCallbackObserver<CommunityInfo>(disposable) {
            override fun onSuccess(map: CommunityInfo) {
                mView?.getUserCommunityInfo(map)
            }

            // On failure the view still gets a callback, with an empty CommunityInfo, so the
            // screen is filled either way.
            override fun onError(throwable: ResponseThrowable?) {
                mView?.getUserCommunityInfo(CommunityInfo())
            }
        })
    }


    /**
     * 获得圈子动态列表
     * @param userId 用户id
     * @param page 当前页
     */
    override fun getPostList(userId: Int, page: Int) {
        val jb = JSONObject()
        jb.put("user_id", userId)
        jb.put("pn", page)
        val body = getRequestBody(jb.toString())
        // Both endpoints get the same body, including pn. Page 1 reads popular posts and every
        // later page reads the normal list.
        val observable: Observable<List<PostListBean>>? = if (page == 1) {
            mModel?.getPopularPost(body)
        } else {
            mModel?.getPostList(body)
        }
        // The measuring and time formatting below run on the computation scheduler, so the main
        // thread is not blocked while a page is processed.
        observable?.observeOn(io.reactivex.schedulers.Schedulers.computation())?.flatMap { list ->
            Observable.create<List<PostListBean>> { t ->
                val mContext = mContext
                val density = mContext.resources.displayMetrics.density
                val screenWidth = DensityUtils.getScreenWidth(mContext)
                // Uses integer math. For a 1080 px screen at density 3, the width is (1080 - 81) *
                // 3 / 4 = 749 and the height is (1080 - 141) * 3 / 4 = 704.
                val itemMaxWidth = (screenWidth - (27 * density).toInt()) * 3 / 4
                val itemMaxHeight = (screenWidth - (47 * density).toInt()) * 3 / 4
                // Each bean is changed in place: measureSize gets the size limits, and the gap
                // between server time and createTime is turned into createTimeFormat. The local
                // time hides the timer field of the same name.
                for (postListBean in list) {
                    measureSize(postListBean, itemMaxWidth, itemMaxHeight, density)
                    //获取时间差异
                    val time = ServerTimeUtils.getServerTime().toInt() - postListBean.createTime
                    //设置时间显示
                    postListBean.createTimeFormat = DateFormatUtils.getPostCreateTime(time)
                }
                // Emits the same list object once it is processed, unless the subscriber has
                // already been disposed.
                if (!t.isDisposed) {
                    t.onNext(list)
                }
            }
        }?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackObserver<List<PostListBean>>(disposable) {
            override fun onSuccess(t: List<PostListBean>) {
                // The page number goes back with the list, so the view knows which request this
                // result belongs to.
                mView?.getPostListSuccess(t, page)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.getPostListFail()
            }
        })

    }

    /**
     * 推荐动态
     * @param position 上级传入的position
     * @param id 帖子动态id
     */
    override fun recommendPost(position: Int, id: Int) {
        // The position is not sent to the server. It only travels back through recommendSuccess so
        // the view can find the item.
        val body = getRequestBody("{\"id\":${id}}")
        mModel?.recommendPost(body)?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.recommendSuccess(position, id)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)

                }
            })
    }

    override fun cancelLike(objectId: Int, type: Int, position: Int) {
        // The like body uses the type and object_id keys, the same shape createLike builds.
        // Neither callback passes anything to the view.
        val jb = JSONObject()
        jb.put("type", type)
        jb.put("object_id", objectId)
        val body = getRequestBody(jb.toString())
        mModel?.cancelLike(body)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(t: Any?) {

            }

            override fun onError(ex: ResponseThrowable) {
            }

        })
    }

    override fun createLike(objectId: Int, type: Int, position: Int) {
        val jb = JSONObject()
        jb.put("type", type)
        jb.put("object_id", objectId)
        val body = getRequestBody(jb.toString())
        mModel?.createLike(body)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(t: Any) {

            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    override fun reportPost(id: Int, reportReason: Int) {
        // Sends id and report_reason. On the main thread, success becomes operationSuccess and
        // failure shows the server message.
        mModel?.reportPost(getRequestBody(JSONObject().apply {
            put("id", id)
            put("report_reason", reportReason)
        }.toString()))?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun blockUser(userId: Int) {
        // Uses type 1 with the user id as object_id. bannedSquare sends the same shape, but with a
        // post id.
        mModel?.blockUser(getRequestBody(JSONObject().apply {
            put("type", 1)
            put("object_id", userId)
        }.toString()))?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun bannedSquare(position: Int, postId: Int) {
        mModel?.bannedSquare(getRequestBody(JSONObject().apply {
            put("type", 1)
            put("object_id", postId)
        }.toString()))?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    // Shows the toast through the application instance rather than the view, then
                    // asks the view to remove the post at the given position.
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.action_success_tips)
                    mView?.delPost(postId, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun dropPost(id: Int) {
        // Same {"id":n} body shape that recommendPost and shieldPost use.
        val body = getRequestBody("{\"id\":${id}}")
        mModel?.dropPost(body)?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)

                }
            })
    }

    override fun shieldPost(id: Int) {
        val body = getRequestBody("{\"id\":${id}}")
        mModel?.shieldPost(body)?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)

                }
            })

    }

    override fun topicRemove(id: Int, position: Int) {
        // Unlike the nearby calls, this one adds no main-thread observeOn before its callbacks
        // reach the view.
        mModel?.topicRemove(getRequestBody("{\"id\":${id}}"))
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }

                override fun onSuccess(t: Any?) {
                    mView?.topicRemove(id, position)
                }
            })
    }

    override fun getHostTopicList(userId: String) {
        // userId is a String but is inserted without quotes, so it must be numeric text to give
        // valid JSON: "42" gives {"other_id":42}.
        val body = getRequestBody("{\"other_id\":${userId}}")
        mModel?.getHostTopicList(body)
            ?.subscribe(object : ApiCallbackObserver<List<TopicBean>>(disposable) {
                override fun onError(throwable: ResponseThrowable?) {
                    mView?.showErrorWithStatus(throwable?.msg)
                }

                override fun onSuccess(t: List<TopicBean>) {
                    mView?.getHostTopicList(t)
                }

            })
    }

    /**
     * 回复动态
     * @param objectId 回复对象的id
     * @param comment 评论内容
     */
    override fun createComment(objectId: Int, comment: String) {
        // Builds a text-only comment of type 1. The content is trimmed, image and voice are empty
        // strings, and seconds is 0. topPost also calls this to post its automatic comment.
        mModel?.createComment(getRequestBody(JSONObject().apply {
            put("type", 1)
            put("object_id", objectId)
            put("content", comment.trim())
            put("image", "")
            put("voice", "")
            put("seconds", 0)
        }.toString()))?.subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
            override fun onSuccess(t: CommentBean) {
            }

            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    override fun shareCount(objectId: Int, shareNum: Int) {
        val jb = JSONObject()
        jb.put("type", 1)
        jb.put("object_id", objectId)
        // number carries the caller's share count. Like createLike, the result is not sent to the
        // view.
        jb.put("number", shareNum)
        val body = getRequestBody(jb.toString())
        mModel?.shareCount(body)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(t: Any?) {
            }

            override fun onError(ex: ResponseThrowable) {
            }
        })
    }

    /**
     *发送消息到群聊
     * @param roomId 房间id-im支持
     */
    override fun sharePostToRoom(roomId: String, id: Int) {
        // shareSuccess always gets the fixed arguments 1 and true, whatever id was passed in.
        mModel?.sharePostToRoom(roomId, id)?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(t: Any?) {
                mView?.shareSuccess(1, true)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }

    override fun votePost(isVote: Boolean, postId: Int, optionId: Int, position: Int) {
        // Both branches send optionId but under different keys. Voting uses type 1 with vote_id,
        // and the other case uses type 2 with id.
        mModel?.votePost(getRequestBody(JSONObject().apply {
            put("post_id", postId)
            if (isVote) {
                put("type", 1)
                put("vote_id", optionId)
            } else {
                put("type", 2)
                put("id", optionId)
            }
        }.toString()))?.subscribe(object : ApiCallbackObserver<PostListBean>(disposable) {
            override fun onSuccess(t: PostListBean?) {
                // The view is updated only when the response and its voteOptions are both
                // non-null. Otherwise the call ends silently.
                if (t != null) {
                    val voteOptions = t.voteOptions
                    if (voteOptions != null) {
                        mView?.votePost(postId, t.totalVoteNumber, voteOptions, position)
                    }
                }
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })

    }

    /**
     * 置顶动态操作
     * @param id int 动态id
     * @param position int 被置顶的动态在列表的位置
     * @param type int 3 取消置顶
     */
    override fun topPost(id: Int, position: Int, type: Int, postUid: String) {
        // The body is written by hand as {"id":n,"type":t}. Type 3 is handled as cancelling the
        // pin, and every other type expects an end time in the reply.
        mModel?.topPost(body = getRequestBody("{\"id\":$id,\"type\":$type}"))
            ?.subscribe(object : ApiCallbackObserver<Map<String, String>>(disposable) {
                override fun onSuccess(t: Map<String, String>?) {
                    if (type == 3) {
                        //取消置顶
                        mView?.cancelTopPostSuccess(id, position)
                    } else {
                        // A success reply without top_post_end_time counts as a failure, and the
                        // view shows the literal text "error".
                        if (t != null && t.containsKey("top_post_end_time")) {
                            mView?.topPostSuccess(t["top_post_end_time"] ?: "", id, position)

                            //不是自己的动态时，自动发条置顶成功的评论
                            if (type == 2 && postUid != AppUtils.getUserId()) {
                                createComment(id, AppUtils.getString(R.string.user_top_post_success_tips))
                            }

                        } else {
                            mView?.showErrorWithStatus("error")
                        }
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * On success the view removes the item with both the id and its list position.
     */
    override fun deletePost(id: Int, position: Int) {
        mModel?.deletePost(getRequestBody("{\"id\":$id}"))?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.delPost(id, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    /**
     * Makes no request; it passes the values straight to the view.
     */
    override fun setCommentingPermission(isOpen: Boolean, postId: Int, type: Int) {
        mView?.setCommentingPermission(isOpen, postId, type)
    }

    /**
     * Both counters restart from the new value, so startTimer(60) reports (60, 60) right away,
     * then (60, 59) a second later.
     */
    override fun startTimer(time: Int) {
        this.time = time
        currentTime = time
        // Each call cancels any earlier job before starting a new loop, so only one loop steps
        // the counter down each second.
        job?.cancel()
        // GlobalScope is not tied to this presenter. The loop runs on the main dispatcher until
        // stopTimer or another startTimer cancels job.
        job = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                countTimer()
                delay(1000L)
            }
        }
    }

    /**
     * After cancelling, the view gets -1 as the current value, and time is reset to 0. currentTime
     * keeps its last value until the next startTimer.
     */
    override fun stopTimer() {
        job?.cancel()
        mView?.timerListener(time, -1)
        time = 0
    }

    override fun sendShareMessage(userList: List<String>?, item: PostListBean) {
        // A null userList does nothing. A non-null list becomes the receiver, so the size check
        // below uses the number of recipients.
        userList?.run {

            // The post id is passed as type. content, voice and postAvatar are force-unwrapped, so
            // a null in any of them throws before anything is sent. The image is the first one, or
            // an empty string.
            val message = IMManager.INSTANCE.createCommunityShareMessage(
                type = item.id,
                subType = 0,
                extraType = 1,
                content = item.content!!,
                voice = item.voice!!,
                image = item.images?.firstOrNull() ?: "",
                avatar = item.postAvatar!!
            )


            IMManager.INSTANCE.sendCustomToUsers(toMutableList(), message).subscribe(object : ApiCallbackObserver<Int>(disposable) {
                override fun onSuccess(completeNum: Int) {
                    // The view is told only when the completed count equals the number of
                    // recipients. For example, 3 users with 2 completions gives no callback, and
                    // errors are ignored.
                    if (size == completeNum) {
                        mView?.sendShareMessage()
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                }

            })
        }
    }
}
