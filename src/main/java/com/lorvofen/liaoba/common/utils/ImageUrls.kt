package com.lorvofen.liaoba.common.utils

/**
 * Image addresses: relative paths from the server get the media host, sizes are asked of the image
 * service through ImageUrlUtils' x-oss-process parameters.
 */
object ImageUrls {
    private const val MEDIA_HOST = "https://media.example/"

    /** "" for null or empty, unchanged when it already holds "http", else prefixed with the media host. */
    @JvmStatic
    fun getFullUrl(url: String?): String = when {
        url.isNullOrEmpty() -> ""
        url.contains("http") -> url
        else -> MEDIA_HOST + url.trimStart('/')
    }

    /** A 150 x 150 avatar thumbnail. */
    @JvmStatic fun avatarUrl(url: String?): String = ImageUrlUtils.resizeFill150(getFullUrl(url))

    /** Scaled to [width] pixels wide. */
    @JvmStatic fun withSize(url: String?, width: Int): String = ImageUrlUtils.resizeWidth(getFullUrl(url), width)

    /** Filled to a [size] x [size] square. */
    @JvmStatic fun resizeFillSquare(url: String?, size: Int): String = ImageUrlUtils.resizeFillSquare(getFullUrl(url), size)

    @JvmStatic fun getResizedUrl(url: String?, width: Int, height: Int): String = ImageUrlUtils.resizeFill(getFullUrl(url), width, height)

    /** A round avatar as a png ("" for a non-http address). */
    @JvmStatic fun getUserThumbnailCircle(url: String?): String = ImageUrlUtils.circleAvatar(getFullUrl(url))
}
