/*
 * Holds a chat room's certification state as parsed by Gson from the JSON keys in the
 * SerializedName annotations, and carries it between Android components as a Parcelable. The
 * nested UpLevelInfo holds the requirements for the next certification step and combines three
 * checks into canUpLevel. LevelInfo holds per-level rewards and weekly cost thresholds and also
 * serves as a row of a multi-item list adapter. The helper methods on RoomCertInfo read its lists:
 * levelList is searched by the current level, adminSupportList by the current user id, and
 * taskList by progress counts. Each Parcel constructor must read fields in exactly the order its
 * writeToParcel writes them, so a new field has to go in at the same position in both.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import util.NumberUtils
import com.tordaza.wagas.R

class RoomCertInfo() : Parcelable {

    /**
     * Drives isCertification, getCertImgRes and the lookup key used against levelList in
     * getWeekTrophyTaskValue.
     */
    var level: Int = 0 //等级

    /**
     * Only the value 2 counts in isCertification; other values are not interpreted here.
     */
    var status: Int = 0 //认证状态 2已认证

    var reason: String = ""

    @SerializedName("room_number")
    var roomNo: String = ""

    @SerializedName("room_avatar")
    var roomAvatar: String = ""

    var creater: String = ""

    var timestamp: Long = 0

    @SerializedName("is_receive")
    var isReceive: Int = 0 // 是否成功领取本周收益

    @SerializedName("start_time")
    var taskStartTime: Long = 0
    @SerializedName("end_time")
    var taskEndTime: Long = 0
    @SerializedName("admin_number")
    var adminNum: Int = 0   //管理数

    @SerializedName("need_support_level")
    var adminSupportLevel: Int = 0  //管理员支持最低要求

    @SerializedName("is_edit")
    var isEdit: Int = 0 //是否编辑过


    @SerializedName("week_cost")
    var weekCost: String = "" // 上周消费

    @SerializedName("this_week_cost")
    var thisWeekCost: String = ""

    @SerializedName("week_reward")
    var weekReward: String = ""

    @SerializedName("this_week_reward")
    var thisWeekReward: String = ""

    @SerializedName("admin_reward")
    var adminReward: String = ""

    @SerializedName("host_reward")
    var ownerReward: String = ""

    /**
     * Written with writeParcelable, so a null value survives a parcel round trip as null.
     */
    @SerializedName("rise_info")
    var upLevelInfo: UpLevelInfo? = null

    /**
     * A null list makes isTaskFinished return true.
     */
    @SerializedName("room_task")
    var taskList: List<RoomCertTaskBean>? = null

    @SerializedName("level_info")
    var levelList: MutableList<LevelInfo>? = null

    @SerializedName("approve_list")
    var adminSupportList: List<ChatRoomOnlineMember>? = null

    @SerializedName("reward_info")
    var rewardInfo: List<LevelInfo>? = null


    /**
     * Both conditions must hold: level 3 with status 1 gives false, and level 0 with status 2 also
     * gives false.
     */
    fun isCertification(): Boolean {
        return level > 0 && status == 2
    }


    /**
     * Returns 0 for level 0, which is not a valid drawable id. Any level other than 0, 1 or 2
     * falls to the else branch, so level 5 and level -1 both get the level 3 icon.
     */
    fun getCertImgRes(): Int {
        return when(level) {
            0 -> 0
            1 -> R.drawable.chat_room_cert_icon_level_1
            2 -> R.drawable.chat_room_cert_icon_level_2
            else -> R.drawable.chat_room_cert_icon_level_3
        }
    }

    /**
     * 获取周神豪要求
     */
    fun getWeekTrophyTaskValue(): String {
        // Linear scan that returns the weekCost of the first entry whose level equals this room's
        // level. For example, level 2 against entries with levels 1, 2, 3 returns the second
        // entry's weekCost; a null list or no match returns an empty string.
        levelList?.let {
            if (it.isNotEmpty()) {
                for (i in 0 until it.size) {
                    if (level == it[i].level) return it[i].weekCost
                }
            }
        }
        return ""
    }

    /**
     * Returns true only for an entry that has the current user's id and also has is_admin equal to
     * 1. The same user with is_admin 0 does not count, and a null list gives false.
     */
    fun isInSupportList(): Boolean {
        adminSupportList?.let {
            for (i in 0 until it.size) {
                if (ResourceUtils.getUserId() == it[i].getUser_id() && it[i].is_admin == 1) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Stops at the first task whose finishNumber is below its number. For example, tasks at 5 of 5
     * and 3 of 5 give false. A null or empty list gives true.
     */
    fun isTaskFinished(): Boolean {
        taskList?.let {
            for (i in 0 until it.size) {
                if (it[i].finishNumber < it[i].number) {
                    return false
                }
            }
        }
        return true
    }



    /**
     * Requirements for the next certification step paired with the room's current progress, plus
     * the shares before and after.
     */
    class UpLevelInfo() : Parcelable {

        @SerializedName("need_member_count")
        var needMemberCount: Int = 0 //认证需要成员数量

        @SerializedName("need_level")
        var needRoomLevel: Int = 0 //认证需要的房间等级要求

        @SerializedName("need_sup")
        var needSup: Int = 0  //需要支持

        @SerializedName("now_sup")
        var nowSup: Int = 0 //当前支持

        @SerializedName("need_thirty_cost")
        var needThirtyCost: String = "" //需要最近三十天房间流水

        @SerializedName("thirty_cost")
        var thirtyCost: String = "" //当前最近三十天房间流水

        @SerializedName("need_total_cost")
        var needTotalCost: String = "" //累计需要流水

        @SerializedName("total_cost")
        var totalCost: String = "" //累计流水

        @SerializedName("now_admin_number")
        var nowAdminNum: String = "" //当前管理数

        @SerializedName("new_admin_number")
        var newAdminNum: String = "" //下周管理数

        @SerializedName("now_owner_reward")
        var nowOwnerReward: String = "" //当前房主收益分成

        @SerializedName("new_owner_reward")
        var newOwnerReward: String = "" //认证后可获得房主收益分成

        @SerializedName("now_admin_reward")
        var nowAdminReward: String = "" //当前管理分成

        @SerializedName("new_admin_reward")
        var newAdminReward: String = "" //认证后管理分成

        @SerializedName("need_svip_level")
        var needSVIPLevel: Int = 0

        @SerializedName("is_apply")
        var isApply: Int = 0 //是否报名

        @SerializedName("level_info")
        var levelList: List<LevelInfo>? = null



        //升级三个条件
        fun canUpLevel(): Boolean {
            // The three checks are support count, thirty-day cost and total cost; && stops at the
            // first failing one. needMemberCount, needRoomLevel and needSVIPLevel take no part in
            // this result.
            return isMeetCon1() && isMeetCon2() && isMeetCon3()
        }

        /**
         * Reaching the need exactly is enough: nowSup 5 against needSup 5 gives true.
         */
        fun isMeetCon1(): Boolean {
            return nowSup >= needSup
        }

        fun isMeetCon2(): Boolean {
            // Both cost strings go through NumberUtils.parseNumber, so the comparison is numeric,
            // not lexical. For example, "9" against "10" fails, as it would in plain arithmetic.
            return NumberUtils.parseInt(thirtyCost) >= NumberUtils.parseInt(needThirtyCost)
        }

        /**
         * Applies the same Int comparison as isMeetCon2, to the cumulative totals. Equal values
         * pass, so "1000" against "1000" gives true.
         */
        fun isMeetCon3(): Boolean {
            return NumberUtils.parseInt(totalCost) >= NumberUtils.parseInt(needTotalCost)
        }


        /**
         * Null strings read back as empty strings through the elvis operator, so the non-null
         * String fields stay non-null.
         */
        constructor(parcel: Parcel) : this() {
            needMemberCount = parcel.readInt()
            needRoomLevel = parcel.readInt()
            needSup = parcel.readInt()
            nowSup = parcel.readInt()
            needThirtyCost = parcel.readString() ?: ""
            thirtyCost = parcel.readString() ?: ""
            needTotalCost = parcel.readString() ?: ""
            totalCost = parcel.readString() ?: ""
            nowAdminNum = parcel.readString() ?: ""
            newAdminNum = parcel.readString() ?: ""
            nowOwnerReward = parcel.readString() ?: ""
            newOwnerReward = parcel.readString() ?: ""
            nowAdminReward = parcel.readString() ?: ""
            newAdminReward = parcel.readString() ?: ""
            needSVIPLevel = parcel.readInt()
            isApply = parcel.readInt()
            // A list written as null by writeTypedList reads back as null here rather than as an
            // empty list.
            levelList = parcel.createTypedArrayList(LevelInfo.CREATOR)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(needMemberCount)
            parcel.writeInt(needRoomLevel)
            parcel.writeInt(needSup)
            parcel.writeInt(nowSup)
            parcel.writeString(needThirtyCost)
            parcel.writeString(thirtyCost)
            parcel.writeString(needTotalCost)
            parcel.writeString(totalCost)
            parcel.writeString(nowAdminNum)
            parcel.writeString(newAdminNum)
            parcel.writeString(nowOwnerReward)
            parcel.writeString(newOwnerReward)
            parcel.writeString(nowAdminReward)
            parcel.writeString(newAdminReward)
            parcel.writeInt(needSVIPLevel)
            parcel.writeInt(isApply)
            parcel.writeTypedList(levelList)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up a static field named CREATOR to rebuild the object. Naming the
         * companion CREATOR is what provides that field.
         */
        companion object CREATOR : Parcelable.Creator<UpLevelInfo> {
            override fun createFromParcel(parcel: Parcel): UpLevelInfo {
                return UpLevelInfo(parcel)
            }

            override fun newArray(size: Int): Array<UpLevelInfo?> {
                return arrayOfNulls(size)
            }
        }


    }

    /**
     * itemType comes from MultiItemEntity and selects which layout a multi-item adapter uses for
     * this row.
     */
    class LevelInfo() : MultiItemEntity, Parcelable {
        override var itemType: Int = 0

        var level: Int = 0
        @SerializedName("owner_reward")
        var creatorSupport: String = ""

        @SerializedName("admin_reward")
        var adminSupport: String = ""
        @SerializedName("week_cost")
        var weekCost: String = ""
        @SerializedName("admin_num")
        var adminNum: Int = 0
        var reward: String = ""
        /**
         * Holds more LevelInfo objects, so each level can carry its own nested weekly reward
         * breakdown.
         */
        @SerializedName("week_reward_info")
        var weekRewardInfo: List<LevelInfo>? = null

        /**
         * The read order follows writeToParcel, not the declaration order: adminNum is read before
         * weekCost, matching the write at 298 and 299.
         */
        constructor(parcel: Parcel) : this() {
            itemType = parcel.readInt()
            level = parcel.readInt()
            creatorSupport = parcel.readString() ?: ""
            adminSupport = parcel.readString() ?: ""
            adminNum = parcel.readInt()
            weekCost = parcel.readString() ?: ""
            reward = parcel.readString() ?: ""
            // CREATOR here is LevelInfo's own companion, so nested weekRewardInfo lists are
            // rebuilt recursively to any depth.
            weekRewardInfo = parcel.createTypedArrayList(CREATOR)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(itemType)
            parcel.writeInt(level)
            parcel.writeString(creatorSupport)
            parcel.writeString(adminSupport)
            parcel.writeInt(adminNum)
            parcel.writeString(weekCost)
            parcel.writeString(reward)
            parcel.writeTypedList(weekRewardInfo)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<LevelInfo> {
            override fun createFromParcel(parcel: Parcel): LevelInfo {
                return LevelInfo(parcel)
            }

            override fun newArray(size: Int): Array<LevelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * The read order must mirror writeToParcel below field for field. The four Long and Int reads
     * after creater are especially easy to misalign, because swapping them would not fail but
     * would shift every value that follows.
     */
    constructor(parcel: Parcel) : this() {
        level = parcel.readInt()
        status = parcel.readInt()
        reason = parcel.readString() ?: ""
        roomNo = parcel.readString() ?: ""
        roomAvatar = parcel.readString() ?: ""
        creater = parcel.readString() ?: ""
        timestamp = parcel.readLong()
        isReceive = parcel.readInt()
        taskStartTime = parcel.readLong()
        taskEndTime = parcel.readLong()
        adminNum = parcel.readInt()
        adminSupportLevel = parcel.readInt()
        isEdit = parcel.readInt()
        weekCost = parcel.readString() ?: ""
        thisWeekCost = parcel.readString() ?: ""
        weekReward = parcel.readString() ?: ""
        thisWeekReward = parcel.readString() ?: ""
        adminReward = parcel.readString() ?: ""
        ownerReward = parcel.readString() ?: ""
        // Uses UpLevelInfo's class loader so that the nested Parcelable can be resolved when this
        // object is read back.
        upLevelInfo = parcel.readParcelable(UpLevelInfo::class.java.classLoader)
        // Each list is rebuilt with the creator of its own element type. The order taskList,
        // levelList, adminSupportList, rewardInfo must match the writes.
        taskList = parcel.createTypedArrayList(RoomCertTaskBean.CREATOR)
        levelList = parcel.createTypedArrayList(LevelInfo.CREATOR)
        adminSupportList = parcel.createTypedArrayList(ChatRoomOnlineMember.CREATOR)
        rewardInfo = parcel.createTypedArrayList(LevelInfo.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeInt(status)
        parcel.writeString(reason)
        parcel.writeString(roomNo)
        parcel.writeString(roomAvatar)
        parcel.writeString(creater)
        parcel.writeLong(timestamp)
        parcel.writeInt(isReceive)
        parcel.writeLong(taskStartTime)
        parcel.writeLong(taskEndTime)
        parcel.writeInt(adminNum)
        parcel.writeInt(adminSupportLevel)
        parcel.writeInt(isEdit)
        parcel.writeString(weekCost)
        parcel.writeString(thisWeekCost)
        parcel.writeString(weekReward)
        parcel.writeString(thisWeekReward)
        parcel.writeString(adminReward)
        parcel.writeString(ownerReward)
        parcel.writeParcelable(upLevelInfo, flags)
        parcel.writeTypedList(taskList)
        parcel.writeTypedList(levelList)
        parcel.writeTypedList(adminSupportList)
        parcel.writeTypedList(rewardInfo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Provides the static CREATOR that Android needs to rebuild RoomCertInfo from a Parcel or to
     * allocate arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<RoomCertInfo> {
        override fun createFromParcel(parcel: Parcel): RoomCertInfo {
            return RoomCertInfo(parcel)
        }

        override fun newArray(size: Int): Array<RoomCertInfo?> {
            return arrayOfNulls(size)
        }
    }
}
