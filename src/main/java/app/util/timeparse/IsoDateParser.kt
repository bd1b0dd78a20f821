package app.util.timeparse

import android.os.Build

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        // java.time exists only from API 26; older devices always get null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The offset may be written like +08:00, +0800 or as the letter Z for UTC.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]")
            ZonedDateTime.parse(isoDate, formatter)
        } else null
    }
}
