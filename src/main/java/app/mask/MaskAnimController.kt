/*
 * Gates mask preparation for an animation config on the plugin's shader having a feeder with a
 * resource holding at least one item. The animator starts null, so applyMaskIfNeeded does nothing
 * until resetMask has run.
 */
package app.mask

import android.opengl.GLES20
import com.tencent.qgame.animplayer.AnimConfig
import render.LivePreviewViewModel

class MaskAnimController(private val maskAnimPlugin: StatsTracker) {

    private var maskAnimator: SocketClient? = null
    private var firstBuffer = LivePreviewViewModel()
    private var secondBuffer = LivePreviewViewModel()

    /**
     * Recreates the mask animator and turns off depth testing.
     */
    fun resetMask(dynamicMode: Boolean) {
        maskAnimator = SocketClient(dynamicMode)
        GLES20.glDisable(GLES20.GL_DEPTH_TEST)
    }

    fun applyMaskIfNeeded(config: AnimConfig) {
        val pluginShader = maskAnimPlugin.getShader()
        val maskAnimFeeder = pluginShader.getFeeder() ?: return
        val maskAnimResource = maskAnimFeeder.getResource() ?: return
        val maskResources = maskAnimResource.getResourceCount()
        if (maskResources <= 0) return

        // The animator only acts as a switch here; prepareMask runs on config.
        maskAnimator?.let { config.prepareMask() }
    }

    companion object
}
