/*
 * Extensions that convert between nullable numbers and strings and format string resources,
 * falling back to the unformatted text when formatting fails.
 */
package com.lorvofen.feature.live.utils

import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import java.text.MessageFormat
import java.util.Locale

/**
 * 把Integer转换成String
 *
 * @return
 */
fun Int?.convertToDefaultString(): String? {
    // Both null and 0 map to "", while 5 gives "5".
    return if (this == null || this == 0) "" else this.toString()
}

/**
 * 把String转换成Integer,默认值返回0
 *
 * @return
 */
fun String?.convertToDefaultInt(): Int {
    // Null or empty gives 0; any other text goes to parseInt, so "abc" throws
    // NumberFormatException.
    return if (this == null || isEmpty()) 0 else Integer.parseInt(this)
}

fun Context.format(@StringRes resId: Int, vararg argList: Any): String {
    var locale: Locale? = null
    // From API 24 the first locale in the configuration's list is used; older versions read the
    // single locale field.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        locale = resources.configuration.locales.get(0)
    } else {
        locale = resources.configuration.locale
    }
    return format(resId, locale as Locale?, *argList)
}

fun Context.messageFormat(@StringRes resId: Int, vararg argList: Any): String {
    var message = ""
    try {
        message = resources.getString(resId)
        // Expects MessageFormat placeholders such as {0}, not %s; on failure the raw resource text
        // is returned, or "" if getString itself failed.
        message = MessageFormat.format(message, *argList)
    } catch (e: java.lang.Exception) {
        // 格式化失败时返回已取得的原始字符串
    }
    return message
}

/**
 * 多样化的字符串格式化方式
 */
fun Context.format(@StringRes resId: Int, locale: Locale?, vararg argList: Any): String {
    var value = ""
    return try {
        value = resources.getString(resId)
        String.format(locale, value, *argList)
    } catch (e: java.lang.Exception) {
        value
    }
}
