package anim

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

/** Prepares the SVGA view of an effect and may show the decoded animation itself. */
abstract class SvgaCallback {
    /** Called on the view before the animation is decoded. */
    open fun configureSvga(svgaImageView: SVGAImageView) {}

    /** Called with the decoded animation; true when this callback has shown it. */
    open fun onSvgaReady(svgaImageView: SVGAImageView, svgaEntity: SVGAVideoEntity): Boolean = false
}
