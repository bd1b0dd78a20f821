// Stand-in for SVGAPlayer's SVGAVideoEntity: a decoded animation's source, size and frame timing (nothing is parsed).
package com.opensource.svgaplayer

import com.opensource.svgaplayer.utils.SVGARect

class SVGAVideoEntity(val source: String) {
    var videoSize = SVGARect(0.0, 0.0, 0.0, 0.0)
        internal set
    var FPS = 15
        internal set
    var frames = 0
        internal set
}
