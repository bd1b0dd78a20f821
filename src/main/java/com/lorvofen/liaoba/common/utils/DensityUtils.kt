package com.lorvofen.liaoba.common.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.lorvofen.liaoba.common.base.BaseApplication

/** dp/sp/px conversions and screen sizes from the DisplayMetrics of the app (or a given context). */
object DensityUtils {
    private fun metrics(context: Context? = null): DisplayMetrics =
        (context ?: BaseApplication.applicationInstance).resources.displayMetrics

    private fun dpF(context: Context?, dp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context))

    private fun spF(context: Context?, sp: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context))

    private fun round(px: Float) = (px + if (px >= 0) 0.5f else -0.5f).toInt()

    @JvmStatic fun dp2px(dp: Float): Int = round(dpF(null, dp))
    @JvmStatic fun dp2px(context: Context?, dp: Float): Int = round(dpF(context, dp))
    @JvmStatic fun pxToDp(px: Float): Float = px / metrics().density

    @JvmStatic fun sp2px(sp: Float): Int = round(spF(null, sp))
    @JvmStatic fun sp2px(context: Context?, sp: Float): Float = spF(context, sp)

    @JvmStatic fun getScreenWidth(): Int = metrics().widthPixels
    @JvmStatic fun getScreenWidth(context: Context?): Int = metrics(context).widthPixels
    @JvmStatic fun getScreenHeight(): Int = metrics().heightPixels
    @JvmStatic fun getScreenHeight(context: Context?): Int = metrics(context).heightPixels

    private fun dimenPx(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    @JvmStatic fun getStatusBarHeight(context: Context): Int = dimenPx(context, "status_bar_height")
    @JvmStatic fun getNavBarHeight(context: Context): Int = dimenPx(context, "navigation_bar_height")

    @JvmStatic
    fun hasNotch(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            activity.window.decorView.rootWindowInsets?.displayCutout != null

    /** Height of the display cutout at the top, or the status bar height when there is none. */
    @JvmStatic
    fun getNotchHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cutout = activity.window.decorView.rootWindowInsets?.displayCutout
            if (cutout != null) return cutout.safeInsetTop
        }
        return getStatusBarHeight(activity)
    }

    /** Side of one seat item in a room: the screen width split into four columns. */
    @JvmStatic fun getMicItemSize(): Int = getScreenWidth() / 4

    /** Gives an animation view the full screen width. */
    @JvmStatic
    fun adapt(view: View) {
        val lp = view.layoutParams ?: return
        lp.width = getScreenWidth(view.context)
        view.layoutParams = lp
    }

    /** Gives a view the full screen size. */
    @JvmStatic
    fun fitToScreen(view: View) {
        val lp = view.layoutParams ?: return
        lp.width = getScreenWidth(view.context)
        lp.height = getScreenHeight(view.context)
        view.layoutParams = lp
    }

    /** Scales an SVGA image view's frames to fit it, centred. */
    @JvmStatic
    fun initSvgaImageView(view: ImageView) {
        view.scaleType = ImageView.ScaleType.FIT_CENTER
    }
}
