/*
 * Looks up colours, drawables and strings against a caller's context or, when that is null, the
 * application context. The application context is the one bound by init, or before init the one
 * read from BaseApplication on each access.
 */
package com.lorvofen.liaoba.common.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.lorvofen.liaoba.common.base.BaseApplication

/** Colours, drawables and strings of the app (or a given context) resources. */
object ColorUtil {
    private var app: Context? = null
    /**
     * The fallback lets calls made before init still resolve resources.
     */
    private val context: Context get() = app ?: BaseApplication.applicationInstance

    /** Binds to the application context. */
    @JvmStatic
    fun init() {
        app = BaseApplication.applicationInstance
    }

    @JvmStatic fun print(msg: String?) = Log.d("ColorUtil", msg.toString())

    @JvmStatic fun getColorFromApp(resId: Int): Int = ContextCompat.getColor(context, resId)
    /**
     * A null ctx falls back to the application context.
     */
    @JvmStatic fun getColorCompat(ctx: Context?, resId: Int): Int = ContextCompat.getColor(ctx ?: context, resId)
    /**
     * The !! turns a null result from ContextCompat into a NullPointerException.
     */
    @JvmStatic fun getDrawable(resId: Int): Drawable = ContextCompat.getDrawable(context, resId)!!
    @JvmStatic fun getDrawableCompat(ctx: Context?, resId: Int): Drawable = ContextCompat.getDrawable(ctx ?: context, resId)!!
    @JvmStatic fun getString(ctx: Context?, resId: Int): String = (ctx ?: context).getString(resId)
}
