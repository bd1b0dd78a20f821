package com.lorvofen.liaoba.common.utils

/** Server time and the levels that values earned on the server give. */
object ServerTimeUtils {
    @JvmStatic fun getServerTime(): Long = LevelBadgeUtils.getServerTime()

    @JvmStatic fun getWealthLevel(value: Double): Int = LevelBadgeUtils.getWealthLevel(value)
    @JvmStatic fun getCharmLevel(value: Double): Int = LevelBadgeUtils.getCharmLevel(value)

    /** Activity level of [value]: the last threshold of LevelBadgeUtils.starLevels reached. */
    @JvmStatic
    fun getStarLevel(value: Double): Int {
        val levels = LevelBadgeUtils.starLevels
        for (i in 1 until levels.size) if (value < levels[i]) return i - 1
        return maxOf(levels.size - 1, 0)
    }

    /** Whether any of the user's levels (wealth, charm, activity) reaches [level]. */
    @JvmStatic fun hasAuthLevel(level: Int): Boolean = LevelBadgeUtils.hasAnyLevelAtLeast(level)
    @JvmStatic fun getActiveNobleLevel(): Int = LevelBadgeUtils.getActiveNobleLevel()
}
