/*
 * Builds its row in code: a MySpanEditTextView stretched across the free width, then a send
 * ImageButton. Tapping send passes the current text and a new list of the box's mentioned users to
 * the InputListener. The box's own @ trigger is relayed to the same listener. addAtUser puts a
 * mention into the box, and the focus helpers also show or hide the keyboard.
 */
package com.lorvofen.feature.live.message.input

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.LinearLayout
import app.chatroom.KeyboardUtils
import com.lorvofen.feature.live.bean.AtUser

/** The live room's text input: a mention-aware edit box and a send button that hands text and mentions to the listener. */
class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface InputListener {
        fun onSubmit(input: CharSequence, mentions: MutableList<AtUser>?): Boolean
        /**
         * Relayed from the edit box's onAtListener. Nothing happens when no listener is set.
         */
        fun onAtListener()
    }

    private val inputEditText = MySpanEditTextView(context)
    private var inputListener: InputListener? = null

    init {
        // Width 0 with weight 1 gives the box all the space the button leaves.
        addView(inputEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val send = ImageButton(context)
        send.setImageResource(android.R.drawable.ic_menu_send)
        addView(send)
        send.setOnClickListener {
            val text = inputEditText.text
            // The box is emptied only when the listener accepts the message.
            if (!text.isNullOrEmpty() && inputListener?.onSubmit(text, inputEditText.getAtUserList().toMutableList()) == true) {
                inputEditText.setText("")
            }
        }
        // The safe call drops the @ trigger while no listener is set.
        inputEditText.onAtListener = { inputListener?.onAtListener() }
    }

    fun setInputListener(listener: InputListener?) {
        inputListener = listener
    }

    fun addAtUser(userId: String, name: String) {
        // Wraps the single user in a one-entry map of id to name, the form addUsers takes.
        inputEditText.addUsers(mapOf(userId to name))
    }

    fun requestFocusable() {
        // Focus is taken first so the keyboard opens on this box.
        inputEditText.requestFocus()
        KeyboardUtils.showKeyboard(inputEditText)
    }

    fun clearFocusable() {
        inputEditText.clearFocus()
        KeyboardUtils.hideKeyboard(inputEditText)
    }
}
