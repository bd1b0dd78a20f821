package utils

import com.lorvofen.liaoba.common.utils.DensityUtils

/** This many dp in pixels. */
val Int.dp: Int
    get() = DensityUtils.dp2px(toFloat())
