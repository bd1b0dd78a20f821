/*
 * Gson model of one weekly ranking entry with a numeric type, avatar URLs and a jump URL. The
 * title getter maps types 1 to 6 to string resources and otherwise returns the stored field.
 */
package com.lorvofen.liaoba.bean.home

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

class WeekActivityRankListBean {

    /** 榜单类型 */
    var type: Int = 1

    @SerializedName("list_avatar")
    var listAvatar: List<String>? = null

    @SerializedName("jump_url")
    var jumpUrl: String? = ""

    /**
     * Returns "" when listAvatar is null or index is at or past its end, e.g. index 2 on a
     * two-item list gives "".
     */
    fun getAvatar(index: Int): String {
        val list = listAvatar ?: return ""
        return if (index < list.size) list[index] else ""
    }

    var title: String = ""
        get() {
            // A title assigned for types 1 to 6 is never returned; only other types yield what was
            // set.
            return when (type) {
                1 -> {
                    ResourceUtils.getString(R.string.week_cp)
                }

                2 -> {
                    ResourceUtils.getString(R.string.week_pk)
                }

                3 -> {
                    ResourceUtils.getString(R.string.constellation_series)
                }

                4 -> {
                    ResourceUtils.getString(R.string.month_champion)
                }

                5 -> {
                    ResourceUtils.getString(R.string.birthday_star)
                }

                6 -> {
                    ResourceUtils.getString(R.string.recharge_star)
                }

                else -> field
            }
        }
}
