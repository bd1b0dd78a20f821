/*
 * Binds an incoming chat room row that invites a new user. It shows a localized tip containing the
 * sender's name and an invite button whose tap reports that sender to the payload's listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message

import android.view.View
import android.widget.TextView
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser
import com.lorvofen.liaoba.common.utils.StringUtils
import com.stfalcon.chatkit.messages.MessageHolders
import com.tordaza.wagas.R

class ChatRoomCustomInviteNewUserMessageViewHolder(
    itemView: View,
    payload: Any
) : MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage>(itemView, payload) {
    /**
     * Both views are non-null, so the layout must contain btn_invite and invite or building the
     * holder throws.
     */
    private val inviteButton: TextView
    private val inviteText: TextView

    init {
        inviteButton = itemView.findViewById(R.id.btn_invite)
        inviteText = itemView.findViewById(R.id.invite)
    }

    override fun onBind(message: ChatRoomMessage?) {
        super.onBind(message)
        if (message == null) return
        inviteText.text =
            StringUtils.formatResourceCurrentLocale(R.string.invite_new_user_tips, message.user.name)
        val payload = this.payload as? Payload
        // The tag is reset to false on every bind, because a recycled button may still carry true
        // from an earlier row. A tap sets it back to true.
        inviteButton.tag = false
        inviteButton.setOnClickListener({ dispatchInviteClick(payload, message, it) })
    }


    private fun dispatchInviteClick(payload: Payload?, chatMessage: ChatRoomMessage, v: View) {
        payload?.clickListener?.onInviteClick(v, chatMessage.user)
        // marks the button as already clicked
        v.tag = true
    }

    interface InviteClickListener {
        fun onInviteClick(v: View, user: ChatRoomUser)
    }



    class Payload {
        var clickListener: InviteClickListener? = null
    }

}
