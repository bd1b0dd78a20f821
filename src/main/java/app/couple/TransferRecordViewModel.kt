/*
 * Drives a transfer screen: it lists family members, finds one user, submits a subscription
 * purchase for an amount and shows transfer and premium records. Each request is added to
 * compositeDisposable, and results reach the view through the live data fields and the base
 * class's onErrorAction and onSuccessLD. keyword, amount and exactMatch are plain state that the
 * caller sets before calling submitTransfer or searchUser. A search has two modes: when exactMatch
 * is false it looks up a single user by keyword, and when it is true it searches the current
 * user's family members.
 */
package app.couple

import com.lorvofen.liaoba.common.utils.StringUtils
import android.text.TextUtils
import app.api.FamilyApi
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import schedulers.IoScheduler
import mainthread.MainThreadScheduler
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecordDetail
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.getOrNull
import com.tordaza.wagas.R
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel

class TransferRecordViewModel : BaseViewModel() {

    val userPage = MutableVersionedLiveData<PageData<User>>()
    val searchedUser = MutableVersionedLiveData<User>()
    val recordList = MutableVersionedLiveData<List<TransferRecord?>>()
    val premiumRecordPage = MutableVersionedLiveData<PageData<TransferPremiumRecord>>()
    val premiumRecordDetail = MutableVersionedLiveData<TransferPremiumRecordDetail>()

    var keyword = ""
    var amount = 0f
    var exactMatch = false

    fun submitTransfer() {
        // A zero or negative amount returns before any request is made, so nothing is published.
        if (amount <= 0) return
        addDisposable(
            ServerApi
                .buySubscription(amount)
                .subscribeHttpLoading(
                    { onSuccessLD.value = Pair(1, amount) },
                    { onError(it) },
                    this
                ),
            compositeDisposable
        )
    }

    companion object

    /**
     * Pages are requested in sets of 20 members of the current user's family.
     */
    fun loadUsers(page: Int) {
        FamilyApi
            .getFamilyMembers(page, StringUtils.parseIntSafe(ResourceUtils.getUserId()), 20)
            .unwrapHttp()
            .observeOn(IoScheduler.io())
            .map {
                val iterator = it.iterator()
                while (iterator.hasNext()) {
                    val user = iterator.next()
                    // Only on page 1 is the current user removed from the list. removal through
                    // the iterator needs the returned list to be mutable.
                    if (page == 1 && TextUtils.equals(ResourceUtils.getUserId(), user.user_id)) {
                        iterator.remove()
                    } else {
                        // Level badges are computed on the IO scheduler for every user that is
                        // kept.
                        user.wealth_level =
                            LevelBadgeUtils.getWealthLevel(user.contribution_value)
                        user.charm_level =
                            LevelBadgeUtils.getCharmLevel(user.charm_value)
                        user.active_level =
                            LevelBadgeUtils.getSignificantlyLevel(user.active_value)
                    }
                }
                it
            }
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeResult(
                { userPage.value = PageData(page, it!!) },
                { userPage.value = PageData(-1, arrayListOf()) }
            ).let { addDisposable(it, compositeDisposable) }
    }

    fun loadTransferRecords() {
        // The arguments are fixed, so this always loads the same first page of 20. There is no
        // error callback.
        ServerApi
            .getRechargeMonthHistory(1, 1, "", 20)
            .subscribeHttpResult({ recordList.value = it.list })
            .let { addDisposable(it, compositeDisposable) }
    }

    fun loadPremiumRecords(page: Int) {
        ServerApi
            .getAgentSubscriptionDetail(page)
            .subscribeHttpLoading(
                {
                    // The summary detail is kept only from page 1. Later pages only add to the
                    // list.
                    if (page == 1) premiumRecordDetail.value = it
                    premiumRecordPage.value =
                        PageData(page, it.premiumList ?: arrayListOf())
                },
                { onError(it) },
                this
            ).let { addDisposable(it, compositeDisposable) }
    }

    /**
     * The parameter, not the keyword property, is what is sent in both branches.
     */
    fun searchUser(keyword: String?) {
        if (!exactMatch) {
            isLoading(true)
            // Loading is switched on and off by hand here, because this path uses subscribeResult
            // rather than subscribeHttpLoading.
            ServerApi.getUserInfo(keyword).unwrapHttp()
                .map { user: User ->
                    val list = arrayListOf<User>()
                    if (!TextUtils.isEmpty(user.user_id)) {
                        list.add(user)
                    }
                    list
                }
                .subscribeResult(
                    { list ->
                        if (list.isNullOrEmpty() || TextUtils.isEmpty(list[0].user_id)) {
                            onErrorAction.value = ResourceUtils.getString(R.string.search_result_empty_hint)
                        } else {
                            searchedUser.value = list[0]
                        }
                        isLoading(false)
                    },
                    {
                        onError(it)
                        isLoading(false)
                    }
                ).let { addDisposable(it, compositeDisposable) }
        } else {
            // Only the first match is used. A list whose first entry has an empty user_id shows
            // the same empty-result hint as an empty list.
            FamilyApi.getFamilyMembers(1, StringUtils.parseIntSafe(ResourceUtils.getUserId()), searchNumber = keyword)
                .subscribeHttpLoading(
                    { list ->
                        if (list.isNullOrEmpty()) {
                            onErrorAction.value =
                                ResourceUtils.getString(R.string.search_result_empty_hint)
                        } else {
                            list.getOrNull(0)?.let { user ->
                                if (TextUtils.isEmpty(user.user_id)) {
                                    onErrorAction.value = ResourceUtils.getString(R.string.search_result_empty_hint)
                                } else {
                                    searchedUser.value = user
                                }
                            }
                        }
                    },
                    { onError(it) },
                    this
                ).let { addDisposable(it, compositeDisposable) }
        }
    }
}
