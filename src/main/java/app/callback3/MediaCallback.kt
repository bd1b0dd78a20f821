/*
 * Callback contract for an animation player; progress and touch hooks default to doing nothing,
 * and touch events go unconsumed by default.
 */
package app.callback3

import android.view.MotionEvent
import org.json.JSONException
import com.tencent.qgame.animplayer.AnimConfig

interface MediaCallback {
    @Throws(InterruptedException::class, JSONException::class)
    fun handleData(config: AnimConfig): Int
    fun onVolumeChanged(volume: Int)
    fun onPrepared()
    fun onProgress(progress: Int) {}
    fun onTouchEvent(ev: MotionEvent): Boolean = false
    fun onStop()
    fun onDestroy()
}
