package app.foodie

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays the reward sound of a finished foodie round: a short one for a small reward, a longer
 * one for a big reward. The sounds are the assets foodie_small_reward.mp3 and
 * foodie_big_reward.mp3; without them the manager is not ready and plays nothing.
 */
class FoodieGameManager(context: Context) {
    private val appContext = context.applicationContext ?: context
    private var player: MediaPlayer? = null

    fun isReady(): Boolean = assetExists(SMALL_REWARD_SOUND) && assetExists(BIG_REWARD_SOUND)

    /** Plays the sound of the given reward tier, stopping one that is still playing. */
    fun setBetType(type: FoodieBetType) {
        val asset = if (type == FoodieBetType.BIG_REWARD) BIG_REWARD_SOUND else SMALL_REWARD_SOUND
        if (!assetExists(asset)) return
        stop()
        try {
            appContext.assets.openFd(asset).use { fd ->
                val mp = MediaPlayer()
                mp.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                mp.setOnCompletionListener { stop() }
                mp.prepare()
                mp.start()
                player = mp
            }
        } catch (e: Exception) {
            e.printStackTrace()
            stop()
        }
    }

    fun isRunning(): Boolean = player?.isPlaying ?: false

    fun stop() {
        player?.let {
            try {
                if (it.isPlaying) it.stop()
            } catch (_: IllegalStateException) {
            }
            it.release()
        }
        player = null
    }

    private fun assetExists(name: String): Boolean =
        try {
            appContext.assets.list("")?.contains(name) == true
        } catch (_: Exception) {
            false
        }

    companion object {
        private const val SMALL_REWARD_SOUND = "foodie_small_reward.mp3"
        private const val BIG_REWARD_SOUND = "foodie_big_reward.mp3"
    }
}
