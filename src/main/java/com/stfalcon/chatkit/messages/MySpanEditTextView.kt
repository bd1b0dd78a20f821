/*
 * An EditText that turns user mentions into spans. Typing '@' fires onAtListener through an input
 * filter, and addUsers then inserts '@name ' at the cursor for each picked user. Before each
 * insertion, the atUsers map is rebuilt from the spans found in the text and shifted. Every span
 * is then set again on a fresh copy of the text. getAtUserList reads the mentions back with the
 * '@' and surrounding spaces removed.
 */
package com.stfalcon.chatkit.messages

import android.content.Context
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.stfalcon.chatkit.commons.models.AtUser

open class MySpanEditTextView : AppCompatEditText {
    /**
     * Maps each mention key to its user. Keys are the user id, with '1' appended once per repeat,
     * and insertion order decides the order in which spans are reapplied and listed.
     */
    private val atUsers = LinkedHashMap<String, AtUser>()
    /**
     * Read by addAtUser's length check. The constructors install a filter of 300, and only
     * setMaxTextLength changes both this value and the filter.
     */
    private var maxLength = 300

    constructor(context: Context) : super(context) {
        filters = arrayOf(MentionInputFilter(), InputFilter.LengthFilter(300))
    }

    constructor(context: Context, attributes: AttributeSet?) : super(context, attributes) {
        filters = arrayOf(MentionInputFilter(), InputFilter.LengthFilter(300))
    }

    constructor(context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributes,
        defStyleAttr
    ) {
        filters = arrayOf(MentionInputFilter(), InputFilter.LengthFilter(300))
    }

    private fun addAtUser(key: String, id: String, name: String) {
        text?.let {
            // Mentions whose name plus the current text reaches maxLength - 1 characters or more are
            // dropped, which keeps them within the length filter.
            if (name.length + text?.length!! >= maxLength - 1) {
                // Since let is inline, this return leaves addAtUser itself, so nothing is
                // inserted.
                return
            }
            if (selectionStart >= 1) {
                // Drop the '@' the user typed; the span inserts its own
                if (!(text?.get(selectionStart - 1).toString() != "@" && text?.get(
                        selectionStart - 1
                    ).toString() != "＠")
                ) {
                    text?.replace(selectionStart - 1, selectionStart, "")
                }
            }
        }
        // A second mention of the same id gets key id + "1", a third id + "11", and so on. Each
        // recursive call repeats the length check and the '@' removal.
        if (atUsers.containsKey(key)) {
            addAtUser(key + "1", id, name)
        } else {
            setAtSpan(key, id, name)
        }
    }

    /**
     * Rebuilds atUsers from the spans actually in the text. Mentions the user deleted drop out,
     * and surviving ones take their current positions, with endIndex stored inclusive as one less
     * than the span end.
     */
    private fun resetSpan() {
        editableText?.let {
            val spans = it.getSpans(0, it.length, AtUserSpan::class.java)
            atUsers.clear()
            spans.forEach { span ->
                val key = span.atUser!!.key
                val atUser = span.atUser!!
                atUser.startIndex = it.getSpanStart(span)
                atUser.endIndex = it.getSpanEnd(span) - 1
                atUsers[key] = atUser
            }
        }
    }

    private fun setAtSpan(key: String, id: String, name: String) {
        // Positions must be fresh before shifting, since edits made since the last call may have
        // moved them.
        resetSpan()
        var startIndex = selectionStart
        // Inclusive end of the inserted text. With the cursor at 5 and name "Ann", "@Ann " fills
        // 5..9, so endIndex is 5 + 3 + 1 = 9.
        val endIndex = selectionEnd + name.length + 1
        atUsers.values.forEach {
            // Mentions at or after the cursor move right by name.length + 2, the length of the
            // inserted text.
            if (it.startIndex >= startIndex) {
                it.startIndex += name.length + 2
                it.endIndex += name.length + 2
            }
        }

        val atUser = AtUser()
        atUser.key = key
        atUser.userId = id
        // The stored name keeps the '@' and trailing space, which getAtUserList strips.
        atUser.userName = "@$name "
        atUser.startIndex = startIndex
        atUser.endIndex = endIndex
        atUsers[key] = atUser

        text?.let {
            it.insert(startIndex, "@" + name + " ")
            val textString = it.toString()

            // A plain copy of the text, so every mention span, old and new, is set again from the
            // map.
            val spannable = SpannableString(textString)
            atUsers.values.forEach { user ->
                val atUserSpan = AtUserSpan(context, user, textSize)
                // Entries whose range no longer fits the text get no span, and the next resetSpan
                // drops them from the map.
                if (user.startIndex >= 0 && user.endIndex >= 0 && spannable.length > user.startIndex && spannable.length > user.endIndex) {
                    spannable.setSpan(
                        atUserSpan,
                        user.startIndex,
                        user.endIndex + 1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // setTextKeepState keeps the cursor position across the replacement.
            setTextKeepState(spannable)
        }
    }

    fun clearAtUsers() {
        atUsers.clear()
        setText("")
    }

    /**
     * Map keys are ids and values are names. Each user is added at the cursor in the map's
     * iteration order.
     */
    fun addUsers(users: Map<String, String>) {
        resetSpan()
        users.forEach { (id, name) ->
            addAtUser(id, id, name)
        }
    }

    /**
     * Counts the map as last rebuilt, without rescanning the text, so mentions deleted since then
     * are still counted.
     */
    fun getAtListSize(): Int {
        return atUsers.values.size
    }

    fun getAtUserList(): List<AtUser> {
        resetSpan()
        atUsers.values.forEach {
            // This edits the same AtUser objects the spans hold, so the spans' names lose their
            // '@' too. Every '@' is removed, not just the first.
            if (it.name.contains("@")) {
                it.userName = it.name.replace("@", "", ignoreCase = true).trim()
            }
        }
        return atUsers.values.toList()
    }

    /**
     * Called by the input filter whenever exactly '@' or '＠' is entered.
     */
    var onAtListener: (() -> Unit)? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        try {
            super.onLayout(changed, left, top, right, bottom)
        } catch (ex: Exception) {
        }
    }

    fun setMaxTextLength(length: Int) {
        maxLength = length
        filters = arrayOf(MentionInputFilter(), InputFilter.LengthFilter(length))
    }

    private inner class MentionInputFilter : InputFilter {
        override fun filter(
            source: CharSequence?,
            start: Int,
            end: Int,
            dest: Spanned?,
            dstart: Int,
            dend: Int
        ): CharSequence {
            source?.let {
                // Only an input that is exactly one '@' or full-width '＠' triggers the listener;
                // pasted text that merely contains '@' does not.
                if (it.toString() == "@" || it.toString() == "＠") {
                    onAtListener?.invoke()
                }
            }
            // Returning the source unchanged accepts the input as typed.
            return source ?: ""
        }
    }
}
