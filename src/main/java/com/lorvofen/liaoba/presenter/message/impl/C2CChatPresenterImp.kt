/*
 * Runs the actions of a one-to-one chat screen: each method sends a request through mModel,
 * subscribes with an ApiCallbackObserver tied to the shared disposable, and passes the result to
 * mView as an action code, data or error text. When mModel is null, no request starts and nothing
 * reaches the view. A failed special-relation invite is explained by fetching the current user's
 * relation list and inspecting it. The recent-status lookup checks the server's answer against a
 * per-user row in the local database, so a status is shown only when it is new. Image uploads are
 * queued and run one at a time, and message lists are released on a timer.
 */
package com.lorvofen.liaoba.presenter.message.impl

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.google.gson.JsonElement
import com.lorvofen.base.net.exception.ResponseThrowable
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RecentStatusBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.presenter.message.interfaces.ChatContract
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.rxjava2.ApiCallbackObserver
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tordaza.wagas.R
import io.reactivex.Observable
import toast.ToastUtils
import app.model.RecentStatusEntity
import java.util.concurrent.TimeUnit
import okhttp3.RequestBody
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class C2CChatPresenterImp : ChatContract.C2CChatPresenter() {

    /**
     * Pending image paths, oldest first, that still wait to be uploaded; uploadImage appends new
     * paths to the end and takes the next one from the front.
     */
    private val urls: ArrayList<String> = ArrayList()
    /**
     * True while one upload is in flight; it keeps uploadImage from starting a second upload until
     * the first one reports success or error.
     */
    private var isUpload = false
    
    // Builds the message for a failed special-relation invite; "0" means the relation seats can be expanded
    private fun getSpecialErrorMsg(info: SpecialRelationInfo?, invitType: Int, targetId: String, targetName: String, errCode: Int): String {
        if (info == null) {
            return ""
        }
        // Under code 571 the loop counts entries whose type is not 1. It returns early if the
        // first entry is type 1 and the invite is type 1. Example: seatNumber 5 with eight such
        // entries gives 8 == 5 + 3, which is not 12, so "0" is returned. With seatNumber 9 and
        // twelve entries, error4 is returned instead.
        if (errCode == 571) {
            var sum = 0
            if (info.list != null && info.list!!.size > 0) {
                    for (i in info.list!!.indices) {
                        val item = info.list!![i]
                        if (item.type != 1) {
                            sum++
                        }
                        // This check runs on the first entry, before later entries are counted, so
                        // a type-1 first entry ends the method even when the count would have
                        // matched.
                        if (i == 0 && invitType == 1 && item.type == 1) {
                            return ResourceUtils.getString(R.string.special_relation_error4)
                        }
                    }
            }
            return if (sum == info.seatNumber + 3) {
                if (sum == 12) {
                    ResourceUtils.getString(R.string.special_relation_error4)
                } else {
                    "0"
                }
            } else {
                ResourceUtils.getString(R.string.special_relation_error2)
            }
        } else {
            // Every code other than 571 (572 included) comes here. The first entry that involves
            // targetId, as either userId or otherId, wins. Its type picks the relation name placed
            // in error1.
            if (info.list != null && info.list!!.size != 0) {
                for (index in 0 until info.list!!.size) {
                    val item = info.list!![index]
                    if (targetId == item.userId || targetId == item.otherId) {
                        return StringUtils.formatResourceCurrentLocale(R.string.special_relation_error1, getSpecialName(item.type))
                    }
                    // The target check runs before this one, so a first entry that involves the
                    // target reports error1 even when it is type 1.
                    if (index == 0 && invitType == 1 && item.type == 1) {
                        return ResourceUtils.getString(R.string.special_relation_error4)
                    }
                }
                // Nothing in the list matched. A type-1 invite still gets error2, while other
                // types get an empty string, which callers pass on unchanged.
                return if (invitType == 1) {
                    ResourceUtils.getString(R.string.special_relation_error2)
                } else {
                    ""
                }
            }
            return if (invitType == 1) {
                ResourceUtils.getString(R.string.special_relation_error2)
            } else {
                ""
            }
        }
    }

    /**
     * Maps relation types 1, 2 and 3 to their own labels. Any other value, including 0 or a
     * negative number, falls back to the generic relation tag.
     */
    private fun getSpecialName(type: Int): String {
        return when (type) {
            1 -> ResourceUtils.getString(R.string.ranking_cp)
            2 -> ResourceUtils.getString(R.string.special_friend_forever)
            3 -> ResourceUtils.getString(R.string.special_friend_close)
            else -> ResourceUtils.getString(R.string.special_relation_tag)
        }
    }

    /**
     * On success, the view gets action code 0 and a toast is shown. type, otherId and nickName are
     * used only on the error path to build the failure text.
     */
    override fun acceptSpecialInvite(id: String, type: Int, otherId: String, nickName: String) {
        mModel?.acceptSpecialInvite(id)
            ?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
                override fun onSuccess(result: JsonElement) {
                    mView?.actionSuccess(0, "")
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.action_success_tips)
                }

                override fun onError(ex: ResponseThrowable) {
                    when (ex.code) {
                        // For these two codes a second request fetches the current user's relation
                        // list, and the original ex.code is passed through. As a result, 571 runs
                        // the seat-count branch of getSpecialErrorMsg and 572 runs the per-entry
                        // branch.
                        571, 572 -> {
                            mModel?.getSpecialRelationList(ResourceUtils.getUserId())
                                ?.subscribe(object : ApiCallbackObserver<SpecialRelationInfo>(disposable) {
                                    override fun onSuccess(specialRelationInfo: SpecialRelationInfo) {
                                        val errorMsg = getSpecialErrorMsg(specialRelationInfo, type, otherId, nickName, ex.code)
                                        // The "0" result leads to the expand-card prompt. Any
                                        // other result, even an empty string, is shown as the
                                        // error text.
                                        if ("0" == errorMsg) {
                                            mView?.showGetRelationShipExpandCard()
                                        } else {
                                            mView?.showErrorWithStatus(errorMsg)
                                        }

                                    }

                                    // If the list request fails, the view is not told, so the user
                                    // sees no message for the original failure.
                                    override fun onError(ex: ResponseThrowable) {
                                    }
                                })
                        }
                        else -> {
                            mView?.showErrorWithStatus(ex.msg)
                        }
                    }

                }
            })

    }

    /**
     * On success, the view gets action code 8 and a confirmation toast.
     */
    override fun addFriendRequest(targetId: String, content: String) {
        mModel?.addFriendRequest(targetId, content)
            ?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
                override fun onSuccess(element: JsonElement?) {
                    mView?.actionSuccess(8, "")
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.friend_request_success_hint)
                }

                override fun onError(ex: ResponseThrowable?) {
                    // Code 585 is shown as the friend-limit string from resources, and other codes
                    // use the server message. If ex is null, msg stays empty and that empty text
                    // is still sent to the view.
                    var msg = ""
                    ex?.run {
                        if (ex.code == 585) {
                            msg = ResourceUtils.getString(R.string.friend_add_limit_to_me)
                        } else {
                            msg = ex.msg
                        }
                    }
                    mView?.showErrorWithStatus(msg)

                }
            })
    }

    /**
     * On success, the view gets action code 2 with the server string, a toast is shown, and the
     * friend is deleted through IMManager. Errors are ignored.
     */
    override fun addToBlack(targetId: String) {
        mModel?.addToBlack(targetId)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(s: String) {
                    mView?.actionSuccess(2, s)
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.add_black_list_success)
                    IMManager.INSTANCE.deleteFriend(targetId)
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })

    }

    /**
     * On success, the view gets action code 9 and a toast.
     */
    override fun cancelFriend(id: String, targetId: String) {
        mModel?.cancelFriend(id, targetId)
            ?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
                override fun onSuccess(element: JsonElement?) {
                    mView?.actionSuccess(9, "")
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.cancel_success)
                }

                override fun onError(ex: ResponseThrowable?) {
                    ex?.run {
                        // The elvis return leaves onError when msg is null, so the view gets an
                        // error only when there is text to show.
                        mView?.showErrorWithStatus(ex.msg ?: return)
                    }
                }
            })
    }

    /**
     * An empty targetId ends the method before any request. On success, the same follow flag is
     * sent back to the view, so the view learns the new state from its own request and not from
     * the server body.
     */
    override fun follow(targetId: String, follow: Boolean) {
        if (TextUtils.isEmpty(targetId)) {
            return
        }
        mModel?.follow(targetId, follow)
            ?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
                override fun onSuccess(element: JsonElement?) {
                    mView?.followResult(follow)
                }

                override fun onError(ex: ResponseThrowable?) {
                    ex?.run {
                        mView?.showErrorWithStatus(ex.msg ?: return)
                    }
                }
            })
    }

    /**
     * The request body is JSON of the form {"other_id": targetId}. The response is then processed
     * on the io scheduler, because the steps below read and write the database. The result is
     * moved to the main thread before it reaches the view.
     */
    override fun getRecentStatus(targetId: String) {
        mModel?.getRecentStatus(
            JSONObject().put("other_id", targetId).toString().toRequestBody(
                "application/json; charset=utf-8".toMediaType()
            )
        )
            ?.observeOn(io.reactivex.schedulers.Schedulers.io())
            ?.flatMap {
                Observable.create<RecentStatusBean> { emitter ->
                    try {
                        val bean = RecentStatusBean()
                        bean.title = R.string.last_news
                        // A targetId that is not a number throws here. The catch below passes that
                        // to onError, which does nothing.
                        val userId = targetId.toLong()
                        val mDb: LocalDb = LocalDb.getDatabase(BaseApplication.applicationInstance)
                        val mUserRecentStatusDao = mDb.getMessageDao()
                        val cacheInfo = mUserRecentStatusDao.findByUserId(userId)
                        // Only the first matching field is used, in this order: contribution rank,
                        // charm rank, activity, post with a positive id, then a non-empty album.
                        // The branch that matches sets type 1 to 5 and updates the matching cached
                        // column.
                        if (it.conRank.isNotEmpty()) {
                            val todayTime = LevelBadgeUtils.getServerTime()
                            bean.type = 1
                            val tipBuild = SpannableStringBuilder(
                                StringUtils.formatResourceCurrentLocale(
                                    R.string.recent_status_content_rank,
                                    ResourceUtils.getString(R.string.ranking_list_tycoon),
                                    it.conRank
                                )
                            )
                            val btnBuild = SpannableStringBuilder(ResourceUtils.getString(R.string.recent_status_content_rank_go))
                            btnBuild.setSpan(
                                ForegroundColorSpan(Color.parseColor("#b77cff")),
                                0,
                                btnBuild.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            bean.content = tipBuild.append(btnBuild)
                            if (cacheInfo == null) {
                                mUserRecentStatusDao.insert(
                                    RecentStatusEntity().also { entity ->
                                        entity.userId = userId
                                        entity.conRank = it.conRank
                                        entity.conTime = todayTime
                                    }
                                )
                            } else {
                                // Dividing both times by 86400 turns them into whole day buckets.
                                // Example: a cached 172800 gives 2 and a current 259300 gives 3,
                                // so 3 - 2 = 1 > 0, the row is refreshed and the status shown. An
                                // unchanged rank on the same day returns with no emission, so the
                                // view gets nothing.
                                if (cacheInfo.conRank != it.conRank || todayTime / (86400) - cacheInfo.conTime / (86400) > 0) {
                                    mUserRecentStatusDao.updateConStatus(userId, it.conRank, todayTime)
                                } else {
                                    // Leaving the create block here emits nothing, so a status
                                    // that is already cached is not shown again.
                                    return@create
                                }
                            }
                        } else if (it.charmRank.isNotEmpty()) {
                            val todayTime = LevelBadgeUtils.getServerTime()
                            bean.type = 2
                            val tipBuild = SpannableStringBuilder(
                                StringUtils.formatResourceCurrentLocale(
                                    R.string.recent_status_content_rank,
                                    ResourceUtils.getString(R.string.ranking_list_charm),
                                    it.charmRank
                                )
                            )
                            val btnBuild = SpannableStringBuilder(ResourceUtils.getString(R.string.recent_status_content_rank_go))
                            btnBuild.setSpan(
                                ForegroundColorSpan(Color.parseColor("#b77cff")),
                                0,
                                btnBuild.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            bean.content = tipBuild.append(btnBuild)
                            if (cacheInfo == null) {
                                mUserRecentStatusDao.insert(
                                    RecentStatusEntity().also { entity ->
                                        entity.userId = userId
                                        entity.charmRank = it.charmRank
                                        entity.charmTime = todayTime
                                    }
                                )
                            } else {
                                // The same day-bucket and rank-change test as for the contribution
                                // rank, using the charm columns instead.
                                if (cacheInfo.charmRank != it.charmRank || todayTime / (86400) - cacheInfo.charmTime / (86400) > 0) {
                                    mUserRecentStatusDao.updateCharmStatus(userId, it.charmRank, todayTime)
                                } else {
                                    return@create
                                }
                            }
                        } else if (it.activityId.isNotEmpty()) {
                            bean.type = 3
                            val tipBuild = SpannableStringBuilder(ResourceUtils.getString(R.string.recent_status_content_activity))
                            val btnBuild = SpannableStringBuilder(ResourceUtils.getString(R.string.recent_status_content_rank_go))
                            btnBuild.setSpan(
                                ForegroundColorSpan(Color.parseColor("#b77cff")),
                                0,
                                btnBuild.length,
                                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            bean.content = tipBuild.append(btnBuild)
                            bean.objectId = it.activityId
                            if (cacheInfo == null) {
                                mUserRecentStatusDao.insert(
                                    RecentStatusEntity().also { entity ->
                                        entity.userId = userId
                                        entity.activityId = it.activityId
                                    }
                                )
                            } else {
                                // Activities have no time check. An activity is shown again only
                                // when its id differs from the cached one.
                                if (cacheInfo.activityId != it.activityId) {
                                    mUserRecentStatusDao.updateActivity(userId, it.activityId)
                                } else {
                                    return@create
                                }
                            }
                        } else if ((it.postInfo?.id ?: 0) > 0) {
                            bean.type = 4
                            // The chain of !! assumes the server always fills content, voice and
                            // image for a post. A null in any of them throws, and the catch below
                            // turns it into an error.
                            val postInfo = it.postInfo!!
                            bean.objectId = postInfo.id.toString()
                            var contentTmp = postInfo.content!!
                            if (postInfo.voice!!.isNotEmpty()) {
                                contentTmp += ResourceUtils.getString(R.string.comment_voice)
                            }
                            // Only isVote == 2 adds the bracketed vote label after the text. Other
                            // values leave the text as it is.
                            if (postInfo.isVote == 2) {
                                contentTmp += StringUtils.formatStringCurrentLocale("[%s]", ResourceUtils.getString(R.string.vote))
                            }
                            bean.content = contentTmp
                            if (postInfo.image!!.isNotEmpty()) {
                                val tmpList = mutableListOf<String>()
                                // Kotlin's split with a String delimiter treats "|" literally.
                                // Example: "a.jpg|b.jpg" becomes [a.jpg, b.jpg], while a single
                                // path is stored as a one-item list.
                                if (postInfo.image!!.contains("|")) {
                                    tmpList.addAll(postInfo.image!!.split("|"))
                                } else {
                                    tmpList.add(postInfo.image!!)
                                }
                                bean.images = tmpList
                            }
                            if (cacheInfo == null) {
                                mUserRecentStatusDao.insert(
                                    RecentStatusEntity().also { entity ->
                                        entity.userId = userId
                                        entity.postId = postInfo.id.toString()
                                    }
                                )
                            } else {
                                // The cache key is the post id as a string. The same post is not
                                // shown twice, even if its text or images have changed.
                                if (cacheInfo.postId != postInfo.id.toString()) {
                                    mUserRecentStatusDao.updatePost(userId, postInfo.id.toString())
                                } else {
                                    return@create
                                }
                            }

                        } else if ((it.album?.size ?: 0) > 0) {
                            bean.type = 5
                            bean.content = SpannableStringBuilder(ResourceUtils.getString(R.string.recent_status_content_album))
                            bean.images = it.album ?: ArrayList()
                            if (cacheInfo == null) {
                                mUserRecentStatusDao.insert(
                                    RecentStatusEntity().also { entity ->
                                        entity.userId = userId
                                        // The cache stores the album's toString form, for example
                                        // "[a, b]". A changed order or any changed entry counts as
                                        // a new album.
                                        entity.album = bean.images!!.toString()
                                    }
                                )
                            } else {
                                if (cacheInfo.album != bean.images!!.toString()) {
                                    mUserRecentStatusDao.updateAlbum(userId, bean.images!!.toString())
                                } else {
                                    return@create
                                }
                            }
                        }
                        if (!emitter.isDisposed) {
                            // A bean is emitted only when its type is positive, which each
                            // matching branch above ensures. When no field matched, the observable
                            // never emits.
                            if (bean.type > 0) {
                                emitter.onNext(bean)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (!emitter.isDisposed) {
                            emitter.onError(e)
                        }
                    }
                }

            }
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.subscribe(object : ApiCallbackObserver<RecentStatusBean>(disposable) {
                override fun onSuccess(bean: RecentStatusBean) {
                    mView?.getRecentStatus(
                        bean.type, bean.title, bean.content,
                        bean.images, bean.objectId
                    )

                }

                override fun onError(ex: ResponseThrowable?) {
                }
            })

    }

    /**
     * Sends the fetched user to the view. Errors are ignored.
     */
    override fun getSimpleUserData(userId: String) {
        mModel?.getSimpleUserData(userId)
            ?.subscribe(object : ApiCallbackObserver<User>(disposable) {
                override fun onSuccess(user: User) {
                    mView?.getUserData(user)
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })

    }



    /**
     * On success, the view gets action code 0 and a toast, as with accepting an invite. On
     * failure, the server message is shown directly.
     */
    override fun refuseSpecialInvite(id: String) {
        mModel?.refuseSpecialInvite(id)
            ?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
                override fun onSuccess(s: JsonElement) {
                    mView?.actionSuccess(0, "")
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.action_success_tips)
                }

                override fun onError(ex: ResponseThrowable) {
                    mView?.showErrorWithStatus(ex.msg)

                }
            })
    }

    /**
     * On success, the new remark is sent back with action code 11, so the view can show it without
     * fetching the user again.
     */
    override fun remarkUserName(remark: String, targetId: String) {
        mModel?.remarkUsername(remark, targetId)
            ?.subscribe(object : ApiCallbackObserver<JsonElement>(disposable) {
                override fun onSuccess(element: JsonElement?) {
                    mView?.actionSuccess(11, remark)
                }

                override fun onError(ex: ResponseThrowable?) {
                    ex?.run {
                        mView?.showErrorWithStatus(ex.msg ?: return)
                    }
                }
            })
    }

    /**
     * On success, the view gets action code 5 with the server string, and a toast is shown. Errors
     * are ignored.
     */
    override fun removeFromBlack(targetId: String) {
        mModel?.removeFromBlack(targetId)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(s: String) {
                    mView?.actionSuccess(5, s)
                    ToastUtils.showToast(BaseApplication.applicationInstance, R.string.action_success_tips)

                }

                override fun onError(ex: ResponseThrowable) {
                }
            })
    }

    override fun sendMessageList(list: List<TUIMessageBean>) {
        // intervalRange emits the indexes 0 to size - 1, the first at once and each next one 210
        // ms later. Each index is mapped to its message, which is handed to the view on the main
        // thread. An empty list completes at once and sends nothing.
        Observable.intervalRange(0, list.size.toLong(), 0, 210, TimeUnit.MILLISECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.schedulers.Schedulers.computation())
            .flatMap { index ->
                Observable.create<TUIMessageBean> { emitter ->
                    if (emitter.isDisposed) {
                        return@create
                    } else if (index.toInt() >= list.size) {
                        emitter.onError(IndexOutOfBoundsException("Error operation"))
                        return@create
                    }
                    emitter.onNext(list[index.toInt()])
                }
            }
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : ApiCallbackObserver<TUIMessageBean>(disposable) {
                override fun onError(ex: ResponseThrowable?) {
                    ex?.run {
                        mView?.showErrorWithStatus(ex.msg ?: return)
                    }
                }

                override fun onSuccess(t: TUIMessageBean) {
                    mView?.sendMessage(t)
                }

            })
    }

    /**
     * The result is neither used nor reported, in either case.
     */
    override fun uploadCheckResult(receiverId: String, msg: String) {
        mModel?.uploadCheckResult(receiverId, msg)
            ?.subscribe(object : ApiCallbackObserver<String>(disposable) {
                override fun onSuccess(s: String) {
                }

                override fun onError(ex: ResponseThrowable) {
                }
            })
    }

    /**
     * An empty url adds nothing to the queue and only starts the next pending upload. Completion
     * handlers call it this way to work through the queue in order.
     */
    override fun uploadImage(url: String) {
        if (url.isNotEmpty()) {
            urls.add(url)
        }
        if (isUpload) return
        if(urls.isEmpty()) return
        val imagePath = urls.get(0)
        urls.removeAt(0)
        // isUpload is set only inside run, so a null mModel sets no flag. In that case the removed
        // path is dropped and later calls keep working.
        mModel?.uploadPhoto(imagePath)
            ?.run {
                isUpload = true
                subscribe(object : ApiCallbackObserver<String>(disposable) {
                    override fun onError(ex: ResponseThrowable?) {
                        isUpload = false
                        // After a failure, the failed path is not retried and the view is not
                        // told; the next queued path starts.
                        uploadImage("")

                    }

                    override fun onSuccess(s: String) {
                        isUpload = false
                        // The next upload starts before the view receives this result, so
                        // uploadSuccess calls arrive in queue order but overlap the next request.
                        uploadImage("")
                        mView?.uploadSuccess(s)
                    }
                })
            }
    }
}
