package util

import android.util.TypedValue
import com.lorvofen.liaoba.common.base.BaseApplication

/** dp/sp to pixels as exact (unrounded) Float values, and the screen size in pixels. */
object DimenUtils {
    private val metrics get() = BaseApplication.applicationInstance.resources.displayMetrics

    @JvmStatic fun dp2px(dp: Number): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics)
    @JvmStatic fun dpToPx(dp: Number): Float = dp2px(dp)
    operator fun get(dp: Number): Float = dp2px(dp)
    @JvmStatic fun dp(dp: Number): Float = dp2px(dp)
    @JvmStatic fun dip2px(dp: Number): Float = dp2px(dp)
    @JvmStatic fun dp2pxF(dp: Number): Float = dp2px(dp)
    /** Width in pixels of a design drawn [dp] dp wide. */
    @JvmStatic fun designWidth(dp: Number): Float = dp2px(dp)
    @JvmStatic fun sp2px(sp: Number): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), metrics)
    @JvmStatic fun getScreenWidth(): Int = metrics.widthPixels
    @JvmStatic fun screenWidth(): Int = metrics.widthPixels
    @JvmStatic fun displayWidth(): Int = metrics.widthPixels
    @JvmStatic fun getScreenHeight(): Int = metrics.heightPixels
}
