package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/** Status bar look of an activity: translucent, colour, icon shade, full screen, fits-system-windows. */
object StatusBarUtils {
    /** Lays the content under a transparent status bar. */
    @JvmStatic
    fun setTranslucentStatus(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        val decor = window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic fun setTransparent(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun setTransparentStatusBar(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun setTransparentStatus(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun transparentStatusBar(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun setTranslucent(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun setStatusBarTransparent(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun setStatusBar(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun setup(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun setupStatusBar(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun setImmersive(activity: Activity) = setTranslucentStatus(activity)
    @JvmStatic fun immersive(activity: Activity) = setTranslucentStatus(activity)

    /** Whether the root of the content view keeps room for the system bars. */
    @JvmStatic
    fun setRootViewFitsSystemWindows(activity: Activity, fits: Boolean) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val root = content.getChildAt(0) as? ViewGroup ?: return
        root.fitsSystemWindows = fits
    }

    @JvmStatic fun setFitsSystemWindows(activity: Activity, fits: Boolean) = setRootViewFitsSystemWindows(activity, fits)
    @JvmStatic fun setStatusBarFlag(activity: Activity, fits: Boolean) = setRootViewFitsSystemWindows(activity, fits)
    @JvmStatic fun setStatusBarTransparent(activity: Activity, fits: Boolean) = setRootViewFitsSystemWindows(activity, fits)
    @JvmStatic fun setTranslucent(activity: Activity, fits: Boolean) = setRootViewFitsSystemWindows(activity, fits)

    /**
     * Dark status bar icons and text when [dark] (for light backgrounds), light ones otherwise.
     * Returns false where the system cannot change them (before Android 6).
     */
    @JvmStatic
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return false
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility =
            if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        return true
    }

    @JvmStatic fun isStatusBarLightMode(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun isLightMode(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun isStatusBarFull(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun hasLightStatusBar(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setLightStatusBar(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setLightMode(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setStatusBarLightMode(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setStatusBarLight(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setStatusBarDarkFont(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setStatusBarDark(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setStatusBarDark(activity: Activity) = setStatusBarDarkTheme(activity, true)
    @JvmStatic fun setStatusBarMode(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setStatusBarDarkMode(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setStatusBarTextDark(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setDarkIcons(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)
    @JvmStatic fun setDarkMode(activity: Activity, dark: Boolean) = setStatusBarDarkTheme(activity, dark)

    /** Dark navigation bar buttons when [dark] (Android 8 and later). */
    @JvmStatic
    fun setNavigationBarLightMode(activity: Activity, dark: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility =
            if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
    }

    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = color
    }

    @JvmStatic fun setColor(activity: Activity, color: Int) = setStatusBarColor(activity, color)

    /** Hides (or shows again) the status bar. */
    @JvmStatic
    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        if (fullScreen) activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @JvmStatic fun setFullScreen(activity: Activity) = setFullScreen(activity, true)
    @JvmStatic fun setStatusBarFullScreen(activity: Activity, fullScreen: Boolean) = setFullScreen(activity, fullScreen)
    @JvmStatic fun setStatusBarVisible(activity: Activity, visible: Boolean) = setFullScreen(activity, !visible)

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
