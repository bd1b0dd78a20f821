package app.navigation

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Display of counts and amounts: short forms (1.2K, 3.5M, 1B) and DecimalFormat patterns. */
object NumberFormatUtils {
    private fun number(value: Any?): Double = when (value) {
        is Number -> value.toDouble()
        else -> value?.toString()?.trim()?.replace(",", "")?.toDoubleOrNull() ?: 0.0
    }

    private fun plain(v: Double) = BigDecimal.valueOf(v).setScale(1, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

    /** Below 1000 as is, then with K, M or B and at most one decimal (12345 gives "12.3K"). */
    @JvmStatic
    fun format(value: Any?, locale: Locale): String {
        val v = number(value)
        val abs = Math.abs(v)
        return when {
            abs >= 1e9 -> plain(v / 1e9) + "B"
            abs >= 1e6 -> plain(v / 1e6) + "M"
            abs >= 1e3 -> plain(v / 1e3) + "K"
            else -> plain(v)
        }.let { String.format(locale, "%s", it) }
    }

    @JvmStatic fun format(value: Any?): String = format(value, Locale.ENGLISH)

    /** [value] through a DecimalFormat [pattern] such as ",###", with English digits. */
    @JvmStatic
    fun format(value: Any?, pattern: String): String =
        DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH)).format(number(value))
}
