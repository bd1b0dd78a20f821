/*
 * Holds an upload's relative key and absolute URL, plus a helper that turns stored keys into full
 * URLs.
 */
package upload

class UploadResult(val relativeUrl: String, val absoluteUrl: String) {
    /** The uploaded file's full address. */
    val url: String get() = absoluteUrl

    companion object UrlHelper {
        fun resolveUrl(url: String?): String {
            if (url.isNullOrEmpty()) {
                return ""
            }

            // Any string that contains http anywhere is treated as already absolute and returned
            // unchanged.
            if (url.contains("http")) {
                return url
            }

            return "https://media.example/${url}"
        }
    }
}
