/*
 * Binds a chat message that carries an ActivityBean into a poster card showing title, subscriber
 * count, start time and a subscribe icon. Tapping the icon flips the bean's follow flag and count
 * in place, recolours the icon, rewrites the count label and then tells the optional
 * SubscribeListener found in the payload. Tapping the poster opens the detail screen for the
 * bean's id. The payload given to the constructor must be an ActivityDetailCallbacks or null,
 * because onBind casts it.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.home.ActivityBean;
import com.lorvofen.liaoba.common.utils.ImageUrls;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.DateUtils;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.tordaza.wagas.R;

import java.util.Date;

public class ChatRoomCustomActivityDetailMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {
    private ConstraintLayout posterContainer;
    private ImageView posterImage;
    private CommonButton subscribeButton;
    private TextView subscribeIcon;
    private TextView timeText;
    private TextView titleText;
    private TextView roomText;

    public ChatRoomCustomActivityDetailMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        titleText = (TextView) itemView.findViewById(R.id.text_theme);
        roomText = (TextView) itemView.findViewById(R.id.text_room);
        subscribeButton = (CommonButton) itemView.findViewById(R.id.btn_subscription);
        timeText = (TextView) itemView.findViewById(R.id.text_time);
        subscribeIcon = (TextView) itemView.findViewById(R.id.img_subscribe);
        posterImage = (ImageView) itemView.findViewById(R.id.image_poster);
        posterContainer = (ConstraintLayout) itemView.findViewById(R.id.ll_activity_poster);
    }

    /**
     * Changes the shared ActivityBean itself rather than a copy, so a later rebind of the same
     * message shows the new follow state and count. For example, an unfollowed bean with number 10
     * becomes follow flag 1 and number 11, and the label is reformatted with 11. Unfollowing sets
     * the flag to 2 and subtracts one.
     */
    private void onSubscribeClick(ActivityBean activity, ActivityDetailCallbacks callbacks, View v) {
        if (!activity.Is_follow()) {
            activity.setIs_follow(1);
            activity.setNumber(activity.getNumber() + 1);
            this.subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#3DFFFFFF")));
            this.roomText.setText(StringUtils.formatResourceCurrentLocale(R.string.chat_room_activity_poster_subscriber, activity.getNumber()));
        } else {
            activity.setIs_follow(2);
            activity.setNumber(activity.getNumber() - 1);
            this.subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FF8C12")));
            this.roomText.setText(StringUtils.formatResourceCurrentLocale(R.string.chat_room_activity_poster_subscriber, activity.getNumber()));
        }
        // The listener is optional. It gets the title and count views along with the
        // already-updated bean, so it can adjust them further or sync the change elsewhere.
        if (!(callbacks == null || callbacks.listener == null)) {
            callbacks.listener.onSubscribeChanged(this.titleText, this.roomText, activity);
        }
    }

    private void onPosterClick(ActivityBean activity, View v) {
        // Only the bean's id is passed on; the poster view's context is used for the launch.
        ActivityDetailActivity.start4(this.posterImage.getContext(), activity.getId());
    }

    @Override
    public void onBind(ChatRoomMessage message) {
        super.onBind(message);
        ActivityBean activity = message.getActivityDetail();
        // Throws ClassCastException if the adapter supplied any other payload type; null is
        // allowed and just disables the listener callback.
        ActivityDetailCallbacks callbacks = (ActivityDetailCallbacks) this.payload;
        // With no activity nothing below runs, so a recycled holder keeps the previous message's
        // texts and click listeners.
        if (activity != null) {
            if (this.imageLoader != null) {
                // Requests the poster at size 500 through ImageUrls and shows the
                // default_preloading colour until it loads.
                this.imageLoader.loadImage(this.posterImage, ImageUrls.withSize(activity.getUrl(), 500), R.color.default_preloading);
            }
            this.titleText.setText(activity.getTitle());
            this.roomText.setText(StringUtils.formatResourceCurrentLocale(R.string.chat_room_activity_poster_subscriber, activity.getNumber()));
            this.subscribeButton.setText(String.valueOf(activity.getNumber()));
            // The start time is formatted as month-day hour:minute before being placed into the
            // vote_time string.
            this.timeText.setText(StringUtils.formatResourceCurrentLocale(R.string.vote_time, DateUtils.formatDate(activity.getStart_time(), "MM-dd HH:mm")));
            // The subscribe icon is shown only for status 1 or 2 and hidden for every other
            // status.
            this.subscribeIcon.setVisibility((activity.getStatus() == 2 || activity.getStatus() == 1) ? View.VISIBLE : View.GONE);
            this.posterContainer.setVisibility(activity.isHide() ? View.GONE : View.VISIBLE);
            // Uses the same two tints as onSubscribeClick, so a fresh bind and a tap agree on
            // which colour means followed.
            this.subscribeIcon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(!activity.Is_follow() ? "#FF8C12" : "#3DFFFFFF")));
            // Both lambdas capture this bind's bean and callbacks; each bind replaces the
            // listeners, so a recycled holder never acts on an old message.
            this.subscribeIcon.setOnClickListener(v -> onSubscribeClick(activity, callbacks, v));
            this.posterImage.setOnClickListener(v -> onPosterClick(activity, v));
        }
    }

    /**
     * Payload wrapper for the optional subscribe listener; the field may be null.
     */
    public static class ActivityDetailCallbacks {
        public SubscribeListener listener;
    }

    public interface SubscribeListener {
        void onSubscribeChanged(TextView text, TextView description, ActivityBean activity);
    }
}
