// Stand-in for VAP's AnimView: accepts a video file, reports start then completion to its listener on posted Runnables; draws nothing.
package com.tencent.qgame.animplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import java.io.File

open class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var loop = 1
    private var animListener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var running = false
    private val complete = Runnable {
        running = false
        animListener?.onVideoComplete()
        animListener?.onVideoDestroy()
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun isRunning() = running

    fun startPlay(file: File) {
        if (!file.exists()) {
            post { animListener?.onFailed(10007, "file not exists") }
            return
        }
        running = true
        // Nothing is decoded or drawn: onVideoRender never fires, and completion follows the start
        // whatever the loop count, where VAP plays every frame loop times.
        post {
            animListener?.onVideoStart()
            if (loop > 0) post(complete)
        }
    }

    fun stopPlay() {
        removeCallbacks(complete)
        if (running) {
            running = false
            animListener?.onVideoDestroy()
        }
    }
}
