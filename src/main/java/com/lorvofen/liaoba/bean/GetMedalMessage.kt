package com.lorvofen.liaoba.bean

import java.io.Serializable

/**
 *
 * @param user_id  用户ID
 * @param nickname  荣榜获得人元名称
 * @param avatar  荣榜获得人元头像
 * @param prop_name  奖章名称
 * @param rank  获取排名
 * @param value  荣誉数值
 */
data class GetMedalMessage(
    val user_id: Int,
    val nickname: String?,
    val avatar: String?,
    val prop_name: String?,
    val rank: Long,
    val value: Long,
):Serializable
