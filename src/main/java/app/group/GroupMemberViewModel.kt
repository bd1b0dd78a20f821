/*
 * Drives the group member screens: it loads online members, role-filtered member lists, the
 * blacklist and the mention list, and it sends admin and blacklist changes. The screen must call
 * setGroupId and setRoleType first, because every request reads groupId and the load paths branch
 * on roleType. Each load has two modes. With a non-empty search, results replace a flat list and
 * the loading indicator is toggled; otherwise results are wrapped in PageData tagged with the page
 * number. Member lists are enriched with level badges on the IO scheduler and delivered on the
 * main thread. Every subscription is added to compositeDisposable.
 */
package app.group

import com.lorvofen.liaoba.api.ChatRoomApi
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.GroupApi
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.bean.group.AVChatRoomOnlineDetailBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import io.reactivex.Observable
import schedulers.IoScheduler
import app.livedata.MutableVersionedLiveData
import mainthread.MainThreadScheduler
import net.NetworkClient
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp

class GroupMemberViewModel : BaseViewModel() {

    /**
     * Sent as group_id in every request; it stays empty until setGroupId is called.
     */
    private var groupId: String = ""
    /**
     * 0 sends loadMembers to the online detail path. 1 requests group_admin_list and forces
     * is_admin = 1 on each returned member in loadAdmin and loadMentionList.
     */
    private var roleType: Int = 0

    /**
     * Receives non-search results from loadAdmin, loadOnlineDetail and loadMentionList, so these
     * loads share one observer.
     */
    private val onlineMemberPage = MutableVersionedLiveData<PageData<ChatRoomOnlineMember>>()

    /**
     * Receives only search results; a failed search publishes an empty list here instead of
     * leaving the old one.
     */
    private val onlineMembers = MutableVersionedLiveData<List<ChatRoomOnlineMember>>()

    private val blackMemberPage = MutableVersionedLiveData<PageData<AVChatRoomBlackMemBean>>()

    private val blackMembers = MutableVersionedLiveData<List<AVChatRoomBlackMemBean>>()

    /**
     * Holds position, opId and the requested flag, so the UI can update the affected row after the
     * server accepts the change.
     */
    private val blackResult = MutableVersionedLiveData<Triple<Int, String, Boolean>>()

    private val adminResult = MutableVersionedLiveData<Triple<Int, String, Boolean>>()

    /**
     * Set only by a non-search load of page 1.
     */
    private val onlineDetail = MutableVersionedLiveData<AVChatRoomOnlineDetailBean>()

    fun setGroupId(value: String) {
        groupId = value
    }

    fun setRoleType(value: Int) {
        roleType = value
    }

    fun getRoleType(): Int = roleType

    fun getOnlineMemberPage(): MutableVersionedLiveData<PageData<ChatRoomOnlineMember>> = onlineMemberPage

    fun getOnlineMembers(): MutableVersionedLiveData<List<ChatRoomOnlineMember>> = onlineMembers

    fun getBlackMemberPage(): MutableVersionedLiveData<PageData<AVChatRoomBlackMemBean>> = blackMemberPage

    fun getBlackMembers(): MutableVersionedLiveData<List<AVChatRoomBlackMemBean>> = blackMembers

    fun getBlackResult(): MutableVersionedLiveData<Triple<Int, String, Boolean>> = blackResult

    fun getAdminResult(): MutableVersionedLiveData<Triple<Int, String, Boolean>> = adminResult

    fun getOnlineDetail(): MutableVersionedLiveData<AVChatRoomOnlineDetailBean> = onlineDetail

    // Role 0 loads the online detail; any other role loads the member list for that role.
    fun loadMembers(page: Int = 1, search: String? = "") {
        if (roleType == 0) {
            loadOnlineDetail(page, search)
            return
        }
        loadAdmin(page, search)
    }

    fun setAdmin(position: Int, userId: String, isAdmin: Boolean) {
        val observable = NetworkClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "set_group_info")
                .put("type", 2)
                .put("other_id", userId)
                .put("group_id", groupId)
                .buildParam("group_chat")
        )
        // On success, the caller's arguments are echoed back unchanged. Failures go to onError,
        // and adminResult is not touched.
        addDisposable(observable.subscribeHttpLoading({
            adminResult.value = Triple(position, userId, isAdmin)
        }, {
            onError(it)
        }, this), compositeDisposable)
    }

    fun setMemberBlocked(position: Int, bean: AVChatRoomBlackMemBean, isBlocked: Boolean) {
        val observable = NetworkClient.getInstance().create(CommonApi::class.java).postResult(
            RequestParamsBuilder()
                .put("op", "group_set_black")
                .put("other_id", bean.userId)
                .put("operate_type", 2)
                .put("group_id", groupId)
                .buildParam("group_chat")
        )
        addDisposable(observable.subscribeHttpLoading({
            // A null opId becomes an empty string, so the Triple never carries null.
            blackResult.value = Triple(position, bean.opId ?: "", isBlocked)
        }, {
            // On failure, only the loading state is cleared; blackResult keeps its previous value.
            isLoading(false)
        }, this), compositeDisposable)
    }

    fun loadBlackList(page: Int = 1, search: String? = "") {
        // Only searches show the loading indicator; paged loads neither show nor clear it.
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        val observable = NetworkClient.getInstance().create(GroupApi::class.java)
            .getAVChatRoomBlackList(
                RequestParamsBuilder()
                    .put("op", "group_black_list")
                    .put("page", page)
                    .put("search", search)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            )
        // The search decision is made again from the captured search argument. For example, search
        // "ab" goes to blackMembers, while search "" on page 3 becomes PageData(3, list).
        addDisposable(observable.subscribeHttpResult({
            if (!search.isNullOrEmpty()) {
                blackMembers.value = it
                isLoading(false)
            } else {
                blackMemberPage.value = PageData(page, it)
            }
        }, {
            // Failures still publish an empty result in the matching mode, so observers always get
            // a response and a search spinner is always cleared.
            if (!search.isNullOrEmpty()) {
                blackMembers.value = arrayListOf()
                isLoading(false)
            } else {
                blackMemberPage.value = PageData(page, arrayListOf())
            }
        }), compositeDisposable)
    }

    private fun loadAdmin(page: Int = 1, search: String? = "") {
        // Any role other than 1 sends an empty op string.
        val op = if (roleType == 1) "group_admin_list" else ""
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        val observable: Observable<List<ChatRoomOnlineMember>> = NetworkClient.getInstance()
            .create(ChatRoomApi::class.java)
            .getOnlineList(
                RequestParamsBuilder()
                    .put("op", op)
                    .put("page", page)
                    .put("search", search)
                    .put("group_id", groupId)
                    .buildParam("group_chat"))
            .unwrapHttp()
            .observeOn(IoScheduler.io())
            .map {

                // Because observeOn(io) comes before map, these badge lookups run off the main
                // thread. Items are mutated in place and the same list is passed on.
                it.forEach {
                    // Wealth, charm and active levels are derived from contribution_value,
                    // charm_value and active_value.
                    it.wealthLevel = LevelBadgeUtils.getWealthLevel(it.contribution_value)
                    it.charmLevel = LevelBadgeUtils.getCharmLevel(it.charm_value)
                    it.activeLevel = LevelBadgeUtils.getSignificantlyLevel(it.active_value)
                    if (roleType == 1) {
                        it.is_admin = 1
                    }
                }
                it
            }.observeOn(MainThreadScheduler.mainThread())
        addDisposable(observable.subscribeResult({
            if (!search.isNullOrEmpty()) {
                onlineMembers.value = it
                isLoading(false)
            } else {
                // The page number travels with the list, so observers can tell a first page from
                // later pages.
                onlineMemberPage.value = PageData(page, it)
            }
        }, {
            if (!search.isNullOrEmpty()) {
                onlineMembers.value = arrayListOf()
                isLoading(false)
            } else {
                onlineMemberPage.value = PageData(page, arrayListOf())
            }

        }), compositeDisposable)
    }

    private fun loadOnlineDetail(page: Int = 1, search: String? = "") {
        if (!search.isNullOrEmpty()) {
            isLoading(true)
        }
        val observable: Observable<AVChatRoomOnlineDetailBean> = NetworkClient.getInstance()
            .create(GroupApi::class.java)
            .getAVChatRoomOnlineData(
                RequestParamsBuilder()
                    .put("op", "group_online_list")
                    .put("page", page)
                    .put("search", search)
                    .put("group_id", groupId)
                    .buildParam("group_chat")
            )
            .unwrapHttp()
            .observeOn(IoScheduler.io())
            .map {
                // The detail's list may be null; in that case enrichment is skipped and the bean
                // passes through unchanged.
                it.list?.forEach {
                    it.wealthLevel = LevelBadgeUtils.getWealthLevel(it.contribution_value)
                    it.charmLevel = LevelBadgeUtils.getCharmLevel(it.charm_value)
                    it.activeLevel = LevelBadgeUtils.getSignificantlyLevel(it.active_value)
                }
                it
            }
            .observeOn(MainThreadScheduler.mainThread())

        addDisposable(observable.subscribeResult({
            if (!search.isNullOrEmpty()) {
                // A null list is published as an empty list, so observers never receive null.
                onlineMembers.value = it.list ?: arrayListOf()
                isLoading(false)
            } else {
                onlineMemberPage.value = PageData(page, it.list ?: arrayListOf())
                // Only the first page refreshes the detail bean. Loading page 2 updates
                // onlineMemberPage but leaves onlineDetail as page 1 set it.
                if (page == 1)
                    onlineDetail.value = it
            }
        }, {
            if (!search.isNullOrEmpty()) {
                onlineMembers.value = arrayListOf()
                isLoading(false)
            } else {
                // On failure, onlineDetail is left untouched; only an empty page is published.
                onlineMemberPage.value = PageData(page, arrayListOf())
            }
        }), compositeDisposable)
    }

    fun loadMentionList(page: Int = 1, search: String? = "") {

        // The request carries only op and group_id; page serves only to tag the PageData that is
        // published.
        val observable: Observable<List<ChatRoomOnlineMember>> = NetworkClient.getInstance()
            .create(ChatRoomApi::class.java)
            .getOnlineList(
                RequestParamsBuilder()
                    .put("op", "group_mention_list")
                    .put("group_id", groupId)
                    .buildParam("group_chat"))
            .unwrapHttp()
            .observeOn(IoScheduler.io())
            .map {

                // Enrichment matches loadAdmin, including forcing is_admin when roleType is 1.
                it.forEach {
                    it.wealthLevel = LevelBadgeUtils.getWealthLevel(it.contribution_value)
                    it.charmLevel = LevelBadgeUtils.getCharmLevel(it.charm_value)
                    it.activeLevel = LevelBadgeUtils.getSignificantlyLevel(it.active_value)
                    if (roleType == 1) {
                        it.is_admin = 1
                    }
                }
                it
            }.observeOn(MainThreadScheduler.mainThread())
        addDisposable(observable.subscribeResult({
            // Results always go to the paged LiveData; this method never writes onlineMembers or
            // changes the loading state.
            onlineMemberPage.value = PageData(page, it)
        }, {
            onlineMemberPage.value = PageData(page, arrayListOf())

        }), compositeDisposable)
    }

}
