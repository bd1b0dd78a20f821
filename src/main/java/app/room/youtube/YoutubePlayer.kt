package app.room.youtube

import com.tordaza.wagas.bean.youtube.YoutubeVideoData

/** The room's YouTube player, as YoutubePlayerController.Helper holds the active one. */
interface YoutubePlayer {
    /** True while another room mode (a third-party game) is running. */
    fun canPlayVideo(): Boolean
    fun handleVideoStatus(status: Int, youtubeData: YoutubeVideoData)
    fun showYoutubeDialog()
    /** Closes the video picker dialog, back to the player. */
    fun showPlayerDialog()
    fun release2()
}
