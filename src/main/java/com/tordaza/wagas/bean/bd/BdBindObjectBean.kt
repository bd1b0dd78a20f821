package com.tordaza.wagas.bean.bd

import com.google.gson.annotations.SerializedName

/** One page of a BD's bound users (op bd_bind_list), with the bound counts of the two time ranges. */
class BdBindObjectBean(
    var list: List<BdBindInfoBean>? = null,
    @SerializedName("number_with_time1")
    var numberWithTime1: Int = 0,
    @SerializedName("number_with_time2")
    var numberWithTime2: Int = 0
)
