/*
 * Maps a numeric tier level to the tier's icons, backgrounds, names and animation file paths.
 * Every method takes the same level and resolves it with its own range rules, so levels 0, below 5
 * and above 8 are handled differently from one method to the next.
 */
package app.lorrovik

import android.graphics.drawable.Drawable
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.tordaza.wagas.R

object LorroVikHelper {

    /**
     * Only levels 5 to 8 get their own path; any other level, lower or higher, uses the l8 path,
     * so level 3 gives gt_broadcast_l8.svga.
     */
    fun getBroadcastSvgaPath(level: Int): String {
        return if (level >= 5 && level < 9) {
            "svga_source/game_tier/gt_broadcast_l${level}.svga"
        } else {
            "svga_source/game_tier/gt_broadcast_l8.svga"
        }
    }

    fun getMedalIcon(level: Int): Drawable? {
        // Levels below 5 have no medal; 5, 6 and 7 map one to one, and 8 or more use the conqueror
        // drawable.
        if (level < 5) return null
        return ResourceUtils.getDrawable(
            when (level) {
                5 -> R.drawable.ic_gt_medal_diamond
                6 -> R.drawable.ic_gt_medal_crown
                7 -> R.drawable.ic_gt_medal_ace
                else -> R.drawable.ic_gt_medal_conqueror
            }
        )
    }

    fun getTierIcon(level: Int): Drawable {
        // Level 0 takes the default icon, and the !! throws if that drawable cannot be loaded.
        if (level == 0) {
            return ResourceCompat.getDrawableFromApp(R.drawable.ic_gt_medal_default)!!
        }

        // Any level outside 0 to 7, including 8 and above, lands on the conqueror icon.
        val drawableRes = when (level) {
            1 -> R.drawable.ic_gt_medal_bronze
            2 -> R.drawable.ic_gt_medal_silver
            3 -> R.drawable.ic_gt_medal_gold
            4 -> R.drawable.ic_gt_medal_platinum
            5 -> R.drawable.ic_gt_medal_diamond
            6 -> R.drawable.ic_gt_medal_crown
            7 -> R.drawable.ic_gt_medal_ace
            else -> R.drawable.ic_gt_medal_conqueror
        }
        // Falls back to the default icon when the tier drawable resolves to null, so the result is
        // non-null.
        return ResourceUtils.getDrawable(drawableRes)
            ?: ResourceCompat.getDrawableFromApp(R.drawable.ic_gt_medal_default)!!
    }

    fun getTierBackground(level: Int): Drawable? {
        // Level 0 has no background; otherwise the result can still be null if the drawable does
        // not load.
        if (level == 0) return null

        val drawableRes = when (level) {
            1 -> R.drawable.ic_gt_medal_9bg_bronze
            2 -> R.drawable.ic_gt_medal_9bg_silver
            3 -> R.drawable.ic_gt_medal_9bg_gold
            4 -> R.drawable.ic_gt_medal_9bg_platinum
            5 -> R.drawable.ic_gt_medal_9bg_diamond
            6 -> R.drawable.ic_gt_medal_9bg_crown
            7 -> R.drawable.ic_gt_medal_9bg_ace
            else -> R.drawable.ic_gt_medal_9bg_conqueror
        }
        return ResourceUtils.getDrawable(drawableRes)
    }

    fun getTierName(level: Int): String {
        // Zero or negative levels give an empty name; 8 and above share the name_8 string.
        if (level <= 0) {
            return ""
        }
        return when (level) {
            1 -> ResourceUtils.getString(R.string.game_tier_name_1)
            2 -> ResourceUtils.getString(R.string.game_tier_name_2)
            3 -> ResourceUtils.getString(R.string.game_tier_name_3)
            4 -> ResourceUtils.getString(R.string.game_tier_name_4)
            5 -> ResourceUtils.getString(R.string.game_tier_name_5)
            6 -> ResourceUtils.getString(R.string.game_tier_name_6)
            7 -> ResourceUtils.getString(R.string.game_tier_name_7)
            else -> ResourceUtils.getString(R.string.game_tier_name_8)
        }
    }

    /**
     * Returns only a bare file name with no folder, unlike getBroadcastSvgaPath, and an empty
     * string for levels of 0 or below.
     */
    fun getTierSvgaFile(level: Int): String {
        if (level <= 0) {
            return ""
        }
        return when (level) {
            1 -> "game_tier_bronze.svga"
            2 -> "game_tier_silver.svga"
            3 -> "game_tier_gold.svga"
            4 -> "game_tier_platinum.svga"
            5 -> "game_tier_diamond.svga"
            6 -> "game_tier_crown.svga"
            7 -> "game_tier_ace.svga"
            else -> "game_tier_conqueror.svga"
        }
    }
}
