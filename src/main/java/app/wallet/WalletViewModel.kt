/*
 * Links the recharge screen to a Google Play billing repository and the app server. Purchases the
 * repository reports are verified with the server, and outcomes go to versioned live data fields.
 * startConnection registers this class as the consume listener, so billing callbacks reach it only
 * after that call; onCleared ends the connection only if it was started. setRechargeType should
 * come before launchBilling, because onPurchaseSuccess sends the stored type. Server calls are
 * added to compositeDisposable, and the verification retry runs in viewModelScope.
 */
package app.wallet

import android.app.Activity
import androidx.lifecycle.viewModelScope
import api.services.UserService
import app.api.ServerApi
import app.livedata.MutableVersionedLiveData
import app.net.rx.addDisposable
import app.net.rx.subscribeHttpLoading
import app.net.rx.subscribeHttpResult
import toast.ToastUtils
import com.android.billingclient.api.Purchase
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.pay.GooglePay.BillingRepository
import com.lorvofen.liaoba.pay.GooglePay.GooglePayConsumeListener
import com.tordaza.wagas.bean.usercenter.RechargeControlBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.NetworkClient
import params.RequestParams
import valnetro.UserCenterViewModel

class WalletViewModel : UserCenterViewModel(), GooglePayConsumeListener {

    private var billingRepository: BillingRepository =
        BillingRepository.getInstance(BaseApplication.applicationInstance)

    /**
     * Sent as the type argument of payWithGoogle. It stays 0 until setRechargeType is called and
     * keeps its last value across purchases.
     */
    private var rechargeType: Int = 0

    val purchaseResult = MutableVersionedLiveData<Pair<String, Boolean>>()
    val officialProxy = MutableVersionedLiveData<OfficialProxyBean>()
    val rechargeConfig = MutableVersionedLiveData<RechargeConfig>()
    val consumeFlag = MutableVersionedLiveData<Boolean>()
    val retryState = MutableVersionedLiveData<Int>()
    val rechargeControl = MutableVersionedLiveData<Pair<Recharge, RechargeControlBean>>()
    val rechargeList = MutableVersionedLiveData<List<Recharge>>()
    /** Gold amount of a silver exchange the server accepted. */
    val silverExchanged = MutableVersionedLiveData<Int>()
    /** Starts true so the recharge activity banner is filled on first observe; set again after a recharge. */
    val rechargeActivityData = MutableVersionedLiveData(true)

    /**
     * Set true by starConsume and set back to false only when the server accepts a purchase
     * verification.
     */
    private var consuming = false
    /**
     * Guards startConnection and onCleared, so the repository connection is started once and torn
     * down only if it was started.
     */
    private var connected = false

    /**
     * On success, purchaseResult gets the purchase token paired with false. On failure, the error
     * code goes to googlePayResultFailure. The payload is never sent to the server; it is only
     * logged and carried into retries.
     */
    private fun verifyPurchase(token: String, goodsId: String, type: Int, payload: String) {
        ServerApi.payWithGoogle(token, goodsId, type)
            .subscribeHttpResult({
                consuming = false
                purchaseResult.setValue(Pair(token, false))
            }, { ex ->
                googlePayResultFailure(token, goodsId, type, ex.code, payload)
            })
            .addDisposable(compositeDisposable)
    }

    private fun googlePayResultFailure(token: String, goodsId: String, type: Int, code: Int, payload: String) {
        ToastUtils.log("BillingRepository", "$code" + "重新请求服务器:" + payload)
        // A 10006 failure schedules the same call again. Since a retry can fail with 10006 once
        // more, this repeats every 2 seconds with no cap until another outcome or until
        // viewModelScope is cancelled.
        if (code == 10006) {
            // Retry the verification after a 2 second delay
            viewModelScope.launch {
                delay(2000)
                verifyPurchase(token, goodsId, type, payload)
            }
        } else {
            // Any other code gives -1, while starConsume sets 1, so observers can tell an active
            // consume from a final failure.
            retryState.setValue(-1)
        }
    }


    override fun consumeSuccess(purchase: Purchase) {
    }

    fun dismissLoading() {
        isLoading(false)
    }

    /**
     * Errors are ignored here, and no loading state is passed, unlike the other server loads.
     */
    fun loadOfficialProxy() {
        ServerApi.getOfficialProxyBySubscription().subscribeHttpResult({
            officialProxy.setValue(it)
        }, {})
            .addDisposable(compositeDisposable)
    }

    fun loadRechargeConfig() {
        // Failures go to onError, and on success the config replaces rechargeConfig's value.
        ServerApi.getRechargeConfigControl().subscribeHttpLoading({ result ->
            rechargeConfig.setValue(result)
        }, this::onError, this)
            .addDisposable(compositeDisposable)
    }


    override fun onCleared() {
        super.onCleared()
        // Skipped when startConnection was never called, so an unstarted repository is not ended.
        // Clearing the listener stops further callbacks into this cleared view model.
        if (connected) {
            billingRepository.endDataSourceConnections()
            billingRepository.setMConsumeListener(null)
            connected = false
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // The SKU, token and orderId of the reported purchase become the goodsId, token and
        // payload of the verification.
        val originSku = BillingRepository.getProductSku(purchase)
        val purchaseToken = purchase.purchaseToken
        val orderCode = purchase.orderId
        // rechargeType is whatever setRechargeType last stored (0 by default), so it should be set
        // before launchBilling. The payload becomes "" when orderId is null.
        verifyPurchase(purchaseToken, originSku, rechargeType, orderCode ?: "")
    }

    override fun onRechargeListSetupFinished(list: List<Recharge>) {
        rechargeList.setValue(list)
    }

    override fun onSubListSetupFinished(subList: List<SubProductDetail>) {
        super.onSubListSetupFinished(subList)
    }

    override fun onSubPurchaseOrderCheck(purchase: Purchase) {
    }

    /**
     * Called by the billing repository when consumption begins. It sets 1 on retryState, the value
     * googlePayResultFailure replaces with -1 on a final failure.
     */
    override fun starConsume() {
        consuming = true
        retryState.setValue(1)
    }

    /**
     * Repeated calls return early, so the listener is registered only once per view model.
     */
    fun startConnection() {
        if (connected) return
        connected = true
        billingRepository.startDataSourceConnections()
        billingRepository.setMConsumeListener(this)
    }

    fun launchBilling(activity: Activity, productId: String) {
        billingRepository.launchBillingFollow(activity, productId)
    }

    fun setRechargeType(type: Int) {
        this.rechargeType = type
    }

    /**
     * The result is paired with the Recharge that was checked, so observers know which item the
     * risk-control answer belongs to.
     */
    fun loadRechargeControl(rechargeBean: Recharge) {
        ServerApi.riskControl(rechargeBean).subscribeHttpLoading({
            rechargeControl.postValue(Pair(rechargeBean, it))
        }, this::onError, this)
            .addDisposable(compositeDisposable)
    }

    /** Exchanges the given gold amount for silver. */
    fun exchangeSilver(gold: Int) {
        // Uses the same postResult endpoint as balance transfers, with op "to_silver" and no type.
        // The gold amount is sent as a string, and on success that same amount is published;
        // exchangeSilver(100) yields 100.
        NetworkClient.getInstance().create(UserService::class.java)
            .postResult(
                RequestParams()
                    .put("op", "to_silver")
                    .put("content", gold.toString())
                    .build()
            ).subscribeHttpLoading({
                silverExchanged.setValue(gold)
            }, this::onError, this)
            .addDisposable(compositeDisposable)
    }

    companion object

}
