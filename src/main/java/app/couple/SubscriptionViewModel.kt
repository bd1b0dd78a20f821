/*
 * Connects the shared billing repository to a screen that buys a subscription and shows its
 * premium detail. Creating the view model opens the billing connections and registers it as the
 * consume listener. release undoes both steps, so the screen should call it when it goes away. A
 * purchase starts through the repository. When the repository reports a subscription purchase to
 * check, the view model waits and then reloads the premium detail from the server. A completed
 * subscription is detected by comparing the reloaded expiry time with the one already held.
 */
package app.couple

import com.lorvofen.liaoba.common.utils.StringUtils
import android.app.Activity
import androidx.lifecycle.viewModelScope
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import com.android.billingclient.api.Purchase
import com.lorvofen.liaoba.api.UserApi
import com.lorvofen.liaoba.bean.SubPremiumDetail
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.RequestParamsBuilder
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.NetworkClient

class SubscriptionViewModel : BaseViewModel(), GooglePayConsumeListener {

    private var billingRepository = BillingRepository.getInstance(BaseApplication.applicationInstance)

    val subPremiumDetail = MutableVersionedLiveData<SubPremiumDetail>()

    init {
        billingRepository.startDataSourceConnections()
        billingRepository.setMConsumeListener(this)
    }

    fun loadSubPremiumDetail() {
        addDisposable(
                NetworkClient.getInstance()
                        .create(UserApi::class.java)
                        .getSubPremiumDetail(
                                RequestParamsBuilder()
                                        .put("op", "get_subscription")
                                        .buildParam("sub")
                        ).subscribeHttpLoading({
                            // This block runs only when an earlier detail exists. On the first
                            // load the value is null, so no success message appears and the new
                            // detail is simply stored.
                            subPremiumDetail.value?.let { detail ->
                                if (StringUtils.parseLongSafe(detail.expiredTime) < StringUtils.parseLongSafe(it.expiredTime)) {
                                    onErrorAction.value = ResourceUtils.getString(R.string.sub_success)
                                    // The premium flag is written only when the new expiry lies
                                    // after the server time. For example, expiry 2000 against
                                    // server time 1500 sets it, while expiry 1000 does not.
                                    if (StringUtils.parseLongSafe(it.expiredTime) > LevelBadgeUtils.getServerTime()) {
                                        ResourceUtils.putBoolean("user_sub_premium", true)
                                    }
                                }
                            }
                            // The new detail is stored after the comparison, so the check above
                            // still sees the previous expiry.
                            subPremiumDetail.value = it
                        }, {}, this
                        ), compositeDisposable
        )
    }

    fun launchSubscription(activity: Activity, productId: String, offerToken: String?) {
        // A null offer token is passed on as an empty string.
        billingRepository.launchBillingFollow(activity, productId, offerToken ?: "")
    }

    override fun onSubPurchaseOrderCheck(subPurchase: Purchase) {
        isLoading(true)
        viewModelScope.launch {
            // After 3.5 seconds the detail is reloaded, and loadSubPremiumDetail's expiry
            // comparison decides whether the purchase is announced as a success.
            delay(3500)

            // 获取权益信息刷新UI
            loadSubPremiumDetail()
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {

    }

    override fun consumeSuccess(consumePurchase: Purchase) {

    }

    override fun starConsume() {

    }

    fun release() {
        // The listener is cleared after the connections end, so the repository no longer calls
        // back into this view model.
        billingRepository.endDataSourceConnections()
        billingRepository.setMConsumeListener(null)
    }

}
