/*
 * Backs a group chat screen on top of ChatViewModel2: it loads group and member data over HTTP,
 * runs member actions (invite, quit, remove, mute, admin change, follow, friend request, message
 * recall, sharing) and publishes the outcomes through LiveData fields. groupInfo is the shared
 * anchor: most actions read its id or groupId and return early while it is still unset, so
 * loadGroup must succeed first, and member actions also need selectedMember to be set.
 * registerListeners connects an IM SDK group listener and EventBus so that role, member count and
 * chat limit follow live events, and onCleared disconnects both. Each subscription is added to
 * compositeDisposable, and whether an announcement has been seen is stored locally as a JSON list
 * of "groupId&time" keys.
 */
package app.group

import androidx.lifecycle.MutableLiveData

import app.api.GroupApi2
import app.api.ServerApi
import app.chatroom.data.SpeakInfo
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import util.NumberUtils

import com.google.gson.reflect.TypeToken
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.GsonFactory
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ParamEncoder
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.model.UserParamsMapUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import chat2.ChatViewModel2
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tordaza.wagas.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import net.NetworkClient
import api.services.UserService

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class GroupChatViewModel : ChatViewModel2() {

    /**
     * Only the group listener changes this count, and only after another caller has given it a
     * base value.
     */
    val memberCount = MutableLiveData<Int>()

    val groupInfo = MutableVersionedLiveData<GroupBean>()

    val quitState = MutableLiveData(false)

    val memberInfo = MutableVersionedLiveData<GroupMemberBean>()

    val chatRoomUser = MutableVersionedLiveData<ChatRoomUser?>()

    val selectedMember = MutableLiveData<GroupMemberBean?>()

    val followState = MutableLiveData(false)

    /**
     * Set after a successful muteMember: true when a positive duration was applied.
     */
    val muteState = MutableVersionedLiveData<Boolean>()

    val medalNames: MutableVersionedLiveData<List<String>> = MutableVersionedLiveData()

    companion object {
        // Kept in the companion, so all instances share one value.
        val keywords = MutableVersionedLiveData<String>()
        // Id of a group whose chat history was just cleared.
        private val clearHistory = MutableVersionedLiveData<String>()
        // Returns the single companion-level instance, so every GroupChatViewModel observes the
        // same clear events.
        fun clearHistoryEvent() = clearHistory
    }

    /**
     * Nullable so that onCleared can drop the reference after unregistering it.
     */
    private var groupListener: V2TIMGroupListener? = object : V2TIMGroupListener() {

        override fun onGrantAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            groupInfo.getValue()?.let { info ->
                memberList?.forEach {
                    // Matches on both the loaded group and the current user's IM id, and the
                    // return ends the whole callback at the first match.
                    if (info.groupId == groupID && it.userID == IMManager.INSTANCE.toImUserId(ResourceUtils.getUserId())) {
                        // 2 is the role set on grant and 3 the role set on revoke, the same values
                        // appendUserExtras and setAdmin use.
                        info.groupRoleType = 2
                        return
                    }
                }
            }
        }

        override fun onMemberEnter(groupID: String?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            groupInfo.getValue()?.let {
                if (it.groupId == groupID) {
                    memberList?.let { list ->
                        val count = memberCount.value ?: return
                        memberCount.value = count + list.size
                    }
                }
            }
        }

        override fun onMemberKicked(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            groupInfo.getValue()?.let {
                if (it.groupId == groupID) {
                    memberList?.let { list ->
                        val count = memberCount.value ?: return
                        // For example, 13 members with 2 kicked gives 11.
                        memberCount.value = count - list.size
                    }
                }
            }
        }

        override fun onRevokeAdministrator(groupID: String?, opUser: V2TIMGroupMemberInfo?, memberList: MutableList<V2TIMGroupMemberInfo>?) {
            groupInfo.getValue()?.let { info ->
                memberList?.forEach {
                    if (info.groupId == groupID && it.userID == IMManager.INSTANCE.toImUserId(ResourceUtils.getUserId())) {
                        info.groupRoleType = 3
                        return
                    }
                }
            }
        }
    }

    /**
     * Writes the user's role (3 while no group is loaded), sex, country flag and two levels into
     * the given object, changing it in place, and returns it serialized.
     */
    fun appendUserExtras(jsonObject: JSONObject): String {
        jsonObject.put("role", groupInfo.value?.groupRoleType ?: 3)
        jsonObject.put("sex", ResourceUtils.getSex())
        jsonObject.put("country", ResourceUtils.getString("user_country_flag", ""))
        jsonObject.put("wealth", ResourceUtils.getFirstLevel())
        jsonObject.put("charm", ResourceUtils.getSecondLevel())
        return jsonObject.toString()
    }

    fun loadGroup(id: String) {
        GroupApi2.getGroupInfo3(id)
            .subscribeHttpResult({
                // postValue lets this run from whatever thread delivers the result.
                groupInfo.postValue(it)
            }, {
                onErrorAction.postValue(it.message)
            })
            .addDisposable(compositeDisposable)
    }

    fun loadMemberInfo(otherId: String) {
        // The HTTP member endpoints here take the group's id field, parsed to Int, while mute,
        // recall and admin changes use groupId.
        val publicId = groupInfo.value?.id ?: return
        GroupApi2.getGroupMember2(NumberUtils.parseInt(publicId), NumberUtils.parseInt(otherId))
            .subscribeHttpResult({
                // Copies friendRemark and groupCard from the currently selected member onto the
                // fresh response, so these values survive the refresh.
                selectedMember.value?.let { member ->
                    it.friendRemark = member.friendRemark
                    it.groupCard = member.groupCard
                }
                selectedMember.postValue(it)
            }, {
                onErrorAction.postValue(it.message)
            })
            .addDisposable(compositeDisposable)
    }

    fun loadMedalNames(userId: Int) {
        ServerApi.getBackPackets(userId)
            .unwrapHttp()
            .observeOn(Schedulers.io())
            .map {
                val medals = arrayListOf<String>()
                it.forEach { pack ->
                    if (pack.isMedal || pack.isVip) {
                        medals.add(pack.shop_show)
                    }
                }
                medals
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeResult({
                // On failure the handler does nothing, so medalNames keeps its previous value.
                medalNames.postValue(it)
            }, {

            })
            .addDisposable(compositeDisposable)
    }

    fun registerListeners() {
        V2TIMManager.INSTANCE.addGroupListener(groupListener)
        // The isRegistered check stops a second call from registering this object twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun inviteMembers(users: List<String>) {
        val publicId = groupInfo.value?.id ?: return
        NetworkClient.getInstance().create(GroupApi::class.java)
            .operateGroup(
                RequestParamsBuilder()
                    .put("op", "invite_group_member")
                    .put("id", publicId)
                    .put("member_list", JSONArray(users))
                    .buildParam("group")
            )
            .subscribeHttpLoading({
                // Success tips go out through onErrorAction, the same channel this class uses for
                // user-facing messages.
                onErrorAction.postValue(ResourceUtils.getString(R.string.action_success_tips))
            }, {
                onError(it)
            }, this)
            .addDisposable(compositeDisposable)
    }

    fun quitGroup() {
        val publicId = groupInfo.value?.id ?: return
        NetworkClient.getInstance().create(GroupApi::class.java)
            .operateGroup(
                RequestParamsBuilder()
                    .put("op", "delete_group_member")
                    .put("other_id", ResourceUtils.getUserId())
                    .put("id", publicId)
                    .put("type", "0")
                    .buildParam("group")
            )
            .subscribeHttpLoading({
                quitState.value = true
            }, {
                onError(it)
            }, this)
            .addDisposable(compositeDisposable)
    }

    fun muteMember(time: Long) {
        val groupId = groupInfo.value?.groupId ?: return
        val memberId = selectedMember.value?.userId ?: return
        // The duration goes to the server as a string, and 0 lifts the mute.
        GroupApi2.modifyGroupMemberDuration(groupId, NumberUtils.parseInt(memberId), time.toString())
            .subscribeHttpResult({
                // Updates the selected member in place. For example, time 600 gives isMute 1 and
                // muteState true, while time 0 gives 0 and false.
                selectedMember.value?.isMute = if (time > 0L) 1 else 0
                muteState.value =  time > 0L
            }, {
                onErrorAction.postValue(it.message)
            })
            .addDisposable(compositeDisposable)
    }

    fun recallMessage(userId: String, messageSeq: Long) {
        val groupId = groupInfo.value?.groupId ?: return
        NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(CommonApi::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "delete_group_msg")
                    .put("group_id", groupId)
                    .put("msg_seq", messageSeq)
                    .put("other_id", userId)
                    .buildParam("group")
            ).subscribeHttpLoading({

            }, {
                // Only code 467 is mapped to the recall-limit text. All other errors go through
                // the base onError.
                if (it.code == 467) {
                    onErrorAction.postValue(ResourceUtils.getString(R.string.group_recall_message_limit))
                } else {
                    onError(it)
                }
            }, this)
            .addDisposable(compositeDisposable)
    }

    fun shareToFriends(ids: MutableList<String>) {
        // The loading flag is raised only when a group is loaded, because nothing is sent
        // otherwise.
        isLoading().value = groupInfo.value != null
        groupInfo.value?.let {
            IMManager.INSTANCE.sendCustomToUsers(ids,
                    GroupShareMessage(1, it.id, it.groupId, it.groupNo, it.name, it.groupAvatar))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeResult({
                        isLoading().value = false
                        // The tip shows only when the returned count equals the number of
                        // recipients. For example, with 5 ids and a result of 4 no tip appears,
                        // but loading is still cleared.
                        if (it != null && it == ids.size) {
                            onErrorAction.value = ResourceUtils.getString(R.string.action_success_tips)
                        }
                    }, {
                        isLoading().value = false
                    }).addDisposable(compositeDisposable)
        }

    }

    fun shareToGroups(ids: MutableList<GroupBean>) {
        isLoading().value = groupInfo.value != null
        groupInfo.value?.let {
            IMManager.INSTANCE.sendGroupMessages(ids,
                    GroupShareMessage(1, it.id, it.groupId, it.groupNo, it.name, it.groupAvatar))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeResult({
                        isLoading().value = false
                        // Same all-or-nothing check as shareToFriends, counted against the number
                        // of target groups.
                        if (it != null && it == ids.size) {
                            onErrorAction.value = ResourceUtils.getString(R.string.action_success_tips)
                        }
                    }, {
                        isLoading().value = false
                    }).addDisposable(compositeDisposable)
        }
    }

    fun isAnnouncementRecent(): Boolean {
        val info = groupInfo.value ?: return false
        val groupId = info.groupId
        val announcementTime = info.announcementTime
        // An empty groupId means the loaded group is not usable, so the announcement is not
        // treated as recent.
        if (groupId.isEmpty()) return false
        val timeUtils = LevelBadgeUtils.getServerTime() - announcementTime
        // The limit is 24*60*60 = 86400 units of server time. For example, a server time of 100000
        // and an announcement time of 20000 give 80000, which counts as recent.
        return timeUtils <= 24 * 60 * 60
    }

    fun addFriendRequest(reason: String) {
        val memberId = selectedMember.value?.userId ?: return
        NetworkClient.getDefaultInstance()
            .getBaseService()
            .create(UserService::class.java)
            .postResult(
                RequestParamsBuilder()
                    .put("op", "buddy_apply")
                    .put("other_id", ParamEncoder.encode(memberId))
                    .put("content", reason)
                    .buildParam("buddy")
            ).subscribeHttpResult({
                onErrorAction.value = ResourceUtils.getString(R.string.friend_request_success_hint)
            }, {
                // Code 585 is mapped to the friend-limit text, and any other error shows the
                // server message.
                onErrorAction.value = if (it.code == 585) {
                    ResourceUtils.getString(R.string.friend_add_limit_to_me)
                } else {
                    it.message
                }
            })
            .addDisposable(compositeDisposable)
    }

    fun followUser() {
        val userId = selectedMember.value?.userId ?: return
        // The request asks for the opposite of the current state, and the flag flips only after
        // the server agrees. Nothing is sent while followState is null.
        followState.value?.let { followed ->
            NetworkClient.getDefaultInstance().getBaseService().create(UserService::class.java)
                .postResult(UserParamsMapUtils.getFollowParams(userId, !followed))
                .subscribeHttpResult({
                    followState.value = !followed
                }, {
                    onErrorAction.value = it.msg
                })
                .addDisposable(compositeDisposable)
        }

    }

    /**
     * EventBus delivers on the main thread, so the group's fields are changed there directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun groupChatChange(eventBus: SpeakInfo) {
        groupInfo.value?.let {
            // A SpeakInfo counts only when its name equals this group's id.
            if (eventBus.name != it.id) {
                return
            }
            // Only id 1 is handled: it copies speakType into chatLimit, and any other id is
            // ignored.
            when (eventBus.id) {
                1 -> {
                    it.chatLimit = eventBus.speakType
                }
            }
        }
    }

    override fun onCleared() {
        // The listener is removed before the reference is nulled, because removal needs the same
        // object that was added.
        V2TIMManager.INSTANCE.removeGroupListener(groupListener)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        groupListener = null
        super.onCleared()
    }

    fun setAdmin(isAdmin: Boolean) {
        // The request sends 1 to grant admin and 2 to revoke, and the member's stored type becomes
        // type + 1, which is 2 or 3.
        val type = if (isAdmin) 1 else 2
        val groupId = groupInfo.value?.groupId ?: return
        val memberId = selectedMember.value?.userId ?: return
        // Skips the call when the member already has the target type. A member with no type counts
        // as 3, so revoking from such a member is skipped.
        if ((selectedMember.value?.type ?: 3) == type + 1) return
        NetworkClient.getInstance().create(GroupApi::class.java)
            .operateGroup(
                RequestParamsBuilder()
                    .put("op", "modify_group_member")
                    .put("group_id", groupId)
                    .put("other_id", memberId)
                    .put("type", type.toString())
                    .buildParam("group")
            ).subscribeHttpResult({
                selectedMember.value?.type = type + 1
            }, {
                // Code 585 is mapped to the admin-limit text only when granting.
                if (isAdmin && it.code == 585) {
                    onErrorAction.postValue(ResourceUtils.getString(R.string.group_admin_limit_tips))
                } else {
                    onErrorAction.postValue(it.message)
                }
            })
            .addDisposable(compositeDisposable)
    }

    fun saveAnnouncementRecord() {
        val groupId = groupInfo.value?.groupId ?: return
        groupInfo.value?.let {
            // The key joins groupId and announcementTime, for example "g1&1700", so a new
            // announcement time produces a new key.
            val key = "${groupId}&${it.announcementTime}"
            // The list is read with "[]" as its default, so the first save begins with an empty
            // list.
            val list = ResourceUtils.getString("group_announcement_list", "[]")
            val ids = try {
                GsonFactory.createGson().fromJson<MutableList<String>>(list, object : TypeToken<List<String>>() {}.type)
            } catch (e: JSONException) {
                ArrayList<String>()
            }
            // The key is appended even if it is already present. shouldShowAnnouncement only
            // checks membership, so a repeated key changes nothing there.
            ids.add(key)
            ResourceUtils.putString("group_announcement_list", GsonFactory.createGson().toJson(ids))
        }
    }

    fun shouldShowAnnouncement(): Boolean {
        val groupInfo = groupInfo.value ?: return false
        val groupId = groupInfo.groupId
        val latestTime = groupInfo.announcementTime
        // A time of zero or less means there is no announcement to show.
        if (latestTime <= 0) return false
        val key = "${groupId}&$latestTime"
        val list = ResourceUtils.getString("group_announcement_list", "[]")
        // Any parsing failure is treated as nothing seen yet, so the announcement is shown.
        val ids = try {
            GsonFactory.createGson().fromJson<List<String>>(list, object : TypeToken<List<String>>() {}.type)
        } catch (e: Exception) {
            emptyList<String>()
        }
        // The announcement is hidden only when this exact groupId&time key was saved before.
        ids.forEach {
            if (it == key) {
                return false
            }
        }
        return true
    }

    /**
     * When block is true the request sends type "1", otherwise "0".
     */
    fun removeMember(block: Boolean) {
        val publicId = groupInfo.value?.id ?: return
        val memberId = selectedMember.value?.userId ?: return
        NetworkClient.getInstance()
            .create(GroupApi::class.java)
            .operateGroup(
                RequestParamsBuilder()
                    .put("op", "delete_group_member")
                    .put("id", publicId)
                    .put("other_id", memberId)
                    .put("type", if (block) "1" else "0")
                    .buildParam("group")
            )
            .subscribeHttpResult({
                // The success tip is posted, but selectedMember and memberCount are left as they
                // are.
                onErrorAction.postValue(ResourceUtils.getString(R.string.action_success_tips))
            }, {
                onErrorAction.postValue(it.message)
            })
            .addDisposable(compositeDisposable)
    }

}
