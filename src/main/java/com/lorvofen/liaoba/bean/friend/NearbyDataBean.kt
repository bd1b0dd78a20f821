package com.lorvofen.liaoba.bean.friend

import com.google.gson.annotations.SerializedName

/**附近的人数据实体类*/
data class NearbyDataBean(
        // 附近的人用户列表信息
        var list: MutableList<FriendSquareBean>? = null,

        // 附近群组列表信息
        @SerializedName("group_list")
        var groupList: MutableList<NearbyGroupBean>? = null
)
