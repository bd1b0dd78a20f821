/*
 * Binds an incoming image message. It shows the sender header (name tinted by VIP state, rank,
 * family, VIP icon, level and medal badges), a read or unread tag for message type 19, and a
 * sending spinner or retry view from message_status. Avatar taps, image taps, long presses and
 * retry taps go to the optional listeners in the ImageMessageCallbacks payload. That payload
 * reuses the user and long-click listener types declared by the text holder, so one listener
 * object can serve both kinds of message.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.tordaza.wagas.R;
import app.click2.ThrottleClickListener;

public class ChatRoomCustomIncomingImageMessageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<ChatRoomMessage> {
    private View progressBar;
    private View sendStatusView;
    private TextView tagText;
    private TextView familyText;
    private TextView userName;
    private TextView userLevels;
    private TextView medalsText;
    private ImageView svipIcon;
    private TextView rankText;

    public interface ImageMessageListener {
        void onMessageClicked(ChatRoomMessage t);

        void onRetry(ChatRoomMessage t);
    }
    /**
     * Payload for this holder. Any field may be null, and each click handler checks both the
     * object and its field before calling.
     */
    public static class ImageMessageCallbacks {
        public ChatRoomCustomIncomingTextMessageViewHolder.UserClickListener userListener;
        public ChatRoomCustomIncomingTextMessageViewHolder.LongClickListener longClickListener;
        public ImageMessageListener messageListener;
    }

    public ChatRoomCustomIncomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        userName = (TextView) itemView.findViewById(R.id.user_name);
        userLevels = (TextView) itemView.findViewById(R.id.user_levels);
        familyText = (TextView) itemView.findViewById(R.id.text_family);
        medalsText = (TextView) itemView.findViewById(R.id.user_medals);
        rankText = (TextView) itemView.findViewById(R.id.user_rank);
        this.tagText = (TextView) itemView.findViewById(R.id.image_tag);
        svipIcon = (ImageView) itemView.findViewById(R.id.icon_svip);
        progressBar = itemView.findViewById(R.id.progress_bar);
        sendStatusView = itemView.findViewById(R.id.send_status);
    }

    private static void onAvatarClick(ImageMessageCallbacks callbacks, ChatRoomMessage message, View v) {
        if (!(callbacks == null || callbacks.userListener == null)) {
            callbacks.userListener.onUserClick(message.getUser());
        }
    }

    private static void onMessageClick(ImageMessageCallbacks callbacks, ChatRoomMessage message, View v) {
        if (!(callbacks == null || callbacks.messageListener == null)) {
            callbacks.messageListener.onMessageClicked(message);
        }
    }

    /**
     * Always returns true, so the long press is consumed and no ordinary click follows it. The
     * image view, not the whole row, is handed over as the anchor.
     */
    private boolean onMessageLongClick(ImageMessageCallbacks callbacks, ChatRoomMessage message, View v) {
        if (!(callbacks == null || callbacks.longClickListener == null)) {
            callbacks.longClickListener.onLongClick(this.image, message);
        }
        return true;
    }

    /**
     * Called from the throttled retry listener only after a -1 status bind; it resends nothing by
     * itself and defers to messageListener.onRetry.
     */
    private static void onRetrySend(ImageMessageCallbacks callbacks, ChatRoomMessage message) {
        if (callbacks != null && callbacks.messageListener != null) {
            callbacks.messageListener.onRetry(message);
        }
    }

    /**
     * Hands the image loader the whole ChatRoomMessage as its payload, so loading can depend on
     * message fields and not just the URL.
     */
    @Override
    protected Object getPayloadForImageLoader(ChatRoomMessage message) {
        return message;
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        // The user must be non-null, and its family name must be non-null too, since isEmpty is
        // called on it directly.
        ChatRoomUser user = message.getUser();
        this.userName.setText(user.getName());
        this.userName.setTextColor(LevelBadgeUtils.getVipColorIfActive(user.getVip(), user.getVip_time(), R.color.white));
        ImageMessageCallbacks callbacks = (ImageMessageCallbacks) this.payload;
        this.userAvatar.setOnClickListener(v -> onAvatarClick(callbacks, message, v));
        // A rank of 0 or below hides the rank label; positive ranks are shown as plain numbers.
        if (user.getUser_rank() > 0) {
            rankText.setVisibility(View.VISIBLE);
            rankText.setText(String.valueOf(user.getUser_rank()));
        } else {
            rankText.setVisibility(View.GONE);
        }
        if (!user.getFamily_name().isEmpty()) {
            familyText.setVisibility(View.VISIBLE);
            familyText.setText(user.getFamily_name());
        } else {
            familyText.setVisibility(View.GONE);
        }
        LevelBadgeUtils.setVipIcon(this.svipIcon, user.getSVIP());
        // findViewById returns null when the inflated layout lacks that id, so these checks let
        // layouts leave out the badge views.
        if (this.userLevels != null) {
            LevelBadgeUtils.setLevelBadgeText(this.userLevels, user.getWealth_level(), user.getCharm_level(), user.getIs_nice_number(), user.getVip(), user.getVip_time());
        }
        if (this.medalsText != null) {
            LevelBadgeUtils.setNobleBadgeText(this.medalsText, user.getMedals(), user.getVip(), user.getVip_time());
        }
        if (this.tagText != null) {
            // Only type 19 gets the tag. A read message shows the clear text and icon, an unread
            // one the unread pair; every other type hides the tag, which also resets recycled
            // holders.
            if (message.getMessage_type() == 19) {
                this.tagText.setVisibility(View.VISIBLE);
                if (message.isRead()) {
                    this.tagText.setText(R.string.flash_photo_status_clear);
                    this.tagText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceCompat.getDrawableFromApp(R.drawable.icon_flash_photo_clear), null, null);
                } else {
                    this.tagText.setText(R.string.flash_photo_status_unread);
                    this.tagText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ResourceCompat.getDrawableFromApp(R.drawable.icon_flash_photo_unread), null, null);
                }
            } else {
                this.tagText.setVisibility(View.GONE);
            }
        }
        this.image.setOnClickListener(v -> onMessageClick(callbacks, message, v));
        this.image.setOnLongClickListener(v -> onMessageLongClick(callbacks, message, v));
        // Status 1 shows only the spinner, and -1 shows only the retry view. Any other status
        // hides both, so a message that finished sending clears the spinner on rebind.
        if (this.progressBar != null && this.sendStatusView != null) {
            if (message.message_status == 1) {
                this.sendStatusView.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.VISIBLE);
            } else if (message.message_status == -1) {
                this.sendStatusView.setVisibility(View.VISIBLE);
                this.progressBar.setVisibility(View.GONE);
                // The retry tap is wrapped in a ThrottleClickListener built with 3000, and the
                // lambda captures this bind's message.
                this.sendStatusView.setOnClickListener(new ThrottleClickListener(3000, () -> onRetrySend(callbacks, message)));
            } else {
                this.sendStatusView.setVisibility(View.GONE);
                this.progressBar.setVisibility(View.GONE);
            }
        }
    }
}
