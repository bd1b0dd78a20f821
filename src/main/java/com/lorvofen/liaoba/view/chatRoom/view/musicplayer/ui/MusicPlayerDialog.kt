/*
 * Shows a compact music control dialog over the chat room that mirrors and drives the shared
 * MusicPlayer singleton. show registers the dialog as a player listener and syncs the display. The
 * player's callbacks are posted to the main looper, where they update the play icon, the title and
 * a one-second progress ticker. dismiss removes the listener and stops the ticker. Controls are
 * wired in bindListeners each time the view model delivers the music list, while seeking and
 * volume changes go straight to the chat room's RTC engine.
 */
package com.lorvofen.liaoba.view.chatRoom.view.musicplayer.ui

import androidx.appcompat.app.AppCompatActivity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.chatRoom.MusicInfo
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.PermissionUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomSoundEffectDialog
import com.tordaza.wagas.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.chatroom.events.ChatRoomManager
import app.binding2.ChatRoomMusicPlayerBinding
import chat.music.MusicPlayer
import chat.music.MusicViewModel
import chat.music.PlayState
import listener.MusicItemListener
import java.util.concurrent.TimeUnit

class MusicPlayerDialog(activity: FragmentActivity) : BaseMVVMDialogView<ChatRoomMusicPlayerBinding, MusicViewModel>(activity), MusicItemListener {
    private val musicPlayer: MusicPlayer
    /**
     * Track length in milliseconds as last read from the RTC engine in startProgressTimer; 0 means
     * unknown, and the ticker then skips all display updates.
     */
    private var duration = 0
    /**
     * The live one-second ticker; at most one is kept, because startProgressTimer disposes the
     * previous one before subscribing.
     */
    private var timerDisposable: Disposable? = null
    /**
     * Created on first use and reused by later taps.
     */
    private var soundEffectDialog: ChatRoomSoundEffectDialog? = null
    /**
     * Playback position in milliseconds: read from the engine, then advanced by the ticker and
     * overwritten by seeks.
     */
    private var currentPosition = 0
    /**
     * Main-looper handler that runs the UI work of every player callback on the main thread,
     * whichever thread the callback arrives on.
     */
    private val handler = Handler(Looper.getMainLooper())

    init {
        musicPlayer = MusicPlayer.instance
    }

    private fun bindListeners() {

        bindClickListeners()

        // Each progress step changes the mixing volume on the engine at once; MusicPlayer stores
        // the value only when the drag ends.
        binding.volumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                ChatRoomManager.getInstance().rtcEngine2.adjustAudioMixingVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                musicPlayer.setVolume(seekBar.progress)
            }
        })
        // When the player has no track at all, the title falls back to the empty-list string.
        val info = musicPlayer.currentOrFirst
        val songTitle = info?.title ?: context.getString(R.string.chat_room_music_list_empty)
        binding.songNameText.text = songTitle
        binding.playButton
            .setOnClickListener { v: View ->
                onPlayPauseClick(v)
            }
        binding.volumeSeekBar.progress = musicPlayer.getVolume()
        // Shows the cease icon while playing and the play icon in every other state.
        binding.playButton.setImageDrawable(
            ResourceCompat.getDrawableCompat(
                context,
                if (musicPlayer.getPlayState() === PlayState.PLAY) R.drawable.chat_room_music_icon_music_cease else R.drawable.chat_room_music_icon_music_play
            )
        )
        // setOnClickListener replaces any earlier listener, so rebinding on each list delivery
        // does not stack handlers.
        binding.coverImage.setOnClickListener { v: View ->
            onNextClick(v)
        }
        binding.prevButton.setOnClickListener { v: View ->
            onStopClick(v)
        }
        binding.nextButton.setOnClickListener { v: View ->
            onPlayModeClick(v)
        }
        val playMode = musicPlayer.repeatMode
        updatePlayModeIcon(playMode)
    }

    private fun onPlayPauseClick(view: View?) {
        // Does nothing when the player has neither a current nor a first track.
        if (musicPlayer.currentOrFirst == null) {
            return
        }
        // PLAY pauses and PAUSE resumes; any other state calls play().
        if (musicPlayer.getPlayState() === PlayState.PLAY) {
            musicPlayer.pause()
        } else if (musicPlayer.getPlayState() === PlayState.PAUSE) {
            musicPlayer.resume()
        } else {
            musicPlayer.play()
        }
    }

    private fun onNextClick(v: View?) {
        musicPlayer.playNextByMode(false)
    }

    private fun onStopClick(v: View?) {
        musicPlayer.playPrevious()
    }

    private fun onPlayModeClick(v: View?) {
        // cycleRepeatMode returns the new mode, which is used directly to refresh the icon.
        val mode = musicPlayer.cycleRepeatMode()
        updatePlayModeIcon(mode)
    }

    private fun bindClickListeners() {
        bindProgressListener()
        binding.avatarImage.setOnClickListener { v: View ->
            onShowVolumeClick(
                v
            )
        }
        binding.titleText.setOnClickListener { v: View ->
            onHideVolumeClick(
                v
            )
        }
        binding.closeButton.setOnClickListener { v: View ->
            onOpenPlayerClick(
                v
            )
        }
        binding.menuButton.setOnClickListener { v: View ->
            onSoundEffectClick(
                v
            )
        }
    }

    /**
     * The info layout and the player root are swapped, so only one of the two panels is visible at
     * a time.
     */
    private fun onShowVolumeClick(view: View?) {
        binding.infoLayout.visibility = View.VISIBLE
        binding.playerRoot.visibility = View.GONE
    }


    private fun onHideVolumeClick(view: View?) {
        binding.infoLayout.visibility = View.GONE
        binding.playerRoot.visibility = View.VISIBLE
    }

    private fun onSoundEffectClick(view: View?) {
        if (soundEffectDialog == null) {
            soundEffectDialog = ChatRoomSoundEffectDialog(context)
        }
        soundEffectDialog?.show()
    }

    private fun onOpenPlayerClick(view: View?) {
        // Starts the full-screen player activity; this dialog is not dismissed here.
        val intent = Intent(context, MusicPlayerActivity::class.java)
        context.startActivity(intent)
    }

    private fun registerCallback() {
        // The dialog's context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        musicPlayer.registerActivity(context as AppCompatActivity)
        musicPlayer.addListener(this)
    }

    private fun bindProgressListener() {
        binding.progressSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Seeking is blocked while nothing is playing or the duration is unknown
                val musicInfo = MusicPlayer.instance.currentMusic
                if (musicInfo == null || musicInfo.duration == 0L) {
                    seekBar.isEnabled = false
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Re-enables the bar after a blocked drag, then seeks to where the thumb was
                // released.
                seekBar.isEnabled = true
                seekToProgress(seekBar.progress)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }
        })
    }

    private fun dispatchStateChange(state: Int) {
        handleStateChange(state)
    }

    private fun handleStateChange(state: Int) {
        // 710: audio mixing is playing
        if (state == 710) {
            startProgressTimer()
        } else {
            disposeTimer()
        }
    }

    private fun showPlayIconOnStop(state: Int) {
        // Only state 0 switches to the play icon; any other stop state leaves the icon unchanged.
        if (state == 0) {
            binding.playButton.setImageDrawable(
                ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_music_icon_music_play)
            )
        }
    }

    private fun dispatchMusicSelected(musicInfo: MusicInfo, opCode: Int) {
        playMusic(musicInfo, opCode)
    }

    private fun showPauseIcon(state: Int) {
        // Sets the cease drawable, the same icon bindListeners shows while playing, and only when
        // the state is 0.
        if (state == 0) {
            binding.playButton.setImageDrawable(
                ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_music_icon_music_cease)
            )
        }
    }

    private fun showPlayIcon() {
        binding.playButton.setImageDrawable(
            ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_music_icon_music_play)
        )
    }

    private fun disposeTimer() {
        // A subscription that is already disposed stays referenced; only a live one is disposed
        // and cleared.
        if (timerDisposable != null) {
            if (!timerDisposable!!.isDisposed) {
                timerDisposable!!.dispose()
                timerDisposable = null
            }
        }
    }

    private fun playMusic(musicInfo: MusicInfo?, playOptType: Int) {
        // A null track is ignored. Op code 0 shows the cease icon and marks the track as playing
        // in MusicPlayer; any other code only updates the title.
        if (musicInfo == null) {
            return
        }
        binding.songNameText.text = musicInfo.title
        if (playOptType == 0) {
            binding.playButton.setImageDrawable(
                ResourceCompat.getDrawableCompat(context, R.drawable.chat_room_music_icon_music_cease)
            )
            musicPlayer.setPlayState(PlayState.PLAY)
            musicPlayer.currentMusic = musicInfo
        }
    }

    private fun updatePlayModeIcon(mode: Int) {
        // Sets the icon on the next button: mode 1 gives the play-only icon, 2 the random icon,
        // and any other value the cycle icon.
        when (mode) {
            1 -> {
                binding.nextButton.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_music_play_only))
            }
            2 -> {
                binding.nextButton.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_music_play_random))
            }
            else -> {
                binding.nextButton.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_icon_music_play_cycle))
            }
        }
    }

    private fun startProgressTimer() {
        val playingSong = MusicPlayer.instance.currentMusic
        // Does nothing when MusicPlayer has no current track.
        if (playingSong != null) {
            binding.songNameText.text = playingSong.title
            if (MusicPlayer.instance.getPlayState() === PlayState.PLAY) {
                binding.playButton.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_music_icon_music_cease))
            } else {
                binding.playButton.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.chat_room_music_icon_music_play))
            }

            binding.progressSeekBar.isEnabled = true
            // Both values come from the RTC engine in milliseconds and fall back to 0 when the
            // engine is absent.
            duration = musicPlayer.rtcEngine?.audioMixingDuration ?: 0
            currentPosition = musicPlayer.rtcEngine?.audioMixingCurrentPosition ?: 0
            if (duration > 0) {
                // Stores the engine's length on the track so seekToProgress and the seek-blocking
                // check can use it. Example: position 45000 of 180000 ms gives progress 25, with
                // clock inputs of 45 and 180 seconds.
                playingSong.duration = duration.toLong()
                binding.progressSeekBar.progress = (currentPosition.toFloat() / duration * 100).toInt()
                binding.timeText.text = DateUtils.formatClock((currentPosition / 1000).toLong())
                binding.totalTimeText.text = DateUtils.formatClock((duration / 1000).toLong())
                // The ticker runs only in PLAY state; when paused, only a static position is
                // shown.
                if (musicPlayer.getPlayState() === PlayState.PLAY) {
                    disposeTimer()
                    // Advances the displayed position once per second while playing
                    timerDisposable = Observable
                            .interval(1, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // The position is advanced locally rather than re-read from the
                            // engine, so a seek's update of currentPosition carries into later
                            // ticks.
                            currentPosition += 1000
                            if (duration > 0 && binding != null) {
                                // The bar is left alone while it is disabled, but the clock text
                                // still advances.
                                if (binding.progressSeekBar.isEnabled) {
                                    binding.progressSeekBar.progress = (currentPosition.toFloat() / duration * 100).toInt()
                                }
                                binding.timeText.text = DateUtils.formatClock((currentPosition / 1000).toLong())
                                binding.totalTimeText.text = DateUtils.formatClock((duration / 1000).toLong())
                            }
                        }
                }
            } else if (playingSong.duration > 0L) {
                // When the engine reports no length, the track's stored duration still fills in
                // the total time, but no ticker is started.
                binding.timeText.text = DateUtils.formatClock((currentPosition / 1000).toLong())
                binding.totalTimeText.text = DateUtils.formatClock(playingSong.duration / 1000)
            }
        }
    }

    private fun seekToProgress(progress: Int) {
        val musicInfo = MusicPlayer.instance.currentMusic
        if (musicInfo != null) {
            val duration = musicInfo.duration
            if (duration > 0) {
                // Progress is a percentage of the track's stored duration. Example: progress 25 on
                // a 180000 ms track seeks to 45000 ms.
                val targetPosition = (progress / 100.0f * duration).toInt()
                currentPosition = targetPosition
                binding.timeText.text = DateUtils.formatClock((currentPosition / 1000).toLong())
                // The total time comes from the duration field, which holds the engine's last
                // reading, not from the track's stored duration.
                binding.totalTimeText.text = DateUtils.formatClock((this.duration / 1000).toLong())
                ChatRoomManager.getInstance().rtcEngine2.setAudioMixingPosition(targetPosition)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.view_chat_room_music_player
    }

    override fun onProgress(pos: Int, total: Int) {
        // The pos argument is used as a state code, not a position: handleStateChange starts the
        // ticker only for 710. The total argument is ignored.
        handler.post { dispatchStateChange(pos) }
    }

    override fun onPlay(musicInfo: MusicInfo, opCode: Int) {
        // opCode is passed through to playMusic, where only 0 marks the track as playing.
        handler.post { dispatchMusicSelected(musicInfo, opCode) }
    }

    /**
     * Item clicks are not handled by this dialog.
     */
    override fun onItemClick(context: Context, adapter: BaseQuickAdapter<*, *>, item: MusicInfo, position: Int) {

    }

    override fun onResume(state: Int) {
        // The resume state goes to showPauseIcon, which acts only on 0.
        handler.post { showPauseIcon(state) }
    }

    override fun onPause(state: Int) {
        // Pausing always shows the play icon; the state argument is not used.
        handler.post { showPlayIcon() }
    }

    override fun onStop(state: Int) {
        handler.post { showPlayIconOnStop(state) }
    }

    override fun dismiss() {
        // Tears down in this order: stop receiving callbacks, reset to the player panel for the
        // next show, close an open sound-effect dialog at once, then stop the ticker.
        super.dismiss()
        musicPlayer.removeListener(this)
        if (binding.infoLayout.visibility == View.VISIBLE) {
            binding.playerRoot.visibility = View.VISIBLE
            binding.infoLayout.visibility = View.GONE
        }
        if (soundEffectDialog?.isShowing == true) {
            soundEffectDialog?.dismissImmediately()
        }
        disposeTimer()
    }

    override fun initOptions() {
        // Centres the dialog and its animation; the picker text colour is set to transparent.
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent)
        mPickerOptions.dialogGravity = Gravity.CENTER
        animGravity = Gravity.CENTER
    }

    override fun initView() {
        // Rebind the controls whenever the music list is delivered
        viewModel.myMusicList.observe(this) {
            bindListeners()
        }

        // Without the permission the list is not requested here, so bindListeners does not run
        // through this path.
        if (PermissionUtils.isPermissionGranted()) {
            viewModel.getMyMusicList()
        }

    }

    override fun show() {
        super.show()
        // Registering before startProgressTimer lets the dialog receive later state callbacks
        // while the display is synced from the player's current state.
        registerCallback()
        startProgressTimer()
    }
}
