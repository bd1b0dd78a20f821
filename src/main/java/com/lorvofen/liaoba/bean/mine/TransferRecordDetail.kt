/*
 * Holds a transfer history response that Gson maps from JSON: the record list, this month's count
 * and totals, counts of larger transfers, and a protection flag also offered as a boolean.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class TransferRecordDetail {

    /**
     * is_protect 是否保护 0否 1是
     */
    @SerializedName("is_protect")
    var isProtected = 0

    var list: List<TransferRecord>? = null              // 转账历史记录
    @SerializedName("month_number")
    var number = ""                                     // 月转账笔数
    @SerializedName("month_total")
    var totalAmount = ""                                // 月转账总金额
    @SerializedName("recharge_total")
    var rechargeTotal = ""                              // 月充值总额

    /**
     * Both large-transfer counts are strings that start as "0", so the default stays if the key is
     * absent, while an explicit JSON null can set them to null.
     */
    @SerializedName("month_hundred_one")
    var greaterThan100: String? = "0"                   // 本月大于100转账笔数

    @SerializedName("month_hundred_find")
    var greaterThan500: String? = "0"                   // 本月大于500转账笔数

    /**
     * 当前是否可以保护
     */
    val isProtectedEnabled: Boolean
        get() = isProtected == 1
}
