/*
 * Drives the SVIP details screen: it loads the member's SVIP detail and paged recharge records
 * from the server, toggles privilege switches, and handles Google Play subscriptions through
 * BillingRepository. connectBilling starts the repository and registers this view model as its
 * listener. When the repository reports a subscription purchase, onSubPurchaseOrderCheck shows
 * loading and sends the purchase token to the server. Whether that check succeeds or fails, the
 * SVIP detail is fetched again after three seconds. Results reach the UI through versioned
 * LiveData, and billingConnected keeps the connect and disconnect calls paired.
 */
package svip

import android.app.Activity
import androidx.lifecycle.viewModelScope
import api.services.UserService
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import app.net.rx.subscribeResult
import app.net.rx.unwrapHttp
import app.vip.SVipPrivileges
import com.android.billingclient.api.Purchase
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.bean.mine.SVipDetailBean
import com.lorvofen.liaoba.bean.mine.SVipInfoBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import app.util2.LogUtils
import params.RequestParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.NetworkClient
import schedulers.IoScheduler
import mainthread.MainThreadScheduler

/**
 * SVIP详情
 */
class SVipDetailsViewModel : BaseViewModel(), GooglePayConsumeListener {
    val svipDetailLiveData = MutableVersionedLiveData<SVipDetailBean>() // SVIP详情
    val recordsLiveData = MutableVersionedLiveData<PageData<SVipInfoBean.Record>>() // 充值记录
    /**
     * Set only once by connectBilling, and read by onCleared so connections are ended only if they
     * were started.
     */
    private var billingConnected = false
    val subProductLiveData = MutableVersionedLiveData<SubProductDetail>() // sub设置完成


    /**
     * Built from the application context, not an Activity, so the repository does not hold this
     * screen.
     */
    private val billingRepository = BillingRepository.getInstance(
        BaseApplication.applicationInstance
    )


    /**
     * 服务器校验订阅订单，结束后延迟刷新SVIP详情
     */
    private fun checkGoogleSubOrder(purchase: Purchase) {
        // The success and error branches do the same thing: show loading, then reload the detail
        // after 3000 ms. The delay runs in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        addDisposable(
            subscribeHttpResult(
                ServerApi.subscribeGoogle(
                    BillingRepository.getProductSku(purchase),
                    purchase.purchaseToken
                ),
                {
                    LogUtils.info("BillingRepository", "服务器校验订单支付成功：${purchase.orderId}")
                    isLoading(true)
                    viewModelScope.launch {
                        delay(3000)
                        loadSvipDetail()
                    }
                },
                {
                    isLoading(true)
                    viewModelScope.launch {
                        delay(3000)
                        loadSvipDetail()
                    }
                },
            ),
            compositeDisposable
        )
    }


    /**
     * Intentionally empty: a consumed purchase needs no action on this screen.
     */
    override fun consumeSuccess(purchase: Purchase) {

    }

    /**
     * 切换特权权益
     */
    fun updatePrivilegeSwitch(
        svipPrivilege: SVipInfoBean.PrivilegeBean,
        id: Int,
        on: Boolean
    ) {
        // Maps the privilege id to the server key. Ids 22, 8, 11, 12 and 7 have keys, and any
        // other id maps to an empty key.
        val key = when (id) {
            22 -> "notify_on"
            8 -> "go_after_forbid"
            11 -> "visitor_hint"
            12 -> "rank_hint"
            7 -> "gift_wall_hint"
            else -> ""
        }
        // The server encodes on as 1 and off as 2. For example, turning a switch off sends value
        // 2.
        val value = if (on) 1 else 2
        addDisposable(
            subscribeHttpLoading(
                ServerApi.setSvip(key, value),
                {
                    // Local state changes only after the server accepts the change, so a failed
                    // request leaves both the list item and the cached VIP info as they were.
                    svipPrivilege.isSwitchOn = on
                    // 本地刷新
                    val vipBean = SVipPrivileges.getVipInfo()
                    if (vipBean != null) {
                        // Creates the auth object if it is missing, so the field writes below are
                        // not lost.
                        if (vipBean.privilegeAuthInfo == null) {
                            vipBean.privilegeAuthInfo = SVipInfoBean.PrivilegeAuth()
                        }
                        // Ids outside these five update only isSwitchOn on the list item, not the
                        // cached auth info.
                        when (id) {
                            22 -> {
                                vipBean.privilegeAuthInfo?.onlineNotice = value

                            }
                            11 -> {
                                vipBean.privilegeAuthInfo?.visitorHint = value

                            }
                            8 -> {
                                vipBean.privilegeAuthInfo?.goAfterForbid = value

                            }
                            12 -> {
                                vipBean.privilegeAuthInfo?.rankHint = value

                            }
                            7 -> {
                                vipBean.privilegeAuthInfo?.giftWallHint = value
                            }
                        }
                    }
                },
                {

                },
                this),
            compositeDisposable
        )
    }


    /**
     * 获取SVIP详细信息
     */
    fun loadSvipDetail() {
        addDisposable(
            subscribeHttpLoading(
                net.NetworkClient.getInstance().create(UserService::class.java).getSVIPDetail(
                    RequestParams().put("operate", "recharge_svip_info")
                        .put("op", "recharge").build()
                ),
                {
                    // A missing svipInfo skips the level and privilege caching, but the bean is
                    // still posted below.
                    it?.svipInfo?.run {
                        // 处理SVIP剩余天数,保存Svip等级
                        if (!isFreeze) LevelBadgeUtils.saveSvipLevel(this.level, this.premiumTime)
                        // 冻结时也同步特权信息
                        SVipPrivileges.applyPrivilegeAuth(this)
                    }

                    // Posts the whole response bean, which may be null.
                    svipDetailLiveData.postValue(it)
                },
                {

                },

                this
            ),
            compositeDisposable
        )
    }

    /**
     * 获取SVIP充值记录
     */
    fun loadRechargePoints(pageIndex: Int) {
        // Only the first page shows the loading indicator; later pages load without it.
        if (pageIndex == 1) isLoading(true)
        val observable = unwrapHttp(
            net.NetworkClient.getInstance().create(UserService::class.java).getSVIPPointsList(
                RequestParams().put("op", "recharge")
                    .put("operate", "svip_recharge_list")
                    .put("pageindex", pageIndex).build()
            )
        ).subscribeOn(IoScheduler.io())
            .map { list ->
                list.forEach { record ->
                    record.payMoney = record.payMoney?.replace(".00", "")
                    // After ".00" is stripped, "-30.00" becomes "-30" and "0.00" becomes "0", and
                    // both are flagged as lose points.
                    record.isLosePoint = record.payMoney?.contains("-") == true || record.payMoney == "0"
                }
                list
            }
            .observeOn(MainThreadScheduler.mainThread())
            .doOnError { if (pageIndex == 1) isLoading(false) }
        // Only a success handler is given here; on error, the doOnError step above clears loading
        // for page 1.
        addDisposable(
            subscribeResult(observable, { list ->
                if (pageIndex == 1) isLoading(false)
                // Pairs the list with its page index so the observer knows which page it received.
                recordsLiveData.postValue(PageData(pageIndex, list))
            }),
            compositeDisposable
        )
    }

    /**
     * 连接订阅服务
     */
    fun connectBilling() {
        // Guards against registering the listener and starting connections twice.
        if (billingConnected) return
        billingConnected = true
        billingRepository.startDataSourceConnections()
        billingRepository.setMConsumeListener(this)
    }

    /**
     * 发起购买流程
     */
    fun launchFollowBilling(activity: Activity, productId: String, value: String?) {
        // A null value is passed to the repository as an empty string.
        billingRepository.launchBillingFollow(activity, productId, value ?: "")
    }

    override fun onCleared() {
        // Also unregisters the listener so the repository no longer calls back into a cleared view
        // model.
        if (billingConnected) {
            billingRepository.endDataSourceConnections()
            billingRepository.setMConsumeListener(null)
        }
        super.onCleared()
    }

    /**
     * Intentionally empty: subscriptions go through onSubPurchaseOrderCheck instead.
     */
    override fun onPurchaseSuccess(purchase: Purchase) {

    }

    /**
     * sub设置完成
     */
    override fun onSubListSetupFinished(list: List<SubProductDetail>) {
        // Only the first product is posted, and an empty list posts nothing.
        if (list.isNotEmpty()) subProductLiveData.postValue(list[0])
    }

    /**
     * 校验订阅
     */
    override fun onSubPurchaseOrderCheck(purchase: Purchase) {
        // Loading stays visible through the server check and the delayed detail reload that
        // follows it.
        isLoading(true)
        checkGoogleSubOrder(purchase)
    }

    /**
     * Intentionally empty: consumption start needs no UI reaction.
     */
    override fun starConsume() {

    }


}
