package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

// 转账类型记录详情
data class TransferPremiumRecordDetail(
    @SerializedName("week_sales")
    var weekTotal:String?,
    @SerializedName("last_week_sales")
    var lastWeekTotal:String?,
    @SerializedName("balance")
    var credit7:String?,
    @SerializedName("list")
    var premiumList:List<TransferPremiumRecord>?,
)
