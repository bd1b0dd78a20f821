/*
 * Carries a charm tally for an event, filled by Gson, plus helpers for display. getTime formats
 * remainTime through DateUtils.formatClock. costInfo and charmInfo build a new empty User on every
 * read when the JSON lacked them, so changes made to that fallback object are lost.
 */
package com.lorvofen.liaoba.bean.chatRoom

import android.graphics.drawable.Drawable
import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R

class CharmCalculationDetailBean {

    @SerializedName("active_total_charm")
    var activeTotalCharm: Long = 0
    
    @SerializedName("active_title")
    var activeTitle: String = ""
    
    @SerializedName("total_users")
    var totalUser: Int = 0
    
    @SerializedName("total_time")
    var totalTime: Int = 0
    
    @SerializedName("remain_time")
    var remainTime: Int = 0
    
    fun getTime(): String {
        return DateUtils.formatClock(remainTime.toLong())
    }

    @SerializedName("cost_info")
    private var rawCostInfo: User? = null

    val costInfo: User
        get() = rawCostInfo ?: User()

    @SerializedName("charm_info")
    private var rawCharmInfo: User? = null

    val charmInfo: User
        get() = rawCharmInfo ?: User()

    fun getHeader(sex : String) : Drawable{
        // The sex value "2" picks the female header, and every other value picks the male one.
        val header = if (sex == "2") R.drawable.charm_calculation_top_female else R.drawable.charm_calculation_top_male
        return ResourceCompat.getDrawableFromApp(header)
    }

}
