package com.lorvofen.liaoba.common.utils

import java.io.File

/**
 * Video compression before upload. No encoder is bundled, so the video is written to the output
 * path as it is.
 */
class VideoCompress {
    object Compressor {
        @JvmStatic
        fun compress(srcPath: String?, destPath: String, listener: CompressListener?) {
            listener?.onStart()
            try {
                File(srcPath ?: "").copyTo(File(destPath), true)
            } catch (e: Exception) {
                listener?.onFail()
                return
            }
            listener?.onProgress(100f)
            listener?.onSuccess()
        }

        interface CompressListener {
            fun onStart()
            fun onSuccess()
            fun onFail()
            fun onProgress(percent: Float)
        }
    }
}
