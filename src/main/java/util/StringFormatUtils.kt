package util

import com.lorvofen.liaoba.common.utils.StringResUtils

/** Text formatting with format strings or string resources, in the current locale. */
object StringFormatUtils {
    @JvmStatic fun format(format: String, vararg args: Any?): String = StringResUtils.format(format, *args)
    @JvmStatic fun format(resId: Int, vararg args: Any?): String = StringResUtils.getString(resId, *args)
    @JvmStatic fun formatString(resId: Int, vararg args: Any?): String = StringResUtils.getString(resId, *args)
    @JvmStatic fun formatRes(resId: Int, vararg args: Any?): String = StringResUtils.getString(resId, *args)
    @JvmStatic fun formatResource(resId: Int, vararg args: Any?): String = StringResUtils.getString(resId, *args)
    @JvmStatic fun getString(resId: Int, vararg args: Any?): String = StringResUtils.getString(resId, *args)
    @JvmStatic fun formatWithArg(resId: Int, arg: Any?): String = StringResUtils.getString(resId, arg)
    @JvmStatic fun formatWithArgs(resId: Int, vararg args: Any?): String = StringResUtils.getString(resId, *args)
    @JvmStatic fun formatWithTwoArgs(resId: Int, first: Any?, second: Any?): String = StringResUtils.getString(resId, first, second)
}
