/*
 * Describes a game room card for a multi-type list and can hold other rooms for a rotating
 * display. getGameRooms shows the last two rooms and sets currentPosition, which nextData then
 * walks backward. For gameType 5, status drops by one while type is below 4, and gold comes from
 * total_gold.
 */
package com.lorvofen.liaoba.bean.home

import util.NumberUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class GameRoomBean : MultiItemEntity {
    @SerializedName("room_id")
    var roomId: String? = ""

    @SerializedName("room_name")
    var roomName: String? = ""

    @SerializedName("room_avatar")
    var roomAvatar: String? = ""

    @Transient
    private var gameRooms: List<GameRoomBean>? = null
    /**
     * With fewer than three rooms, returns them as they are; with five rooms, currentPosition
     * becomes 3, rooms 3 and 4 are returned, and the first nextData call then yields room 2.
     */
    fun getGameRooms(): List<GameRoomBean> {
        val rooms = gameRooms ?: ArrayList()
        if (rooms.size < 3) {
            return rooms
        }
        currentPosition = rooms.size - 2
        return arrayListOf(rooms[currentPosition], rooms[currentPosition + 1])
    }

    fun setGameRooms(rooms: List<GameRoomBean>) {
        this.gameRooms = rooms
    }

    @SerializedName("game_type")
    var gameType = 0

    @SerializedName("online_number")
    var onlineNum: String? = ""

    var type = 0

    override var itemType = 0
    var status: Int = 0
        get() = if (gameType == 5 && type < 4) field - 1 else field

    @SerializedName("seat_info")
    var seatInfo: List<String>? = null

    var id = ""

    @SerializedName("magic")
    var isMagic = 0

    //国家
    @SerializedName("country_url")
    var country: String? = ""

    var number = 0

    @Transient
    private var currentPosition = 0

    private var gold = ""

    @SerializedName("total_gold")
    private var totalGolds = ""

    /**
     * A NumberFormatException from either parse leaves the price at 0.
     */
    fun getGold(): Int {
        var price = 0
        try {
            price = if (gameType == 5) {
                NumberUtils.parseInt(totalGolds)
            } else {
                gold.toInt()
            }
        } catch (ignoreError: NumberFormatException) {
        }
        return price
    }

    val seatInfoToView: List<String>
        get() {
            val seatInfos: MutableList<String> =
                seatInfo?.let { ArrayList<String>(it) } ?: ArrayList<String>()
            // pad to four seats unless the type is 1..3
            if (status == 0&&type !in 1..<4) {
                val padding = 4 - seatInfos.size
                for (i in 0 until padding) {
                    seatInfos.add("")
                }
            }
            return seatInfos
        }

    val isStartAnimation: Boolean
        get() = gameRooms != null && gameRooms!!.size > 2

    fun nextData(): GameRoomBean? {
        if (gameRooms == null) {
            return null
        }
        // Steps back one room; leaving the range, as when going from 0 to -1, wraps to the last
        // room.
        currentPosition--
        if (currentPosition < 0 || currentPosition >= gameRooms!!.size) {
            currentPosition = gameRooms!!.size - 1
        }
        return gameRooms!![currentPosition]
    }
}
