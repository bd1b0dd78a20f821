/*
 * Gson-mapped guild notice that also acts as a multi-type list item. type and status together
 * choose both the layout through itemType and the message through content. The message templates
 * take nickname, which prefers remarkName when it is non-empty. addTimeLong turns add_time into a
 * number and falls back to 0.
 */
package com.lorvofen.liaoba.bean.mine

import android.text.TextUtils

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

class GuildNoticeBean:MultiItemEntity {
    /**
     * Only type 1 with status above 4 maps to item type 1: type 1 with status 5 gives 1, while
     * type 1 with status 3 or type 2 with status 6 gives 0, so the status values 5 to 7 that
     * content treats as exit and role notices get the second layout.
     */
    override val itemType: Int get() {
        return if (type == 1 && status > 4) {
            1
        } else 0
    }

    var type = 0
    var id: Int = 0

    @SerializedName("user_id")
    var userId: String = ""
    @SerializedName("family_id")
    var familyId: String = ""
    @SerializedName("family_name")
    var familyName: String? = ""
    @SerializedName("operation_id")
    var operationId: String? = ""
    @SerializedName("operation_name")
    var operationName: String? = ""

    var status: Int = 0

    @SerializedName("add_time")
    var addTime: String = ""

    @SerializedName("remark_name")
    var remarkName: String = ""

    var nickname: String = ""

        get() {
            return if (!TextUtils.isEmpty(remarkName)) {
                remarkName
            } else field
        }

    @SerializedName("user_no")
    var userNo: String = ""

    var avatar: String = ""
    var sex: Int = 0
    var vip: Int = 0
    @SerializedName("vip_time")
    var vipTime: String = ""
    @SerializedName("room_id")
    var roomId: String? = ""

    @SerializedName("contribution_value")
    var wealthValue: Double = 0.0

    var wealthLevel: Int = 0

    @SerializedName("charm_value")
    var charmValue: Double = 0.0

    var charmLevel: Int = 0

    @SerializedName("active_value")
    var activeValue: Double = 0.0

    @SerializedName("country_flag")
    var countryFlag: String? = ""

    var activeLevel: Int = 0

    @SerializedName("svip_level")
    var svipLevel: Int = 0

    @SerializedName("group_id")
    var groupId: String? = ""
    @SerializedName("group_name")
    var groupName: String? = ""

    val addTimeLong: Long
        get() {
            var time: Long = 0
            try {
                // An empty or non-numeric add_time makes toLong throw, and the empty catch leaves
                // 0.
                time = addTime.toLong()
            } catch (e: Exception) {
            }

            return time
        }

    /**
     * Any combination outside the matched cases falls back to the update_version string instead of
     * throwing, such as type 1 with a status other than 1 to 7, or any type other than 1 and 2.
     */
    val content: String
        get() {
            return when (type) {
                1 -> {
                    when (status) {
                        1, 2, 3, 4 -> StringUtils.formatResourceCurrentLocale(R.string.family_join_request, nickname)
                        // The two-name template with operationName is used only when operationId
                        // is non-empty and not "0"; a null, empty or "0" id gives the single-name
                        // exit notice.
                        5 -> if (!operationId.isNullOrEmpty() && operationId != "0") {
                            StringUtils.formatResourceCurrentLocale(
                                R.string.group_notice_group_action_hint_out2,
                                nickname,
                                operationName
                            )
                        } else StringUtils.formatResourceCurrentLocale(R.string.family_exit_notice, nickname)

                        6 -> StringUtils.formatResourceCurrentLocale(R.string.group_notice_group_action_hint_admin2, nickname)

                        7 -> StringUtils.formatResourceCurrentLocale(R.string.group_notice_group_action_hint_mem2, nickname)

                        else -> ResourceUtils.getString(R.string.update_version)
                    }
                }

                2 -> StringUtils.formatResourceCurrentLocale(R.string.family_gather_request, nickname)
                else -> ResourceUtils.getString(R.string.update_version)
            }
        }
}
