/*
 * Serializable record for a recommended live room; all fields except online_num and is_recommend
 * may be null, and @Keep keeps shrinkers from renaming it.
 */
package com.welnotec.live.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RecommendRoomInfo(
    val room_id: String?,
    val live_picture: String?,
    val user_id: String?,
    val type: String?,
    val recommend_end_time: String?, //推荐结束时间
    val online_num: Int,
    val country: String?,
    val country_flag: String?,
    val avatar: String?,
    val nickname: String?,
    val user_no: String?,
    val is_recommend: Int,
) : Serializable
