package com.lorvofen.liaoba.common.utils

import android.net.Uri
import com.lorvofen.liaoba.common.base.BaseApplication
import java.io.File

class ImageCompressUtils {
    companion object {
        /** A path with a scheme (content://, file://) is parsed as is; a plain path becomes a file Uri. */
        fun toUri(path: String?): Uri = if (path?.contains("://") == true) Uri.parse(path) else Uri.fromFile(File(path ?: ""))

        /**
         * Done with a source file once its compressed copy is written: a temporary copy in the
         * app's cache is deleted; a file anywhere else (the user's own) is left in place.
         */
        fun handleFile(file: File) {
            val cacheDir = BaseApplication.applicationInstance.cacheDir.canonicalPath
            if (file.isFile && file.canonicalPath.startsWith(cacheDir + File.separator)) {
                file.delete()
            }
        }
    }
}
