package com.welnotec.live.viewmodel

import androidx.lifecycle.MutableLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpResult
import api.services.UserService
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import com.welnotec.live.api.RoomLiveMemberApi
import com.welnotec.live.bean.LiveUserBean
import net.NetworkClient

/**
 * Shared by the live room's member dialogs and tabs (one instance per activity under the key
 * "RoomLiveMemberViewModel"): member, rank, admin, blacklist and mute lists, link applies, the
 * member card of liveUser and the admin operations on that member.
 */
class RoomLiveMemberViewModel : BaseViewModel() {

    val roomId = MutableLiveData<String>()

    /** The user id of the broadcaster now on air; empty or null when the host is offline. */
    val broadcasterId = MutableLiveData<String>()

    val isConnecting = MutableLiveData<Boolean>()

    /** Whether the current user has an open link application. */
    val isApplyLink = MutableLiveData<Boolean>()

    val linkNum = MutableLiveData<Int>()

    /** (list type, page) of the member tabs: online, rank, admin. */
    val members = MutableLiveData<Pair<Int, PageData<ChatRoomOnlineMember>>>()

    /** (list type, page) of the block tabs: blacklist, muted. */
    val blockList = MutableLiveData<Pair<Int, PageData<ChatRoomOnlineMember>>>()

    val applyList = MutableLiveData<PageData<LiveUserBean>>()

    val clickUser = MutableLiveData<ChatRoomOnlineMember>()

    val clickGift = MutableLiveData<ChatRoomUser>()

    /** The member shown in the user card. */
    val liveUser = MutableLiveData<LiveUserBean>()

    val userIsFriend = MutableLiveData<Boolean>()

    val userIsFollow = MutableLiveData<Boolean>()

    /** (user id, 1 followed / 0 unfollowed) after a follow change. */
    val userFollow = MutableLiveData<Pair<String, Int>>()

    private val api: RoomLiveMemberApi
        get() = NetworkClient.getInstance().create(RoomLiveMemberApi::class.java)

    private fun params(op: String): RequestParamsBuilder =
        RequestParamsBuilder().put("op", op).put("room_id", roomId.value ?: "")

    fun isBroadcaster(userId: String?): Boolean {
        val id = broadcasterId.value
        return !id.isNullOrEmpty() && id == userId
    }

    fun getMemberListByType(page: Int, type: Int) {
        api.getMemberList(
            params("member_list").put("type", type).put("page", page).buildParam("room_live")
        ).subscribeHttpResult({
            members.value = Pair(type, PageData(page, it ?: ArrayList()))
        }, {
            members.value = Pair(type, PageData.error(page))
            onError(it)
        }).addDisposable(compositeDisposable)
    }

    fun getBlockList(page: Int, type: Int) {
        api.getMemberList(
            params("block_list").put("type", type).put("page", page).buildParam("room_live")
        ).subscribeHttpResult({
            blockList.value = Pair(type, PageData(page, it ?: ArrayList()))
        }, {
            blockList.value = Pair(type, PageData.error(page))
            onError(it)
        }).addDisposable(compositeDisposable)
    }

    fun getApplyList(page: Int) {
        api.getApplyList(params("apply_list").put("page", page).buildParam("room_live"))
            .subscribeHttpResult({
                applyList.value = PageData(page, it ?: ArrayList())
            }, {
                applyList.value = PageData.error(page)
                onError(it)
            }).addDisposable(compositeDisposable)
    }

    /** Loads the card of liveUser; the fresh bean replaces the cached one. */
    fun getUserInfo() {
        val userId = liveUser.value?.userId ?: return
        api.getMemberInfo(params("member_info").put("other_id", userId).buildParam("room_live"))
            .subscribeHttpResult({
                it.isCache = false
                liveUser.value = it
            }, {
                onError(it)
            }).addDisposable(compositeDisposable)
    }

    /** Mutes liveUser for time seconds; 0 lifts the mute. */
    fun muteUser(time: Long, callback: (isMute: Boolean, userId: String) -> Unit) {
        val userId = liveUser.value?.userId ?: return
        muteUser(userId, time, callback)
    }

    fun muteUser(userId: String, time: Long, callback: (isMute: Boolean, userId: String) -> Unit) {
        api.memberAction(
            params("mute").put("other_id", userId).put("time", time).buildParam("room_live")
        ).subscribeHttpResult({
            liveUser.value?.takeIf { user -> user.userId == userId }?.muteTime = time
            showToast(R.string.action_success_tips)
            callback(time > 0, userId)
        }, {
            onError(it)
        }).addDisposable(compositeDisposable)
    }

    /** Kicks liveUser out of the room for time seconds. */
    fun kickOutUser(time: Long) {
        val userId = liveUser.value?.userId ?: return
        kickOutUser(userId, time) {}
    }

    /** Kicks userId out for time seconds; 0 takes the user off the blacklist. */
    fun kickOutUser(userId: String, time: Long, callback: (userId: String) -> Unit) {
        api.memberAction(
            params("kick_out").put("other_id", userId).put("time", time).buildParam("room_live")
        ).subscribeHttpResult({
            showToast(R.string.action_success_tips)
            callback(userId)
        }, {
            onError(it)
        }).addDisposable(compositeDisposable)
    }

    /** Sets (1) or removes (2) liveUser as an admin of the room. */
    fun updateUserByType(type: Int) {
        val user = liveUser.value ?: return
        api.memberAction(
            params("set_admin").put("other_id", user.userId).put("type", type).buildParam("room_live")
        ).subscribeHttpResult({
            showToast(R.string.action_success_tips)
        }, {
            onError(it)
        }).addDisposable(compositeDisposable)
    }

    /** Stops liveUser's live (1) or also takes the live right away (2). */
    fun endLive(type: Int) {
        val user = liveUser.value ?: return
        api.memberAction(
            params("stop_live").put("other_id", user.userId).put("type", type).buildParam("room_live")
        ).subscribeHttpResult({
            showToast(R.string.action_success_tips)
        }, {
            onError(it)
        }).addDisposable(compositeDisposable)
    }

    /** The broadcaster accepts userId's link application; the callback gets the result. */
    fun agreeLink(userId: String, callback: (isSuccess: Boolean) -> Unit) {
        api.memberAction(
            params("agree_link").put("other_id", userId).buildParam("room_live")
        ).subscribeHttpResult({
            callback(true)
        }, {
            onError(it)
            callback(false)
        }).addDisposable(compositeDisposable)
    }

    /** Applies for a link, or quits one when isQuit. */
    fun applyLinkOption(isQuit: Boolean, success: () -> Unit) {
        api.memberAction(
            params(if (isQuit) "quit_link" else "apply_link").buildParam("room_live")
        ).subscribeHttpResult({
            isApplyLink.value = !isQuit
            success()
        }, {
            onError(it)
        }).addDisposable(compositeDisposable)
    }

    /** Follows liveUser, or unfollows when already followed. */
    fun followUser() {
        val userId = liveUser.value?.userId ?: return
        val followed = userIsFollow.value == true
        NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java)
            .postResult(UserParamsMapUtils.getFollowParams(userId, !followed))
            .subscribeHttpResult({
                userIsFollow.value = !followed
                liveUser.value?.isFollow = if (followed) 0 else 1
                userFollow.value = Pair(userId, if (followed) 0 else 1)
            }, {
                onErrorAction.value = it.msg
            })
            .addDisposable(compositeDisposable)
    }

    fun addFriendRequest(reason: String) {
        val userId = liveUser.value?.userId ?: return
        NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(UserService::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "buddy_apply")
                    .put("other_id", ParamEncoder.encode(userId))
                    .put("content", reason)
                    .buildParam("buddy")
            ).subscribeHttpResult({
                onErrorAction.value = ResourceUtils.getString(R.string.friend_request_success_hint)
            }, {
                onErrorAction.value = if (it.code == 585) {
                    ResourceUtils.getString(R.string.friend_add_limit_to_me)
                } else {
                    it.message
                }
            })
            .addDisposable(compositeDisposable)
    }
}
