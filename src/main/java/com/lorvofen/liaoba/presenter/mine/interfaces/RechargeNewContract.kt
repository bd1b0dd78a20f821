/*
 * Defines the contract for a recharge screen split into View, Presenter and Model. The presenter
 * is bound to a View and a Model through BasePresenter. It calls Model methods that return RxJava
 * Observables and hands each result back through the matching View callback. The flow covers
 * loading the recharge configuration, confirming a Google Play purchase with the server, checking
 * first-recharge status, reading the user's credit and listing official proxy users.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces

import com.android.billingclient.api.Purchase
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.OfficialProxyBean
import com.lorvofen.liaoba.bean.mine.RechargeConfig
import io.reactivex.Observable

class RechargeNewContract {
    interface View : BaseView<Any> {
        fun getRechargeConfig(config: RechargeConfig)
        fun googlePayResultSuccess(ordersId: String, isRechargeSuccess: Boolean)
        fun checkIsFirstRecharge()

        fun startConsume()

        fun getCredit1(user: User)
        fun getOfficialProxyUsers(bean: OfficialProxyBean)
    }

    abstract class Presenter : BasePresenter<View, Model>() {
        abstract fun getRechargeConfig()
        abstract fun googlePayRecharge(
            orderId: String,
            purchaseToken: String,
            productId: String,
            chargeRechargeId: String
        )

        abstract fun googlePayRechargeAgain(
            orderId: String,
            purchaseToken: String,
            productId: String,
            chargeRechargeId: String
        )

        abstract fun checkIsFirstRecharge()
        abstract fun getCredit1(userId: String)
        abstract fun getOfficialProxyUsers()
    }

    interface Model : BaseModel {
        /**
         * payType defaults to "google_pay", so callers that omit it get the configuration for that
         * pay type.
         */
        fun getRechargeConfig(payType: String = "google_pay"): Observable<RechargeConfig>
        fun getGooglePayResult(
            orderId: String,
            purchaseToken: String,
            productId: String
        ): Observable<String>

        fun getGooglePayResultAgain(): Observable<Long>
        fun checkIsFirstRecharge(): Observable<Boolean>

        fun insertPurchaseRecord(purchase: Purchase, orderId: String): Observable<Boolean>
        fun getCredit1(userId: String): Observable<User>
        fun getOfficialProxyUsers(): Observable<OfficialProxyBean>
    }
}
