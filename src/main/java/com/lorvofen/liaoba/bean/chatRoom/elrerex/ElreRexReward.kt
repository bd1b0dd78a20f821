/*
 * Holds one reward entry parsed from JSON. isGotReward is true only when is_get equals 1, and the
 * two progress fields are left out of serialization.
 */
package com.lorvofen.liaoba.bean.chatRoom.elrerex

import com.google.gson.annotations.SerializedName

class ElreRexReward {
    var id = ""
    var value = ""
    var type = 0
    var level = 0
    @SerializedName("is_get")
    var isGet = 0//当前是否抽中
    @SerializedName("show_url")
    var showUrl = ""

    /**
     * UI用来显示
     */
    @Transient
    var lastProgress = 0

    @Transient
    var nextProgress = 0

    fun isGotReward() =isGet==1
}
