/*
 * Holds one post ranking entry filled by Gson, with null strings read back as "" and two helpers
 * that turn the raw image and update-time fields into display values.
 */
package com.lorvofen.liaoba.bean.community

import com.google.gson.annotations.SerializedName
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DateFormatUtils
import com.tordaza.wagas.R

class RankingOfPostBean {

    @SerializedName("post_id")
    var postId: String? = null
    get() = field ?: ""

    var content: String? = null
    get() = field ?: ""

    var image: String? = null
    get() = field ?: ""

    var voice: String? = null
    get() = field ?: ""

    var avatar: String? = null
    get() = field ?: ""

    @SerializedName("user_id")
    var userId: String? = null
    get() = field ?: ""

    @SerializedName("avatar_list")
    var avatarList: List<String>? = null
    var number: Long = 0
    var seconds = 0

    @SerializedName("update_time")
    var updateTime: Long = 0

    // "|"-separated image paths, at most the first three
    fun getImageList(): List<String>? {
        var list: ArrayList<String>? = null
        // The getter never returns null, so these !! cannot throw; an empty image yields null,
        // "a|b|c|d" gives [a, b, c], and "a" alone gives [a].
        if (image!!.isNotEmpty()) {
            if (image!!.contains("|")) {
                val stringList = image!!.split("|")
                list = ArrayList(if (stringList.size > 3) stringList.subList(0, 3) else stringList)
            } else {
                list = arrayListOf(image!!)
            }
        }
        return list
    }

    fun getUpdateTimeText(): String {
        // Subtracts updateTime from LevelBadgeUtils.getServerTime(), narrows the gap to Int for
        // DateFormatUtils.getPostCreateTime, and formats that text into the post_status_updated
        // string.
        return StringUtils.formatResourceCurrentLocale(
            R.string.post_status_updated,
            DateFormatUtils.getPostCreateTime(
                (LevelBadgeUtils.getServerTime() - updateTime).toInt()
            )
        )
    }
}
