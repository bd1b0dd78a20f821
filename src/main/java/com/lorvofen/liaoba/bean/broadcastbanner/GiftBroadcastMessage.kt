/*
 * Holds one gift broadcast banner filled by Gson from JSON, where fields marked @SerializedName
 * read the named key and the rest read their own names. Many getters turn a null string into "",
 * so display code can bind them without null checks. room_name cuts the raw room name to four
 * characters, while room_name2 returns it whole. The two dynamic avatars prefer the pair avatars
 * in bind_info and fall back to the sender and receiver avatars. giftRes is @Transient, so Gson
 * and Java serialization both skip it.
 */
package com.lorvofen.liaoba.bean.broadcastbanner

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.BindInfo
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean
import java.io.Serializable

class GiftBroadcastMessage : BroadcastMessageBaseBean(), Serializable {
    var vip = 0
    var vip_time: Long = 0
    /**
     * The getter returns "" in place of null, so reads never see null even though the declared
     * type allows it.
     */
    var gift_name: String? = null
        get() = if (field == null) {
            ""
        } else field

    var gift_number = 0

    @Transient
    var giftRes = 0
    var golds: String? = null
    var region = 0
    var bean: CrystalMessageStructBean? = null
    private var svga: String? = null
    /**
     * Reads the private svga field, and a missing value reads as "".
     */
    val effect_svga: String
        get() = if (svga == null) "" else svga!!

    var treasure: TreasureBean? = null
    private var bind_info: BindInfo? = null
    /**
     * Uses bind_info's left_avatar only when bind_info exists and that avatar is non-empty.
     * Otherwise it returns senderAvatar, which may itself be null; for example, an empty
     * left_avatar gives senderAvatar.
     */
    val dynamicAvatar1: String?
        get() = if (bind_info != null && !TextUtils.isEmpty(bind_info!!.left_avatar)) bind_info!!.left_avatar else senderAvatar
    /**
     * Follows the same rule on the right side, falling back to receiverAvatar.
     */
    val dynamicAvatar2: String?
        get() = if (bind_info != null && !TextUtils.isEmpty(bind_info!!.right_avatar)) bind_info!!.right_avatar else receiverAvatar

    // 情缘信息
    var cp_id = 0
    var is_new = 0
    var dynamic_text: String? = null
    var cp_level = 0

    // 个人信息
    var user_id: String? = null
    var user_no: String? = null
    var nickname: String? = null
        get() = if (field == null) "" else field
    var avatar: String? = null
    var s_vip = 0

    // 对方信息
    var accept_name = ""
    var sender_name: String? = null
        get() = if (field == null) "" else field
    var sender_no: String? = null
    var sender_nickname: String? = null

    // 房间信息
    val room_name: String
        get() {
            // For example, "ABCDEFG" gives "ABCD", "AB" stays "AB", and null gives "". The !! is
            // needed because a var property gets no smart cast after the null check.
            return if (rawRoomName == null) {
                ""
            } else if (rawRoomName!!.length > 4)
                rawRoomName!!.substring(0, 4)
            else {
                rawRoomName
            }!!
        }

    /**
     * Gson fills this field from the "room_name" key, because the room_name getter above has no
     * backing field to receive it.
     */
    @SerializedName("room_name")
    private var rawRoomName: String? = null
    val receiver_name2: String
        get() = if (receiver_name == null) "" else receiver_name!!
    val room_name2: String
        get() = if (rawRoomName == null) "" else rawRoomName!!
    /**
     * senderName and sender_name2 both return the same value as sender_name's own getter, which
     * already maps null to "".
     */
    val senderName: String
        get() = sender_name ?: ""
    val sender_name2: String
        get() = sender_name ?: ""

    var gift_url: String? = null
        get() = if (field == null) "" else field

    var receiver_name: String? = null
        get() = if (field == null) "" else field

    @SerializedName("gift_type")
    var giftType = 0

    @SerializedName("sender_id")
    var senderId: String? = null

    @SerializedName("sender_avatar")
    var senderAvatar: String? = null

    @SerializedName("receiver_avatar")
    var receiverAvatar: String? = null

    @SerializedName("show_party")
    var isShowPartyMoment = 0 // 群聊礼物的开关

    @SerializedName("prop_show")
    var propShow: String? = null

    /**
     * Only the value 1 counts as shown in all rooms. Zero or any other number gives false.
     */
    private var is_all = 0
    fun isShowInAllRoom(): Boolean {
        return is_all == 1
    }

    @SerializedName("is_live")
    var isLive = 0

    @SerializedName("game_type")
    var gameType = 0 // 游戏类型

    @SerializedName("game_title")
    var gameName: String? = ""

    @SerializedName("game_id")
    var gameInfoId = 0

    @SerializedName("game_image")
    var gameIconUrl: String? = ""

    @SerializedName("game_icon")
    var gameIconUrlOld: String? = ""

    @SerializedName("accept_id")
    var acceptId: String? = null

    @SerializedName("accept_cp_id")
    var acceptCpId: String? = null

    @SerializedName("accept_avatar")
    var acceptAvatar: String? = null

    @SerializedName("accept_cp_avatar")
    var acceptCpAvatar: String? = null
    var accept_cp_nickname: String? = null

}
