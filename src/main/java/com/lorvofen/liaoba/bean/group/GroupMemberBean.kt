/*
 * Holds one group member as parsed by Gson, where the SerializedName keys map JSON fields onto
 * differently named properties. Several getters derive values on read instead of storing them. An
 * empty conversationId falls back to an IM id built from userId, and each level comes from its
 * score whenever that score is positive. The display-name helpers choose between the remark, the
 * group card and the nickname. The member's type, read from the JSON "identity" key, also supplies
 * the sticky-header key and the title resource.
 */
package com.lorvofen.liaoba.bean.group

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.tencentIM.IMManager
import com.tordaza.wagas.R
import ui.stickyheader.StickyHeaderDecoration

class GroupMemberBean : StickyHeaderDecoration.TitleProvider {
    var avatar: String = ""
    @SerializedName("active_value")
    var activeValue: Double = 0.0
        private set
    @SerializedName("charm_value")
    var charmValue: Double = 0.0
        private set
    @SerializedName("contribution_value")
    var contributionValue: Double = 0.0
        private set
    @SerializedName("country_url")
    var countryFlag: String? = null
        get() = field ?: ""
    var nickname: String = ""
    var sex: Int = 0
    @SerializedName("user_id")
    var userId: String = ""
    @SerializedName("user_no")
    var userNo: String = ""
    @SerializedName("group_card")
    var groupCard: String = ""
    var vip: Int = 0
    @SerializedName("identity")
    var type: Int = 0
    var conversationId: String = ""
        get() = if (field.isNullOrEmpty()) {
            IMManager.INSTANCE.toImUserId(userId)
        } else {
            field
        }
    private var conversationName: String = ""
    @SerializedName("apply_level")
    var levelLimit: String? = ""
    @SerializedName("remark_name")
    var friendRemark: String = ""
    @SerializedName("is_mute")
    var isMute: Int = 0
    @SerializedName("vip_time")
    var vipTime: Long = 0L
    @SerializedName("is_admin")
    var isAdmin: Int = 0
    @SerializedName("is_fun_freeze")
    var isFunFreeze: Int = 0//禁言冻结
    @SerializedName("is_fun_joke")
    var isFunJoke: Int = 0//搞笑令
    @SerializedName("is_fun_mute")
    var isFunMute: Int = 0//闭麦令
    @SerializedName("s_vip")
    var sVip: Int = 0
    @SerializedName("is_friend")
    var isFriend: Int = 0//是否为好友 1好友，2互相关注，3粉丝，4自己，5非好友，6黑名单
    @SerializedName("join_time")
    var joinTime: Long = 0
    @SerializedName("join_content")
    var questionList: List<GroupQuestionBean>? = null
    @SerializedName("is_number")
    private var isNumber: Int = 0
    @SerializedName("is_follow")
    var isFollow: Boolean = false
    /**
     * 是否需要更新
     */
    @Transient
    var isCache: Boolean = false
    @SerializedName("me_is_black")
    var meIsBlack: Int = 0

    /**
     * 魅力值大于0时按魅力值计算，否则使用已设置的等级
     */
    @Transient
    var charmLevel = 0
        get() = if (charmValue > 0) {
            // An assigned level is returned only while charmValue is zero or negative, because any
            // positive value makes reads ignore it; @Transient keeps Gson from reading or writing
            // these level fields.
            LevelBadgeUtils.getCharmLevel(charmValue)
        } else field
    /**
     * 贡献值大于0时按贡献值计算，否则使用已设置的等级
     */
    @Transient
    var wealthLevel = 0
    get() = if (contributionValue > 0) {
        LevelBadgeUtils.getWealthLevel(contributionValue)
    } else field
    /**
     * 活跃值大于0时按活跃值计算，否则使用已设置的等级
     */
    @Transient
    var activeLevel = 0
    get() = if (activeValue > 0) {
        LevelBadgeUtils.getSignificantlyLevel(activeValue)
    } else field

    /**
     * Uses the group card when it is set, else the nickname. Unlike getNameInGroup, it ignores
     * friendRemark, so a remark "Bob" with card "Captain" gives "Captain" here but "Bob" in the
     * group name.
     */
    fun getConversationName(): String = if (groupCard.isNullOrEmpty()) nickname else groupCard

    /**
     * 在群里显示的名称
     */
    fun getNameInGroup(): String = friendRemark.takeIf { it.isNullOrEmpty().not() }
            ?: groupCard.takeIf { it.isNullOrEmpty().not() }
            ?: nickname

    fun isNiceNo(): Boolean {
        // Only an isNumber of 2 counts, so 0, 1 and any other value return false.
        return isNumber == 2
    }

    /**
     * The header key and the title both come from type. titleByType maps 1 to the owner string, 2
     * to the admin string and 3 to the member string; any other value, including the default 0,
     * uses the fallback resource.
     */
    override val titleType get() = type

    override val titleByType get() = when (type) {
        1 -> R.string.group_owner
        2 -> R.string.chat_room_operation_auth_admin
        3 -> R.string.family_member
        else -> R.string.chat_room_tag_type18
    }

}
