/*
 * Gson-mapped integer flags read from snake_case keys; because every parameter has a default, the
 * no-argument constructor leaves missing keys at 0.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

data class TransferAccountsAuth(
    @SerializedName("is_purchase")
    var isPurchase: Int = 0,
    @SerializedName("is_currency")
    var isCurrency: Int = 0,
    @SerializedName("send_recharge")
    var sendRecharge: Int = 0,
    @SerializedName("invite_recharge")
    var inviteRecharge: Int = 0
)
