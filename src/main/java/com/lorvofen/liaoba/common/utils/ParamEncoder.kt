package com.lorvofen.liaoba.common.utils

import com.tordaza.wagas.R

/** Request values: ids and numbers sent as numbers (unreadable text gives 0), sex as its label. */
object ParamEncoder {
    private fun number(value: Any?) = value?.toString()?.trim()?.toDoubleOrNull() ?: 0.0

    @JvmStatic fun encode(value: Any?): Int = value?.toString()?.trim()?.toIntOrNull() ?: number(value).toInt()
    @JvmStatic fun toDouble(value: Any?): Double = number(value)

    /** "Male" for 1, "Female" for 2, else "Secret". */
    @JvmStatic
    fun getSexText(sex: Any?): String = ResourceUtils.getString(
        when (encode(sex)) {
            1 -> R.string.sexMan
            2 -> R.string.sexMen
            else -> R.string.sexSecret
        }
    )
}
