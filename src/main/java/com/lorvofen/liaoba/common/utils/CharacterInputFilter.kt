/*
 * An InputFilter that accepts a typed or pasted chunk only when every character falls inside the
 * listed letter ranges, digits, '.' or '-'. If any character falls outside them, the whole chunk
 * is rejected.
 */
package com.lorvofen.liaoba.common.utils

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class CharacterInputFilter: InputFilter {
    /**
     * A single-character class: each char of the input is matched on its own, so the ranges apply
     * per UTF-16 unit.
     */
    private var allowedPattern = Pattern.compile("[a-zA-Z0-9" +
            "\\u0900-\\u097f" +// 梵文
            "\\u0400-\\u052f" +
            "\\u0000-\\u024f" +
            "\\u0600-\\u077f" +// 阿拉伯文
            "\\u0e00-\\u0e7f" +
            "\\uab00-\\uab5f" +
            "\\uac00-\\ud7af" +
            "\\.\\-]") // 允许的正则表达式，可以根据需要修改
        /**
         * start and end are ignored and all of charSequence is checked. For example, pasting "ab#"
         * inserts nothing, because returning an empty result drops the whole insertion, while "ab"
         * is kept unchanged.
         */
        override fun filter(
            charSequence: CharSequence,
            start: Int,
            end: Int,
            spanned: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence {
            // Every input character must match the allowed pattern; otherwise the input is rejected.
            return if (!charSequence.all { allowedPattern.matcher(it.toString()).matches() }) {
                // 如果输入的字符不匹配允许的正则表达式，返回空字符串，不接受输入
                ""
            } else {
                // 输入的字符匹配允许的正则表达式，接受输入
                charSequence
            }
    }
}
