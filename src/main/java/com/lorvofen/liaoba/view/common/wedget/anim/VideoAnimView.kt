/*
 * Plays a one-shot video effect from a BigEffect's network URL inside a FrameLayout and reports
 * its end to an AnimManager.AnimListener. setAnimListener2 drives the whole run: it sets prepared,
 * completion and error listeners on the inner VideoView, downloads the URL to a File through
 * ImageLoader's asFile preload, then adds the VideoView and starts it on the main looper. An
 * invalid effect or context, a failed load, a failed start, a playback error and normal completion
 * each go through stop, which posts releaseVideo and removal from the parent, followed by onEnd.
 * mainHandler carries the posted callbacks and is cleared on detach.
 */
package com.lorvofen.liaoba.view.common.wedget.anim

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import com.lorvofen.liaoba.bean.chatRoom.BigEffect
import com.lorvofen.liaoba.common.utils.ResourceUtils
import toast.ToastUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import imageloader.ImageLoader

class VideoAnimView @JvmOverloads constructor(
    context: Context,
    val bigEffect: BigEffect?,
) : FrameLayout(context), AnimTarget {

    /**
     * Main-looper handler for the load and completion callbacks; onDetachedFromWindow drops
     * whatever is still queued on it.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created in init and set to null by releaseVideo, so after a stop every call that reaches it
     * through ?. does nothing.
     */
    private var videoView: VideoView? = null

    init {
        videoView = VideoView(context)
        initView()
    }

    /**
     * Adds the VideoView at MATCH_PARENT only while it has no parent, then sets the path and
     * starts it. Returns false when the view is already released or when setVideoPath or start
     * throws, and the caller turns false into stop plus onEnd.
     */
    private fun playVideo(file: File): Boolean {
        val videoView = videoView ?: return false

        if (videoView.parent == null) {
            this.addView(videoView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }

        return try {
            this.videoView?.setVideoPath(file.path)
            this.videoView?.start()
            true
        }catch (e: Exception){
            false
        }
    }

    /**
     * Listeners are cleared before stopPlayback so a late prepared, completion or error callback
     * cannot call stop or onEnd again.
     */
    private fun releaseVideo() {
        videoView?.apply {
            setOnPreparedListener(null)
            setOnCompletionListener(null)
            setOnErrorListener(null)
            stopPlayback()
        }
        videoView = null
        removeAllViews()
    }

    fun initView() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Callbacks still queued on mainHandler are dropped here, so a load or completion result
        // that arrives after detach is not run.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun start() {
        stop()
    }

    /**
     * Release and self-removal go through View.post rather than running inline, so they happen
     * after the current callback has returned.
     */
    override fun stop() {
        post {
            releaseVideo()
            (parent as? ViewGroup)?.removeView(this)
        }
    }

    override fun setAnimListener2(listener: AnimManager.AnimListener) {
        // Only URLs that URLUtil.isNetworkUrl accepts (http or https) are loaded. A null effect or
        // any other URL ends the effect at once.
        if (bigEffect == null || !URLUtil.isNetworkUrl(bigEffect.effectUrl)) {
            stop()
            listener.onEnd()
            return
        }
        // Scale-to-fit stretches frames to the surface, which matches the inner VideoView filling
        // its whole measure spec.
        videoView?.setOnPreparedListener {
            it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT)
        }
        videoView?.setOnCompletionListener {
            ToastUtils.log("VideoAnimView", "onVideoComplete")
            mainHandler.post {
                stop()
                listener.onEnd()
            }
        }
        // Returning true marks the error as handled, so the platform VideoView does not show its
        // own error dialog.
        videoView?.setOnErrorListener { mp, what, extra ->
            stop()
            listener.onEnd()
            true
        }
        // When ResourceUtils judges the context invalid, the download is skipped and the effect
        // ends immediately.
        if (ResourceUtils.isContextValid(context)){
            ImageLoader.with(this@VideoAnimView)
                .asFile()
                .load(bigEffect.effectUrl)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>,
                        isFirstResource: Boolean
                    ): Boolean {
                        mainHandler.post {
                            ToastUtils.log("VapAnimView", "vap_loading_error")
                            stop()
                            listener.onEnd()
                        }
                        // Returning true tells Glide the failure is handled, so the target's own
                        // failure callback is not invoked.
                        return true
                    }

                    override fun onResourceReady(
                        resource: File,
                        model: Any,
                        target: Target<File>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Playback is posted to mainHandler, so it runs on the main looper after
                        // this listener returns.
                        mainHandler.post {
                            resource?.apply {
                                // A null file or a failed start both end the animation, so
                                // onEnd is reached on every path.
                                if (!playVideo(this)) {
                                    stop()
                                    listener.onEnd()
                                }
                            } ?: run {
                                stop()
                                listener.onEnd()
                            }
                        }
                        // Returning false lets Glide go on to deliver the file to the preload
                        // target.
                        return false
                    }
                })
                .preload()
        }else{
            stop()
            listener.onEnd()
        }
    }

    override fun getView(): View {
        return this
    }
}
