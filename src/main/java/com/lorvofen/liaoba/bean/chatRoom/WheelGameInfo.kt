package com.lorvofen.liaoba.bean.chatRoom

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import java.io.Serializable

/**
 * The room's lucky wheel (game types 15 text, 16 gift, 17 mic): its options, and once spun
 * (status 4) the ids of the options it stopped on. Status 3 is closed.
 */
class WheelGameInfo : Serializable {
    @SerializedName("game_id")
    var gameId: String? = ""
    var status = 0
    var creater: String? = ""
    var type = 0
    var title: String? = ""
    var content: String? = ""
    @SerializedName("option_list")
    var optionList: MutableList<TurnTextBean> = ArrayList()
    @SerializedName("result_list")
    var resultList: MutableList<String> = ArrayList()

    companion object {
        /** The icon of a seat option (position 1-based) in a mic wheel; all seats share the mic icon. */
        @JvmStatic
        fun getMicDrawable(position: Int): Drawable = ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_wheel_mic)
    }
}
