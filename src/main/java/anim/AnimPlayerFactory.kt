package anim

/** Gives an effects player the callback for each SVGA effect it plays. */
abstract class AnimPlayerFactory {
    abstract fun createCallback(): SvgaCallback
}
