/*
 * Plain Gson model of a message record; only leave_id and createtime are renamed from their JSON
 * keys.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class BlessMessageBean {
    var top = 0
    var id = ""
    var avatar = ""
    var nickname = ""
    var content = ""


    @SerializedName("leave_id")
    var leaveId = ""

    @SerializedName("createtime")
    var createTime = ""
}
