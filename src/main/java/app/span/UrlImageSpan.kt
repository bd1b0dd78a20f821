package app.span

import android.content.Context
import android.widget.TextView

/**
 * An image size px high loaded from url into the text of textView, which is re-laid out when
 * the image arrives; offsetY moves it down from the line centre. verticalAlignment is kept for
 * the callers' signature; the image is always centred.
 */
class UrlImageSpan @JvmOverloads constructor(
    context: Context?,
    url: String?,
    private val textView: TextView?,
    size: Int,
    @Suppress("UNUSED_PARAMETER") verticalAlignment: Int,
    offsetY: Int = 0
) : RemoteImageSpan(context, url, size, null, false, offsetY) {

    override fun onImageLoaded() {
        textView?.let { it.text = it.text }
    }
}
