package com.lorvofen.liaoba.common.utils

import com.lorvofen.liaoba.common.base.BaseApplication
import java.util.Locale

/** Strings of the app's resources, filled with arguments, and lenient number reading of text. */
object StringResUtils {
    /** The string [resId] with its placeholders filled by [args], in the current locale. */
    @JvmStatic
    fun getString(resId: Int, vararg args: Any?): String =
        if (args.isEmpty()) BaseApplication.applicationInstance.getString(resId)
        else String.format(Locale.getDefault(), BaseApplication.applicationInstance.getString(resId), *args)

    @JvmStatic fun format(resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun format(format: String, vararg args: Any?): String = String.format(Locale.getDefault(), format, *args)
    @JvmStatic fun formatString(resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun formatString(format: String, vararg args: Any?): String = format(format, *args)
    @JvmStatic fun formatResourceCurrentLocale(resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun getStringWithArgs(resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun messageFormat(resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun formatStringArg(resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun formatMessage(resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun getFormatted(resId: Int, vararg args: Any?): String = getString(resId, *args)
    @JvmStatic fun getFormattedString(resId: Int, vararg args: Any?): String = getString(resId, *args)

    @JvmStatic fun parseInt(value: Any?): Int = value?.toString()?.trim()?.toIntOrNull() ?: 0
    @JvmStatic fun toInt(value: String?): Int = parseInt(value)
    @JvmStatic fun parseLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L
    /** A user id as the numeric id the voice service takes. */
    @JvmStatic fun encodeUid(uid: String?): Int = parseInt(uid)
}
