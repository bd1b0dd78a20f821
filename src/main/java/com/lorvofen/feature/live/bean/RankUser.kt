/*
 * Holds one user's ranking entry, with nullable text for scores and profile, integer flags, and
 * Serializable so Java serialization can write it whole.
 */
package com.lorvofen.feature.live.bean

import java.io.Serializable

data class RankUser(
    val active_value: String?,
    val avatar: String?,
    val charm_value: String?,
    val contribution_value: String?,
    val is_number: Int,
    val nickname: String?,
    val remark_name: String?,
    val s_vip: String?,
    val sex: Int,
    val user_id: String?,
    val vip: Int,
    val vip_time: Long
) : Serializable
