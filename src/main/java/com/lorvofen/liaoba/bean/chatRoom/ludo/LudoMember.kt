/*
 * Describes one player seat as parsed from JSON, shared by the game info beans. String flags are
 * read through helpers: getScoreInt and isRunaway parse numbers, isShowGold hides zero amounts,
 * and isAutoOrManaged checks for "1". clone gives a shallow copy.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class LudoMember(userId: String) : Serializable, Cloneable {
    @SerializedName("user_id")
    var userId = userId

    @SerializedName("nickname")
    var nickName = ""

    var avatar = ""

    @SerializedName("user_status")
    var isLudoRunaway = 0    //记录主播中途离开游戏

    //ludo游戏
    var golds = ""

    //ludo游戏
    var score = "0"
    var runaway = "0"

    fun getScoreInt(): Int {
        return try {
            // A score that is not a whole number, such as "" or "2.5", reads as 0.
            score.toInt()
        } catch (e: Exception) {
            0
        }
    }


    // drum使用
    @SerializedName("drum_tag")
    var drumTag = 0

    fun isRunaway(): Boolean {
        try {
            // A runaway value that is not an integer makes this return false.
            return runaway.toInt() > 0||isEscaped=="1"
        } catch (e: Exception) {
        }
        return false
    }



    @SerializedName("join_code")
    var joinCode = 0//是否已进入房间

    @SerializedName("seat_index")
    var seatIndex = 0

    /**
     * Hides empty gold and every spelling of zero. For example, "+5" shows, while "-0" and "+0" do
     * not.
     */
    val isShowGold
        get() = !TextUtils.isEmpty(golds) && "0" != golds && "-0" != golds && "+0" != golds

    /**
     *  是否机器人
     */
    @SerializedName("is_auto")
    var isAuto: String? = "0"

    @SerializedName("base64_nickname")
    var base64Nickname: String? = ""


    @SerializedName("is_escaped")
    var isEscaped: String = ""//玩家是否逃跑


    @SerializedName("is_managed")
    var isManaged: String = ""//玩家是否被托管


    public override fun clone(): LudoMember {
        var o: LudoMember? = LudoMember("")
        try {
            // Object.clone copies each field shallowly. The blank LudoMember is returned only if
            // cloning throws.
            o = super.clone() as LudoMember
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        return o!!
    }

    /**
     * 是否自动或者托管
     */
    fun isAutoOrManaged(): Boolean =  "1" == isAuto || isManaged == "1"

    /**
     * 是否逃跑
     */
    val isLudoRunawayActive get() = isLudoRunaway > 0

}
