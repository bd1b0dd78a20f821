// Stand-in for SVGAPlayer's SVGASoundManager: the stand-in player plays no sound, so it only tracks init/release.
package com.opensource.svgaplayer

object SVGASoundManager {
    var isInit = false
        private set

    fun init() {
        isInit = true
    }

    fun release() {
        isInit = false
    }
}
