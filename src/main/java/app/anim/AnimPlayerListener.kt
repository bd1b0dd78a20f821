package app.anim

import com.tencent.qgame.animplayer.AnimView
import java.io.File

/** Hooks of a VAP (mp4) play: loop count, listener attach/detach, and a chance to play the file itself. */
abstract class AnimPlayerListener {
    open fun loopCount(): Int = 1

    open fun handleSource(view: AnimView, source: File): Boolean = false

    open fun attachListener(view: AnimView) {}

    open fun detachListener(view: AnimView?) {}
}
