/*
 * Serializable ranking entry pairing two users' IDs and avatars with a cp_level, number and ring
 * list.
 */
package com.lorvofen.liaoba.bean.mine

import java.io.Serializable

data class CpRingsRankBean(
    val user_id: String?,
    val other_id: String?,
    val number: String?,
    val avatar: String?,
    val cp_level: Int,
    val other_avatar: String?,
    val ring_list: List<String>?
) : Serializable
