/*
 * Maps a skill type constant to its display data: an SVGA animation asset path, a drawable
 * resource id, a loaded drawable and a localized name. For unknown types, the path or name is an
 * empty string and the resource id is 0. getIconDrawable turns that 0 into null instead of loading
 * it.
 */
package app.props

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

/**
 * Icons, names and animation files of the room props.
 */
object PropHelper {
    /**
     * SKILL_MISS has an animation path but no icon or name, so getIconRes returns 0 and
     * getPropName returns an empty string for it.
     */
    const val SKILL_MISS = -1
    const val SKILL_FREEZE = 1
    const val SKILL_MUTE = 2
    const val SKILL_JOKE = 3
    const val SKILL_UNFREEZE = 4
    const val SKILL_UNMUTE = 5

    var cachedText = ""

    fun formatCount(count: Int): String {
        // Counts up to 9998 print as they are; 9999 and above, for example 12000, print as
        // "9999+".
        return if (count < 9999) {
            count.toString()
        } else {
            "9999+"
        }
    }

    fun getSvgPath(skillType: Int): String {
        return when (skillType) {
            SKILL_FREEZE -> "svga_source/arena_skill_freeze.svga"
            SKILL_MUTE -> "svga_source/arena_skill_mute.svga"
            SKILL_JOKE -> "svga_source/arena_skill_joke.svga"
            SKILL_UNFREEZE -> "svga_source/arena_skill_unfreeze.svga"
            SKILL_UNMUTE -> "svga_source/arena_skill_unmute.svga"
            SKILL_MISS -> "svga_source/arena_skill_miss.svga"
            else -> ""
        }
    }

    fun getIconDrawable(skillType: Int): Drawable? {
        val res = getIconRes(skillType)
        // Resource id 0 is not a valid resource, so it marks the no-icon case here.
        return if (res == 0) null else ResourceCompat.getDrawableFromApp(res)
    }

    @DrawableRes
    fun getIconRes(skillType: Int): Int {
        return when (skillType) {
            SKILL_FREEZE -> R.drawable.icon_av_chat_room_props_freeze
            SKILL_MUTE -> R.drawable.icon_av_chat_room_props_mute
            SKILL_JOKE -> R.drawable.icon_av_chat_room_props_joke
            SKILL_UNFREEZE -> R.drawable.icon_av_chat_room_props_unfreeze
            SKILL_UNMUTE -> R.drawable.icon_av_chat_room_props_unmute
            else -> 0
        }
    }

    fun getPropName(skillType: Int): String {
        return when (skillType) {
            SKILL_FREEZE -> ResourceUtils.getString(R.string.prop_freeze)
            SKILL_MUTE -> ResourceUtils.getString(R.string.prop_mute)
            SKILL_UNFREEZE -> ResourceUtils.getString(R.string.prop_unfreeze)
            SKILL_UNMUTE -> ResourceUtils.getString(R.string.prop_un_mute)
            SKILL_JOKE -> ResourceUtils.getString(R.string.prop_joke)
            else -> ""
        }
    }
}
