package app.group

import androidx.lifecycle.a0_2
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
    val success = a0_2<Boolean>(false)
    val actionFailed = a0_2<Boolean>(false)
    val muteUpdated = a0_2<Boolean>(false)
    val pending = a0_2<Boolean>(false)
    val dismissed = a0_2<Boolean>(false)
    val groupInfo = a0_2<GroupBean?>()
    val announcementLiveData: a0_2<String> by lazy { a0_2() }

    private fun requestGroupShow(type: String) {
        groupInfo.f()?.let { groupBean ->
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
                            // Types 1 and 3 report through success, types 2 and 4 through
                            // actionFailed; any other type posts nothing.
                            when (type) {
                                "1", "3" -> success.m(true)
                                "2", "4" -> actionFailed.m(true)
                            }
                        },
                        {
                            // The error path still posts the same flag as success, so the screen
                            // refreshes whether or not the request went through.
                            onErrorAction.m(it.message)
                            when (type) {
                                "1", "3" -> success.m(true)
                                "2", "4" -> actionFailed.m(true)
                            }
                        }
                    ),
                    compositeDisposable
                )
            }
        }
    }

    fun saveAnnouncement() {
        val localInfo = groupInfo.f() ?: return
        val tencentGroupId = localInfo.groupId
        val remoteAnnouncement = localInfo.announcement
        val localAnnouncement = announcementLiveData.f() ?: ""
        // Nothing is sent when the edited text equals the stored one. A null edit counts as an
        // empty string, so clearing an empty announcement is skipped too.
        if (remoteAnnouncement == localAnnouncement) {
            return
        }
        addDisposable(
            subscribeHttpResult(
                GroupApi2.editGroup(tencentGroupId, 4, localAnnouncement),
                {
                    // The stored bean is updated only after the server accepts the change, so the
                    // next save compares against the new text.
                    groupInfo.f()?.announcement = localAnnouncement
                    announcementLiveData.m(localAnnouncement)
                },
                {
                    // On failure the edit is rolled back to the last stored announcement.
                    announcementLiveData.m(remoteAnnouncement)
                }
            ),
            compositeDisposable
        )
    }

    fun refreshGroupDetail() {
        val groupId = groupInfo.f()?.id ?: return
        // Both ids are needed: id for the server lookup, groupId for the IM lookup. If either is
        // null, nothing loads and the loading state is left unchanged.
        val tencentGroupId = groupInfo.f()?.groupId ?: return
        isLoading(true)
        // zip emits only when both requests succeed; either one failing goes to the error branch
        // and no partial result is posted.
        val groupDetail = Observable.zip(
            GroupApi2.getGroupSetInfo(NumberUtils.parseInt(groupId)).unwrapHttp(),
            IMManager.INSTANCE.fetchGroupInfo(tencentGroupId),
            { group: GroupBean, group1: V2TIMGroupInfo ->
                if (group.groupId == group1.groupID) {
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
                    groupInfo.m(it)
                    announcementLiveData.m(it.announcement)
                },
                {
                    isLoading(false)
                    onErrorAction.m(it.message)
                }
            ),
            compositeDisposable
        )
    }

    fun updateChatLimit(localChatLimit: Int) {
        val tencentGroupId = groupInfo.f()?.groupId ?: return
        addDisposable(
            subscribeHttpLoading(
                GroupApi2.editGroupSpeakType(tencentGroupId, localChatLimit),
                {
                    // The chat limit is written into the current bean in place; no observer is
                    // notified.
                    groupInfo.f()?.chatLimit = localChatLimit
                },
                {
                    onError(it)
                },
                this
            ),
            compositeDisposable
        )

    }


    fun quitGroup() {
        groupInfo.f()?.let {
            it.groupId?.let {groupId->
                isLoading().p(true)
                addDisposable(
                    subscribeResult(
                        IMManager.INSTANCE.clearGroupHistory(groupId),
                        {
                            isLoading().p(false)
                            onErrorAction.p(ResourceUtils.getString(R.string.action_success_tips))
                            // The group id is broadcast only after the history is cleared, so
                            // listeners never act on a half-cleared chat.
                            GroupChatViewModel.getEvents().m(groupId)
                        },
                        {
                            isLoading().p(false)
                            onErrorAction.p(it.message)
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
        val groupId = groupInfo.f()?.id ?: return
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
        val groupId = groupInfo.f()?.id ?: return
        addDisposable(
            subscribeHttpLoading(
                NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(
                    RequestParamsBuilder().put("op", "invite_group_member")
                        .put("id", groupId)
                        .put("member_list", JSONArray(users))
                        .buildParam("group")
                ),
                {
                    onErrorAction.m(ResourceUtils.getString(R.string.action_success_tips))
                },
                { onError(it) },
                this
            ),
            compositeDisposable
        )
    }

    fun muteGroup(mute: Boolean) {
        val tencentGroupId = groupInfo.f()?.groupId ?: return
        addDisposable(
            subscribeResult(
                IMManager.INSTANCE.setGroupReceiveOpt(tencentGroupId, mute),
                {
                    groupInfo.f()?.muteGroup = it
                    muteUpdated.m(true)
                },
                {
                    onErrorAction.m(it.message)
                    // Failure also posts true so the UI re-reads muteGroup, which still holds the
                    // old value.
                    muteUpdated.m(true)//the UI is refreshed on failure as well
                }
            ),
            compositeDisposable
        )
    }

    fun shareToFriends(ids: List<String>) {
        // Loading starts before the null check, so with no group loaded it is never turned off.
        isLoading().p(true)
        groupInfo.f()?.let { it->
            val single = IMManager.INSTANCE.sendFriendMessages(
                ids, GroupShareMessage(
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
                        // Loading ends and success is shown only when every recipient received the
                        // message; a partial count leaves loading on.
                        if (it == ids.size) {
                            isLoading().p(false)
                            onErrorAction.p(ResourceUtils.getString(R.string.share_success))
                        }
                    }),
                compositeDisposable
            )
        }
    }

    fun shareToGroups(ids: List<GroupBean>) {
        isLoading().p(true)
        groupInfo.f()?.let { it->
            val single = IMManager.INSTANCE.sendGroupMessages(
                ids, GroupShareMessage(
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
                        // Same rule as for friends: the count must equal the number of groups for
                        // loading to end.
                        if (it == ids.size) {
                            isLoading().p(false)
                            onErrorAction.p(ResourceUtils.getString(R.string.share_success))
                        }
                    }),
                compositeDisposable
            )
        }
    }

    fun setShowFlagPrimary(show: Boolean) {
        // true sends type 1, false sends type 3.
        requestGroupShow(if (show) "1" else "3")
    }

    fun setShowFlagSecondary(show: Boolean) {
        // true sends type 2, false sends type 4.
        requestGroupShow(if (show) "2" else "4")
    }

}
