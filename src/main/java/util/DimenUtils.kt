package util

import android.util.TypedValue
import com.lorvofen.liaoba.common.base.BaseApplication

/** dp/sp to pixels as exact (unrounded) Float values, and the screen size in pixels. */
object DimenUtils {
    private val metrics get() = BaseApplication.applicationInstance.resources.displayMetrics

    @JvmStatic fun dp2px(dp: Number): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
    @JvmStatic fun sp2px(sp: Number): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)
    @JvmStatic fun screenWidth(): Int = metrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = metrics.heightPixels
}
