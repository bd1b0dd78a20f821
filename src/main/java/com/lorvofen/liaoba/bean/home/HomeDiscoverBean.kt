/*
 * Holds one item of the home discover list, with its list item type and Gson-mapped fields. These
 * cover room data, optional vote, honour and PK info, and title, url and id for other item kinds.
 * The follow flag is private and is exposed only as the boolean isFollow.
 */
package com.lorvofen.liaoba.bean.home

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.bean.chatRoom.PkInfoBean

class HomeDiscoverBean : MultiItemEntity {
    @SerializedName("room_type")
    var roomType = 0

    //是否收藏
    @SerializedName("is_follow")
    private var follow = 0

    //公告
    @SerializedName("room_report")
    var roomReport = ""

    @SerializedName("user_no")
    var userNo = ""

    var creater: String? = ""

    //加密房间权限
    var password = ""

    @SerializedName("cost_money")
    var costMoney = 0.0

    @SerializedName("crystal_room_purple")
    var crystalRoomPurple = 0

    //国旗
    var country = ""

    //房间id
    @SerializedName("room_id")
    var roomId = ""

    //房间号
    @SerializedName("room_number")
    var roomNum = ""

    @SerializedName("text_room")
    var textRoom = ""

    @SerializedName("room_avatar")
    var roomAvatar = ""

    @SerializedName("room_name")
    var roomName = ""

    @SerializedName("online_num")
    var onlineNum = 0

    override var itemType = 0
    var number = 0
    var title = ""
    var url = ""
    var id = ""
    var vote: ChatRoom.VoteBean? = null

    @SerializedName("room_honour")
    var roomHonour: List<String>? = null

    //PK
    @SerializedName("pk_info")
    var pkInfo: PkInfoBean? = null

    /**
     * True only when is_follow is exactly 1; a missing key leaves 0, which reads as not followed,
     * as does any other number.
     */
    val isFollow: Boolean
        get() = follow == 1
}
