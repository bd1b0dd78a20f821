/*
 * Keeps the state of a chat screen about one other user in LiveData fields that the screen
 * observes: profile, follow flag, relation state, remark, recent status and family info. Each
 * public method builds one request through NetworkClient or a shared API object, registers the
 * subscription with compositeDisposable, and on success writes one LiveData or a message to
 * onErrorAction. When accepting a special invite fails with code 571 or 572, acceptSpecialInvite
 * calls fetchSpecialRelation, and buildSpecialRelationError turns the returned relation list into
 * either a message or a cleared relation state. loadRecentStatus hands its server result to
 * softOutRecent, which checks a local Room record on an IO coroutine so the same status is not
 * shown twice.
 */
package chat2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.services.CpApi
import api.services.UserService
import app.api.FamilyApi
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.model.RecentStatusEntity
import app.net.rx.addDisposable
import app.net.rx.subscribeHttp
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import com.lorvofen.liaoba.api.CommunityApi
import com.lorvofen.liaoba.bean.FamilyInfo
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.RecentStatusBean
import com.lorvofen.liaoba.bean.mine.SpecialRelationInfo
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.CommunityParamsMapUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.room.LocalDb
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import net.NetworkClient
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable

/**
 * Different results share relationStateLiveData as plain numbers: fetchSpecialRelation posts 0,
 * addToBlacklist 2, blockUser 5, sendFriendRequest 8 and deleteBuddy 9, so the observer must tell
 * them apart by value.
 */
class ChatViewModel : ChatViewModel2() {
    val userLiveData = MutableLiveData<User>()
    val followLiveData = MutableVersionedLiveData<Boolean>()
    val relationStateLiveData = MutableVersionedLiveData<Int>()
    val remarkLiveData = MutableVersionedLiveData<String>()
    val recentStatusLiveData = MutableVersionedLiveData<RecentStatusState>()
    val familyInfoLiveData = MutableVersionedLiveData<FamilyInfo>()

    val disposables = CompositeDisposable()


    /**
     * Called only from joinFamily once the user turns out to have no family, so familyInfoLiveData
     * fills only in that case.
     */
    private fun loadFamilyInfo(familyId: Int) {
        addDisposable(subscribeHttpResult(FamilyApi.getFamilyDetail(familyId), {
            familyInfoLiveData.postValue(it)
        }, { onError(it) }), compositeDisposable)
    }

    /**
     * @return 错误提示，"0" 表示无需提示
     */
    private fun buildSpecialRelationError(
        info: SpecialRelationInfo?,
        inviteType: Int,
        otherId: String,
        errCode: Int,
    ): String {
        // A null relation info gives an empty string, and the caller compares only against "0", so
        // this empty string is still posted to onErrorAction.
        if (info == null) return ""
        // Code 571 counts entries, while any other code (only 572 reaches here) looks for the
        // other user in the list.
        if (errCode == 571) {
            // Counts list entries whose type is not 1. For example, types [2, 3, 1, 2] give 3.
            var actualTag = 0
            info.list?.let {
                if (it.isNotEmpty()) {
                    it.forEachIndexed { index, concerned ->
                        if (concerned.type != 1) {
                            actualTag++
                        }
                        if (index == 0 && inviteType == 1 && concerned.type == 1) {
                            return ResourceUtils.getString(R.string.special_relation_error4)
                        }
                    }
                }
            }
            // Continuing that example, with seatNumber 0 the target is 0 + 3 = 3 and matches, so
            // "0" (no message) is returned. With seatNumber 9 and 12 counted entries, error4 is
            // returned instead. Any mismatch gives error2.
            return if (actualTag == info.seatNumber + 3) {
                if (actualTag == 12) ResourceUtils.getString(R.string.special_relation_error4)
                else "0"
            } else {
                ResourceUtils.getString(R.string.special_relation_error2)
            }
        } else {
            // The first entry whose userId or otherId equals otherId ends the scan with error1,
            // naming that entry's relation type. The type-1 check in the same loop only looks at
            // index 0.
            info.list?.let {
                if (it.isNotEmpty()) {
                    it.forEachIndexed { index, concerned ->
                        if (otherId == concerned.userId || otherId == concerned.otherId) {
                            return StringUtils.formatResourceCurrentLocale(
                                R.string.special_relation_error1,
                                describeRelationType(concerned.type)
                            )
                        }
                        if (index == 0 && inviteType == 1 && concerned.type == 1) {
                            return ResourceUtils.getString(R.string.special_relation_error4)
                        }
                    }
                    if (inviteType == 1) return ResourceUtils.getString(R.string.special_relation_error2)
                    return ""
                }
            }
            // Reached when the list is null or empty, and behaves like the end of a full scan:
            // error2 for inviteType 1, otherwise an empty string.
            return if (inviteType == 1) ResourceUtils.getString(R.string.special_relation_error2) else ""
        }
    }

    /**
     * Maps relation types 1 to 3 to their labels. Any other value, including 0 or negatives, falls
     * back to the generic special-relation label.
     */
    private fun describeRelationType(input: Int): String {
        return when (input) {
            1 -> ResourceUtils.getString(R.string.ranking_cp)
            2 -> ResourceUtils.getString(R.string.special_friend_forever)
            3 -> ResourceUtils.getString(R.string.special_friend_close)
            else -> ResourceUtils.getString(R.string.special_relation_tag)
        }
    }

    private fun fetchSpecialRelation(
        myId: String,
        errCode: Int,
        inviteType: Int,
        otherId: String,
    ) {
        // Caching is turned off so the relation list reflects the state after the failed accept
        // call.
        val cpService = NetworkClient.getInstance()
            .setAllowCache(false)
            .baseService
            .create(CpApi::class.java)

        addDisposable(
            subscribeHttpResult(cpService.getSpecialRelation(
                UserParamsMapUtils.getSpecialRelation(myId)
            ), {
                isLoading(false)
                // Loading is cleared on both the success and the error path, which ends the
                // spinner that acceptSpecialInvite left running for this follow-up request.
                val errorMsg = buildSpecialRelationError(it, inviteType, otherId, errCode)
                if ("0" == errorMsg) {
                    isLoading(false)
                    relationStateLiveData.value = 0
                } else {
                    onErrorAction.value = errorMsg
                }
            }, {
                isLoading(false)
            }),
            compositeDisposable
        )
    }

    /**
     * Decides, off the main thread, which single recent status to show and records it per user in
     * the message DAO, so an unchanged status is not shown again. Only the first matching branch
     * of the when runs, in this order: wealth rank, charm rank, activity, post, album.
     */
    private fun softOutRecent(userId: String, info: RecentStatusBean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Work is done on this scratch bean and copied into a RecentStatusState at the end,
            // which is the only object posted.
            val status = RecentStatusBean()
            status.title = R.string.last_news
            try {
                // A non-numeric userId throws here. The catch below sets type 0, so nothing is
                // posted.
                val uid = userId.toLong()
                val dao = LocalDb.getDatabase(BaseApplication.applicationInstance).getMessageDao()
                val record = dao.findByUserId(uid)
                val postInfo = info.postInfo
                when {
                    // The trailing "go" text gets a colour span from index 0 to its own length, so
                    // only that appended part is coloured, not the rank text before it.
                    info.conRank.isNotEmpty() -> {
                        //土豪榜
                        val serverTime = LevelBadgeUtils.getServerTime()
                        status.type = 1
                        status.content = SpannableStringBuilder(
                            StringUtils.formatMessage(
                                R.string.recent_status_content_rank,
                                ResourceUtils.getString(R.string.ranking_list_tycoon),
                                info.conRank
                            )
                        )
                            .append(SpannableStringBuilder(
                                ResourceUtils.getString(R.string.recent_status_content_rank_go))
                                .apply { setSpan(ForegroundColorSpan(Color.parseColor("#b77cff")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
                            )
                        // The first sighting for this user inserts a new record. Later sightings
                        // compare against that record.
                        if (record == null) {
                            val entity = RecentStatusEntity()
                            entity.userId = uid
                            entity.conRank = info.conRank
                            entity.conTime = serverTime
                            dao.insert(entity)
                        } else {
                            //排名未变且未跨天时不再提示
                            if (record.conRank == info.conRank && (serverTime / 86400L) - (record.conTime / 86400L) <= 0) {
                                // The day check uses integer division by 86400. For example,
                                // stored 100000 and now 150000 both give bucket 1, the difference
                                // is 0, and an unchanged rank returns here without posting or
                                // updating the record.
                                return@launch
                            }
                            dao.updateConStatus(uid, info.conRank, serverTime)
                        }
                    }

                    info.charmRank.isNotEmpty() -> {
                        //魅力榜
                        val serverTime = LevelBadgeUtils.getServerTime()
                        status.type = 2
                        status.content = SpannableStringBuilder(
                            StringUtils.formatMessage(
                                R.string.recent_status_content_rank,
                                ResourceUtils.getString(R.string.ranking_list_charm),
                                info.charmRank
                            )
                        )
                            .append(SpannableStringBuilder(
                                ResourceUtils.getString(R.string.recent_status_content_rank_go)
                            ).apply { setSpan(ForegroundColorSpan(Color.parseColor("#b77cff")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
                            )

                        if (record == null) {
                            val entity = RecentStatusEntity()
                            entity.userId = uid
                            entity.charmRank = info.charmRank
                            entity.charmTime = serverTime
                            dao.insert(entity)
                        } else {
                            //排名未变且未跨天时不再提示
                            if (record.charmRank == info.charmRank && (serverTime / 86400L) - (record.charmTime / 86400L) <= 0) {
                                return@launch
                            }
                            dao.updateCharmStatus(uid, info.charmRank, serverTime)
                        }
                    }

                    // No time is stored for activities. The status shows again only when
                    // activityId differs from the stored one.
                    info.activityId.isNotEmpty() -> {
                        //探索热门活动
                        status.type = 3
                        status.content = SpannableStringBuilder(
                            ResourceUtils.getString(R.string.recent_status_content_activity)
                        ).append(SpannableStringBuilder(ResourceUtils.getString(R.string.recent_status_content_rank_go))
                            .apply { setSpan(ForegroundColorSpan(Color.parseColor("#b77cff")), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE) }
                        )
                        status.objectId = info.activityId
                        if (record == null) {
                            val entity = RecentStatusEntity()
                            entity.userId = uid
                            entity.activityId = info.activityId
                            dao.insert(entity)
                        } else {
                            if (record.activityId == info.activityId) {
                                return@launch
                            }
                            dao.updateActivity(uid, info.activityId)
                        }
                    }

                    // A post is used only when its id is positive. Content, voice and image are
                    // force-unwrapped, so a null field throws and ends in the catch with nothing
                    // posted.
                    postInfo != null && postInfo.id > 0 -> {
                        //最近的动态状态
                        status.type = 4
                        status.objectId = postInfo.id.toString()
                        val builder = StringBuilder()
                        builder.append(postInfo.content!!)
                        if (postInfo.voice!!.isNotEmpty()) {
                            builder.append(ResourceUtils.getString(R.string.comment_voice))
                        }
                        // The vote marker is added only when isVote is exactly 2.
                        if (postInfo.isVote == 2) {
                            builder.append(StringUtils.formatStringCurrentLocale("[%s]", ResourceUtils.getString(R.string.vote)))
                        }
                        status.content = builder.toString()

                        val image = postInfo.image!!
                        if (image.isNotEmpty()) {
                            val images = ArrayList<String>()
                            // A value such as "a.jpg|b.jpg" becomes two entries. A value without
                            // "|" stays as a single entry.
                            if (image.contains("|")) {
                                images.addAll(image.split("|"))
                            } else {
                                images.add(image)
                            }
                            status.images = images
                        }
                        if (record == null) {
                            val entity = RecentStatusEntity()
                            entity.userId = uid
                            entity.postId = postInfo.id.toString()
                            dao.insert(entity)
                        } else {
                            if (record.postId == postInfo.id.toString()) {
                                return@launch
                            }
                            dao.updatePost(uid, postInfo.id.toString())
                        }
                    }

                    (info.album?.size ?: 0) > 0 -> {
                        // The album branch is reached only when the album has at least one entry.
                        // It compares albums by the string form of the list, so the same URLs in a
                        // different order count as a new status.
                        status.type = 5
                        status.content = SpannableStringBuilder(
                            ResourceUtils.getString(R.string.recent_status_content_album)
                        )
                        status.images = info.album ?: ArrayList<String>()
                        if (record == null) {
                            val entity = RecentStatusEntity()
                            entity.userId = uid
                            // The stored album is the List's toString() form, for example "[x,
                            // y]", and the check below compares against that same form.
                            entity.album = status.images!!.toString()
                            dao.insert(entity)
                        } else {
                            if (record.album == status.images!!.toString()) {
                                return@launch
                            }
                            dao.updateAlbum(uid, status.images!!.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure in parsing, lookup or the DAO silences the status for this call
                // instead of crashing the coroutine.
                status.type = 0
            }
            // Also skips posting when no branch matched and the bean's type was not raised above
            // 0.
            if (status.type <= 0) return@launch
            // Posted rather than set, because this code runs on an IO-dispatcher thread.
            recentStatusLiveData.postValue(RecentStatusState().apply {
                type = status.type
                title = status.title
                objectId = status.objectId
                content = status.content
                images = status.images
            })
        }
    }

    /**
     * Immutable by convention only: the fields are vars filled once in softOutRecent before
     * posting. A type of 0 is never posted.
     */
    class RecentStatusState {
        var type = 0
        var title = 0
        var objectId = ""
        var content: CharSequence? = null
        var images: List<String>? = null
    }

    /**
     * Sends {"other_id": userId} as a UTF-8 JSON body with the community base header. Errors are
     * ignored, so a failed request just leaves recentStatusLiveData unchanged.
     */
    fun loadRecentStatus(userId: String) {
        addDisposable(
            subscribeHttpResult(NetworkClient.getInstance().newBaseService.create(CommunityApi::class.java).getRecentStatus(
                CommunityParamsMapUtils.getBaseHeader(),
                JSONObject().put("other_id", userId).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
            ), {
                softOutRecent(userId, it)
            }, {  }),
            compositeDisposable
        )
    }

    /**
     * Only a success callback is passed, so failures are left to whatever default
     * subscribeHttpResult applies, and userLiveData keeps its previous value.
     */
    fun loadUser(userId: String) {
        addDisposable(
            subscribeHttpResult(ServerApi.getUserInfo(userId), {
                userLiveData.value = it
            }),
            compositeDisposable
        )
    }

    /**
     * Loading is driven by subscribeHttpLoading with this ViewModel. Success posts a generic
     * success message through onErrorAction, which carries both messages and errors.
     */
    fun refuseSpecialInvite(id: String) {
        val cpService = NetworkClient.getInstance()
            .setAllowCache(false)
            .baseService
            .create(CpApi::class.java)

        addDisposable(subscribeHttpLoading(cpService.postResult(
            UserParamsMapUtils.getRefuseSpecialInviteParams(id)
        ), {
            onErrorAction.value = ResourceUtils.getString(R.string.action_success_tips)
        }, {
            onError(it)
        }, this), compositeDisposable)
    }

    /**
     * An empty remark switches the operation to deleting the remark, while remark_name is still
     * sent. remarkLiveData takes the new remark only after the server accepts it.
     */
    fun updateRemark(remark: String, userId: String) {
        addDisposable(subscribeHttpLoading(
            NetworkClient.getInstance().baseService.create(UserService::class.java).postResult(
                RequestParamsBuilder()
                    .put("op", if (TextUtils.isEmpty(remark)) "buddy_remark_delete" else "buddy_remark")
                    .put("remark_name", remark)
                    .put("friend_id", ParamEncoder.encode(userId))
                    .buildParam("buddy")), {
            remarkLiveData.value = remark
        }, {
            onError(it)
        }, this), compositeDisposable)
    }

    /**
     * Passes 2 to getSetBlackParams where addToBlacklist passes 1. Success posts relation state 5
     * and a success message. No error callback is given.
     */
    fun blockUser(targetId: String) {
        val userService = NetworkClient.getInstance().setAllowCache(false).baseService.create(UserService::class.java)
        addDisposable(subscribeHttp(userService.postResult(UserParamsMapUtils.getSetBlackParams(targetId, 2)), {
            relationStateLiveData.value = 5

            onErrorAction.value = ResourceUtils.getString(R.string.action_success_tips)
        }), compositeDisposable)
    }

    /**
     * Loading is turned on here but turned off on the 571 and 572 error paths only after
     * fetchSpecialRelation completes.
     */
    fun acceptSpecialInvite(id: String, inviteType: Int, otherId: String) {
        isLoading(true)

        val cpService = NetworkClient.getInstance()
            .setAllowCache(false)
            .baseService
            .create(CpApi::class.java)

        addDisposable(subscribeHttpResult(cpService.postResult(
            UserParamsMapUtils.getAcceptSpecialInviteParams(id)
        ), {
            isLoading(false)
            onErrorAction.value = ResourceUtils.getString(R.string.action_success_tips)
        }, {
            // Only codes 571 and 572 trigger the relation lookup. Every other error ends loading
            // and goes to onError.
            when (it.code) {
                571, 572 -> {
                    // The current user's id comes from ResourceUtils.getUserId(). The code that was
                    // returned decides which branch of buildSpecialRelationError is used.
                    fetchSpecialRelation(ResourceUtils.getUserId(), it.code, inviteType, otherId)
                }
                else -> {
                    isLoading(false)
                    onError(it)
                }
            }
        }), compositeDisposable)
    }

    /**
     * Disposes the disposables field. The requests in this class are registered with
     * compositeDisposable instead.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Success posts a hint message and relation state 8. On failure the server message is shown,
     * except for code 585, which maps to a local limit message.
     */
    fun sendFriendRequest(userId: String, value: String) {
        val userService = NetworkClient.getInstance().setAllowCache(false).baseService.create(UserService::class.java)
        val params = RequestParamsBuilder().put("op", "buddy_apply")
            .put("other_id", ParamEncoder.encode(userId))
            .put("content", value)
            .buildParam("buddy")
        addDisposable(subscribeHttpResult(userService.postResult(params), {
            onErrorAction.value = ResourceUtils.getString(R.string.friend_request_success_hint)
            relationStateLiveData.value = 8
        }, {
            onErrorAction.value = if (it.code == 585) ResourceUtils.getString(R.string.friend_add_limit_to_me) else it.msg
        }), compositeDisposable)
    }

    /**
     * After the server succeeds, the state becomes 2 and the IM friend entry for targetId is also
     * removed. That removal is skipped on failure.
     */
    fun addToBlacklist(targetId: String) {
        val userService = NetworkClient.getInstance().setAllowCache(false).baseService.create(UserService::class.java)
        addDisposable(subscribeHttp(userService.postResult(UserParamsMapUtils.getSetBlackParams(targetId, 1)), {
            relationStateLiveData.value = 2

            onErrorAction.value = ResourceUtils.getString(R.string.add_black_list_success)

            IMManager.INSTANCE.deleteFriend(targetId)
        }), compositeDisposable)
    }

    /**
     * Both the relation record id and the target user id are encoded before sending. Success posts
     * relation state 9.
     */
    fun deleteBuddy(id: String, targetId: String) {
        addDisposable(subscribeHttpLoading(
            NetworkClient.getInstance().baseService.create(UserService::class.java).postResult(RequestParamsBuilder().put("op", "buddy_delete")
                .put("id", ParamEncoder.encode(id))
                .put("other_id", ParamEncoder.encode(targetId))
                .buildParam("buddy")
            ), {
            relationStateLiveData.value = 9
        }, {
            onError(it)
        }, this), compositeDisposable)
    }

    /**
     * Turns loading on, subscribes to IMManager's clearC2CHistory for userId and passes its
     * Boolean result to operation. Errors post the exception message instead, so operation is not
     * called.
     */
    fun checkFriendship(userId: String, operation: (isFriend: Boolean) -> Unit) {
        isLoading(true)
        addDisposable(subscribeResult(IMManager.INSTANCE.clearC2CHistory(userId), {
            isLoading(false)
            operation(it)
        }, {
            isLoading(false)
            onErrorAction.postValue(it.message)
        }), compositeDisposable)
    }

    /**
     * Two-step flow: the user's family lookup runs first, and the target family's details are
     * loaded only when that lookup does not return a positive number.
     */
    fun joinFamily(userId: Int, familyId: Int) {
        addDisposable(
            subscribeHttpResult(FamilyApi.getUserFamilyInfo(userId), {
                // A positive result, for example 12, shows the "already joined" message. Zero or a
                // negative result goes on to load familyId.
                if (it > 0) {
                    onErrorAction.postValue(ResourceUtils.getString(R.string.family_invite_tips_has_joined))
                } else {
                    loadFamilyInfo(familyId)
                }
            }, {

                onError(it)
            }),
            compositeDisposable
        )


    }

    /**
     * followLiveData is set to the requested add flag only after the server succeeds, so a failed
     * request leaves the previous follow state.
     */
    fun followUser(targetId: String, add: Boolean) {
        val userService = NetworkClient.getInstance().setAllowCache(false).baseService.create(UserService::class.java)
        addDisposable(
            subscribeHttpResult(userService.postResult(UserParamsMapUtils.getFollowParams(targetId, add)), {
                followLiveData.setValue(add)
            }, {
                onError(it)
            }),
            compositeDisposable
        )
    }
}
