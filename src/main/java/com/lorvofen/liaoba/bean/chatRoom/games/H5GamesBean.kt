package com.lorvofen.liaoba.bean.chatRoom.games

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

/**
 * A game in the room's game list. gameId 0 is a web game at url (shown full screen or in a dialog
 * rate of the screen high); other ids are the app's own games. itemType 1 rows are the section
 * titles that the game list puts before each styleType group (copies of its first game).
 */
class H5GamesBean(@SerializedName("game_id") var gameId: Int = 0) : MultiItemEntity {
    var title: String? = null
    var icon: String? = null
    var url: String? = null
    var rate: Float = 0.7f
    @SerializedName("full_screen")
    var fullScreen = 0
    @SerializedName("theme_color")
    var themeColor: String? = null
    /** 2: a room game, otherwise a lucky game. */
    @SerializedName("style_type")
    var styleType = 0
    @Transient
    private var divider = false

    /** The section title row for other's styleType group. */
    constructor(other: H5GamesBean) : this(other.gameId) {
        styleType = other.styleType
        divider = true
    }

    val isFullScreen: Boolean get() = fullScreen == 1
    override val itemType: Int get() = if (divider) 1 else 0
}
