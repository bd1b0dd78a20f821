package app.layout

import android.view.View
import app.fullscreen.FullscreenCallback

/**
 * Both callbacks do nothing, so exitFullscreen is never invoked.
 */
object NoOpFullscreenCallback : FullscreenCallback {
    override fun onFullscreenEnter(fullscreenView: View, exitFullscreen: () -> Unit) = Unit
    override fun onFullscreenExit() = Unit
}
