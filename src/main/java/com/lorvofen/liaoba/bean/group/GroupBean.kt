/*
 * Models a chat group as the server returns it, mapped by Gson through the serialized names and
 * observable by data binding. Setters for name, introduction, announcement, chat limit and join
 * verification notify listeners, so bound views refresh. Only some fields travel through Parcel,
 * and writeToParcel and the Parcel constructor must keep the same order. The role code drives
 * sticky-header titles, and several getters turn numeric codes into localized labels.
 */
package com.lorvofen.liaoba.bean.group

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import ui.stickyheader.StickyHeaderDecoration

class GroupBean constructor() : BaseObservable(), Parcelable, StickyHeaderDecoration.TitleProvider{
    /**
     * Gson skips transient fields, so selection state stays local to the UI and never comes from
     * JSON.
     */
    @Transient
    var isSelected = false
    var id = ""

    @SerializedName("identity")
    var groupRoleType = 0 //身份 1创建者、2管理员、3成员

    @SerializedName("group_no")
    var groupNo = ""

    @SerializedName("face_url")
    var groupAvatar = ""

    @SerializedName("name")
    var name = ""
        set(value) {
            field = value
            // Each observable setter notifies its own fixed id: 15 here, and 13, 3, 11 and 12
            // below. Changing an id changes which binding refreshes.
            notifyPropertyChanged(15)
        }

    @SerializedName("group_id")
    var groupId = ""

    var introduction = ""
        set(value) {
            field = value
            notifyPropertyChanged(13)
        }

    @SerializedName("notification")
    var announcement = ""
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    @SerializedName("notification_time")
    var announcementTime : Long = 0

    @SerializedName("total_number")
    var memberAmount = 0

    @SerializedName("join_time")
    var joinTime : Long = 0 //你加中该群的时间

    @SerializedName("message_count")
    var messageCount = 0
    /**
     * This value is derived on each read, and a change to messageCount notifies no listener.
     */
    val messageCountStr get() = messageCount.toString()

    @SerializedName("active_count")
    var activeCount = 0 //群活跃度
    val activeCountStr get() = activeCount.toString()

    //是否处于被ban状态
    fun isBanned() = status == 4

    //是否显示房间
    @SerializedName("room_show")
    var showRoom = 0
    fun isShowInRoom() = showRoom == 1

    //是否在个人资料显示
    @SerializedName("person_show")
    var showProfile = 0
    val isShowInProfile get() = showProfile == 1

    //0、被你删除（群主解散、管理员踢出、退出群聊） 1、被对面删除 2、主动退出群聊 3、加群正常状态 4、被ban
    var status = 0

    var female = 0
    var male = 0
    var region = ""

    @SerializedName("speak_type")
    //0全员可发言,1只允许等级>=, 2只允许vip可发言, 3 每1小时可发送一句,4 每24小时可发送一句
    var chatLimit = 0
        get() {return field}
        set(value) {field = value;notifyPropertyChanged(11)}

    /**
     * Codes 1 and 2 use fixed strings. Codes 3 and 4 share one template filled with the hour
     * count, so 4 gives the template with "24". Code 0 and unknown codes return the private
     * default.
     */
    val groupChatLimitString get() = when (chatLimit){
        1 -> ResourceUtils.getString(R.string.group_chat_setting_condition_1)
        2 -> ResourceUtils.getString(R.string.group_chat_setting_condition_2)
        3 -> StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_condition_3,"1")
        4 -> StringUtils.formatResourceCurrentLocale(R.string.group_chat_setting_condition_3,"24")
        else ->groupChatLimitStringDefault
    }

    @Transient
    private var groupChatLimitStringDefault = ""

    @SerializedName("join_type")
    //0:减群立即加入,1:减群需要验证, 2:拒绝任何人加入
    var groupVerify = 0
        set(v) {field = v;notifyPropertyChanged(12)}

    /**
     * Code 0 shows the off label, 1 shows on and 2 shows reject all. Other values return the
     * private default, which nothing in this class reassigns.
     */
    val groupVerifyForString get() = when (groupVerify){
            0 -> ResourceUtils.getString(R.string.off)
            1 -> ResourceUtils.getString(R.string.on)
            2 -> ResourceUtils.getString(R.string.reject_all)
            else -> groupVerifyForStringDefault
        }

    @Transient
    private var groupVerifyForStringDefault = ""

    @SerializedName("join_level")
    var groupJoinLevelCondition = 0

    @SerializedName("question_list")
    var questionList : ArrayList<GroupQuestionBean>? = null

    @SerializedName("is_black")
    var isBlack = 0

    @SerializedName("is_apply")
    var isApply = 0

    @Transient
    var muteGroup = false

    @SerializedName("group_list")
    var memberList : List<GroupMemberBean>? = null

    //发言最多榜
    @SerializedName("top_msg_list")
    var topSendNewsMemList : List<GroupMemberBean>? = null

    //消费最多榜
    @SerializedName("top_active_list")
    var topCostMemList : List<GroupMemberBean>? = null

    @SerializedName("max_number")
    var maxNum = 0

    /**
     * Only fourteen fields are written. Status, counts, lists and transient state are not carried,
     * so a restored bean has status 0 and isBanned() is false. The write order must match the
     * Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(groupRoleType)
        parcel.writeString(groupNo)
        parcel.writeString(groupAvatar)
        parcel.writeString(name)
        parcel.writeString(groupId)
        parcel.writeString(introduction)
        parcel.writeString(announcement)
        parcel.writeLong(announcementTime)
        parcel.writeInt(memberAmount)
        parcel.writeInt(showProfile)
        parcel.writeInt(showRoom)
        parcel.writeInt(groupVerify)
        parcel.writeInt(chatLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    override val titleType: Int get() {
        return groupRoleType
    }

    /**
     * Creator gets the hosting title and admin gets managed. Member, 0 or any other code gets
     * joined.
     */
    override val titleByType: Int get() {
        return if (groupRoleType == ROLE_CREATOR) R.string.my_hosting
        else if (groupRoleType == ROLE_ADMIN) R.string.managed
        else R.string.joined
    }

    /**
     * Naming the companion CREATOR makes it the Parcelable creator. It also holds the role codes
     * compared against groupRoleType.
     */
    companion object CREATOR : Parcelable.Creator<GroupBean> {
        const val ROLE_CREATOR = 1
        const val ROLE_ADMIN = 2
        const val ROLE_MEMBER = 3

        override fun createFromParcel(parcel: Parcel): GroupBean {
            return GroupBean(parcel)
        }

        override fun newArray(size: Int): Array<GroupBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Values are read in the order writeToParcel wrote them, and null strings become empty.
     * Assigning through setters fires notifications, but a freshly built bean has no observers
     * yet.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        groupRoleType = parcel.readInt()
        groupNo = parcel.readString() ?: ""
        groupAvatar = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        groupId = parcel.readString() ?: ""
        introduction = parcel.readString() ?: ""
        announcement = parcel.readString() ?: ""
        announcementTime = parcel.readLong()
        memberAmount = parcel.readInt()
        showProfile = parcel.readInt()
        showRoom = parcel.readInt()
        groupVerify = parcel.readInt()
        chatLimit = parcel.readInt()
    }

    /**
     * A null or empty questionList yields the no-question text. Otherwise the format gets the
     * count, so three questions pass 3.
     */
    fun getGroupQuestion(): String {
        return if (!questionList.isNullOrEmpty()){
            StringUtils.formatResourceCurrentLocale(R.string.group_question_format,questionList!!.size)
        }else ResourceUtils.getString(R.string.group_no_question)
    }


}
