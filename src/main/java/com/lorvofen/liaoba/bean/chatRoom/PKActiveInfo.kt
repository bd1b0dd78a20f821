package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

/**
 * PK数据
 */
class PKActiveInfo {

    /**
     * 图片路径
     */
    @SerializedName("show_url")
    var showUrl: String = ""

    /**
     * 跳转路径
     */
    @SerializedName("jump_url")
    var jumpUrl: String = ""

}
