/*
 * Wraps an optional mutable list of YoutubeHotVideoData, which is null by default.
 */
package com.tordaza.wagas.bean.youtube

class YoutubeHomeActivityBean(
    var list: MutableList<YoutubeHotVideoData>? = null
)
