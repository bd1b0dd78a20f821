package com.lorvofen.feature.live.utils

import android.content.Context
import android.util.TypedValue
import com.lorvofen.liaoba.common.base.BaseApplication

/** Screen size and dp/sp conversions for the live room views. */
object ScreenUtils {
    private val metrics get() = BaseApplication.applicationInstance.resources.displayMetrics

    /** [dp] in whole pixels. */
    @JvmStatic fun getDp(dp: Int): Int = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics) + 0.5f).toInt()
    /** [sp] in pixels. */
    @JvmStatic fun getSp(sp: Int): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)
    @JvmStatic fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    @JvmStatic fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
