/*
 * Drives the group notice screen: loadMessages fetches a page of notices, fills in wealth, charm
 * and active levels off the main thread, and publishes the page with a count of pending notices
 * (type 1, status 1). Approve, reject and ignore all go through postVerify with status 2, 3 or 4.
 * postVerify sends the ids as a JSON array and, on success, either returns the updated notice with
 * its row index or signals bulk success. Both paths write the shared unreadCountLiveData, so its
 * value depends on which call finished last.
 */
package app.group

import android.text.TextUtils
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import schedulers.IoScheduler
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.group.GroupNoticeBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import mainthread.MainThreadScheduler
import net.NetworkClient
import org.json.JSONArray

class GroupNoticeViewModel : BaseViewModel() {
    /**
     * The Int is the page that was loaded; a failed load posts -1 with a null list.
     */
    val noticeListLiveData: MutableVersionedLiveData<Pair<Int, List<GroupNoticeBean>?>> = MutableVersionedLiveData()
    /**
     * Pairs the notice returned for a single-item call with the caller's index, so the view can
     * update that row.
     */
    val selectedNoticeLiveData: MutableVersionedLiveData<Pair<GroupNoticeBean, Int>> = MutableVersionedLiveData()
    val successLiveData: MutableVersionedLiveData<Boolean> = MutableVersionedLiveData()
    val unreadCountLiveData: MutableVersionedLiveData<Int> = MutableVersionedLiveData()

    /**
     * An index of -1 marks a bulk call; 0 or more is taken as a row position.
     */
    private fun postVerify(status: Int, verify_ids:List<String>, index:Int) {
        val jsonArray = JSONArray()
        verify_ids.forEach {
            jsonArray.put(it)
        }
        val group = NetworkClient.getInstance().create(GroupApi::class.java)
            .getNoticeList(RequestParamsBuilder().put("op","group_member_verify").put("status",status).put("verify_ids",jsonArray).buildParam("group"))

        addDisposable(group.subscribeHttpLoading({
            if (it.isNotEmpty()) {
                if (index >= 0) {
                    val message = it[0]
                    // A response without an operator name is shown as handled by the current user.
                    if(message.operationName.isNullOrEmpty()) {
                        message.operationName = ResourceUtils.getUserName()
                    }
                    selectedNoticeLiveData.value = Pair(message, index)
                } else {
                    successLiveData.value = true
                }
                // Each returned notice counts as one handled item, clamped at zero: with 3 pending
                // and 5 returned, 3 - 5 = -2 becomes 0.
                val newCount = (unreadCountLiveData.value ?: 0) - it.size
                unreadCountLiveData.value = newCount.coerceAtLeast(0)
            } else if (verify_ids.size == 1) {
                val message = it.firstOrNull() ?: return@subscribeHttpLoading
                if(message.operationName.isNullOrEmpty()) {
                    message.operationName = ResourceUtils.getUserName()
                }
                selectedNoticeLiveData.value = Pair(message, index)
            }
        },{
            onError(it)
        },this), compositeDisposable)
    }

    /**
     * Keeps only pending notices with a non-empty id, so the !! below cannot fail.
     */
    private fun collectIds(list:List<GroupNoticeBean>):List<String> {
        val iv = ArrayList<String>()
        for(item in list) {
            if (item.type == 1 && item.status == 1 && !TextUtils.isEmpty(item.id)) {
                iv.add(item.id!!)
            }
        }
        return iv
    }

    fun approveNotice(id: String, index: Int) {
        postVerify(2, listOf(id), index)
    }

    fun approveAll(list:List<GroupNoticeBean>) {
        val collectIds = collectIds(list)
        if (collectIds.isNotEmpty()) {
            postVerify(2, collectIds, -1)
        }
    }

    fun ignoreNotice(id: String, index: Int) {
        postVerify(4, listOf(id), index)
    }

    fun loadMessages(page: Int) {
        val group = NetworkClient.getInstance().create(GroupApi::class.java)
            .getNoticeList(RequestParamsBuilder().put("op","group_message").put("page",page).buildParam("group"))
            .observeOn(IoScheduler.io())
            .unwrapHttp()
            .map {
                it.forEach { notice ->
                    notice.wealthLevel = LevelBadgeUtils.getWealthLevel(notice.wealthValue)
                    notice.charmLevel = LevelBadgeUtils.getCharmLevel(notice.charmValue)
                    notice.activeLevel = LevelBadgeUtils.getSignificantlyLevel(notice.activeValue)
                }
                it
            }
            .observeOn(MainThreadScheduler.mainThread())

        addDisposable(group.subscribeResult( {
            noticeListLiveData.value = Pair(page,it)
            // Page 1 restarts the count while later pages add to it: 2 pending on page 1 gives 2,
            // then 1 pending on page 2 gives 3.
            var newCount = if (page == 1) {
                0
            } else {
                unreadCountLiveData.value ?: 0
            }
            it.forEach { notice ->
                if (notice.type == 1 && notice.status == 1) {
                    newCount++
                }
            }
            unreadCountLiveData.value = newCount
        },{
            noticeListLiveData.value = Pair(-1,null)
        }),compositeDisposable)
    }

    fun rejectNotice(id: String, index: Int) {
        postVerify(3, listOf(id), index)
    }

    fun rejectAll(list:List<GroupNoticeBean>) {
        val collectIds = collectIds(list)
        if (collectIds.isNotEmpty()) {
            postVerify(3, collectIds, -1)
        }
    }

}
