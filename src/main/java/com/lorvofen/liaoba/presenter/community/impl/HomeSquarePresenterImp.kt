/*
 * Presenter for the community square screens: each action builds a JSON body, calls the matching
 * mModel endpoint and forwards the result or error message to mView. The post-list and hot-topic
 * pipelines first switch to the io scheduler, reshape each item inside a flatMap, and cache page
 * one through CacheManager before returning to the main thread. Every observer is built with the
 * inherited disposable. A separate coroutine timer reports one tick per second to the view between
 * startTimer and stopTimer; calling startTimer again replaces the running loop.
 */
package com.lorvofen.liaoba.presenter.community.impl

import app.skin.CacheManager
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.community.CommentBean
import com.lorvofen.liaoba.bean.community.CommunityRecommendBean
import com.lorvofen.liaoba.bean.community.CreatePostPermissionBean
import com.lorvofen.liaoba.bean.community.PostListBean
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.presenter.community.interfaces.HomeSquareContract
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import toast.ToastUtils

class HomeSquarePresenterImp : HomeSquareContract.Presenter() {

    /**
     * Holds the tick loop's coroutine. It is null until the first startTimer, and stopTimer
     * cancels it without clearing the reference.
     */
    private var job: Job? = null
    /**
     * Start value given to startTimer. It goes out as the first argument of every tick and of the
     * final stop report; stopTimer resets it to 0.
     */
    private var time = 0
    /**
     * Running value that countTimer reports and then lowers. Only startTimer sets it back to the
     * start value.
     */
    private var currentTime = 0

    /**
     * Reports one tick from startTimer's loop, which runs on the main thread. The post-decrement
     * sends the current value and then lowers it, so a start of 5 reports 5, 4, 3 and so on. It
     * never stops at zero; only stopTimer ends the ticks.
     */
    private fun countTimer() {
        mView?.timerListener(time, currentTime--)
    }

    override fun bannedSquare(position: Int, postId: Int) {
        // Type 1 with the post id as object_id; the serialized string is the request body.
        val json = JSONObject().apply {
            put("type", 1)
            put("object_id", postId)
        }.toString()
        // Callbacks are observed on the main thread. On success a toast is shown before delPost
        // drops the post at position from the view.
        mModel?.bannedSquare(getRequestBody(json))?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(t: Any) {
                ToastUtils.showToast(BaseApplication.applicationInstance, R.string.action_success_tips)
                mView?.delPost(postId, position)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun blockUser(targetUid: Int) {
        val json = JSONObject().apply {
            put("type", 1)
            put("object_id", targetUid)
        }.toString()
        // Same body shape as bannedSquare, with the target user id as object_id; success only
        // triggers operationSuccess.
        mModel?.blockUser(getRequestBody(json))?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(t: Any) {
                mView?.operationSuccess()
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun cancelLike(objectId: Int, type: Int, position: Int) {
        val json = JSONObject().apply {
            put("type", type)
            put("object_id", objectId)
        }
        // Type and objectId go into the body unchanged and position is not sent. Both callbacks
        // are empty, so the view gets no result either way.
        mModel?.cancelLike(getRequestBody(json.toString()))?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(o: Any?) {
            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    override fun cancelTopicPost(id: Int, position: Int) {
        // Sends a fixed type of 1 to the topTopicPost endpoint. The response counts as success
        // only when the map has top_post_end_time; a null map or a missing key shows the literal
        // text "error".
        mModel?.topTopicPost(getRequestBody("{\"id\":$id,\"type\":1}"))?.subscribe(object : ApiCallbackObserver<Map<String, String>?>(disposable) {
            override fun onSuccess(map: Map<String, String>?) {
                if (map == null || !map.containsKey("top_post_end_time")) {
                    mView?.showErrorWithStatus("error")
                } else {
                    mView?.cancelTopicPost(id, position)
                }
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun createComment(objectId: Int, comment: String) {
        // Builds a text-only comment: content is trimmed, image and voice are empty strings and
        // seconds is 0. topPost also calls this to post an automatic comment.
        val json = JSONObject().apply {
            put("type", 1)
            put("object_id", objectId)
            put("content", comment.trim())
            put("image", "")
            put("voice", "")
            put("seconds", 0)
        }
        // The view is not told whether the comment was created.
        mModel?.createComment(getRequestBody(json.toString()))?.subscribe(object : ApiCallbackObserver<CommentBean>(disposable) {
            override fun onSuccess(t: CommentBean) {

            }

            override fun onError(ex: ResponseThrowable) {

            }

        })
    }

    override fun createLike(objectId: Int, type: Int, position: Int) {
        // Same body shape as cancelLike; the result is likewise dropped and position is not sent.
        val json = JSONObject().apply {
            put("type", type)
            put("object_id", objectId)
        }
        mModel?.createLike(getRequestBody(json.toString()))?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(t: Any) {
            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    override fun deletePost(id: Int, position: Int) {
        // The body is built by string template; because id is an Int, the JSON needs no escaping.
        mModel?.deletePost(getRequestBody("{\"id\":$id}"))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.delPost(id, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun dropPost(id: Int) {
        // Same {"id":id} body as deletePost, but success only reports operationSuccess and leaves
        // the list alone.
        mModel?.dropPost(getRequestBody("{\"id\":$id}"))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun followTopic(id: Int, follow: Boolean) {
        val json = JSONObject().apply {
            put("id", id)
            // Action 1 follows and 2 unfollows; followSuccess gets the same flag back on success.
            put("action", if (follow) 1 else 2)
        }.toString()
        mModel?.followTopic(getRequestBody(json))?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(t: Any?) {
                mView?.followSuccess(follow)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })

    }

    override fun getHotTopic() {
        // The fetched list is processed on the io scheduler before switching to the main thread
        // for the view.
        mModel?.getHotTopic()?.observeOn(Schedulers.io())
            ?.flatMap { topics ->
                Observable.create<List<TopicBean>> {
                    // A TopicBean with itemType 1 is appended at the end of the fetched list. add
                    // changes that list in place, so the model must return a mutable list. Both
                    // the cache and the view receive the list with this extra entry.
                    val topic = TopicBean()
                    topic.itemType = 1
                    topics.add(topic)
                    if (!topics.isNullOrEmpty()) {
                        CacheManager.getInstance().putList("community_square_topic_cache", topics)
                    }
                    // Emits only while the subscriber is still attached.
                    if (!it.isDisposed) it.onNext(topics)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackObserver<List<TopicBean>>(disposable) {
                override fun onSuccess(t: List<TopicBean>) {
                    mView?.getHotTopic(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun getMyTopicList() {
        // Errors are ignored, and the view keeps whatever list it had.
        mModel?.getMyTopicList()?.subscribe(object : ApiCallbackObserver<List<TopicBean>>(disposable) {
            override fun onSuccess(t: List<TopicBean>) {
                mView?.getMyTopicList(t)
            }

            override fun onError(ex: ResponseThrowable?) {
            }
        })
    }

    override fun getPermission() {
        mModel?.getPermission()?.subscribe(object : ApiCallbackObserver<CreatePostPermissionBean>(disposable) {
            override fun onSuccess(bean: CreatePostPermissionBean?) {
                // A null bean or a null flag both report false, so the view treats a failed lookup
                // as no permission.
                mView?.getPermission(bean?.createPostPermission ?: false)
            }

            override fun onError(ex: ResponseThrowable?) {
            }
        })
    }

    override fun getPostList(page: Int, type: Int) {
        val json = JSONObject()
            .put("pn", page)
            .toString()
        val requestBody = getRequestBody(json)
        // Type 1 loads followed posts and type 2 loads new posts. Any other type uses
        // getPostListAndTopList on page 1 and getPostList after that: type 0 with page 1 takes the
        // combined call, page 2 the plain one.
        val observable = when (type) {
            1 -> mModel?.getFollowPostList(requestBody)
            2 -> mModel?.getNewPostList(requestBody)
            else -> if (page == 1) mModel?.getPostListAndTopList(requestBody) else mModel?.getPostList(requestBody)
        }
        observable?.observeOn(Schedulers.io())
            ?.flatMap { data ->
                Observable.create<List<PostListBean>> {
                    // Widths are three quarters of the screen width minus a dp margin. With a 1080
                    // px screen and density 3, imageWidth = ((1080 - 81) * 3) / 4 = 749 and
                    // videoWidth = ((1080 - 141) * 3) / 4 = 704, using integer division.
                    val scale = mContext.resources.displayMetrics.density
                    val imageWidth = ((DensityUtils.getScreenWidth(mContext) - (27 * scale).toInt()) * 3) / 4
                    val videoWidth = ((DensityUtils.getScreenWidth(mContext) - (47 * scale).toInt()) * 3) / 4

                    // Each post goes through measureSize in place on the io thread before the list
                    // is emitted.
                    data?.forEach {
                        measureSize(it, imageWidth, videoWidth, scale)
                    }
                    if (!it.isDisposed) it.onNext(data)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    // The view is updated before the cache write.
                    mView?.getPostListSuccess(t, page)
                    // Only a non-empty first page is cached, so later pages never overwrite the
                    // cache. The key depends on type, matching the endpoint chosen above.
                    if (page == 1 && t.isNotEmpty()) {
                        when (type) {
                            1 ->
                                CacheManager.getInstance().putList("community_square_follow_post_cache", t)
                            2 -> {
                                CacheManager.getInstance().putList("community_square_follow_new_cache", t)
                            }
                            else ->
                                CacheManager.getInstance().putList("community_square_post_cache", t)
                        }
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    // Failures call getPostListFail instead of showing the error text.
                    mView?.getPostListFail()
                }
            })
    }

    override fun getRecommendInfo() {
        mModel?.getRecommendInfo()?.subscribe(object : ApiCallbackObserver<CommunityRecommendBean>(disposable) {
            override fun onSuccess(t: CommunityRecommendBean) {
                mView?.getRecommendInfo(t)
            }

            override fun onError(throwable: ResponseThrowable?) {
                // A null throwable or a null msg falls back to an empty string.
                mView?.showErrorWithStatus(throwable?.msg ?: "")
            }
        })
    }


    override fun getTopPostList() {
        // Uses the same width calculation and per-post measureSize as getPostList, but the result
        // is not cached.
        mModel?.getTopPostList()
            ?.observeOn(Schedulers.io())
            ?.flatMap { data ->
                Observable.create<List<PostListBean>> {
                    val scale = mContext.resources.displayMetrics.density
                    val imageWidth = ((DensityUtils.getScreenWidth(mContext) - (27 * scale).toInt()) * 3) / 4
                    val videoWidth = ((DensityUtils.getScreenWidth(mContext) - (47 * scale).toInt()) * 3) / 4

                    data?.forEach {
                        measureSize(it, imageWidth, videoWidth, scale)
                    }
                    if (!it.isDisposed) it.onNext(data)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    mView?.getTopPostList(t)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun getTopicDetail(topicId: Int) {
        val json = JSONObject().apply {
            put("id", topicId)
        }
        // On success the view is updated first, then the topic is cached under a key built from
        // its id.
        mModel?.getTopicDetail(getRequestBody(json.toString()))?.subscribe(object : ApiCallbackObserver<TopicBean>(disposable) {
            override fun onSuccess(t: TopicBean) {
                mView?.getTopicInfo(t)
                // 缓存话题信息
                CacheManager.getInstance().put("community_topic_cache_$topicId", t)
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }

        })
    }

    override fun getTopicDetailPost(topicId: Int, page: Int) {
        val json = JSONObject().apply {
            put("id", topicId)
            put("pn", page)
        }
        mModel?.getTopicDetailPost(getRequestBody(json.toString()))?.observeOn(Schedulers.io())
            ?.flatMap { data ->
                Observable.create<List<PostListBean>> {
                    val scale = mContext.resources.displayMetrics.density
                    val imageWidth = ((DensityUtils.getScreenWidth(mContext) - (27 * scale).toInt()) * 3) / 4
                    val videoWidth = ((DensityUtils.getScreenWidth(mContext) - (47 * scale).toInt()) * 3) / 4

                    data?.forEach {
                        // Copies commentInfo into postCommentInfo before measuring, so this list
                        // carries comment info in the same field the view reads.
                        it.postCommentInfo = it.commentInfo
                        measureSize(it, imageWidth, videoWidth, scale)
                    }
                    if (!it.isDisposed) it.onNext(data)
                }
            }
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe(object : ApiCallbackObserver<List<PostListBean>>(disposable) {
                override fun onSuccess(t: List<PostListBean>) {
                    mView?.getPostListSuccess(t, page)
                    if (page == 1 && !t.isNullOrEmpty()) {
                        // Each topic has its own cache key, written only for a non-empty first
                        // page.
                        CacheManager.getInstance().putList("community_topic_detail_cache_$topicId", t)
                    }
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.getPostListFail()
                }
            })
    }

    override fun recommendPost(position: Int, id: Int) {
        // recommendSuccess gets both position and id back, so the view can find the row.
        mModel?.recommendPost(getRequestBody("{\"id\":$id}"))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.recommendSuccess(position, id)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun reportPost(id: Int, reportReason: Int) {
        val json = JSONObject().apply {
            // report_reason is sent as given, with no check here.
            put("id", id)
            put("report_reason", reportReason)
        }
        mModel?.reportPost(getRequestBody(json.toString()))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun sendShareMessage(list: List<String>?, item: PostListBean) {
        // A null list sends nothing and leaves the view untouched.
        list?.apply {
            // content, voice and postAvatar must be non-null, because !! throws otherwise. The
            // first image is used, or an empty string when images is null or empty. The message
            // goes to every user id in the list.
            val observe = IMManager.INSTANCE.createCommunityShareMessage(
                item.id,
                0,
                1,
                item.content!!,
                item.voice!!,
                item.images?.firstOrNull() ?: "",
                item.postAvatar!!
            ).let { IMManager.INSTANCE.sendCustomToUsers(toMutableList(), it) }
            observe.subscribe(object : ApiCallbackObserver<Int>(disposable) {
                override fun onSuccess(sendCount: Int) {
                    // Success is reported only when every recipient was sent to: with 3 ids and
                    // sendCount 2, sendShareMessage is not called.
                    if (this@apply.size == sendCount) {
                        mView?.sendShareMessage()
                    }
                }

                override fun onError(ex: ResponseThrowable) {

                }
            })
        }
    }

    override fun setCommentingPermission(enabled: Boolean, type: Int, position: Int) {
        // No request is made; the arguments go straight to the view.
        mView?.setCommentingPermission(enabled, type, position)
    }

    override fun shareCount(postId: Int, number: Int) {
        // number is sent as given with type 1 for the post; both outcomes are dropped.
        val json = JSONObject().apply {
            put("type", 1)
            put("object_id", postId)
            put("number", number)
        }
        mModel?.shareCount(getRequestBody(json.toString()))?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
            override fun onSuccess(o: Any?) {

            }

            override fun onError(ex: ResponseThrowable) {

            }
        })
    }

    override fun sharePostToRoom(roomId: String, postId: Int) {
        // roomId and postId go to the model as they are, and success always reports
        // shareSuccess(1, true).
        mModel?.sharePostToRoom(roomId, postId)
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any?) {
                    mView?.shareSuccess(1, true)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })

    }

    override fun shieldPost(id: Int) {
        // Same body and callbacks as dropPost, against the shield endpoint.
        mModel?.shieldPost(getRequestBody("{\"id\":$id}"))?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(t: Any) {
                    mView?.operationSuccess()
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun startTimer(time: Int) {
        this.time = time
        this.currentTime = time
        // This loop runs with no end condition. It only stops when stopTimer cancels job. Calling
        // startTimer again cancels the old loop before starting a new one.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            while (true) {
                countTimer()
                delay(1000L)
            }
        }
    }

    override fun stopTimer() {
        // Cancels the loop first so no tick can follow the stop report.
        job?.cancel()
        // Sends -1 as the current value to mark the stop, then clears time.
        mView?.timerListener(time, -1)
        time = 0
    }

    override fun topPost(id: Int, position: Int, type: Int, postUid: String) {
        // type is copied into the body unchanged, and the response is checked differently by type.
        mModel?.topPost(getRequestBody("{\"id\":$id,\"type\":$type}"))?.subscribe(object : ApiCallbackObserver<Map<String, String>?>(disposable) {
            override fun onSuccess(map: Map<String, String>?) {
                // Type 3 counts as cancelling the top status and reports success whatever the map
                // holds.
                if (type == 3) {
                    mView?.cancelTopPostSuccess(id, position, false)
                } else if (map == null || !map.containsKey("top_post_end_time")) {
                    mView?.showErrorWithStatus("error")
                } else {
                    mView?.topPostSuccess(map["top_post_end_time"] ?: "", id, position, false)
                    // For type 2 on a post owned by another user, an automatic comment with the
                    // tips string is posted after the top succeeds.
                    if (type == 2 && postUid != ResourceUtils.getUserId()) {
                        val comment = ResourceUtils.getString(R.string.user_top_post_success_tips)
                        // The qualified this selects the presenter's createComment from inside the
                        // observer object.
                        this@HomeSquarePresenterImp.createComment(id, comment)
                    }
                }
            }

            override fun onError(ex: ResponseThrowable) {
                mView?.showErrorWithStatus(ex.msg)
            }
        })
    }

    override fun topTopicPost(id: Int, content: String, position: Int) {
        // Sends the top text as top_content. Success needs top_post_end_time as in topPost, and
        // the last argument true tells the view this came from the topic path.
        val json = JSONObject().apply {
            put("id", id)
            put("top_content", content)
        }.toString()
        mModel?.topTopicPost(getRequestBody(json))
                ?.subscribe(object : ApiCallbackObserver<Map<String, String>?>(disposable) {
                    override fun onSuccess(map: Map<String, String>?) {
                        if (map == null || !map.containsKey("top_post_end_time")) {
                            mView?.showErrorWithStatus("error")
                        } else {
                            mView?.topPostSuccess(map["top_post_end_time"] ?: "", id, position, true)
                        }
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
    }

    override fun topicRemove(id: Int, position: Int, isTop: Boolean) {
        val json = JSONObject().apply {
            put("id", id)
            // Position 2 is sent when isTop is true, otherwise 1.
            put("position", if (isTop) 2 else 1)
        }
        mModel?.topicRemove(getRequestBody(json.toString()))
            ?.subscribe(object : ApiCallbackObserver<Any>(disposable) {
                override fun onSuccess(o: Any?) {
                    mView?.topicRemove(id, position)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)
                }
            })
    }

    override fun votePost(isVote: Boolean, postId: Int, targetId: Int, position: Int) {
        // Inside apply the receiver is mModel, so the one-argument votePost call below resolves to
        // the model's method, not this four-argument override.
        mModel?.apply {
            val json = JSONObject().apply {
                put("post_id", postId)
                // Voting sends type 1 with vote_id; otherwise type 2 with id, both next to
                // post_id.
                if (isVote) {
                    put("type", 1)
                    put("vote_id", targetId)
                } else {
                    put("type", 2)
                    put("id", targetId)
                }
            }
            votePost(getRequestBody(json.toString()))
                .subscribe(object : ApiCallbackObserver<PostListBean?>(disposable) {
                    override fun onSuccess(bean: PostListBean?) {
                        // A null bean or null voteOptions ends the callback with no view update
                        // and no error.
                        bean ?: return
                        val voteOptions = bean.voteOptions ?: return
                        mView?.votePost(postId, bean.totalVoteNumber, voteOptions, position)
                    }

                    override fun onError(ex: ResponseThrowable) {
                        mView?.showErrorWithStatus(ex.msg)
                    }
                })
        }
    }


}
