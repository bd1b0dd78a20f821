package app.drawing

/**
 * A frame's clip, as SVG path data.
 */
class ClipPath(val pathData: String)
