/*
 * A single shared fullscreen listener whose enter and exit callbacks do nothing, so the exit
 * lambda it receives is never invoked.
 */
package app.layout

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener as FullscreenCallback

object NoOpFullscreenCallback : FullscreenCallback {
    override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) = Unit
    override fun onExitFullscreen() = Unit
}
