/*
 * Lays a FrameLayout of its own views over the player, with one icon row pinned to the top and a
 * play button plus a stretched seek bar pinned to the bottom. It registers itself as a listener of
 * the player, so the player's state, second and duration callbacks keep the icon, the thumb and
 * the bar's range in step. User taps and seek-bar releases command the player directly and then
 * call the optional callbacks. The fields playing and currentTime are written only by player
 * callbacks and are read by the tap handler. Callers place customView() themselves and attach
 * their own click handlers to the three top icons.
 */
package youtube

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.tordaza.wagas.R

/**
 * Controls over the room's YouTube player: play/pause and a seek bar at the bottom, and the
 * switch, exit and add buttons at the top. User play/pause and seeks are reported to the listeners.
 */
class YoutubePlayerUi(playerView: YouTubePlayerView, private val player: YouTubePlayer) : AbstractYouTubePlayerListener() {
    private val context = playerView.context
    private val root = FrameLayout(context)
    private val playButton = icon(R.drawable.room_youtube_ic_youtube_play)
    private val seekBar = SeekBar(context)
    private val switchButton = icon(R.drawable.room_youtube_ic_youtube_list)
    private val exitButton = icon(R.drawable.room_youtube_ic_youtube_exit)
    private val addButton = icon(R.drawable.room_youtube_ic_youtube_add)
    /**
     * Mirrors the last state the player reported: only PLAYING counts as playing, so after a
     * pause, buffering or end the next tap plays.
     */
    private var playing = false
    /**
     * Whole seconds, truncated from the player's float second.
     */
    private var currentTime = 0
    private var playStateListener: ((Boolean, Int) -> Unit)? = null
    private var seekListener: ((Int) -> Unit)? = null

    init {
        // Gravity.END packs the icons to the end of the row in the order add, switch, exit.
        val top = LinearLayout(context).apply { gravity = Gravity.END; addView(addButton); addView(switchButton); addView(exitButton) }
        // A width of 0 with weight 1 lets the seek bar take all the width the play button leaves;
        // -2 is WRAP_CONTENT.
        val bottom = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL; addView(playButton); addView(seekBar, LinearLayout.LayoutParams(0, -2, 1f)) }
        // -1 is MATCH_PARENT, so both rows span the full width.
        root.addView(top, FrameLayout.LayoutParams(-1, -2, Gravity.TOP))
        root.addView(bottom, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        playButton.setOnClickListener {
            // Toggles from the last reported state, not from the icon; the icon and playing change
            // only when onStateChange arrives.
            val play = !playing
            if (play) player.play() else player.pause()
            // The callback gets the requested state and the last reported second, not a position
            // read at the time of the tap.
            playStateListener?.invoke(play, currentTime)
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Seeks only when the drag ends, so one seekTo goes out per drag. Progress is in whole
            // seconds because max is set from the duration in seconds.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seekTo(seekBar.progress.toFloat())
                seekListener?.invoke(seekBar.progress)
            }
        })
        // Registration comes last, after every view and handler exists, and is what makes the
        // three overrides below run.
        player.addListener(this)
    }

    private fun icon(res: Int) = ImageView(context).apply { setImageResource(res) }

    fun customView(): View = root

    fun switchButton(): View = switchButton

    fun exitButton(): View = exitButton

    fun addButton(): View = addButton

    /**
     * Disabling blocks only user input; onCurrentSecond still moves the thumb.
     */
    fun setSeekEnabled(enabled: Boolean) { seekBar.isEnabled = enabled }

    fun setPlayControlEnabled(enabled: Boolean) { playButton.isEnabled = enabled }

    fun setOnPlayStateListener(listener: (isPlaying: Boolean, currentTime: Int) -> Unit) { playStateListener = listener }

    fun setOnSeekListener(listener: (sec: Int) -> Unit) { seekListener = listener }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        playing = state == PlayerConstants.PlayerState.PLAYING
        playButton.setImageResource(if (playing) R.drawable.room_youtube_ic_youtube_pause else R.drawable.room_youtube_ic_youtube_play)
    }

    /**
     * For example 12.9 seconds becomes 12. Setting progress from code calls onProgressChanged with
     * fromUser false, which does nothing.
     */
    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentTime = second.toInt()
        seekBar.progress = currentTime
    }

    /**
     * Truncates, so a 90.6 second video gives a range of 0 to 90.
     */
    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) { seekBar.max = duration.toInt() }
}
