/*
 * Binds an incoming chat room row that shows a game tip with that game's icon at the end of the
 * text. Taps report the message's gameId to the payload's listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import app.game2.GameTypeResources
import app.view.ext.setEndDrawable
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.stfalcon.chatkit.messages.MessageHolders

class ChatRoomCustomGamesTipsMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        // With a null message, the text, icon and click listener keep their values from the
        // previous bind.
        if (message == null) return
        val payload = this.payload as? Payload
        text?.text = message.text

        text?.setEndDrawable(GameTypeResources.INSTANCE.getIconDrawable(message.gameId))
        text?.setOnClickListener { dispatchGameClick(payload, message, it) }
    }

    private fun dispatchGameClick(
        payload: Payload?,
        chatMessage: ChatRoomMessage,
        v: View
    ) {
        // gameId is read at tap time from the message captured when the row was bound.
        payload?.clickListener?.onClick(v, chatMessage.gameId)
    }

    interface GameClickListener {
        fun onClick(v: View, gameId: Int)
    }

    class Payload {
        var clickListener: GameClickListener? = null
    }
}
