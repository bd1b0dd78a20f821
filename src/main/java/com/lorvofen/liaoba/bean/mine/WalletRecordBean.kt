/*
 * Gson model for a page of wallet records, together with recharge and transfer totals kept as
 * strings.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.Record

data class WalletRecordBean
    (var list: List<Record>? = null,
     @SerializedName("recharge_total") var rechargeTotal: String?,
     @SerializedName("transfer_total") var transferTotal: String?)
