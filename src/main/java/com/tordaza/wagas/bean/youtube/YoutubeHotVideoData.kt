/*
 * Describes one video entry with snake_case property names; count and avatar_list have no
 * defaults, so every constructor call must pass them.
 */
package com.tordaza.wagas.bean.youtube

data class YoutubeHotVideoData(
    val id: String? = "",
    val room_id: String? = "",
    val video_id: String? = "",
    val video_url: String? = "",
    val title: String? = "",
    val pic: String? = "",
    val count: Int,
    val duration: Int = 0,
    val avatar_list: ArrayList<String>?
)
