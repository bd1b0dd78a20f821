/*
 * Shows one animation effect at a time in an attached container, choosing the SVGA or VAP player
 * from the URL. play stops the current effect, adds a new full-size view and records it in
 * current. The async decode or file step for that view starts playback only if current still
 * points to it, so a newer play or a stop cancels it. The optional AnimPlayerFactory supplies a
 * callback or listener that can configure the view or take over playback. attachTo must be called
 * before play; release clears the container and the factory.
 */
package com.tordaza.wagas.plugins.animation.effectsplayer

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.anim.AnimPlayerFactory
import app.anim.AnimPlayerListener
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimView
import java.io.File
import java.net.URL

/**
 * Plays one effect at a time in a container: SVGA files (URL or asset) in an SVGAImageView and mp4
 * (VAP) files (path or file:///android_asset/ URL) in an AnimView. The factory configures both.
 */
class EffectsPlayer(private val context: Context) {
    private var container: ViewGroup? = null
    private var factory: AnimPlayerFactory? = null
    /**
     * The view of the effect now showing; set by show, cleared by stop, and compared by async
     * callbacks to drop stale results.
     */
    private var current: View? = null
    /**
     * Listener of the current VAP effect, kept so stop can detach it.
     */
    private var vapListener: AnimPlayerListener? = null

    fun attachTo(container: ViewGroup): EffectsPlayer = apply { this.container = container }

    fun setConfig(factory: AnimPlayerFactory?): EffectsPlayer = apply { this.factory = factory }

    fun play(url: String?) {
        stop()
        val parent = container ?: return
        // A null or empty URL only stops the current effect, since stop already ran.
        if (url.isNullOrEmpty()) return
        // The query string is ignored and case is ignored when checking the extension: a.MP4?x=1
        // plays as VAP, anything else as SVGA.
        if (url.substringBefore('?').endsWith(".mp4", true)) playVap(parent, url) else playSvga(parent, url)
    }

    private fun playSvga(parent: ViewGroup, url: String) {
        val view = SVGAImageView(context)
        show(parent, view)
        val callback = factory?.createCallback()
        callback?.configureView(view)
        val completion = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                // Drops the decoded effect if a later play or stop replaced this view.
                if (current !== view) return
                // A callback that returns true plays the entity itself; otherwise the entity is
                // set and started here.
                if (callback?.onPlayRequest(view, videoItem) != true) {
                    view.setVideoItem(videoItem)
                    view.startAnimation()
                }
            }

            override fun onError() {}
        }
        val parser = SVGAParser(context)
        // URLs starting with http are downloaded; anything else is read from assets, with the
        // asset prefix removed if present.
        if (url.startsWith("http")) parser.decodeFromURL(URL(url), completion)
        else parser.decodeFromAssets(url.removePrefix(ASSET), completion)
    }

    private fun playVap(parent: ViewGroup, url: String) {
        val view = AnimView(context)
        show(parent, view)
        val listener = factory?.createListener()
        vapListener = listener
        // Loop count comes from the listener, or 1 without one.
        view.setLoop(listener?.loopCount() ?: 1)
        listener?.attachListener(view)
        // Resolving the file may copy an asset, so it runs off the main thread, and playback is
        // posted back to the view's thread.
        Thread {
            val file = if (url.startsWith(ASSET)) copyAsset(url.removePrefix(ASSET)) else File(url.removePrefix("file://"))
            view.post {
                // Starts only if this view is still current and the listener did not take the file
                // itself.
                if (current === view && listener?.handleSource(view, file) != true) view.startPlay(file)
            }
        }.start()
    }

    private fun copyAsset(name: String): File {
        // Copies live under cacheDir/effects, so each asset is copied once and reused on later
        // plays.
        val file = File(context.cacheDir, "effects/$name")
        if (!file.exists()) try {
            file.parentFile?.mkdirs()
            context.assets.open(name).use { input -> file.outputStream().use { input.copyTo(it) } }
        } catch (e: Exception) {
            // A failed copy deletes the partial file, so the next play tries the copy again.
            file.delete()
        }
        return file
    }

    private fun show(parent: ViewGroup, view: View) {
        // Set before any async work starts, so the current check in the callbacks matches this
        // view.
        current = view
        parent.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun stop() {
        val view = current ?: return
        // Cleared first so pending decode and file callbacks for this view see that it is stale.
        current = null
        if (view is SVGAImageView) view.stopAnimation(true)
        if (view is AnimView) {
            vapListener?.detachListener(view)
            view.stopPlay()
        }
        vapListener = null
        (view.parent as? ViewGroup)?.removeView(view)
    }

    fun release() {
        stop()
        // After release, play does nothing until attachTo is called again.
        container = null
        factory = null
    }

    private companion object {
        const val ASSET = "file:///android_asset/"
    }
}
