/*
 * Loads a group's members, either as a list or as a keyword search, and publishes them through
 * LiveData for the screen to observe. Both requests go through GroupApi2 and unwrap the HTTP
 * result. They then drop the current user on the IO scheduler and move back to the main thread
 * before any setValue. loadGroupMembers fills membersPageLiveData tagged with the requested type,
 * while searchMembers fills membersLiveData and switches countLiveData from 0 to 1. Failures put
 * the message on the base error action, and each subscription is kept in compositeDisposable.
 */
package app.group

import androidx.lifecycle.MutableLiveData
import mainthread.MainThreadScheduler
import app.api.GroupApi2
import app.net.rx.addDisposable
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import schedulers.IoScheduler
import com.lorvofen.liaoba.bean.DataListBean
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.bean.group.GroupMemberManagerBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import util.NumberUtils

class GroupMembersViewModel : BaseViewModel() {

    /**
     * 成员列表
     */
    private val membersPageLiveData: MutableLiveData<DataListBean<GroupMemberBean>> by lazy {
        MutableLiveData()
    }

    /**
     * 搜索到的成员列表
     */
    private val membersLiveData: MutableLiveData<List<GroupMemberBean>> by lazy {
        MutableLiveData()
    }

    /**
     * 搜索状态：0 未搜索，1 已返回搜索结果
     */
    private val countLiveData: MutableLiveData<Int> by lazy { MutableLiveData(0) }

    fun getCount(): MutableLiveData<Int> = countLiveData

    fun getMembersPage(): MutableLiveData<DataListBean<GroupMemberBean>> = membersPageLiveData

    fun getMembers(): MutableLiveData<List<GroupMemberBean>> = membersLiveData

    /**
     * 群成员列表
     */
    fun loadGroupMembers(type: Int, groupId: String, withAtAll: Boolean) {
        addDisposable(
            subscribeResult(
                unwrapHttp(
                    GroupApi2.getGroupMembersByType2(NumberUtils.parseInt(groupId), 0, type),
                ).observeOn(IoScheduler.io())
                    .map { excludeSelf(it) }
                    .observeOn(MainThreadScheduler.mainThread()),
                {

                    // When the response list is null nothing is published, so observers keep the
                    // previous page.
                    it.list?.let { membersBeanList ->
                        if (withAtAll) {
                            when (type) {
                                // Only type 1 gets the extra entry: for example [A, B] after
                                // self-removal becomes [at-all, A, B], where the pseudo-member has
                                // a fixed conversationId and the localized at_all text as its
                                // group card.
                                1 -> {
                                    val atGroupMemberBean = GroupMemberBean()
                                    atGroupMemberBean.conversationId = "__kImSDK_MesssageAtALL__"
                                    atGroupMemberBean.groupCard = ResourceUtils.getString(R.string.at_all)
                                    membersBeanList.add(0, atGroupMemberBean)
                                }
                            }
                        }
                        membersPageLiveData.setValue(DataListBean(type, membersBeanList))
                    }
                },
                {
                    getOnErrorAction().setValue(it.message)
                },
            ),
            this.compositeDisposable,
        )
    }

    /**
     * 根据关键词查询群成员列表
     */
    fun searchMembers(groupId: String, key: String) {
        // An empty key skips the request and only resets the state to 0; membersLiveData is not
        // cleared and still holds the last results.
        if (key.isEmpty()) {
            // 关键词为空时重置搜索状态
            getCount().setValue(0)
            return
        }

        addDisposable(
            subscribeResult(
                unwrapHttp(GroupApi2.getGroupMembersByType2(NumberUtils.parseInt(groupId), 0, 1, key))
                    .observeOn(IoScheduler.io())
                    .map { excludeSelfByKey(it) }
                    .observeOn(MainThreadScheduler.mainThread()),
                {
                    // A null list is published as an empty list, so observers always get a
                    // non-null value alongside state 1.
                    membersLiveData.setValue(it.list ?: ArrayList())
                    getCount().setValue(1)
                },
                {
                    getOnErrorAction().setValue(it.message)
                },
            ),
            this.compositeDisposable,
        )
    }

    /**
     * 去除列表中的自己
     *
     * @param it 群成员列表
     *
     * @return  GroupMemberManagerBean
     */
    private fun excludeSelf(it: GroupMemberManagerBean): GroupMemberManagerBean {
        // Walks the list in place and removes only the first entry whose userId equals the current
        // user, e.g. [A, self, B] becomes [A, B]; the same object is returned, and a null list
        // passes through unchanged.
        val currentUserId = ResourceUtils.getUserId()
        val iterator = it.list?.iterator()
        while (iterator?.hasNext() == true) {
            if (iterator.next().userId == currentUserId) {
                iterator.remove()
                break
            }
        }
        return it
    }

    /**
     * 搜索列表后去除自己
     *
     * @param it 群成员列表
     *
     * @return  GroupMemberManagerBean
     */
    private fun excludeSelfByKey(it: GroupMemberManagerBean): GroupMemberManagerBean {
        // Same in-place removal of the first matching entry as excludeSelf, applied to search
        // results.
        val currentUserId = ResourceUtils.getUserId()
        val iterator = it.list?.iterator()
        while (iterator?.hasNext() == true) {
            if (iterator.next().userId == currentUserId) {
                iterator.remove()
                break
            }
        }
        return it
    }
}
