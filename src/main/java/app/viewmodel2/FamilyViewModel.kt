/*
 * Backs a family screen by sending family requests built with RequestParamsBuilder and pushing the
 * results into live data that the UI observes. Every request reads the public familyId at call
 * time, so it must be set before any load or action. Loads fill the info, banner, trend, activity
 * and paged trend/member streams. Actions such as join, leave, disband and member role changes
 * report through one-shot versioned results. loadFamilyInfo also overwrites identity and
 * groupInfo, which other code may have set through the setters.
 */
package app.viewmodel2

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import com.lorvofen.liaoba.api.CommonApi
import com.lorvofen.liaoba.api.HomeApi
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.bean.guild.FamilyTrendBean
import com.lorvofen.liaoba.bean.home.FamilyDetailBean
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

class FamilyViewModel : BaseViewModel() {

    /**
     * Replaced by loadFamilyInfo only when the response carries family_info; the setter can also
     * replace it from outside.
     */
    private var groupInfo: GroupBean? = null
    var familyId: String = ""
    /**
     * Starts at 0 and is overwritten from family_info.identity on each successful info load.
     */
    private var identity = 0
    private val familyLiveData = MutableLiveData<FamilyBean>()
    private val trendPage = MutableVersionedLiveData<PageData<FamilyTrendBean>>()
    private val bannerLiveData = MutableLiveData<FamilyDetailBean.BannerInfo>()
    private val trendLiveData = MutableLiveData<List<FamilyTrendBean>>()
    private val activityLiveData = MutableLiveData<FamilyDetailBean.ActivityInfo>()
    private val joinResult = MutableVersionedLiveData<Boolean>()
    private val leaveResult = MutableVersionedLiveData<Boolean>()
    private val disbandResult = MutableVersionedLiveData<Boolean>()
    /**
     * Holds (uid, action kind, vice) for member actions: kind 2 from setVice, 1 from setAdmin and
     * 0 from removeMember. The third value is the caller's vice argument echoed back unchanged.
     */
    private val operationResult = MutableVersionedLiveData<Triple<String, Int, Int>>()
    private val memberPage = MutableVersionedLiveData<PageData<User>>()

    /**
     * Sends family_set with type 2 for uid. The vice argument is not part of the request and is
     * only echoed into operationResult on success. The view model is passed as the last argument
     * to subscribeHttpLoading.
     */
    fun setVice(uid: String, vice: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_set")
            .put("family_id", familyId)
            .put("type", 2)
            .put("other_id", uid).buildParam("family")
        val subscribe = NetworkClient.getInstance()
            .create(CommonApi::class.java)
            .postResult(params)
            .subscribeHttpLoading({
                operationResult.setValue(Triple(uid, 2, vice))
            }, {
                onError(it)
            }, this)
        subscribe.addDisposable(compositeDisposable)
    }

    fun setGroupInfo(groupInfo: GroupBean?) {
        this.groupInfo = groupInfo
    }

    fun getGroupInfo() = groupInfo

    fun setIdentity(identity: Int) {
        this.identity = identity
    }

    fun getIdentity() = identity

    fun getFamilyLiveData() = familyLiveData

    fun getTrendPage() = trendPage

    fun getBannerLiveData() = bannerLiveData

    fun getTrendLiveData() = trendLiveData

    fun getActivityLiveData() = activityLiveData

    fun getJoinResult() = joinResult

    fun getLeaveResult() = leaveResult

    fun getDisbandResult() = disbandResult

    fun getOperationResult() = operationResult

    fun getMemberPage() = memberPage

    /**
     * On success joinResult becomes true, and errors go to the shared onError handler. lock_time
     * is always sent as the string "1".
     */
    fun joinFamily() {
        val params = RequestParamsBuilder()
            .put("op", "join_family")
            .put("family_id", familyId)
            .put("lock_time", "1")
            .buildParam("friends")
        val subscribe = NetworkClient.getInstance()
            .create(CommonApi::class.java)
            .postResult(params)
            .subscribeHttpLoading({
                joinResult.setValue(true)
            }, {
                onError(it)
            }, this)
        subscribe.addDisposable(compositeDisposable)
    }


    fun cancelDisband() {
        val params = RequestParamsBuilder()
            .put("op", "family_disband_cancel")
            .put("family_id", familyId)
            .buildParam("application")
        val subscribe = NetworkClient.getInstance()
            .create(CommonApi::class.java)
            .postResult(params)
            .subscribeHttpLoading({
                // A successful cancel posts the success text through onErrorAction rather than
                // through a dedicated result stream.
                onErrorAction.setValue(ResourceUtils.getString(R.string.action_success_tips))
            }, {
                onError(it)
            }, this)
        subscribe.addDisposable(compositeDisposable)
    }

    /**
     * Only success is reported on disbandResult, as true; a failure goes to onError and leaves
     * disbandResult unchanged.
     */
    fun applyDisband() {
        val params = RequestParamsBuilder()
            .put("op", "family_disband_apply")
            .put("family_id", familyId)
            .buildParam("application")
        val subscribe = NetworkClient.getInstance()
            .create(CommonApi::class.java)
            .postResult(params)
            .subscribeHttpLoading({
                disbandResult.setValue(true)
            }, {
                onError(it)
            }, this)
        subscribe.addDisposable(compositeDisposable)
    }

    fun leaveFamily() {
        val params = RequestParamsBuilder()
            .put("op", "leave_family")
            .put("family_id", familyId)
            .buildParam("friends")
        val subscribe = NetworkClient.getInstance()
            .create(CommonApi::class.java)
            .postResult(params)
            .subscribeHttpLoading({
                leaveResult.setValue(true)
            }, {
                // For code 449 with non-empty data, the message is rewritten to the localized
                // try_in_with_time text with data inserted, then handled like any other error.
                if (it.code == 449){
                    if (!TextUtils.isEmpty(it.data)){
                        it.message = StringUtils.formatResourceCurrentLocale(R.string.try_in_with_time,it.data)
                    }
                }
                onError(it)
            }, this)
        subscribe.addDisposable(compositeDisposable)
    }


    /**
     * The banner, trend, activity and group info are applied only inside the family_info block. A
     * response without family_info therefore changes nothing, not even groupInfo.
     */
    fun loadFamilyInfo() {
        val params = RequestParamsBuilder()
            .put("op", "family_info")
            .put("family_id", familyId)
            .buildParam("family")
        val subscription = NetworkClient.getInstance()
            .create(HomeApi::class.java)
            .getFamilyInfo(params)
            .subscribeHttpLoading({ data ->
                data.family_info?.let {
                    // identity is set before familyLiveData is posted, so observers of the family
                    // info already see the new identity through getIdentity.
                    identity = it.identity
                    familyLiveData.setValue(it)
                    data.banner_info?.let { data ->
                        bannerLiveData.setValue(data)
                    }
                    data.trendInfo?.let { data ->
                        trendLiveData.setValue(data)
                    }
                    data.activityInfo?.let { data ->
                        activityLiveData.setValue(data)
                    }
                    // A missing groupInfo in a response that has family_info sets groupInfo to
                    // null.
                    groupInfo = data.groupInfo
                }
            }, {
                onError(it)
            }, this)
        subscription.addDisposable(compositeDisposable)
    }

    /**
     * Unlike loadMembers, a failure goes to onError and no -1 page is posted to trendPage.
     */
    fun loadTrendList(page: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_action")
            .put("family_id", familyId)
            .put("page", page)
            .buildParam("family")
        NetworkClient.getInstance()
            .create(HomeApi::class.java)
            .getFamilyTrendList(params)
            .subscribeHttpResult({
                // A null list publishes nothing, so observers keep the previous page.
                it?.let { list ->
                    trendPage.setValue(PageData(page, list))
                }
            }, {
                onError(it)
            })
            .addDisposable(compositeDisposable)
    }

    /**
     * Fetches one page of family members. Each user's wealth, charm and active levels are derived
     * from contribution_value, charm_value and active_value off the main thread, then the page is
     * published on the main thread.
     */
    fun loadMembers(page: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_member")
            .put("family_id", familyId)
            .put("page", page)
            .buildParam("family")
        NetworkClient.getInstance()
            .create(UserApi::class.java)
            .getUserList(params)
            .unwrapHttp()
            .observeOn(IoScheduler.io())
            .map {
                it.forEach {
                    it.wealth_level =
                        LevelBadgeUtils.getWealthLevel(it.contribution_value)
                    it.charm_level =
                        LevelBadgeUtils.getCharmLevel(it.charm_value)
                    it.active_level = LevelBadgeUtils.getSignificantlyLevel(it.active_value)
                }
                it
            }
            .observeOn(MainThreadScheduler.mainThread())
            .subscribeResult({
                memberPage.setValue(PageData(page, it))
            }, {
                // Failure publishes page -1 with an empty list, the same convention as the support
                // rank loader.
                memberPage.setValue(PageData(-1, arrayListOf<User>()))
            })
            .addDisposable(compositeDisposable)
    }

    /**
     * Same request as setVice but with type 1; success reports kind 1 in operationResult.
     */
    fun setAdmin(uid: String, vice: Int) {
        val params = RequestParamsBuilder()
            .put("op", "family_set")
            .put("family_id", familyId)
            .put("type", 1)
            .put("other_id", uid).buildParam("family")
        val subscribe = NetworkClient.getInstance()
            .create(CommonApi::class.java)
            .postResult(params)
            .subscribeHttpLoading({
                operationResult.setValue(Triple(uid, 1, vice))
            }, {
                onError(it)
            }, this)
        subscribe.addDisposable(compositeDisposable)
    }

    /**
     * Sends remove_family under the friends module with member_id, unlike the other member
     * actions, which use family_set. Success reports kind 0.
     */
    fun removeMember(uid: String, vice: Int) {
        val params = RequestParamsBuilder()
            .put("op", "remove_family")
            .put("family_id", familyId)
            .put("member_id", uid).buildParam("friends")
        val subscribe = NetworkClient.getInstance()
            .create(CommonApi::class.java)
            .postResult(params)
            .subscribeHttpLoading({
                operationResult.setValue(Triple(uid, 0, vice))
            }, {
                onError(it)
            }, this)
        subscribe.addDisposable(compositeDisposable)
    }

    /**
     * 发起群聊邀请
     */
    fun inviteMembers(uids: List<String>) {
        // Loading is turned on before the family check. With no family info loaded, no message is
        // sent.
        isLoading().setValue(true)
        val bean = familyLiveData.value
        bean?.apply {
            // The invite is a custom guild-gather message built from the current family id, name
            // and avatar and sent to every uid. It is sent on the IO scheduler and its result is
            // observed on the main thread.
            val subscription = IMManager.INSTANCE
                .sendCustomToUsers(
                    uids.toMutableList(),
                    IMManager.INSTANCE.createGuildGatherMessage(
                        1,
                        familyId,
                        family_name,
                        family_avatar
                    )
                )
                .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread())
                .subscribeResult({
                    val expectedCount = uids.size
                    it?.let {
                        // The result is treated as the number of users reached. Loading is cleared
                        // and the success text posted only when it equals uids.size, e.g. 3 uids
                        // and a result of 3.
                        if (expectedCount == it) {
                            isLoading().setValue(false)
                            onErrorAction.setValue(ResourceUtils.getString(R.string.share_success))
                        }
                    }
                }, {
                    // On failure loading is cleared silently, with no message posted.
                    isLoading().setValue(false)
                })
            subscription.addDisposable(compositeDisposable)
        }

    }

}
