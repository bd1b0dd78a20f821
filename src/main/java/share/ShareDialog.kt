package share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

/**
 * Shares a link with its title and text to an outside app: the app of the given ShareType, or the
 * system chooser for MORE, the in-app types and an app that is not installed. The link's page
 * supplies its own preview image.
 */
class ShareDialog private constructor(
    activity: Activity,
    private val url: String,
    private val text: String,
    private val title: String,
) {
    private var activity: Activity? = activity

    fun show(type: ShareType?) {
        val host = activity ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TEXT, if (text.isEmpty()) url else "$text\n$url")
        val pkg = when (type) {
            ShareType.FACEBOOK -> "com.facebook.katana"
            ShareType.FACEBOOK_MESSAGER -> "com.facebook.orca"
            ShareType.WHATSAPP -> "com.whatsapp"
            ShareType.TWITTER -> "com.twitter.android"
            else -> null
        }
        if (pkg != null) {
            try {
                host.startActivity(Intent(send).setPackage(pkg))
                return
            } catch (e: ActivityNotFoundException) {
            }
        }
        host.startActivity(Intent.createChooser(send, title))
    }

    fun release() {
        activity = null
    }

    class Builder {
        private var url = ""
        private var text = ""
        private var title = ""

        fun url(url: String?) = apply { this.url = url ?: "" }
        fun image(image: String?) = this
        fun text(text: String?) = apply { this.text = text ?: "" }
        fun title(title: String?) = apply { this.title = title ?: "" }
        fun build(activity: Activity) = ShareDialog(activity, url, text, title)
    }
}
