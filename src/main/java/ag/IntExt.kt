package ag

/** The string as an Int, or 0 when it is null or not a number. */
fun String?.toIntSafe(): Int = this?.trim()?.toIntOrNull() ?: 0
