/*
 * Describes one like on an object, parsed by Gson, with null strings read back as "".
 */
package com.lorvofen.liaoba.bean.community

import com.google.gson.annotations.SerializedName

class LikeBean {

    var type = 1

    var id = 0

    /**
     * The JSON key is spelled "from_nichname" and must stay as the server sends it.
     */
    @SerializedName("from_nichname")
    var fromNickname: String? = ""
        get() = field ?: ""

    @SerializedName("object_id")
    var objectId: Int = 0

    @SerializedName("from_uid")
    var fromUid: Int = 0

    @SerializedName("from_sex")
    var fromSex: Int = 0

    @SerializedName("from_avatar")
    var fromAvatar: String? = ""
        get() = field ?: ""

    /**
     * With no annotation, Gson matches this field by its own name.
     */
    var signature: String? = ""
        get() = field ?: ""

    var createTimeFormat = ""

    @SerializedName("create_time")
    var createTime = 0
}
