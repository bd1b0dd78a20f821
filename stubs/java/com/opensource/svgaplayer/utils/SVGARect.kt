// Stand-in for SVGAPlayer's SVGARect.
package com.opensource.svgaplayer.utils

data class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)
