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
    @JvmStatic fun parseLong(value: Any?): Long = toLong(value)
    @JvmStatic fun parseTime(value: Any?): Long = toLong(value)
    @JvmStatic fun toEndTime(value: Any?): Long = toLong(value)
    @JvmStatic fun toInt(value: Any?): Int = text(value).toIntOrNull() ?: parseDouble(value).toInt()
    @JvmStatic fun parseInt(value: Any?): Int = toInt(value)
    @JvmStatic fun parseId(value: Any?): Int = toInt(value)
    @JvmStatic fun toNumber(value: Any?): Int = toInt(value)
    @JvmStatic fun encode(value: Any?): Int = toInt(value)
    @JvmStatic fun parse(value: Any?): Int = toInt(value)
    @JvmStatic fun parseNumber(value: Any?): Int = toInt(value)
    @JvmStatic fun diamondValue(value: Any?): Int = toInt(value)
    @JvmStatic fun parseAmount(value: Any?): Double = parseDouble(value)

    /** The number as plain text without trailing zeros ("12.50" gives "12.5"). */
    @JvmStatic
    fun format(value: Any?): String = BigDecimal.valueOf(parseDouble(value)).stripTrailingZeros().toPlainString()
    @JvmStatic fun formatMoney(value: Any?): String = format(value)

    /** [value] rounded to [scale] decimals with the BigDecimal rounding mode number [mode]. */
    @JvmStatic
    fun round(value: Double, scale: Int, mode: Int): Double =
        BigDecimal.valueOf(value).setScale(scale, RoundingMode.valueOf(mode)).toDouble()

    @JvmStatic fun roundDouble(value: Any?): Double = round(parseDouble(value), 2, BigDecimal.ROUND_HALF_UP)

    /** Icon of a sex value: 1 male, 2 female, else unknown. */
    @JvmStatic
    fun sexIconRes(sex: Any?): Int = when (toInt(sex)) {
        1 -> R.drawable.icon_boy
        2 -> R.drawable.icon_girl
        else -> R.drawable.icon_sex_unknow
    }
}
