/*
 * Animation player factory whose SVGA callback sets each configured view's loop count to 0 and
 * clearsAfterDetached to true, answers false to every play request, and supplies no player
 * listener.
 */
package app.svip

import app.anim.AnimPlayerFactory
import app.anim.AnimPlayerListener
import app.anim.SvgaCallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

class SvgaConfig : AnimPlayerFactory() {

    override fun createCallback(): SvgaCallback = DefaultSvgaCallback()

    override fun createListener(): AnimPlayerListener? = null

    private class DefaultSvgaCallback : SvgaCallback() {

        override fun configureView(view: SVGAImageView) {
            view.loops = 0
            view.clearsAfterDetached = true
        }

        override fun onPlayRequest(view: SVGAImageView, source: SVGAVideoEntity): Boolean = false
    }
}
