/*
 * Holds the state of one chat-room game parsed from JSON, and subclasses specialise it by
 * overriding getGameId and joinedMemNum. The members list is the seat table. changeMembers keeps
 * seat positions fixed by padding the list to joinNumber and blanking players who leave, while
 * updateMembers appends and removes entries outright. The current user's id from ResourceUtils is
 * compared with members and membersOther for isJoined and getMDrumTag, and with creator for
 * isCreator. getResultString turns the member list into a score summary chosen by a game type
 * code.
 */
package com.lorvofen.liaoba.bean.chatRoom.ludo

import android.text.TextUtils

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

import java.io.Serializable

open class GameInfoBase : Serializable {
    @SerializedName("game_id")
    var id = ""

    open fun getGameId(): String {
        return id
    }

    @SerializedName("user_id")
    var userId: String = ResourceUtils.getUserId()

    @SerializedName("server_ip")
    var serverIp = ""
    var port: String? = ""

    var gold = ""

    @SerializedName("room_id")
    var roomId = ""

    @SerializedName("roomId")
    var ludoRoomId: String? = ""

    var creator = "" //房间创建者ID
    var status = -1 //游戏状态 0：游戏中，1：暂停中

    @SerializedName("other_id")
    var otherId: String? = ""

    @SerializedName("sender_id")
    var senderId: String? = ""

    @SerializedName("rank1_golds")
    var rankGolds1 = "0"

    @SerializedName("rank2_golds")
    var rankGolds2 = "0"


    @SerializedName("join_number")
    var joinNumber = 0 //房间应该有的人数

    @SerializedName("invite_number")
    var inviteNum = 0

    @SerializedName("play_number")
    var gameCount = 0 //已经玩过的局数

    var type = 0

    @SerializedName("list_members")
    var memberChangeInfo: LudoMember? = null

    /**
     * 米币
     */
    var currency = 0

    /**
     * 金币、银币
     */
    val goldInt: Int
        get() = try {
            // Any gold value that is not a whole number, such as "" or "1.5", becomes 0.
            gold.toInt()
        } catch (e: Exception) {
            0
        }

    /**加入时放入第一个空位，退出时清空该成员的位置，返回位置下标或-1
     * */
    fun changeMembers(isAdd: Boolean, member: LudoMember): Int {
        var index = -1
        var emptyIndex = -1
        var userIdIndex = -1
        // A null or empty members list returns -1 and is left unchanged, so padding only happens
        // when the list already has an entry.
        if (members != null && members?.size!! > 0) {
            if (isAdd) {
                val size = members?.size!!
                // Pads with blank LudoMember entries up to joinNumber seats. For example,
                // joinNumber 4 with two entries adds two blanks.
                if (size < joinNumber!!) {
                    list@ for (i in 0 until joinNumber!! - members?.size!!) {
                        val ludoMember = LudoMember("")
                        members?.add(ludoMember)
                    }
                }
            }

            // Records the first blank seat and the last seat holding the same userId. The loop has
            // no break, so a later match overwrites an earlier one.
            search@ for (i in 0 until members?.size!!) {
                if (TextUtils.isEmpty(members!![i].userId)) {
                    if (emptyIndex < 0) {
                        emptyIndex = i
                    }

                } else {
                    if (members!![i].userId.equals(member.userId)) {
                        userIdIndex = i
                    }
                }
            }

            // The result is emptyIndex whether or not the member was written. For example, adding
            // B to [A, blank, blank, blank] writes B to seat 1 and returns 1.
            if (isAdd) {
                if (userIdIndex < 0) {
                    if (emptyIndex >= 0 && emptyIndex < members?.size!!) {
                        members!![emptyIndex] = member
                    }
                }
                index = emptyIndex

            } else {
                // Leaving blanks userId and avatar but keeps the entry, so other seat indexes do
                // not shift. The result is that index, or -1 if the user was not seated.
                if (userIdIndex >= 0) {
                    members!![userIdIndex].userId = ""
                    members!![userIdIndex].avatar = ""
                    index = userIdIndex
                }

            }
        }
        return index
    }


    /*模拟ui显示/删除model*/
    fun updateMembers(isAdd: Boolean, member: LudoMember): Int {
        // The result is always -1, so this method reports no position.
        val index = -1
        // A null or empty list is left as it is, so this method cannot add the first member.
        if (members != null && members?.size!! > 0) {
            if (isAdd) {
                // The search returns at a match, so a member already in the list is not appended
                // again.
                list@ for (i in 0 until members!!.size) {
                    if (members!![i].userId.equals(member.userId)) {
                        return index
                    }
                }
                members?.add(member)
            } else {
                // Removes only the first entry with the matching userId, and later entries move
                // down one index.
                list@ for (i in 0 until members!!.size) {
                    if (members!![i].userId.equals(member.userId)) {
                        members?.removeAt(i)
                        break
                    }
                }

            }
        }
        return index
    }

    @SerializedName("chatRoomUser")
    private var chatUser: ChatRoomUser? = null

    fun getChatUser(): ChatRoomUser? {
        // A chatRoomUser without an id is treated as absent.
        return if (chatUser == null || TextUtils.isEmpty(chatUser?.id)) {
            null
        } else chatUser
    }

    fun isCreator(): Boolean {
        return ResourceUtils.getUserId() == creator
    }


    @SerializedName("mg_id")
    var belmeNexId = ""

    /**
     * Only status 0 or 1 counts, so the default -1 and any other value mean not processing.
     */
    fun isGameProcessing(): Boolean {
        return status == 0 || status == 1
    }


    var members: MutableList<LudoMember>? = null

    @SerializedName("members_other")
    var membersOther: MutableList<LudoMember>? = null

    /**
     * True when the current user id appears in either members or membersOther.
     */
    fun isJoined(): Boolean {
        var isJoined = false

        if (members != null) {
            for (m in members!!) {
                if (ResourceUtils.getUserId() == m.userId) {
                    isJoined = true
                    break
                }
            }
        }
        if (membersOther != null) {
            for (m in membersOther!!) {
                if (ResourceUtils.getUserId() == m.userId) {
                    isJoined = true
                    break
                }
            }
        }

        return isJoined
    }

    /**
     * Read once from ResourceUtils when the object is constructed, like the userId default, and
     * not refreshed later.
     */
    val language: String = ResourceUtils.getLanguage()

    @SerializedName("number")
    var diceNum = 1


    //房间人数
    open fun joinedMemNum(): Int {
        // Counts only seats with a non-empty userId, so blank padding added by changeMembers is
        // not counted.
        var joinedNum = 0
        if (members != null) {
            members?.forEach {
                if (!TextUtils.isEmpty(it.userId)) {
                    joinedNum++
                }
            }
        }
        return joinedNum
    }

    /**
     * Returns 2 if the current user's seat has drumTag 2, 1 for any other tag, and 0 if the user
     * is in neither list.
     */
    open fun getMDrumTag(): Int {
        var drumTag = 0
        if (members != null) {
            members?.forEach {
                if (!TextUtils.isEmpty(it.userId)) {
                    if (ResourceUtils.getUserId() == it.userId) {
                        drumTag = if (it.drumTag == 2) {
                            2
                        } else {
                            1
                        }

                        // Because forEach is inline, this returns from getMDrumTag itself, and
                        // members is searched before membersOther.
                        return drumTag
                    }
                }
            }
        }

        if (membersOther != null) {
            membersOther?.forEach {
                if (!TextUtils.isEmpty(it.userId)) {
                    if (ResourceUtils.getUserId() == it.userId) {
                        drumTag = if (it.drumTag == 2) {
                            2
                        } else {
                            1
                        }

                        return drumTag
                    }
                }
            }
        }
        return drumTag
    }

    /**
     * Starts with a title for gameType 20, 8, 13 or 7, or "Game" for any other code, then a tab
     * and the score label.
     */
    open fun getResultString(gameType: Int): String {
        val builder = StringBuilder()
        builder.apply {
            when (gameType) {
                20 -> {
                    append(ResourceUtils.getString(R.string.game_monster_crush))
                }

                8 -> {
                    append(ResourceUtils.getString(R.string.game_magic_ludo))
                }

                13 -> { //domino
                    append(ResourceUtils.getString(R.string.domino))
                }

                7 -> {
                    append(ResourceUtils.getString(R.string.game_uno))
                }

                else -> {
                    append("Game")
                }
            }

            append("\t")
            append(ResourceUtils.getString(R.string.score))

            // With a null members list, only the header is returned.
            members?.let {
                var isMember = false
                it.forEach { ldoMember ->
                    if (ResourceUtils.getUserId() == ldoMember.userId) {
                        isMember = true
                        // return@forEach ends only this element's lambda, so the scan goes on, and
                        // only the flag matters.
                        return@forEach
                    }
                }

                // A non-local return, so a user who is not seated gets an empty string instead of
                // the summary.
                if (!isMember) return ""


                // Each member, blank seats included, adds a line of the form "<nickname>:
                // <score>".
                it.forEach { ldoMember ->
                    append("\n")
                    append(ldoMember.nickName)
                    append(": ")
                    append(ldoMember.score)
                }
            }
        }
        return builder.toString()
    }

}
