package com.lorvofen.liaoba.common.utils

import android.net.Uri
import java.io.File

class ImageCompressUtils {
    companion object {
        /** A path with a scheme (content://, file://) is parsed as is; a plain path becomes a file Uri. */
        fun toUri(path: String?): Uri = if (path?.contains("://") == true) Uri.parse(path) else Uri.fromFile(File(path ?: ""))
    }
}
