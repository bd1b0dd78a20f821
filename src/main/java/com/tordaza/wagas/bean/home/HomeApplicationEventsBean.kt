package com.tordaza.wagas.bean.home

import com.google.gson.annotations.SerializedName

/** The events row of the home "more" page: recent wins, new couples, SVIP upgrades and room gifts. */
class HomeApplicationEventsBean {
    var list: List<EventBean>? = null

    /** type: 1 game win, 2 new couple, 3 SVIP, 4 room gift. */
    class EventBean {
        var type: Int = 0

        @SerializedName("user_id")
        var userId: Int = 0

        @SerializedName("room_id")
        var roomId: Int = 0
        var nickname: String? = null

        @SerializedName("user_avatar")
        var userAvatar: String? = null

        @SerializedName("other_nickname")
        var otherName: String? = null

        @SerializedName("other_avatar")
        var otherAvatar: String? = null
        var name: String? = null
        var value: Long = 0

        @SerializedName("show_icon")
        var showIconUrl: String? = null

        @SerializedName("game_type")
        var gameType: Int = 0

        @SerializedName("game_url")
        var gameUrl: String? = null

        /** Card background set (0, 1 or 2), chosen by position when shown. */
        @Transient
        var bgType: Int = 0
    }
}
