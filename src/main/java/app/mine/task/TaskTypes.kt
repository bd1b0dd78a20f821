/*
 * Maps a numeric task code to its display title. It covers the same codes, 1 to 23, that
 * TaskFragment routes on. Each call reads the string resource again and does not cache it.
 */
package app.mine.task

import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R

object TaskTypes {
    @JvmStatic
    fun titleFor(type: Int): String {
        // Any code outside 1 to 23 yields an empty string rather than throwing, so callers get a
        // blank title.
        return when (type) {
            1 -> ResourceUtils.getString(R.string.task_type7)
            2 -> ResourceUtils.getString(R.string.task_type43)
            3 -> ResourceUtils.getString(R.string.task_type29)
            4 -> ResourceUtils.getString(R.string.task_type1)
            5 -> ResourceUtils.getString(R.string.task_type18)
            6 -> ResourceUtils.getString(R.string.task_type34)
            7 -> ResourceUtils.getString(R.string.task_type37)
            8 -> ResourceUtils.getString(R.string.task_type16)
            9 -> ResourceUtils.getString(R.string.task_type38)
            10 -> ResourceUtils.getString(R.string.task_type33)
            11 -> ResourceUtils.getString(R.string.task_type32)
            12 -> ResourceUtils.getString(R.string.task_type15)
            13 -> ResourceUtils.getString(R.string.task_type39)
            14 -> ResourceUtils.getString(R.string.bind_mobile)
            15 -> ResourceUtils.getString(R.string.task_type40)
            16 -> ResourceUtils.getString(R.string.task_type41)
            // Codes 17 to 19 share one format string and differ only in the level inserted, so
            // titleFor(18) formats any_wealth_level_reaches with "10". Codes 21 to 23 do the same
            // with any_charm_level_reaches.
            17 -> StringUtils.formatResourceCurrentLocale(R.string.any_wealth_level_reaches, "5")
            18 -> StringUtils.formatResourceCurrentLocale(R.string.any_wealth_level_reaches, "10")
            19 -> StringUtils.formatResourceCurrentLocale(R.string.any_wealth_level_reaches, "30")
            20 -> ResourceUtils.getString(R.string.task_type44)
            21 -> StringUtils.formatResourceCurrentLocale(R.string.any_charm_level_reaches, "5")
            22 -> StringUtils.formatResourceCurrentLocale(R.string.any_charm_level_reaches, "10")
            23 -> StringUtils.formatResourceCurrentLocale(R.string.any_charm_level_reaches, "30")
            else -> ""
        }
    }
}
