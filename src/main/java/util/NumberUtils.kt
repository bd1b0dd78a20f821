package util

import com.tordaza.wagas.R
import java.math.BigDecimal
import java.math.RoundingMode

/** Lenient number parsing of server values (text or numbers); anything unreadable gives 0. */
object NumberUtils {
    private fun text(value: Any?) = value?.toString()?.trim().orEmpty()

    @JvmStatic fun parseDouble(value: Any?): Double = text(value).toDoubleOrNull() ?: 0.0
    @JvmStatic fun parseFloat(value: Any?): Float = parseDouble(value).toFloat()
    @JvmStatic fun toLong(value: Any?): Long = text(value).toLongOrNull() ?: parseDouble(value).toLong()
    @JvmStatic fun parseInt(value: Any?): Int = text(value).toIntOrNull() ?: parseDouble(value).toInt()

    /** The number as plain text without trailing zeros ("12.50" gives "12.5"). */
    @JvmStatic
    fun format(value: Any?): String = BigDecimal.valueOf(parseDouble(value)).stripTrailingZeros().toPlainString()

    /** [value] rounded to [scale] decimals with the BigDecimal rounding mode number [mode]. */
    @JvmStatic
    fun round(value: Double, scale: Int, mode: Int): Double =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.valueOf(mode)).toDouble()

    @JvmStatic fun roundDouble(value: Any?): Double = round(parseDouble(value), 2, BigDecimal.ROUND_HALF_UP)

    /** Icon of a sex value: 1 male, 2 female, else unknown. */
    @JvmStatic
    fun sexIconRes(sex: Any?): Int = when (parseInt(sex)) {
        1 -> R.drawable.icon_boy
        2 -> R.drawable.icon_girl
        else -> R.drawable.icon_sex_unknow
    }
}
