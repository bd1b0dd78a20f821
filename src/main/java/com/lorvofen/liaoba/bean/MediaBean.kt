/*
 * Mutable description of one media item, with empty strings and zeros meaning unset.
 */
package com.lorvofen.liaoba.bean

import android.net.Uri

class MediaBean {
    var path: String = ""
    var url: String = ""
    var uri: Uri? = null
    var imageHeight: Int = 0
    var imageWidth: Int = 0
    var isVideo: Boolean = false
    var videoDuration: Long = 0
    var videoThumbnail: String = ""
    var size: Long = 0
}
