/*
 * Declares callbacks that report AnimConfig changes, completion, reset, cancellation and errors;
 * shouldApply returns true unless an implementer overrides it.
 */
package app.feedback.callback

import com.tencent.qgame.animplayer.AnimConfig

interface ConfigListener {
    fun onConfigChanged(event: Int, config: AnimConfig)
    fun onComplete()
    fun onReset()
    fun onCancel()
    fun onError(code: Int, message: String)
    fun shouldApply(config: AnimConfig): Boolean = true
}
