/*
 * Binds an incoming chat row whose "follow" view reports taps through a listener that arrives as
 * the holder's payload. On each bind, the payload is cast to RoleClickHandler and a fresh click
 * listener is attached. A tap forwards the message and that view to the listener.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.tordaza.wagas.R;

public class ChatRoomCustomRoomRoleMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {
    private TextView roleView;

    public ChatRoomCustomRoomRoleMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        roleView = (TextView) itemView.findViewById(R.id.follow);
    }

    @Override
    public void onBind(final ChatRoomMessage message) {
        super.onBind(message);
        RoleClickHandler clickHandler = (RoleClickHandler) payload;
        roleView.setEnabled(roleView.isEnabled());
        // The handler is captured at bind time, so a listener assigned to the handler later is
        // still seen, because only the handler reference is fixed.
        roleView.setOnClickListener(view -> onRoleClicked(clickHandler, message, view));

    }

    /**
     * A null handler makes the tap do nothing. The listener always receives roleView, the field,
     * rather than the clicked view passed in.
     */
    private void onRoleClicked(RoleClickHandler handler, ChatRoomMessage message, View view) {
        if (handler != null) {
            handler.listener.onRoleClick(message,roleView);
        }
    }

    public interface RoleClickListener {
        void onRoleClick(ChatRoomMessage message, TextView view);
    }

    public static class RoleClickHandler {
        public RoleClickListener listener;
    }
}
