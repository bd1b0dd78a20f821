/*
 * Binds an incoming chat room row that shows a fixed family-join reminder with its icon, and
 * forwards taps on that text to the listener held in the holder's payload. If the payload is not a
 * Payload, or its listener is unset, taps do nothing.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

class ChatROomCustomFamilyJoinRemindMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    /**
     * Nullable, so a layout without R.id.follow skips all binding after super.onBind.
     */
    private val followText: TextView? = itemView.findViewById(R.id.follow)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        if (followText != null) {
            followText.setText(R.string.room_remind_join_family)
            ViewUtils.setDrawableAt(followText, R.drawable.chat_room_join_family_remind_icon, 0)
            val payload = this.payload as? Payload
            followText.setOnClickListener { dispatchClick(payload, it) }
        }
    }

    private fun dispatchClick(payload: Payload?, v: View) {
        payload?.clickListener?.onClick(v)
    }

    interface FamilyJoinClickListener {
        fun onClick(v: View)
    }

    class Payload {
        var clickListener: FamilyJoinClickListener? = null
    }
}
