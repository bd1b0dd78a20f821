/*
 * Binds an incoming chat room row that offers automatic seat taking. It shows the message text, or
 * a default string when that text is null or empty, with a mic invite icon, and passes a tap to
 * the payload's listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

class ChatRoomCustomAutoUpSeatMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    /**
     * Declared non-null, so a layout lacking R.id.follow throws when the holder is built.
     */
    private val followText: TextView = itemView.findViewById(R.id.follow)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        if (TextUtils.isEmpty(message?.text)){
            followText.setText(R.string.room_auto_up_seat)
        } else {
            followText.setText(message?.text)
        }
        ViewUtils.setDrawableAt(followText, R.drawable.icon_chat_room_invite_mic, 0)
        val payload = this.payload as? Payload
        followText.setOnClickListener { dispatchClick(payload, it) }
    }

    private fun dispatchClick(payload: Payload?, v: View) {
        payload?.clickListener?.onClick(v)
        // Clearing the listener makes the row answer only its first tap, until the next onBind
        // sets a new listener.
        v.setOnClickListener(null)
    }

    interface AutoUpSeatClickListener {
        fun onClick(v: View)
    }

    class Payload {
        var clickListener: AutoUpSeatClickListener? = null
    }
}
