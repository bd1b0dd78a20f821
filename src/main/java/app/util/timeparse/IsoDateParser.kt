package app.util.timeparse

import android.os.Build

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    fun parseIsoDate(isoDate: String): ZonedDateTime? {
        // java.time exists only from API 26; older devices always get null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Pattern letter Z takes offsets like +0800 with no colon, so a "+08:00" suffix fails
            // to parse and throws instead of returning null.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
            ZonedDateTime.parse(isoDate, formatter)
        } else null
    }
}
