/*
 * Gson model pairing a seat number with its list of skins, where each StyleTheme carries a
 * preview, a large image and a room background URL.
 */
package com.lorvofen.liaoba.bean.chatRoom

import com.google.gson.annotations.SerializedName

class SeatStyleBean {
    /**
     * 麦位号
     */
    @SerializedName("seat_number")
    var number: Int = 0

    /**
     * 麦位皮肤列表
     */
    @SerializedName("style_list")
    var styleList: List<StyleTheme>? = null


    /**
     * 麦位皮肤
     */
    class StyleTheme {
        var type: Int = 0           // 分类id
        var id: String? = ""        // 皮肤id
        var title: String? = ""     //名字
        @SerializedName("preview_url")
        var previewUrl: String? = "" //静态预览图
        @SerializedName("background_url")
        var bgUrl: String = ""      //皮肤大图url


        @SerializedName("background")
        var roomBgUrl: String = ""  //房间内背景图Url

        @Transient
        var isUseRecommend: Boolean = true  //是否使用了推荐主题皮肤
    }

}
