/*
 * Binds a reminder row that asks the user to follow the current chat room. The follow button is
 * enabled and wired to the payload's FollowListener when ChatRoomManager has no current room or
 * that room is not a favorite. Otherwise the button is disabled, so it delivers no clicks. The
 * payload must be a FollowRemindCallbacks or null.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;

public class ChatRoomCustomRoomFollowRemindMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {
    private TextView followButton;

    public interface FollowListener {
        void onFollow(TextView text);
    }

    public static class FollowRemindCallbacks {
        public FollowListener listener;
    }

    public ChatRoomCustomRoomFollowRemindMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        followButton = (TextView) itemView.findViewById(R.id.follow);
    }

    /**
     * Only the callbacks object is null-checked, so whenever a payload is supplied its listener
     * field must be set.
     */
    private void onFollowClick(FollowRemindCallbacks callbacks, View v) {
        if (callbacks != null) {
            callbacks.listener.onFollow(followButton);
        }
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        FollowRemindCallbacks callbacks = (FollowRemindCallbacks) this.payload;
        if (ChatRoomManager.getInstance().getChatRoom() == null || !ChatRoomManager.getInstance().getChatRoom().isFavorite()) {
            this.followButton.setEnabled(true);
            this.followButton.setOnClickListener(v -> onFollowClick(callbacks, v));
            return;
        }
        // Leaves any listener from an earlier bind attached; a disabled view does not perform
        // clicks, so it stays inactive until a later bind re-enables it.
        this.followButton.setEnabled(false);
    }
}
