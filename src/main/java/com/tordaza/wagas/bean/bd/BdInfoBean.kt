package com.tordaza.wagas.bean.bd

import com.google.gson.annotations.SerializedName

/** A BD user's card (op bd_user_info): invite code, the profile shown in the invite dialog, and the BD's bound supporter and agency counts. */
class BdInfoBean(
    var code: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var sex: Int = 0,
    @SerializedName("user_no")
    var userNo: String? = null,
    @SerializedName("supporter_num")
    var supporterNum: Int = 0,
    @SerializedName("agency_num")
    var agencyNum: Int = 0
)
