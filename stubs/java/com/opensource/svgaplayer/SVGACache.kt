// Stand-in for SVGAPlayer's SVGACache: the cache key of a URL (MD5 hex of the URL string).
package com.opensource.svgaplayer

import java.net.URL
import java.security.MessageDigest

object SVGACache {
    fun buildCacheKey(url: URL): String =
        MessageDigest.getInstance("MD5").digest(url.toString().toByteArray()).joinToString("") { "%02x".format(it) }
}
