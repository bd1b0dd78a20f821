/*
 * Plays an SVGA animation that loops without end and clears its frames once detached. When a
 * network URL is given, the sender's circular avatar fills the image slot keyed "sender_avatar".
 */
package app.chat

import android.webkit.URLUtil
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.common.utils.ImageUrlUtils
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
import app.anim.SvgaCallback

class AvatarSvgaCallback(var avatarUrl:String?) : SvgaCallback() {
    override fun configureView(svgaImageView: SVGAImageView) {
        svgaImageView.loops = 0
        svgaImageView.clearsAfterDetached = true
    }
    override fun onPlayRequest(svgaImageView: SVGAImageView, svgaEntity: SVGAVideoEntity):Boolean {
        val dynamicEntity = SVGADynamicEntity()
        // isNetworkUrl is false for null or non-http(s) values, so without a usable URL the
        // animation plays with no replacement image.
        if (URLUtil.isNetworkUrl(avatarUrl)) {
            val url = ImageUrlUtils.circleAvatar(avatarUrl)
            dynamicEntity.setDynamicImage(url, "sender_avatar")
        }
        svgaImageView.setImageDrawable(DynamicTextDrawable(svgaEntity, dynamicEntity))
        svgaImageView.startAnimation()
        return true
    }
}
