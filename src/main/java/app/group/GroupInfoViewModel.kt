/*
 * Holds the group-settings screen state: the loaded GroupBean in groupInfo plus several LiveData
 * flags. Each action sends one Rx request, and its disposable goes into compositeDisposable. Every
 * action reads groupInfo's id or groupId first and returns silently while they are null, so
 * refreshGroupDetail must fill groupInfo before anything else works. Server edits go through
 * GroupApi or GroupApi2, and mute, history and sharing go through IMManager. Success callbacks
 * patch the cached bean in place, and onErrorAction carries both error messages and success
 * toasts.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.api.GroupApi2
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.tencentIM.custom.message.GroupShareMessage
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tordaza.wagas.R
import io.reactivex.Observable
import mainthread.MainThreadScheduler
import net.NetworkClient
import org.json.JSONArray
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import schedulers.IoScheduler
import util.NumberUtils

class GroupInfoViewModel : BaseViewModel() {
    /**
     * success and actionFailed are set only by requestGroupShow, and the type string decides which
     * one is set, as traced there.
     */
    val success = MutableLiveData<Boolean>(false)
    val actionFailed = MutableLiveData<Boolean>(false)
    val muteUpdated = MutableLiveData<Boolean>(false)
    val pending = MutableLiveData<Boolean>(false)
    val dismissed = MutableLiveData<Boolean>(false)
    /**
     * Stays null until refreshGroupDetail stores a result, unless a caller sets it directly.
     */
    val groupInfo = MutableLiveData<GroupBean?>()
    /**
     * Holds the editable announcement text, which saveAnnouncement compares against groupInfo's
     * stored announcement.
     */
    val announcementLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Needs groupInfo and its numeric id; without both, no request is sent and no flag changes.
     */
    private fun requestGroupShow(type: String) {
        groupInfo.value?.let { groupBean ->
            groupBean.id?.let { groupId ->
                addDisposable(
                    subscribeHttpResult(
                        NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(
                            RequestParamsBuilder().put("op", "group_show")
                                .put("group_id", groupId)
                                .put("type", type)
                                .buildParam("group")
                        ),
                        {
                            // Types 1 and 3 come from setShowFlagPrimary and set success, types 2
                            // and 4 come from setShowFlagSecondary and set actionFailed, and any
                            // other type sets neither.
                            when (type) {
                                "1", "3" -> success.setValue(true)
                                "2", "4" -> actionFailed.setValue(true)
                            }
                        },
                        {
                            // The error path posts the message first, then sets the same flag that
                            // the success path sets for that type.
                            onErrorAction.setValue(it.message)
                            when (type) {
                                "1", "3" -> success.setValue(true)
                                "2", "4" -> actionFailed.setValue(true)
                            }
                        }
                    ),
                    compositeDisposable
                )
            }
        }
    }

    /**
     * A null edit counts as empty text, so it is saved only when the stored announcement differs
     * from that.
     */
    fun saveAnnouncement() {
        val localInfo = groupInfo.value ?: return
        val tencentGroupId = localInfo.groupId
        val remoteAnnouncement = localInfo.announcement
        val localAnnouncement = announcementLiveData.value ?: ""
        if (remoteAnnouncement == localAnnouncement) {
            return
        }
        addDisposable(
            subscribeHttpResult(
                GroupApi2.editGroup(tencentGroupId, 4, localAnnouncement),
                {
                    // Updating the cached bean means a second save with the same text is skipped
                    // by the equality check above.
                    groupInfo.value?.announcement = localAnnouncement
                    announcementLiveData.setValue(localAnnouncement)
                },
                {
                    // On failure the field reverts to the last stored announcement, so the user's
                    // edit is discarded.
                    announcementLiveData.setValue(remoteAnnouncement)
                }
            ),
            compositeDisposable
        )
    }

    /**
     * Needs both the server id, parsed with NumberUtils.parseInt, and the IM group id. The zip
     * emits only after both sources succeed, and a failure in either goes to the error callback.
     */
    fun refreshGroupDetail() {
        val groupId = groupInfo.value?.id ?: return
        val tencentGroupId = groupInfo.value?.groupId ?: return
        isLoading(true)
        val groupDetail = Observable.zip(
            GroupApi2.getGroupSetInfo(NumberUtils.parseInt(groupId)).unwrapHttp(),
            IMManager.INSTANCE.fetchGroupInfo(tencentGroupId),
            { group: GroupBean, group1: V2TIMGroupInfo ->
                if (group.groupId == group1.groupID) {
                    // muteGroup is taken from the IM receive option only when both sources report
                    // the same group id; otherwise the server's value is kept.
                    group.muteGroup = group1.recvOpt == 2
                }
                group
            }
        )
            .subscribeOn(IoScheduler.io())
            .observeOn(MainThreadScheduler.mainThread())
        addDisposable(
            subscribeResult(
                groupDetail,
                {
                    isLoading(false)
                    // The fresh bean replaces groupInfo, dropping earlier in-place patches, and
                    // the announcement field is reset to match it.
                    groupInfo.setValue(it)
                    announcementLiveData.setValue(it.announcement)
                },
                {
                    isLoading(false)
                    onErrorAction.setValue(it.message)
                }
            ),
            compositeDisposable
        )
    }

    fun updateChatLimit(localChatLimit: Int) {
        val tencentGroupId = groupInfo.value?.groupId ?: return
        addDisposable(
            subscribeHttpLoading(
                GroupApi2.editGroupSpeakType(tencentGroupId, localChatLimit),
                {
                    // Only the cached field is patched; groupInfo is not set again, so its
                    // observers are not notified.
                    groupInfo.value?.chatLimit = localChatLimit
                },
                {
                    onError(it)
                },
                this
            ),
            compositeDisposable
        )

    }


    /**
     * Clears the group's IM message history through IMManager; no request to leave the group is
     * sent here.
     */
    fun quitGroup() {
        groupInfo.value?.let {
            it.groupId?.let {groupId->
                isLoading().postValue(true)
                addDisposable(
                    subscribeResult(
                        IMManager.INSTANCE.clearGroupHistory(groupId),
                        {
                            isLoading().postValue(false)
                            onErrorAction.postValue(ResourceUtils.getString(R.string.action_success_tips))
                            // Posts the group id on GroupChatViewModel's shared clearHistoryEvent
                            // so its observers learn which group's history was cleared.
                            GroupChatViewModel.clearHistoryEvent().postValue(groupId)
                        },
                        {
                            isLoading().postValue(false)
                            onErrorAction.postValue(it.message)
                        }
                    ),
                    compositeDisposable
                )
            }
        }
    }

    /**
     * 修改群设置，结果回调给 [success]
     */
    fun modifyGroupInfo(operation: Int, joinLevel: Int, success: (String) -> Unit) {
        // type is fixed at 2, and groupInfo is not updated here, so the cached bean keeps its old
        // settings until it is refreshed.
        val groupId = groupInfo.value?.id ?: return
        addDisposable(
            subscribeHttpLoading(
                NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(
                    RequestParamsBuilder().put("op", "modify_group_info")
                        .put("group_id", groupId)
                        .put("type", "2")
                        .put("operation", operation.toString())
                        .put("join_level", joinLevel)
                        .buildParam("group")
                ), success, { onError(it) }, this
            ), compositeDisposable
        )
    }

    /**
     * 邀请成员加入群组
     */
    fun inviteMembers(users: List<String>) {
        // This request sends the server id under the key id rather than group_id, with the users
        // serialized as a JSON array.
        val groupId = groupInfo.value?.id ?: return
        addDisposable(
            subscribeHttpLoading(
                NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(
                    RequestParamsBuilder().put("op", "invite_group_member")
                        .put("id", groupId)
                        .put("member_list", JSONArray(users))
                        .buildParam("group")
                ),
                {
                    // onErrorAction serves here as the toast channel and carries the success text.
                    onErrorAction.setValue(ResourceUtils.getString(R.string.action_success_tips))
                },
                { onError(it) },
                this
            ),
            compositeDisposable
        )
    }

    fun muteGroup(mute: Boolean) {
        val tencentGroupId = groupInfo.value?.groupId ?: return
        addDisposable(
            subscribeResult(
                IMManager.INSTANCE.setGroupReceiveOpt(tencentGroupId, mute),
                {
                    // Stores the value returned by setGroupReceiveOpt, not the requested mute
                    // flag.
                    groupInfo.value?.muteGroup = it
                    muteUpdated.setValue(true)
                },
                {
                    onErrorAction.setValue(it.message)
                    muteUpdated.setValue(true)//the UI is refreshed on failure as well
                }
            ),
            compositeDisposable
        )
    }

    fun shareToFriends(ids: List<String>) {
        // Loading starts only once a group is loaded.
        groupInfo.value?.let { it->
            isLoading().postValue(true)
            // The message is built from the cached bean's id, groupId, groupNo, name and
            // groupAvatar, with the leading 1 passed as is.
            val single = IMManager.INSTANCE.sendCustomToUsers(
                ids.toMutableList(), GroupShareMessage(
                    1,
                    it.id,
                    it.groupId,
                    it.groupNo,
                    it.name,
                    it.groupAvatar
                )
            )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())

            addDisposable(
                subscribeResult(
                    single,
                    {
                        // Loading ends on any result; success is shown only when every recipient
                        // received the message.
                        isLoading().postValue(false)
                        // For example, with three ids and a returned count of 2, loading ends but
                        // no share toast appears.
                        if (it == ids.size) {
                            onErrorAction.postValue(ResourceUtils.getString(R.string.share_success))
                        }
                    },
                    {
                        isLoading().postValue(false)
                        onErrorAction.postValue(it.message)
                    }),
                compositeDisposable
            )
        }
    }

    fun shareToGroups(ids: List<GroupBean>) {
        groupInfo.value?.let { it->
            isLoading().postValue(true)
            // Sends the same share message as shareToFriends, addressed to each listed group
            // instead of to users.
            val single = IMManager.INSTANCE.sendGroupMessages(
                ids.toMutableList(), GroupShareMessage(
                    1,
                    it.id,
                    it.groupId,
                    it.groupNo,
                    it.name,
                    it.groupAvatar
                )
            )
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())

            addDisposable(
                subscribeResult(
                    single,
                    {
                        // Same rule as for friends: loading ends on any result, and the count must
                        // equal the number of groups for success to be shown.
                        isLoading().postValue(false)
                        // For example, sharing to four groups with a returned count of 4 shows the
                        // share_success text.
                        if (it == ids.size) {
                            onErrorAction.postValue(ResourceUtils.getString(R.string.share_success))
                        }
                    },
                    {
                        isLoading().postValue(false)
                        onErrorAction.postValue(it.message)
                    }),
                compositeDisposable
            )
        }
    }

    /**
     * show=true sends type 1 and false sends type 3; either way, success is set.
     */
    fun setShowFlagPrimary(show: Boolean) {
        requestGroupShow(if (show) "1" else "3")
    }

    /**
     * show=true sends type 2 and false sends type 4; either way, actionFailed is set.
     */
    fun setShowFlagSecondary(show: Boolean) {
        requestGroupShow(if (show) "2" else "4")
    }

}
