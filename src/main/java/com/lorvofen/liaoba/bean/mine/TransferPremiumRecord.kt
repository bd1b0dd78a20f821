package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

// 转账类型记录列表项
data class TransferPremiumRecord(
    var type:Int,
    @SerializedName("other_id")
    var otherId:String?,
    @SerializedName("other_no")
    var otherNo:String?,
    var other_nickname:String?,
    var other_avatar:String?,
    var days:Int,
    var dollar:String?,
    @SerializedName("create_time")
    var createTime:Long,
)
