package com.lorvofen.liaoba.common.utils

import java.text.SimpleDateFormat
import java.util.Date

/** Dates and times of server values (epoch seconds, as numbers or text) in the current locale. */
object DateFormatUtils {
    private const val DEFAULT_PATTERN = "yyyy-MM-dd HH:mm"

    /** [time] in seconds since the epoch (values too large for seconds are taken as milliseconds). */
    @JvmStatic
    fun format(time: Any?, pattern: String): String {
        val t = time?.toString()?.trim()?.toDoubleOrNull()?.toLong() ?: return ""
        val millis = if (t > 100_000_000_000L) t else t * 1000L
        return SimpleDateFormat(pattern, ResourceCompat.getCurrentLocale()).format(Date(millis))
    }

    @JvmStatic fun formatDate(time: Any?): String = format(time, DEFAULT_PATTERN)

    @JvmStatic fun currentTime(): Long = System.currentTimeMillis()
    /** Now in epoch seconds, the unit of server times. */
    @JvmStatic fun getCurrentTime(): Long = System.currentTimeMillis() / 1000
    /** Seconds left until midnight, the lifetime of values that last for the day. */
    @JvmStatic fun getDayEndTime(): Int = DateUtils.secondsUntilMidnight()

    /** How long ago, for something [elapsedSeconds] old ("" when under three minutes). */
    @JvmStatic fun getPostCreateTime(elapsedSeconds: Number): String = DateUtils.timeAgoShort(DateUtils.currentSeconds() - elapsedSeconds.toLong())

    /** Remaining seconds as their largest unit ("3d", "5h", "12m"). */
    @JvmStatic fun formatRemainingTime(seconds: Int): String = DateUtils.formatDuration(seconds)
    @JvmStatic fun formatHourMinute(seconds: Int): String = DateUtils.formatHourMinute(seconds)
    @JvmStatic fun formatDurationCapped(seconds: Int): String = DateUtils.formatDurationCapped(seconds)
}
