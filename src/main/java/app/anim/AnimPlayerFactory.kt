package app.anim

/** Configures the players that EffectsPlayer creates: an SVGA callback and a VAP (mp4) listener. */
abstract class AnimPlayerFactory {
    open fun createCallback(): SvgaCallback? = null

    open fun createListener(): AnimPlayerListener? = null
}
