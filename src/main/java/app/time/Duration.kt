/*
 * Packs a duration into one Long. The value is shifted left one bit, and the freed low bit marks
 * the unit: 0 for nanoseconds, 1 for milliseconds. toDurationFromLong keeps nanoseconds while the
 * value fits within MAX_NANOS expressed in the caller's unit. Otherwise it converts to
 * milliseconds clamped to plus or minus MAX_MILLIS.
 */
package app.time

private const val MAX_NANOS = 4611686018426999999L

private const val MAX_MILLIS = 4611686018427387903L

// The lowest bit of a raw value marks its unit: 0 for nanoseconds, 1 for milliseconds
private fun rawNanos(value: Long, isNanos: Int): Long = (value shl 1) + isNanos

private fun rawMillis(value: Long): Long = (value shl 1) + 1

private fun rawNanoValue(value: Long): Long = value shl 1

/**
 * For example, 3 ms becomes 3_000_000 ns.
 */
private fun scaleToNanos(value: Long): Long = value * 1_000_000

fun nanosWithOffset(value: Long, isNanos: Int): Long = rawNanos(value, isNanos)

fun millisWithOffset(value: Long): Long = rawMillis(value)

fun millisToNanos(value: Long): Long = scaleToNanos(value)

/**
 * An Int count of seconds or finer always fits in nanoseconds: Int.MAX_VALUE seconds is about
 * 2.1e18 ns, below MAX_NANOS. So it skips the range check.
 */
fun toDurationFromInt(value: Int, unit: DurationUnit): Long =
    if (unit <= DurationUnit.SECONDS) rawNanoValue(UnitConversions.convertTimeValue(value.toLong(), unit, DurationUnit.NANOSECONDS))
    else toDurationFromLong(value.toLong(), unit)

fun toDurationFromLong(value: Long, unit: DurationUnit): Long {
    val nanos = DurationUnit.NANOSECONDS
    val maxValue = UnitConversions.convertTimeValue(MAX_NANOS, nanos, unit)
    // For example, 5 SECONDS is inside the range, giving 5_000_000_000 ns and raw 10_000_000_000.
    // Larger values fall back to milliseconds with the low bit set.
    return if (value in -maxValue..maxValue) rawNanoValue(UnitConversions.convertTimeValue(value, unit, nanos))
    else rawMillis(
        UnitConversions.convertTime(value, unit, DurationUnit.MILLISECONDS)
            .coerceIn(-MAX_MILLIS, MAX_MILLIS)
    )
}
