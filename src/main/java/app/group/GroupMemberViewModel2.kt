/*
 * Holds the state behind a group's member and admin screens: it loads paged member lists and one
 * member's details, changes roles, removes members and searches. Each request is wrapped in an Rx
 * subscription and added to compositeDisposable. Results reach the UI only through LiveData: list
 * pages go to memberListData or adminListData, and counts go to adminCount and memberCount. Role,
 * removal and search outcomes go to memberOpResult or adminOpResult as GroupMemberOperation
 * values, and failures post a message to onErrorAction. Every request reads groupId, so it should
 * be set before any call.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import app.api.GroupApi2
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupMemberOperation
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import net.NetworkClient
import util.NumberUtils

class GroupMemberViewModel2 : BaseViewModel() {
    var groupId = ""
    var pageIndex = 0
    var keyword = ""

    val adminCount = MutableLiveData(0)
    val memberCount = MutableLiveData(0)
    /**
     * Each value pairs the requested page number with that page's list, so an observer can tell
     * page 1 from a later page.
     */
    val memberListData = MutableVersionedLiveData<DataListBean<GroupMemberBean>>()
    val adminListData = MutableVersionedLiveData<DataListBean<GroupMemberBean>>()
    /**
     * These carry a type code plus either a list index or a list. Which of the two gets the result
     * depends on the tab that started the operation, and adminOpResult also receives search
     * results.
     */
    val memberOpResult = MutableVersionedLiveData<GroupMemberOperation>()
    val adminOpResult = MutableVersionedLiveData<GroupMemberOperation>()
    val memberInfo = MutableLiveData<GroupMemberBean>()


    /**
     * 设置
     * @param isSetAdmin true为设置管理，否则取消管理
     * @param isFromAdmin 是否是从管理员列表中操作
     * @param target 管理用户id
     * @param index 数据源列表中的位置
     */
    fun setMemberRole(
        isSetAdmin: Boolean,
        isFromAdmin: Boolean,
        target: String,
        index: Int
    ) {
        // The role code sent to the server is 1 to grant admin and 2 to revoke it; isSetAdmin is
        // true on the admin tab, where it revokes. The same code goes back as the operation type,
        // so observers can tell the two apart.
        val role = if (isSetAdmin) 2 else 1
        // The request is keyed by this.groupId, and target is turned into an Int by
        // NumberUtils.parseInt.
        addDisposable(
            GroupApi2.modifyGroupMember(this.groupId, NumberUtils.parseInt(target), role)
                .subscribeHttpLoading(success = {
                    if (isFromAdmin) {
                        // The index is passed back unchanged so the observer can update the row at
                        // that position in its own list.
                        adminOpResult.value = GroupMemberOperation(role, index)

                    } else {
                        memberOpResult.value = GroupMemberOperation(role, index)
                    }
                }, error = {
                    //取消管理时，若错误码为585则显示管理员数量限制的提示
                    if (!isSetAdmin && it.code == 585) {
                        // Code 585 gets a localized admin-limit message only for role 1, which
                        // grants admin. Every other failure shows the server's message.
                        onErrorAction.value = ResourceUtils.getString(R.string.group_admin_limit_tips)
                    } else {
                        onErrorAction.value = it.message
                    }
                }, baseViewModel = this
                ),
            compositeDisposable
        )
    }

    /**
     * 移除群成员
     * @param isBan  为true时结果类型为3，否则为4
     */
    fun removeMember(
        isBan: Boolean,
        isFromAdmin: Boolean,
        target: String,
        isRemoveMessage: Boolean,
        index: Int
    ) {
        // The request carries only the group, the target and whether to remove messages ("1" or
        // "0"). isBan is not sent, so a ban and a plain removal make the same call and differ only
        // in the result type, 3 or 4.
        val params = RequestParamsBuilder()
            .put("op", "delete_group_member")
            .put("id", this.groupId)
            .put("other_id", target)
            .put("type", if (isRemoveMessage) "1" else "0")
            .buildParam("group")
        addDisposable(
            NetworkClient.getInstance().create(GroupApi::class.java).operateGroup(params)
                .subscribeHttpLoading(success = {
                    if (isFromAdmin) {
                        adminOpResult.value = GroupMemberOperation(if (isBan) 3 else 4, index)
                    } else {
                        memberOpResult.value = GroupMemberOperation(if (isBan) 3 else 4, index)
                    }
                }, error = {
                    onErrorAction.value = it.message
                }, baseViewModel = this
                ),
            compositeDisposable
        )
    }

    /**
     * isMember true requests type 2 and fills memberListData; false requests type 3 and fills
     * adminListData. The pageIndex parameter shadows the field of the same name, which this call
     * leaves unchanged.
     */
    fun loadMembers(isMember: Boolean, pageIndex: Int) {
        addDisposable(
            GroupApi2.getGroupMembersByType2(NumberUtils.parseInt(groupId),if(isMember) 2 else 3,pageIndex)
                .subscribeHttpResult(success = {member ->
                    if (pageIndex == 1) { //首页更新人数
                        adminCount.value = member.adminCount
                        memberCount.value = member.memberCount
                    }
                    if (isMember) {
                        memberListData.value = DataListBean(pageIndex,member.list)
                    } else {
                        adminListData.value = DataListBean(pageIndex, member.list)
                    }
                }, error = {
                    onErrorAction.value = it.message
                }),
            compositeDisposable
        )
    }

    /**
     * Fetches the details of member otherId in this group and posts them to memberInfo.
     */
    fun loadMemberInfo(otherId: String) {
        val params =  RequestParamsBuilder()
            .put("op", "group_member_info")
            .put("id", groupId)
            .put("customer_id", otherId)
            .buildParam("group")
        addDisposable(
            NetworkClient.getDefaultInstance().baseService.create(
                GroupApi::class.java
            ).getGroupMember(params)
                .subscribeHttpResult(
                    success = {
                        memberInfo.value?.let { old -> //保留原先friendRemark和groupCard值
                            it.friendRemark = old.friendRemark
                            it.groupCard = old.groupCard
                        }
                        memberInfo.value = it
                    },
                    error = {
                        onErrorAction.value = it.message
                    }
                ),
            compositeDisposable
        )
    }

    /**
     * Every outcome goes to adminOpResult whatever isAdmin is. Types 1 or 2 carry the found list,
     * and an empty search posts type 3 with no list and makes no request. These codes overlap the
     * ones setMemberRole and removeMember post with an index, so the type alone does not tell them
     * apart.
     */
    fun searchMembers(isAdmin: Boolean,search: String,page: Int) {
        if (search.isNotEmpty()) {
            addDisposable(
                GroupApi2.getGroupMembersByType2(NumberUtils.parseInt(groupId), if (isAdmin) 2 else 3,page,search)
                    .subscribeHttpLoading(success = {
                        adminOpResult.value = GroupMemberOperation(if (isAdmin) 1 else 2, it.list)
                    }, error = {
                        onErrorAction.value = it.message
                    }, baseViewModel = this
                    ),
                compositeDisposable
            )
        } else {
            adminOpResult.value = GroupMemberOperation(3, null)
        }

    }

}
