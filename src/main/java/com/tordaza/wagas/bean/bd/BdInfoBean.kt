package com.tordaza.wagas.bean.bd

import com.google.gson.annotations.SerializedName

/** A BD user's card (op bd_user_info): invite code and the profile shown in the invite dialog. */
class BdInfoBean(
    var code: String? = null,
    var avatar: String? = null,
    var nickname: String? = null,
    var sex: Int = 0,
    @SerializedName("user_no")
    var userNo: String? = null
)
