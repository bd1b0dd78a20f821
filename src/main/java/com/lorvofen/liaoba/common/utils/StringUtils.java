/*
 * Formats and parses strings without throwing on bad templates or numbers. The CurrentLocale
 * methods take the app's locale from the application configuration, using the first entry of the
 * locale list on API 24 and up and the legacy locale field below. They pass it on to
 * formatResource or formatString. A failed format returns the unformatted template, and the parse
 * methods return zero for null or invalid text.
 */
package com.lorvofen.liaoba.common.utils;

import android.os.Build;

import androidx.annotation.StringRes;

import com.lorvofen.liaoba.common.base.BaseApplication;

import java.text.MessageFormat;
import java.util.Locale;

public class StringUtils {

    /**
     * The resource is loaded from the application instance; a bad format or an argument mismatch
     * is swallowed and the raw resource text returned.
     */
    public static String formatResource(@StringRes int resId, Locale locale, Object... args) {
        String resourceText = BaseApplication.getApplicationInstance().getResources().getString(resId);
        try {
            resourceText = String.format(locale, resourceText, args);
        } catch (Exception e) {
        }
        return resourceText;
    }

    public static String formatResourceCurrentLocale(@StringRes int resId, Object... args) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = BaseApplication.getApplicationInstance().getResources().getConfiguration().getLocales().get(0);
        } else locale = BaseApplication.getApplicationInstance().getResources().getConfiguration().locale;

        Locale locale1 = locale;
        return formatResource(resId, locale1, args);
    }

    public static String formatString(String formatText, Locale locale, Object... args) {
        String text = formatText;
        try {
            text = String.format(locale, formatText, args);
        } catch (Exception e) {
        }
        return text;
    }

    public static String formatStringCurrentLocale(String formatText, Object... args) {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = BaseApplication.getApplicationInstance().getResources().getConfiguration().getLocales().get(0);
        } else locale = BaseApplication.getApplicationInstance().getResources().getConfiguration().locale;

        Locale locale1 = locale;
        return formatString(formatText, locale1, args);
    }

    /**
     * MessageFormat takes {0}-style placeholders and treats single quotes as escapes, unlike the
     * %-style formatters here.
     */
    public static String formatMessage(int strId, Object... args) {
        String resourceText = BaseApplication.getApplicationInstance().getResources().getString(strId);
        try {
            resourceText = MessageFormat.format(resourceText, args);
        } catch (Exception e) {
        }
        return resourceText;
    }

    // 将字符串转换成 整数输出
    public static String parseIntString(String str) {
        // Parses as a double and truncates toward zero: "3.9" gives "3", "-2.7" gives "-2" and
        // invalid text gives "0".
        return String.valueOf((int) parseDoubleSafe(str));
    }

    public static double parseDoubleSafe(String text) {
        double data;
        try {
            data = Double.parseDouble(text);
        } catch (Exception e) {
            data = 0D;
        }
        return data;
    }

    /**
     * Accepts only plain integers, so "3.0" gives 0 here while parseDoubleSafe reads it as 3.0.
     */
    public static int parseIntSafe(String text) {
        int data;
        try {
            data = Integer.parseInt(text);
        } catch (Exception e) {
            data = 0;
        }
        return data;
    }

    public static long parseLongSafe(String text) {
        long data;
        try {
            data = Long.parseLong(text);
        } catch (Exception e) {
            data = 0L;
        }
        return data;
    }
}
