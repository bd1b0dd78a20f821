package com.lorvofen.liaoba.bean.friend

import com.google.gson.annotations.SerializedName

/**附近的群组*/
data class NearbyGroupBean(
        var id: String? = "",

        @SerializedName("group_id")
        var groupId: String? = "",

        //距离
        var distance: String? = "",

        //群头像地址链接
        @SerializedName("face_url")
        var faceUrl: String? = "",

        //群名字
        var name: String? = "",

        //详细信息
        var introduction: String? = "",

        //群号
        @SerializedName("group_number")
        var groupNumber: String? = "",

        @Transient
        var mDistance: String? = ""
)
