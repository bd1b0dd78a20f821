/*
 * Binds a treasure notice: it puts the message text into the follow label, and a tap on the
 * treasure button passes the tapped view and message.treasureMessage to a listener taken from a
 * Payload.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

class ChatRoomCustomTreasureMessageViewHolder(
    itemView: View,
    payload: Any,
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    interface TreasureClickListener {
        fun onTreasureClick(view: View, treasure: TreasureBean)
    }
    class Payload {
        var treasureListener: TreasureClickListener? = null
    }
    private val followText: TextView = itemView.findViewById(R.id.follow)
    private val treasureButton: ImageView = itemView.findViewById(R.id.btn_treasure)

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        // A null message stops binding after the base class, so the label and the button keep
        // values from an earlier bind.
        if (message == null) return
        followText.text = message.text
        val payload = this.payload as? Payload
        treasureButton.setOnClickListener {
            // Here it is the tapped treasure button, and the message is the one captured at this
            // bind.
            payload?.treasureListener?.onTreasureClick(it, message.treasureMessage)
        }
    }
}
