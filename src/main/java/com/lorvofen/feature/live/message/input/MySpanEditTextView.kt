/*
 * An EditText that holds @-mentions as MAtSpan image spans and keeps a key-to-AtUser map of their
 * character ranges. Typing a lone @ or ＠ fires onAtListener through the input filter, and addUsers
 * then inserts "@name " at the cursor. Edits move spans, so resetSpan rebuilds the map from the
 * spans in the text before each insert or read. setAtSpan then shifts later ranges, inserts the
 * text and reapplies every span.
 */
package com.lorvofen.feature.live.message.input

import android.content.Context
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.lorvofen.feature.live.bean.AtUser

import java.util.LinkedHashMap

open class MySpanEditTextView : AppCompatEditText {
    private var MAX_NUM = 10
    //输入@或＠时回调
    var onAtListener: (() -> Unit)? = null
    private val map = LinkedHashMap<String, AtUser>()
    constructor(context: Context) : super(context) {
        // MyInputFilter runs before the 300-character length limit.
        filters = arrayOf(MyInputFilter(), InputFilter.LengthFilter(300))
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        filters = arrayOf(MyInputFilter(), InputFilter.LengthFilter(300))
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        filters = arrayOf(MyInputFilter(), InputFilter.LengthFilter(300))
    }

    /**
     * Each entry's key is the user id, and that id also serves as the map key.
     */
    fun addUsers(map: Map<String, String>) {
        resetSpan()
        map.forEach {
            addAtUser(it.key,it.key, it.value)
        }

    }

    private fun addAtUser(flag:String,userId: String, name: String) {
        text?.run {
            //判断添加后是否超过300个字符
            if (length + name.length >= 300 - 1) {
                return
            }
            //光标前是@时，先删除该@，由span补上
            val selectionStart = selectionStart
            if (selectionStart >= 1) {
                // Removes the @ typed to open the picker, because the inserted text brings its own
                // @.
                if (this[selectionStart - 1].toString() == "@" || this[selectionStart - 1].toString() == "＠") {
                    replace(selectionStart - 1, selectionStart, "")
                }
            }
        }
        // On a clash, "1" is appended and the check repeats: "abc" becomes "abc1", then "abc11",
        // until the key is unused.
        if (map.containsKey(flag)){//key已存在时追加1，避免覆盖
            addAtUser(flag+"1",userId, name)
        }else{
            setAtSpan(flag,userId, name)
        }
    }

    //根据当前文本中的span重建map并更新位置
    private fun resetSpan() {
        editableText?.run {
            val spans = getSpans(0, length, MAtSpan::class.java)
            map.clear()
            spans.forEach {
                // Mentions deleted from the text have no span left, so they drop out of the map
                // here. endIndex is inclusive.
                map[it.user.key] = it.user.apply {
                    startIndex = getSpanStart(it)
                    endIndex = getSpanEnd(it) - 1
                }
            }
        }
    }

    //富文本
    private fun setAtSpan(key:String,userId: String, name: String) {
        resetSpan()
        val selectionStart = selectionStart
        // The end is inclusive and lands on the trailing space. For example, "Al" inserted at 5
        // yields "@Al " at 5..8, so endIndex is 8 and the span is [5,9).
        val endIndex = selectionEnd + name.length + 1
        map.values.forEach {
            if (it.startIndex >= selectionStart) {
                // Mentions at or after the cursor shift by the inserted length, which is the name
                // plus @ and a space.
                it.startIndex += name.length + 2
                it.endIndex += name.length + 2
            }
        }
        map.run {
            set(key, AtUser().also {
                it.key = key
                it.userId = userId
                it.userName = "@${name} "
                it.startIndex = selectionStart
                it.endIndex = endIndex
            })
        }
        text?.apply {
            insert(selectionStart, "@${name} ")
            // A fresh SpannableString carries no spans, so every mention is rebuilt from the map,
            // and ranges outside the text are skipped.
            val spannable = SpannableString(toString())
            map.values.forEach {
                val atSpan = MAtSpan(context, it, textSize)
                if (it.startIndex >= 0 && it.endIndex >= 0) {
                    if (it.startIndex < spannable.length && it.endIndex < spannable.length) {
                        spannable.setSpan(
                            atSpan,
                            it.startIndex,
                            it.endIndex + 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                }
            }
            // setTextKeepState keeps the cursor offsets where possible.
            setTextKeepState(spannable)

        }
    }


    //返回的用户名去掉@和首尾空格
    fun getAtUserList(): List<AtUser> {
        resetSpan()
        map.values.forEach {
            // Removes every @ and trims the ends, so "@Al " becomes "Al". This changes the AtUser
            // objects held by the spans in place.
            if (it.getName().startsWith("@")) {
                it.userName =
                    it.getName().replace("@", "", true).trim().toString()
            }
        }
        return map.values.toList()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (ignore: java.lang.Exception) {
        }
    }

    private inner class MyInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?, start: Int, end: Int,
            dest: Spanned?, dstart: Int, dend: Int
        ): CharSequence? {

            source?.run {
                // Fires only when the inserted chunk is exactly one @ or ＠, so pasted text
                // containing @ does not trigger it. The input is never altered.
                if (toString() == "@" || toString() == "＠") {
                    onAtListener?.invoke()
                }
            }
            return source ?: ""
        }
    }

}
