/*
 * Holds one video's mutable fields, all defaulted so a no-argument constructor exists; end_time
 * and duration are Strings, while current_time is an Int.
 */
package com.tordaza.wagas.bean.youtube

data class YoutubeVideoData(
    var id: Int = 0,
    var video_id: String? = "",
    var video_url: String? = "",
    var title: String? = "",
    var number: String? = "",
    var pic: String? = "",
    var live: String? = "",
    var status: Int = 0,
    var current_time: Int = 0,
    var end_time: String? = "",
    var duration: String? = "",
    )
