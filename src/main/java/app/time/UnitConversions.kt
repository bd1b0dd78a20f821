package app.time

/**
 * Converts a count between DurationUnits by calling convert on the target unit's timeUnit. Both
 * companion functions have the same body.
 */
internal class UnitConversions {

    companion object {
        fun convertTime(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit) =
            targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)

        fun convertTimeValue(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit) =
            targetUnit.timeUnit.convert(value, sourceUnit.timeUnit)
    }
}
