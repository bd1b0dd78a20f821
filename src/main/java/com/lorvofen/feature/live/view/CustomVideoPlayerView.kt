/*
 * Wraps an inflated GSY video player and drives it from setSource, muteVideo and lifecycle events,
 * which arrive only if a caller adds this view as an observer. mIsSetUp and isMuted gate restarts:
 * ON_RESUME or unmuting restarts playback only after setSource has accepted a non-empty URL, while
 * attached and not muted. ON_PAUSE pauses the player. ON_DESTROY releases every GSY video, and
 * release also clears mIsSetUp and frees this player.
 */
package com.lorvofen.feature.live.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.binding2.RoomVideoPlayerBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager

class CustomVideoPlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), LifecycleEventObserver {


    private var isMuted = false


    /**
     * True from a setSource with a non-empty URL until release.
     */
    private var mIsSetUp = false

    /**
     * The loading view from the same inflated layout is handed to the player once, at
     * construction.
     */
    private val binding = RoomVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true).apply {
        videoPlayer.setLoadingView(this.loadingView)
    }

    /**
     * Muting pauses the video instead of silencing it; unmuting restarts it only if a source is
     * set and the view is attached.
     */
    fun muteVideo(isMute: Boolean) {
        isMuted = isMute
        if (isMuted) {
            binding.videoPlayer.onVideoPause()
        } else if (mIsSetUp && isAttachedToWindow) {
            binding.videoPlayer.startPlayLogic()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the player's callbacks whenever the view leaves the window.
        binding.videoPlayer.setVideoAllCallBack(null)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (mIsSetUp && isAttachedToWindow && !isMuted) {
                    binding.videoPlayer.startPlayLogic()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Releases every video held by GSYVideoManager, not just this view's player.
                GSYVideoManager.releaseAllVideos()
            }
            Lifecycle.Event.ON_PAUSE -> {
                binding.videoPlayer.onVideoPause()
            }
            else -> {}
        }
    }

    fun release() {
        mIsSetUp = false
        GSYVideoManager.releaseAllVideos()
        binding.videoPlayer.release()
    }

    fun setSource(playUrl: String?,muted :Boolean = false) {
        // A null or empty URL returns before any state changes.
        if (TextUtils.isEmpty(playUrl)) {
            return
        }
        binding.videoPlayer.apply {
            isMuted = !muted
            backButton.isGone = true
            fullscreenButton.isGone = true
            mIsSetUp = true
            setUp(playUrl, false, "")
            if (isAttachedToWindow && muted) {

                startPlayLogic()
            }
        }
    }
    fun muteAudio(muted: Boolean) {}
}
