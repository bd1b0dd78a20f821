package app.anim

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

/** Hooks of an SVGA play: view set-up, and a chance to show the decoded entity itself (return true). */
abstract class SvgaCallback {
    open fun configureView(view: SVGAImageView) {}

    open fun onPlayRequest(view: SVGAImageView, source: SVGAVideoEntity): Boolean = false
}
