/*
 * Maps a voice playback state to the header's icon and animation. State 1 shows the playing icon
 * and starts the animation. Any other value, including null, shows the pause icon and stops it.
 * isSelf picks between the two icon sets.
 */
package com.lorvofen.liaoba.view.mine.activity

import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import app.binding2.UserDetailHeaderBinding

internal class VoiceStateObserver(
        private val binding: UserDetailHeaderBinding,
        private val isSelf: Boolean
        ) : (Int?) -> Unit {
    override fun invoke(state: Int?) {
        // Null and every value other than 1, e.g. 0 or 2, fall through to the paused branch.
        if (state != null && state == 1) {
            binding.mVoiceIconState.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(
                            if (isSelf) R.drawable.user_detail_icon_voice_state_playing
                            else R.drawable.user_detail_icon_voice_state_playing2
                    )
            )
            binding.mVoiceAnim.setStartAnimation(true)
        } else {
            binding.mVoiceIconState.setImageDrawable(
                    ResourceCompat.getDrawableFromApp(
                            if (isSelf) R.drawable.user_detail_icon_voice_state_pause
                            else R.drawable.user_detail_icon_voice_state_pause2
                    )
            )
            binding.mVoiceAnim.setStartAnimation(false)
        }
    }
}
