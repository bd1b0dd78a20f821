/*
 * Parses URL strings into Uri values, returning null instead of throwing.
 */
package app.util

import android.net.Uri

object UriUtils {
    fun parseAbsoluteUri(url: String?): Uri? {
        var uri: Uri? = null
        try {
            val parsed = Uri.parse(url)
            // Relative and opaque (non-hierarchical) URIs yield null.
            if (parsed.isAbsolute && parsed.isHierarchical) {
                uri = parsed
            }
        } catch (e: Exception) {
        }
        return uri
    }
    fun getQueryParam(url: String?, key: String): String? {
        try {
            val uri = Uri.parse(url)
            // The value is returned only when the parameter reads as true, meaning it is present
            // and not "false" or "0"; otherwise null is returned.
            if (uri.getBooleanQueryParameter(key, false)) {
                return uri.getQueryParameter(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
