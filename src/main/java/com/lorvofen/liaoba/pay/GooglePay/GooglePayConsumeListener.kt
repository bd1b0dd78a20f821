/*
 * The four callbacks without bodies must be implemented. The two list callbacks have empty
 * defaults, so an implementer overrides them only when it shows the product lists.
 */
package com.lorvofen.liaoba.pay.GooglePay

import com.android.billingclient.api.Purchase
import com.lorvofen.liaoba.bean.Recharge
import com.lorvofen.liaoba.bean.SubProductDetail

/** BillingRepository's callbacks to the screen that started a purchase. */
interface GooglePayConsumeListener {
    fun starConsume()
    fun consumeSuccess(purchase: Purchase)
    fun onPurchaseSuccess(purchase: Purchase)
    fun onSubPurchaseOrderCheck(purchase: Purchase)
    fun onRechargeListSetupFinished(list: List<Recharge>) {}
    fun onSubListSetupFinished(list: List<SubProductDetail>) {}
}
