/*
 * Resolves colors, color state lists, dimensions, drawables, strings and the current locale,
 * choosing between older deprecated Android calls and their newer forms by API level. Each Compat
 * method tests isSdkBelow and branches. Each FromApp variant forwards to its Compat counterpart
 * using the application instance from BaseApplication, so it needs no Context.
 */
package com.lorvofen.liaoba.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.util.Locale;

/**
 * 资源兼容工具
 */
public class ResourceCompat {

    /**
     * Resolves through the application context, so no activity is needed.
     */
    public static int getColorFromApp(int colorResId) {
        return getColorCompat(BaseApplication.getApplicationInstance(), colorResId);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static int getColorCompat(Context context, int colorResId) {
        // Below API 23 only the deprecated getColor(int) exists. From 23 on, null is passed as the
        // Theme, so theme attributes are not resolved.
        if (isSdkBelow(Build.VERSION_CODES.M)) {
            //noinspection deprecation
            return context.getResources().getColor(colorResId);
        } else {
            return context.getResources().getColor(colorResId, null);
        }
    }

    public static ColorStateList getColorStateListFromApp(int colorResId) {
        return getColorStateListCompat(BaseApplication.getApplicationInstance(), colorResId);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static ColorStateList getColorStateListCompat(Context context, int colorResId) {
        if (isSdkBelow(Build.VERSION_CODES.M)) {
            //noinspection deprecation
            return context.getResources().getColorStateList(colorResId);
        } else {
            return context.getResources().getColorStateList(colorResId, null);
        }
    }

    /**
     * Returns pixels scaled by the display metrics, as an unrounded float.
     */
    public static float getDimensionSize(Context context, int size) {
        return context.getResources().getDimension(size);
    }

    public static Drawable getDrawableFromApp(int drawableResId) {
        return getDrawableCompat(BaseApplication.getApplicationInstance(), drawableResId);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static Drawable getDrawableCompat(Context context, int resId) {
        // Context.getDrawable(int) exists only from API 21.
        if (isSdkBelow(Build.VERSION_CODES.LOLLIPOP)) {
            //noinspection deprecation
            return context.getResources().getDrawable(resId);
        } else {
            return context.getDrawable(resId);
        }
    }

    public static Locale getCurrentLocale() {
        // getLocales() exists from API 24, and index 0 is the user's top-priority locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return BaseApplication.getApplicationInstance().getResources().getConfiguration().getLocales().get(0);
        }
        //noinspection deprecation
        return BaseApplication.getApplicationInstance().getResources().getConfiguration().locale;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static String getStringCompat(Context context, int strId) {
        if (isSdkBelow(Build.VERSION_CODES.LOLLIPOP)) {
            //noinspection deprecation
            return context.getResources().getString(strId);
        } else {
            return context.getString(strId);
        }
    }

    /**
     * Strict test: isSdkBelow(23) is true on API 22 and false on API 23 itself.
     */
    public static boolean isSdkBelow(int sdkInt) {
        return Build.VERSION.SDK_INT < sdkInt;
    }
}
