/*
 * Wraps the Play Billing client as a process-wide singleton that loads product prices and forwards
 * purchase events to one GooglePayConsumeListener. startDataSourceConnections must run first,
 * because it creates the lateinit billing client and StatsTracker that every other member uses.
 * Once setup succeeds, INAPP and SUBS product details are cached in companion fields and their
 * prices are copied into the caller's Recharge and SubProductDetail lists. Purchases from
 * onPurchasesUpdated or queryPurchasesAsync are signature-checked and split into consumables and
 * non-consumables, and the listener is notified. Later, updateOrderSuccess(orderId) consumes or
 * acknowledges the matching cached purchase.
 */
package com.lorvofen.liaoba.pay.GooglePay

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.gson.Gson
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.SubProductDetail
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.getOrNull
import com.tordaza.wagas.R
import app.navigation.ConfigData
import db.StatsTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.math.min

/**
 * Acts as both the connection-state listener and the purchase-update listener for the one
 * BillingClient that it builds. The constructor is private, so instances come only from
 * getInstance.
 */
class BillingRepository private constructor(private val application: Application) : BillingClientStateListener, PurchasesUpdatedListener {

    /**
     * Receives all callbacks (starConsume, onPurchaseSuccess, onSubPurchaseOrderCheck,
     * consumeSuccess and the list setup callbacks). When it is null, every notification is
     * silently dropped.
     */
    private var mConsumeListener: GooglePayConsumeListener? = null

    /**
     * Assigned in instantiateAndConnectToPlayBillingService. Touching it before
     * startDataSourceConnections throws UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient

    /**
     * Delay before the next reconnect attempt. It doubles after each scheduled retry and is reset
     * to one second on a successful setup.
     */
    private var reconnectMilliseconds = 1000L

    /**
     * The last non-empty valid batches from processPurchases. updateOrderSuccess searches them by
     * orderId, so an order can only be finished while its purchase is still held here.
     */
    private var mConsumables: List<Purchase> = emptyList()
    private var mNoConsumables: List<Purchase> = emptyList()

    /**
     * Created in startDataSourceConnections and closed in endDataSourceConnections. insert writes
     * one row per product into it.
     */
    lateinit var rechargeDb: StatsTracker

    fun getMConsumeListener(): GooglePayConsumeListener? {
        return mConsumeListener
    }

    fun setMConsumeListener(mConsumeListener: GooglePayConsumeListener?) {
        this.mConsumeListener = mConsumeListener
    }


    companion object {
        private const val TAG = "BillingRepository"

        /**
         * Volatile so that the double-checked locking in getInstance publishes a fully constructed
         * instance to other threads.
         */
        @Volatile
        private var INSTANCE: BillingRepository? = null

        /**
         * Set to true only by an OK setup result and cleared on start and end. setupRechargeList
         * and setupSubList push price updates immediately only while it is true.
         */
        private var isBillingSetupFinished: Boolean = false

        /**
         * Main-looper handler, so delayed reconnect attempts run on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        /**
         * Read once from ConfigData when the companion is initialised. Later config changes are
         * not picked up.
         */
        var rechargeList: List<Recharge> = ConfigData.getRechargeOptions()
        /**
         * The caller-supplied list whose items get their formattedPrice filled in. It stays null
         * until setupRechargeList is called.
         */
        var currentRechargeList: List<Recharge>? = null

        /**
         * Product IDs that count as consumable INAPP items. isConsumable also checks purchases
         * against this list.
         */
        var productIdList = ConfigData.getRechargeOptions().map { it.googlePayId }
        var subProductIdList = ConfigData.getSubProductDetails().map { it.productId }
        var productDetailsList: List<ProductDetails>? = null
        var subProductDetailsList: List<ProductDetails>? = null
        var currentSubList: List<SubProductDetail>? = null
        var currentSubsProducts = arrayListOf<Purchase>()


        /**
         * Double-checked locking: the unsynchronised read is the fast path, and the second read
         * inside the lock stops two threads from each creating an instance.
         */
        fun getInstance(application: Application): BillingRepository =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingRepository(application).also {
                    INSTANCE = it
                }
            }

        @JvmStatic
        fun getProductSku(purchase: Purchase): String {
            // Returns the first product ID of the purchase, or an empty string when the purchase
            // lists no products.
            return if (purchase.products.size > 0) {
                purchase.products[0]
            } else ""
        }
    }

    // region (Denotes region so it can be collapsed or expanded)

    //#startDataSourceConnections
    fun startDataSourceConnections() {
        logDebug("startDataSourceConnections ${rechargeList.size}  ${productIdList.size}")
        // Cleared before connecting, so that setup* calls made during the connection wait for the
        // query callbacks to update prices.
        isBillingSetupFinished = false
        instantiateAndConnectToPlayBillingService()
        // Opened after the connection is requested. A purchase arriving before this line would
        // make insert throw, and that exception is caught and printed.
        rechargeDb = StatsTracker(application)
    }

    //#endDataSourceConnections
    fun endDataSourceConnections() {
        logDebug("endDataSourceConnections")
        // Dropping the cached purchases here means updateOrderSuccess finds nothing after
        // shutdown.
        mConsumables = emptyList()
        mNoConsumables = emptyList()
        currentSubsProducts.clear()
        playStoreBillingClient.endConnection()
        rechargeDb.close()
        isBillingSetupFinished = false
    }

    //#onBillingSetupFinished
    override fun onBillingSetupFinished(billingResultPlay: BillingResult) {
        // On OK it starts the product-detail and purchase queries. On any failure it still calls
        // the update methods, so the listener receives the caller's lists, which then carry
        // whatever prices they already had.
        when (val responseCode = billingResultPlay.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                isBillingSetupFinished = true
                logDebug("onBillingSetupFinished successfully")
                // A successful connection restarts the backoff sequence at one second.
                reconnectMilliseconds = 1000L
                // Two separate queries run, because one QueryProductDetailsParams list is built
                // with a single product type.
                querySkuDetailAsync(BillingClient.SkuType.INAPP, productIdList)
                querySkuDetailAsync(BillingClient.SkuType.SUBS, subProductIdList)
                // Picks up purchases made while the app was not connected, for example a finished
                // pending purchase, and runs them through processPurchases.
                queryPurchasesAsync()
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                logDebug(billingResultPlay.debugMessage)
                // Uses the application context, so the toast can be shown without an Activity.
                Toast.makeText(
                    BaseApplication.applicationInstance,
                    BaseApplication.applicationInstance.getString(R.string.google_pay_no_support) + "(${billingResultPlay.debugMessage})",
                    Toast.LENGTH_LONG
                ).show()
                updateRechargeList()
                updateSubList()

            }
            else -> {
                logDebug(billingResultPlay.debugMessage)
                updateRechargeList()
                updateSubList()
            }
        }
    }

    //#onBillingServiceDisconnected
    override fun onBillingServiceDisconnected() {
        logDebug("onBillingServiceDisconnected")
        retryBillingServiceConnectionWithExponentialBackoff()
    }

    //#onPurchasesUpdated
    /**
     * This method is called by the Play Store whenever a purchase takes place.
     */
    override fun onPurchasesUpdated(billingResultPlay: BillingResult, purchases: MutableList<Purchase>?) {
        logDebug("onBillingSetupFinished")
        when (billingResultPlay.responseCode) {
            // Schedules a reconnect. The purchase result for this call is not handled further.
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> retryBillingServiceConnectionWithExponentialBackoff()
            BillingClient.BillingResponseCode.OK -> {
                // starConsume is signalled here before processing. handleOrderValid signals it
                // again if the batch holds new consumables.
                mConsumeListener?.starConsume()
                purchases?.apply { processPurchases(toSet()) }
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> logInfo(billingResultPlay.debugMessage)
            // Re-querying owned purchases sends the already-owned item through processPurchases,
            // so its order can still be reported to the listener.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                logDebug(billingResultPlay.debugMessage)
                queryPurchasesAsync()
            }
            else -> logInfo(billingResultPlay.debugMessage)
        }
    }

    fun launchBillingFollow(activity: Activity, productId: String, planId: String = "") {

        // Product details are found only after the async detail queries have completed. Until
        // then, or for an unknown ID, the user just sees a toast.
        val productDetails = getProductDetails(productId)
        if (productDetails != null) {
            launchBillingFollow(activity, productDetails, planId)
        } else {
            logError("productDetails is not setup")
            Toast.makeText(
                BaseApplication.applicationInstance,
                BaseApplication.applicationInstance.getString(R.string.google_pay_no_support),
                Toast.LENGTH_SHORT
            ).show()
        }


    }

    /**
     * Writes one StatsTracker row per product in the purchase, tagged with the current user ID and
     * the caller's otherId. Any exception is printed and swallowed, so a failed write does not
     * stop the caller.
     */
    fun insert(purchase: Purchase, otherId: String) {
        try {
            for (sku in purchase.products) {
                val msg = "插入记录(${rechargeDb.insert(AppUtils.getUserId(), otherId, purchase.orderId, sku, purchase.purchaseToken)}):${purchase.orderId}"
                logDebug(msg)
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun queryPurchasesAsync() {
        logDebug("queryPurchasesAsync called")
        // Each callback passes its own batch to processPurchases on its own, so INAPP and SUBS
        // results are partitioned and compared with the cached lists separately.
        playStoreBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.INAPP).build()) { billingResultPlay: BillingResult, purchases: List<Purchase> ->
            if (billingResultPlay.responseCode == BillingClient.BillingResponseCode.OK) {
                logDebug("queryPurchasesAsync INAPP results: ${purchases.size}")
                processPurchases(HashSet(purchases))
            } else {
                logError("Problem getting purchases: ${billingResultPlay.debugMessage}")
            }
        }

        // The SUBS query is skipped when the feature check fails. If that check returns
        // SERVICE_DISCONNECTED, it also schedules a reconnect.
        if (isSubscriptionSupported()) {
            playStoreBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.SkuType.SUBS).build()) { billingResultPlay: BillingResult, purchases: List<Purchase> ->
                if (billingResultPlay.responseCode == BillingClient.BillingResponseCode.OK) {
                    logDebug("queryPurchasesAsync SUBS results: ${purchases.size}")
                    processPurchases(HashSet(purchases))
                } else {
                    logError("Problem getting purchases: ${billingResultPlay.debugMessage}")
                }
            }
        }
    }

    // Logs the subscription purchase history records.
    private fun querySubHistory() {
        val params = QueryPurchaseHistoryParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
        playStoreBillingClient.queryPurchaseHistoryAsync(params.build()) { billingResult, records ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && records != null) {
                for (record: PurchaseHistoryRecord in records) {
                    logDebug("querySubHistory $record")
                }
            }
        }
    }

    //#querySkuDetails
    private fun querySkuDetailAsync(@BillingClient.SkuType skuType: String, skuList: List<String>) {
        // An empty ID list returns early, so no query is sent and the cached details for that type
        // stay as they were.
        if (skuList.isEmpty()) {
            return
        }

        val productList = mutableListOf<QueryProductDetailsParams.Product>()
        for (product in skuList) {

            productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product)
                .setProductType(skuType)
                .build())
        }

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        logDebug("querySkuDetailAsync for $skuType")
        // The callback replaces the whole cached details list for its type. An empty result logs a
        // warning and keeps the previous cache.
        playStoreBillingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (productDetailsList.isNotEmpty()) {
                        if (skuType == BillingClient.SkuType.INAPP) {
                            // The companion field has to be qualified here, because the lambda
                            // parameter of the same name shadows it.
                            BillingRepository.productDetailsList = productDetailsList
                            for (details in productDetailsList) {
                                logDebug("querySkuDetailAsync for details（${skuType}） , sku= ${details.productId}")
                            }
                            // Prices are pushed to the listener as soon as the INAPP details
                            // arrive, if setupRechargeList has already supplied a list.
                            updateRechargeList()
                        } else {
                            subProductDetailsList = productDetailsList
                            for (details in productDetailsList) {
                                logDebug("querySkuDetailAsync for details（${skuType}） , sku= ${details.productId}")
                                if (details.subscriptionOfferDetails != null) {
                                    for (subscriptionOfferDetails in details.subscriptionOfferDetails!!) {
                                        logDebug("subscriptionOfferDetails details , basePlanId= ${subscriptionOfferDetails.basePlanId}")
                                    }
                                }
                            }
                            updateSubList()
                        }
                    } else {
                        logWarning("querySkuDetailAsync for details (${skuType}）, productDetails is empty")
                    }
                }
                else -> {
                    logError(billingResult.debugMessage)
                }
            }
        }
    }

    //#processPurchases
    private fun processPurchases(newBatch: Set<Purchase>) {
        // Runs on a new Dispatchers.Default coroutine, so the listener callbacks made from here
        // arrive off the main thread. The SupervisorJob keeps a failure in one batch from
        // cancelling other scopes.
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch {
            logDebug("processPurchases called")
            val validPurchases = HashSet<Purchase>(newBatch.size)
            logDebug("processPurchases newBatch content $newBatch")
            newBatch.forEach { purchase ->
                when (purchase.purchaseState) {
                    // Only PURCHASED purchases with a valid signature go on. Pending purchases are
                    // only logged, and unspecified states are dropped.
                    Purchase.PurchaseState.PURCHASED -> if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                    Purchase.PurchaseState.PENDING -> {
                        purchase.products.forEach { sku ->
                            logDebug("Received a pending purchase of SKU: $sku")
                        }
                    }
                }
            }

            // Consumables have their products in productIdList, as decided by isConsumable.
            // Everything else, including subscriptions, is treated as non-consumable.
            val (newConsumables, newNonConsumables) = validPurchases.partition { isConsumable(it) }

            logDebug("processPurchases consumables content $newConsumables")
            logDebug("processPurchases non-consumables content $newNonConsumables")

            // Both handlers run for every batch. Each one ignores an empty list, so a SUBS-only
            // batch leaves the cached consumables untouched.
            handleOrderValid(newConsumables)

            handleSubsOrderValid(newNonConsumables)
        }
    }

    private fun handleConsumablePurchasesAsync(newConsumables: List<Purchase>) {
        logDebug("handleConsumablePurchasesAsync called")
        if (newConsumables.isNotEmpty()) {
            mConsumeListener?.starConsume()
        }
        newConsumables.forEach { purchase ->
            logDebug("handleConsumablePurchasesAsync foreach it is $purchase")
            val params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            playStoreBillingClient.consumeAsync(params) { billingResultPlay, purchaseToken ->
                when (billingResultPlay.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        disburseConsumableEntitlements(purchase)
                    }
                    else -> {
                        logWarning(billingResultPlay.debugMessage)
                    }
                }
            }
        }
    }

    /**
     * Consumes a single purchase by its token. Only an OK result reports consumeSuccess, and on
     * failure the purchase stays in mConsumables, so a later updateOrderSuccess call can retry it.
     */
    private fun handleConsumablePurchaseAsync(purchase: Purchase) {
        logDebug("handleConsumablePurchasesAsync it is $purchase")
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        playStoreBillingClient.consumeAsync(params) { billingResult, purchaseToken ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    disburseConsumableEntitlements(purchase)
                }
                else -> {
                    logWarning(billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * Acknowledges each purchase. The listener hears consumeSuccess only for OK results, and
     * failures are just logged.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        nonConsumables.forEach { purchase ->
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            playStoreBillingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    disburseNonConsumableEntitlement(purchase)
                } else {
                    logDebug("acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}")
                }
            }
        }
    }

    //#isSubscriptionSupported
    private fun isSubscriptionSupported(): Boolean {
        // The also block returns true straight from the enclosing function on OK. Every other
        // response code falls through to return false.
        playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            .also { billingResultPlay ->
                when (billingResultPlay.responseCode) {
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> retryBillingServiceConnectionWithExponentialBackoff()
                    BillingClient.BillingResponseCode.OK -> return true
                    else -> logWarning("isSubscriptionSupported() error:${billingResultPlay.debugMessage}")
                }
            }
        return false
    }

    /**
     * The consumable and non-consumable paths both end in the same listener callback,
     * consumeSuccess.
     */
    private fun disburseConsumableEntitlements(purchase: Purchase) {
        mConsumeListener?.consumeSuccess(purchase)
        logDebug("disburseConsumableEntitlements for $purchase.sku")
    }

    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        mConsumeListener?.consumeSuccess(purchase)
        logDebug("disburseNonConsumableEntitlement for $purchase.sku")
    }

    //#helperFunctions
    /**
     * Verifies that the purchase was signed correctly for this developer's public key.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean =
        Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature
        )

    private fun retryBillingServiceConnectionWithExponentialBackoff() {
        logDebug("retryBillingServiceConnectionWithExponentialBackoff")
        // The retry is posted with the current delay, and only then is the delay doubled, capped
        // at 15 × 60000 = 900000 ms. Starting at 1000 ms, the sequence goes 1000, 2000, 4000 …
        // 512000, then 900000 for every later retry.
        handler.postDelayed({ connectToPlayBillingService() }, reconnectMilliseconds)
        reconnectMilliseconds = min(reconnectMilliseconds * 2, 15 * 60000L)
    }

    private fun connectToPlayBillingService() {
        logDebug("connectToPlayBillingService")
        // Skips startConnection when the client is already ready, so a pending retry that fires
        // after a reconnect does not start a second connection.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
        }
    }

    private fun instantiateAndConnectToPlayBillingService() {
        logDebug("instantiateAndConnectToPlayBillingService")
        // The repository itself is registered as the purchases listener. enablePendingPurchases is
        // required by the billing library for the client to be built.
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext).enablePendingPurchases().setListener(this).build()
        connectToPlayBillingService()
    }

    /**
     * Called once the caller has confirmed an order. Consumables are looked up first, and the
     * first match wins, so an order found there is never acknowledged. Null, empty or unknown IDs
     * do nothing.
     */
    fun updateOrderSuccess(orderId: String?) {
        if (orderId.isNullOrEmpty()) {
            return
        }

        val consumable = mConsumables.find { it.orderId == orderId }
        if (consumable != null) {
            handleConsumablePurchaseAsync(consumable)
            return
        }

        val nonSub = mNoConsumables.find { it.orderId == orderId }
        if (nonSub != null) {
            acknowledgeNonConsumablePurchasesAsync(listOf(nonSub))
            return
        }
    }

    /**
     * Returns true only when at least one product is in productIdList and no unlisted product
     * comes after a listed one. For example, [listed, unlisted] gives false, [unlisted, listed]
     * gives true, and an empty product list gives false.
     */
    private fun isConsumable(purchase: Purchase): Boolean {

        var result = false
        var b = false
        for (sku in purchase.products) {

            if (productIdList.contains(sku)) {
                b = true
            } else {
                // An unlisted product seen before any listed one leaves b false, so it does not
                // trigger this early return.
                if (b) {
                    logError("Purchase cannot contain a mixture of consumable" + "and non-consumable items: ${purchase.products}")
                    return result
                }
            }

        }

        result = b

        return result
    }

    /**
     * For each product detail, it sets formattedPrice on every Recharge with the same googlePayId,
     * using only one-time-purchase prices. If no details have loaded yet, the prices are left as
     * they were.
     */
    private fun updateRechargeList() {
        productDetailsList?.forEach { skuDetails ->
            currentRechargeList?.forEach { recharge ->
                if (skuDetails.productId == recharge.googlePayId) {
                    recharge.formattedPrice = skuDetails.oneTimePurchaseOfferDetails?.formattedPrice
                }
            }
        }

        // The listener gets a new list holding the same Recharge objects. When no list was
        // supplied, that list is empty.
        val newList = mutableListOf<Recharge>()
        newList.addAll(currentRechargeList ?: ArrayList())
        mConsumeListener?.onRechargeListSetupFinished(newList)
    }

    /**
     * A plan's price is set from the first pricing phase of the offer whose basePlanId equals
     * plan.planId. A null or empty price leaves the existing value in place.
     */
    private fun updateSubList() {
        subProductDetailsList?.forEach { skuDetails ->
            currentSubList?.forEach { subList ->
                if (skuDetails.productId == subList.productId) {
                    val subscriptionOfferDetails = skuDetails.subscriptionOfferDetails
                    if (subscriptionOfferDetails != null) {
                        subscriptionOfferDetails.forEach { offer ->

                            subList.plans?.forEach { plan ->
                                if (offer.basePlanId == plan.planId) {
                                    val price = offer.pricingPhases?.pricingPhaseList?.getOrNull(0)?.formattedPrice
                                    if (!price.isNullOrEmpty()) {
                                        plan.price = price
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // As with recharges, the listener receives a new list of the same SubProductDetail
        // objects, or an empty list.
        val newList = mutableListOf<SubProductDetail>()
        newList.addAll(currentSubList ?: ArrayList())
        mConsumeListener?.onSubListSetupFinished(newList)
    }

    /**
     * Before setup finishes, the list is only stored. The price update then happens when the SUBS
     * detail query completes or when setup fails.
     */
    fun setupSubList(list: List<SubProductDetail>) {
        BillingRepository.currentSubList = list

        if (isBillingSetupFinished) {
            updateSubList()
        }
    }

    /**
     * Same pattern as setupSubList, for recharge items and INAPP prices.
     */
    fun setupRechargeList(list: List<Recharge>) {
        BillingRepository.currentRechargeList = list

        if (isBillingSetupFinished) {
            updateRechargeList()
        }
    }

    /**
     * Only a non-empty batch that is unequal, as a List, to the stored one replaces mConsumables
     * and notifies the listener. Re-querying the same purchases therefore does not report them
     * twice.
     */
    private fun handleOrderValid(newConsumables: List<Purchase>) {
        if (mConsumables != newConsumables && newConsumables.isNotEmpty()) {
            mConsumables = newConsumables
            mConsumeListener?.starConsume()

            newConsumables.forEach { purchase ->
                logDebug("handleOrderValid foreach it is $purchase")
                mConsumeListener?.onPurchaseSuccess(purchase)
            }
        }
    }

    /**
     * Unacknowledged purchases are handed to the listener to check, and acknowledged ones are
     * added to currentSubsProducts. Because that list is appended to and never deduplicated here,
     * a changed batch can add the same purchase again.
     */
    private fun handleSubsOrderValid(newNonConsumables: List<Purchase>) {
        if (mNoConsumables != newNonConsumables && newNonConsumables.isNotEmpty()) {
            mNoConsumables = newNonConsumables
            newNonConsumables.forEach { purchase ->
                logDebug("handleSubOrderValid foreach it is $purchase")
                if (!purchase.isAcknowledged) {
                    mConsumeListener?.onSubPurchaseOrderCheck(purchase)
                } else {
                    currentSubsProducts.add(purchase)
                }
            }
        }
    }

    /**
     * INAPP details are searched before SUBS details, so an ID present in both resolves to the
     * INAPP product.
     */
    private fun getProductDetails(sku: String): ProductDetails? {

        val productDetail = productDetailsList?.find {
            sku == it.productId
        }
        if (productDetail != null) {
            return productDetail
        }

        val subProductDetail = subProductDetailsList?.find {
            sku == it.productId
        }
        if (subProductDetail != null) {
            return subProductDetail
        }

        return null
    }

    // endregion
    private fun launchBillingFollow(activity: Activity, productDetails: ProductDetails, planId: String = "") {
        // The offer token stays empty unless planId is non-empty and an offer with that basePlanId
        // exists.
        var offerToken1 = ""

        if (!TextUtils.isEmpty(planId)) {
            val subscriptionOfferDetailsList = productDetails.subscriptionOfferDetails
            if (!subscriptionOfferDetailsList.isNullOrEmpty()) {
                val offerDetail = subscriptionOfferDetailsList.firstOrNull {
                    planId == it.basePlanId
                }
                if (offerDetail != null) {
                    offerToken1 = offerDetail.offerToken
                    logDebug("launchBillingFollow productId = ${productDetails.productId}" +
                            ", planId = ${planId}")
                }
            }
        }

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)

        // An offer token is set only for subscription products. One-time products are launched
        // without one.
        if (productDetails.productType == BillingClient.ProductType.SUBS) {
            productDetailsParamsBuilder.setOfferToken(offerToken1)
            logDebug("launchBillingFollow setOfferToken = $offerToken1")
        }

        val productDetailsParamsList = listOf(productDetailsParamsBuilder.build())

        val billingFlowParamsBuilder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList)

        // Sends the current user ID as the account identifier for the purchase.
        billingFlowParamsBuilder.setObfuscatedAccountId(AppUtils.getUserId())

        val params = billingFlowParamsBuilder.build()

        logDebug(Gson().toJson(params))
        // The outcome is not returned here. It arrives later through onPurchasesUpdated.
        playStoreBillingClient.launchBillingFlow(activity, params)
    }

    // Logging hooks; these do nothing.
    private fun logDebug(message: String) {}

    private fun logError(message: String) {}

    private fun logInfo(message: String) {}

    private fun logWarning(message: String) {}

}
