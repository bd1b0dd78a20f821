/*
 * Holds one group notice parsed by Gson and shown as a multi-type list item. getApplicationContent
 * builds a locale-formatted sentence from type and the applicant and operator names. itemType
 * splits notices so that applications (type 1) use one view type and every other notice uses the
 * other.
 */
package com.lorvofen.liaoba.bean.group

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

/**
 * type 1=申请, 2=设置管理员, 3=申请进家族, 4=退出家族
 */
class GroupNoticeBean : MultiItemEntity {
    var id: String? = ""
    @SerializedName("group_id")
    var groupId: String? = ""
    @SerializedName("name")
    var groupName: String? = ""
    @SerializedName("face_url")
    var groupAvatar: String? = ""
    @SerializedName("apply_id")
    var applyUserId: String? = ""
    @SerializedName("apply_name")
    var applyUserName: String? = ""
    @SerializedName("apply_avatar")
    var applyUserAvatar: String? = ""
    @SerializedName("operation_id")
    var operationId: String? = ""
    @SerializedName("operation_name")
    var operationName: String? = ""
    @SerializedName("operation_avatar")
    var operationAvatar: String? = ""
    var type: Int = 0
    var content: List<GroupQuestionBean>? = null
    /** 2待处理，1同意，0拒绝 */
    var status: Int = 0
    @SerializedName("add_time")
    var addTime: String? = ""
    @SerializedName("operation_time")
    var operationTime: String? = ""
    @SerializedName("country_flag")
    var countryFlag: String? = ""
    var sex: Int = 0
    var vip: Int = 0
    @SerializedName("vip_time")
    var vipTime: Long = 0
    /** 魅力等级 */
    var charmLevel: Int = 0
    @SerializedName("charm_value")
    var charmValue: Double = 0.0
    /** 财富等级 */
    var wealthLevel: Int = 0
    @SerializedName("contribution_value")
    var wealthValue: Double = 0.0
    /** 活跃等级 */
    var activeLevel: Int = 0
    @SerializedName("active_value")
    var activeValue: Double = 0.0
    /** svip等级，>0：svip */
    @SerializedName("svip_level")
    var svipLevel: Int = 0

    fun getApplicationContent(): String {
        // Types outside 1 to 4, including the default 0, return the update_version string instead
        // of a formatted notice.
        return when (type) {
            1 -> StringUtils.formatResourceCurrentLocale(R.string.group_notice_group_action_apply, applyUserName)
            2 -> StringUtils.formatResourceCurrentLocale(R.string.group_notice_group_action_hint_admin2, applyUserName)
            3 -> StringUtils.formatResourceCurrentLocale(R.string.group_notice_group_action_hint_mem2, applyUserName)
            4 -> {
                // For type 4 the text depends on who acted. Matching ids, such as applyUserId "7"
                // with operationId "7", give hint_exit with one name, while differing ids give
                // hint_out2 with applyUserName and operationName as its two arguments.
                if (applyUserId == operationId) {
                    StringUtils.formatResourceCurrentLocale(R.string.group_notice_group_action_hint_exit, applyUserName)
                } else {
                    StringUtils.formatResourceCurrentLocale(R.string.group_notice_group_action_hint_out2, applyUserName, operationName)
                }

            }
            else -> ResourceUtils.getString(R.string.update_version)
        }
    }

    override val itemType: Int get() {
        // Only type 1 maps to view type 0, and every other type maps to 1, so the list needs
        // exactly two layouts.
        return if (type == 1) 0 else 1
    }
}
