/*
 * Pairs a media path and GIF flag with a file and size that are set after construction.
 */
package com.lorvofen.liaoba.bean

import java.io.File

data class MimeTypeBean(
    val path: String,
    val isGif: Boolean
) {
    var file: File? = null
    var size: Long = 0L
}
