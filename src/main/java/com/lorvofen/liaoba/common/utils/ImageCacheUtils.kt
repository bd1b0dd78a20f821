package com.lorvofen.liaoba.common.utils

import android.content.Context
import java.io.File

object ImageCacheUtils {
    /** Marks a locally saved image with the time it was cached. */
    @JvmStatic
    fun cacheImage(context: Context, path: String, time: Long) {
        File(path).setLastModified(time)
    }
}
