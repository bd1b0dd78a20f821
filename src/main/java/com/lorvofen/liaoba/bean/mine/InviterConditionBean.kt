/*
 * Gson-mapped condition; is_jump defaults to true, new_user_level to empty.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class InviterConditionBean {
    @SerializedName("is_jump")
    var isJump = true
    @SerializedName("new_user_level")
    var userLevel: String = ""
}
