package app.util

import android.net.Uri

object UriUtils {
    fun parseAbsoluteUri(url: String?): Uri? {
        var uri: Uri? = null
        try {
            val t = Uri.parse(url)
            // Relative or opaque URIs such as mailto: give null, as does a parse failure.
            if (t.isAbsolute && t.isHierarchical) {
                uri = t
            }
        } catch (e: Exception) {
        }
        return uri
    }
    fun getQueryParam(url: String?, key: String): String? {
        try {
            val uri = Uri.parse(url)
            // A missing key, or a value of "false" or "0", counts as false here, so those also
            // return null.
            if (uri.getBooleanQueryParameter(key, false)) {
                return uri.getQueryParameter(key)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }
}
