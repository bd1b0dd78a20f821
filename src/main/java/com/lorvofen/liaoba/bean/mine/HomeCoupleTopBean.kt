/*
 * Gson-mapped pair of left and right user IDs and avatars with jump_url, prop_show and svga
 * strings, all defaulting to empty.
 */
package com.lorvofen.liaoba.bean.mine

import com.google.gson.annotations.SerializedName

class HomeCoupleTopBean {

    @SerializedName("left_id")
    var leftId: String = ""
    @SerializedName("right_id")
    var rightId: String = ""
    @SerializedName("left_avatar")
    var leftAvatar: String = ""
    @SerializedName("right_avatar")
    var rightAvatar: String = ""
    @SerializedName("jump_url")
    var jumpUrl: String = ""
    @SerializedName("prop_show")
    var propShow: String = ""
    var svga: String = ""
}
