/*
 * Binds a "new user entered" notice: it builds a localized reminder containing "@name", colours
 * that name with a fixed colour and wires a Hi button. The Hi button reports the entering user to
 * a listener taken from the holder's payload.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.StringUtils
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

class ChatRoomCustomNewUserEnterMessageViewHolder(itemView: View, payload: Any) :
    MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    interface NewUserEnterClickListener {
        fun onHiClick(view: View, chatRoomUser: ChatRoomUser)
    }
    class NewUserEnterPayload {
        var userEnterListener: NewUserEnterClickListener? = null
    }
    private val btnHi: TextView = itemView.findViewById(R.id.btn_hi)
    private val contentText: TextView = itemView.findViewById(R.id.content)
    /**
     * The message is non-null here, and chatRoomUser is read directly.
     */
    override fun onBind(message: ChatRoomMessage) {
        super.onBind(message)
        val name = "@" + message.chatRoomUser.name
        val contentString = StringUtils.formatResourceCurrentLocale(R.string.chat_room_new_user_enter_remind, name)
        // indexOf finds the first occurrence, or -1 when the formatted string does not contain the
        // name.
        val startIndex = contentString.indexOf(name)
        val endIndex = startIndex + name.length
        val ss = SpannableString(contentString)
        // For example, "@Ann" found at index 5 gives a span from 5 to 9; a missing name gives -1,
        // which fails the check and leaves the text uncoloured.
        if (startIndex >= 0 && endIndex >= 0 && startIndex < contentString.length && endIndex <= contentString.length) {
            ss.setSpan(ForegroundColorSpan(Color.parseColor("#f96101")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        contentText.text = ss
        btnHi.setOnClickListener {
            // The payload is cast at tap time; a payload of any other type makes the tap a no-op.
            val payload = this.payload as? NewUserEnterPayload
            payload?.userEnterListener?.onHiClick(btnHi, message.chatRoomUser)
        }
    }

}
