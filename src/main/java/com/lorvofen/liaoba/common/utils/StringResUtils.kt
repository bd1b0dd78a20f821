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

    @JvmStatic fun format(format: String, vararg args: Any?): String = String.format(Locale.getDefault(), format, *args)

    @JvmStatic fun parseInt(value: Any?): Int = value?.toString()?.trim()?.toIntOrNull() ?: 0
    @JvmStatic fun parseLong(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L
}
