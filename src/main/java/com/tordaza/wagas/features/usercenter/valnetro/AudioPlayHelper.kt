/*
 * Wraps a single MediaPlayer that plays one audio source at a time, and reports play states and a
 * position in whole seconds to optional callbacks. loadResource replaces any previous player and
 * prepares the new one asynchronously, and togglePlayPause and resumePlayback do nothing until
 * that preparation finishes. While playing, a CountdownHelper ticker passes each tick's
 * totalSeconds into position. Stopping or completing resets position to the full duration. Once
 * bindLifecycle has been called, the helper pauses on ON_STOP and releases everything on
 * ON_DESTROY.
 */
package com.tordaza.wagas.features.usercenter.valnetro

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorvofen.liaoba.common.utils.CountdownHelper
import java.io.IOException
import util.NumberUtils

class AudioPlayHelper : LifecycleEventObserver {
    /**
     * Only the prepared callback sets this to true, and togglePlayPause and resumePlayback do
     * nothing while it is false.
     */
    private var prepared = false
    /**
     * Holds the seconds value last sent to the position listener, and resumePlayback starts the
     * ticker from this value.
     */
    private var position = 0
    /**
     * Holds the length in whole seconds. A value of 0 means the length is not yet known, so the
     * prepared callback computes it from the player.
     */
    private var duration = 0
    private var stateListener: ((Int) -> Unit)? = null
    private var positionListener: ((Int) -> Unit)? = null
    /**
     * loadResource compares against this source, so loading the same string again does nothing.
     */
    private var resource = ""
    private var player: MediaPlayer? = null
    private var progressTicker = CountdownHelper()
    private var timeListener = PlaybackTimeListener()

    fun togglePlayPause() {
        if (!prepared) return
        if (player?.isPlaying == true) {
            pausePlayback()
        } else {
            resumePlayback()
        }
    }

    fun loadResource(resource: String, autoStart: Boolean) {
        // An empty or unchanged source returns early and keeps the existing player and its state.
        if (resource.isEmpty() || TextUtils.equals(resource, this.resource)) return
        player?.let {
            // The old player is stopped before release, which cancels the ticker and sends the
            // stopped state and full duration to the listeners.
            stopPlayback()
            player?.release()
            player = null
        }
        prepared = false
        duration = 0
        this.resource = resource
        if (resource.startsWith("http")) {
            // Remote resources may carry their length in seconds as a query parameter
            try {
                val parsedDuration = NumberUtils.parseInt(
                    Uri.parse(resource).getQueryParameter("duration")
                )
                // A URL ending in ?duration=15 gives a duration of 15, which is shown before
                // playback starts. A value of 0 or below leaves duration at 0, so the prepared
                // callback fills it in.
                if (parsedDuration > 0) {
                    duration = parsedDuration
                    updatePosition(duration)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val media = MediaPlayer()
        try {
            media.setOnPreparedListener {
                prepared = true
                if (duration == 0) {
                    // This rounds milliseconds to the nearest second: 2600 ms gives 2.6 + 0.5 =
                    // 3.1, which truncates to 3.
                    duration = (it.duration / 1000.0f + 0.5f).toInt()
                    updatePosition(duration)
                }
                if (autoStart) {
                    resumePlayback()
                }
            }
            media.setOnCompletionListener { onPlaybackCompleted() }
            media.isLooping = false
            media.setDataSource(this.resource)
            media.setAudioStreamType(AudioManager.STREAM_MUSIC)
            media.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        // The player is assigned even if setup threw, so a later load or release still stops and
        // releases this instance.
        this.player = media
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> pauseIfPlaying()
            Lifecycle.Event.ON_DESTROY -> {
                // The observer is removed before release, so no further lifecycle events reach the
                // released helper.
                source.lifecycle.removeObserver(this)
                releaseResources()
            }
            else -> Unit
        }
    }

    fun pauseIfPlaying() {
        if (player?.isPlaying == true) {
            pausePlayback()
        }
    }

    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    fun releaseResources() {
        // The listeners are cleared before stopPlayback runs, so its stopped state and position
        // reset reach no callback.
        prepared = false
        resource = ""
        duration = 0
        stateListener = null
        positionListener = null
        stopPlayback()
        player?.release()
        player = null
    }

    fun setStateListener(listener: ((Int) -> Unit)?) {
        stateListener = listener
    }

    fun setPositionListener(listener: ((Int) -> Unit)?) {
        positionListener = listener
    }

    private fun pausePlayback() {
        try { player?.pause() } catch (e: Exception) { e.printStackTrace() }
        progressTicker.cancel()
        notifyState(2)
    }

    private fun resumePlayback() {
        if (!prepared) return
        try { player?.start() } catch (e: Exception) { e.printStackTrace() }
        // The ticker starts from the last reported position, and its ticks update position through
        // timeListener.
        progressTicker.start2(position, timeListener)
        notifyState(1)
    }

    private fun stopPlayback() {
        try {
            player?.stop()
            // A stopped MediaPlayer must be prepared again before it can start, so this
            // re-prepares it. When that finishes, the prepared callback runs again.
            player?.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        progressTicker.cancel()
        updatePosition(duration)
        notifyState(3)
    }

    private fun onPlaybackCompleted() {
        // Like stopPlayback, this cancels the ticker and resets position to the full duration, but
        // it does not stop the player.
        progressTicker.cancel()
        updatePosition(duration)
        notifyState(4)
    }

    // State codes: 1 playing, 2 paused, 3 stopped, 4 completed
    private fun notifyState(state: Int) {
        stateListener?.invoke(state)
    }

    private fun updatePosition(seconds: Int) {
        position = seconds
        positionListener?.invoke(seconds)
    }

    private inner class PlaybackTimeListener : (CountdownHelper.CountdownTime) -> Unit {
        override fun invoke(time: CountdownHelper.CountdownTime) {
            updatePosition(time.totalSeconds)
        }
    }

    companion object
}
