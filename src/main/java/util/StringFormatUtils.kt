package util

import com.lorvofen.liaoba.common.utils.StringResUtils

/** Text formatting with format strings or string resources, in the current locale. */
object StringFormatUtils {
    @JvmStatic fun format(format: String, vararg args: Any?): String = StringResUtils.format(format, *args)
    @JvmStatic fun format(resId: Int, vararg args: Any?): String = StringResUtils.getString(resId, *args)
}
