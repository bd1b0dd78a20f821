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

    @JvmStatic fun resolve(url: String?): String = getFullUrl(url)
    @JvmStatic fun fullUrl(url: String?): String = getFullUrl(url)
    @JvmStatic fun toFullUrl(url: String?): String = getFullUrl(url)
    @JvmStatic fun toUrl(url: String?): String = getFullUrl(url)
    @JvmStatic fun buildUrl(url: String?): String = getFullUrl(url)
    @JvmStatic fun getImageUrl(url: String?): String = getFullUrl(url)
    @JvmStatic fun formatUrl(url: String?): String = getFullUrl(url)

    /** A 150 x 150 avatar thumbnail. */
    @JvmStatic fun resizeFill150(url: String?): String = ImageUrlUtils.resizeFill150(getFullUrl(url))
    @JvmStatic fun avatarUrl(url: String?): String = resizeFill150(url)
    @JvmStatic fun getAvatarUrl(url: String?): String = resizeFill150(url)

    /** Scaled to [width] pixels wide. */
    @JvmStatic fun withSize(url: String?, width: Int): String = ImageUrlUtils.resizeWidth(getFullUrl(url), width)
    @JvmStatic fun thumbnail(url: String?, width: Int): String = withSize(url, width)
    @JvmStatic fun resize(url: String?, width: Int): String = withSize(url, width)
    @JvmStatic fun getSizedUrl(url: String?, width: Int): String = withSize(url, width)
    @JvmStatic fun getCompressedUrl(url: String?, width: Int): String = withSize(url, width)
    @JvmStatic fun toSized(url: String?, width: Int): String = withSize(url, width)
    @JvmStatic fun thumbnailUrl(url: String?, width: Int): String = withSize(url, width)
    @JvmStatic fun thumbUrl(url: String?, width: Int): String = withSize(url, width)
    @JvmStatic fun scaledUrl(url: String?, width: Int): String = withSize(url, width)
    @JvmStatic fun formatUrlWithWidth(url: String?, width: Int): String = withSize(url, width)

    /** Filled to a [size] x [size] square. */
    @JvmStatic fun resizeFillSquare(url: String?, size: Int): String = ImageUrlUtils.resizeFillSquare(getFullUrl(url), size)
    @JvmStatic fun crop(url: String?, size: Int): String = resizeFillSquare(url, size)

    @JvmStatic fun getResizedUrl(url: String?, width: Int, height: Int): String = ImageUrlUtils.resizeFill(getFullUrl(url), width, height)

    /** A round avatar as a png ("" for a non-http address). */
    @JvmStatic fun toCircleUrl(url: String?): String = ImageUrlUtils.circleAvatar(getFullUrl(url))
    @JvmStatic fun getUserThumbnailCircle(url: String?): String = toCircleUrl(url)
}
