/*
 * Renders system-style chat room rows, choosing the text, trailing icon and tap action from
 * whichever optional part of the message is present. A user tap handler comes from the holder
 * payload. Lottery, turntable or notice data may then replace both the click listener and the
 * trailing drawable. Notice taps are routed by notice type to screens, room callbacks or game
 * controllers. Lottery and turntable taps go to whichever controller is currently registered.
 */
package com.lorvofen.liaoba.view.chatRoom.adapter.message;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMessage;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomNotice;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.chatRoom.games.luckyfruit.LuckyFruitController;
import com.lorvofen.liaoba.view.chatRoom.view.lottery.LotteryViewController;
import com.lorvofen.liaoba.view.chatRoom.view.turntable.TurntableController;
import com.lorvofen.liaoba.view.common.activity.WebViewActivity;
import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.PropMallActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.tordaza.wagas.R;

import app.chat.gift.GiftSpanHelper;
import app.chatroom.RoomNavigator;
import app.chatroom.events.ChatRoomManager;

import toast.ToastUtils;

import turntable.TurntableControl;

import control.LotteryControl;

import luckyfruit.LuckyFruitControl;

/**
 * 系统消息
 */
public class ChatRoomCustomSystemMessageViewHolder extends MessageHolders.IncomingTextMessageViewHolder<ChatRoomMessage> {
    private int textColor = ResourceCompat.getColorCompat(BaseApplication.getApplicationInstance(),R.color.chat_room_text_color2);

    public ChatRoomCustomSystemMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    /**
     * Holders are recycled, so every branch resets the click state and the trailing drawable it
     * owns. Otherwise a row would keep the icon or action of the message it showed before.
     */
    @Override
    public void onBind(final ChatRoomMessage message) {
        super.onBind(message);
        // The layout may have no text view, and then nothing can be bound.
        if (text == null) {
            return;
        }
        UserClickHandler clickHandler = (UserClickHandler) payload;
        // The user tap is wired only when the message carries a user id and a listener is
        // registered. Later branches can override it.
        if (!TextUtils.isEmpty(message.getChatRoomUserId()) && clickHandler != null && clickHandler.listener != null) {
            text.setOnClickListener(view -> onUserClick(clickHandler, message, view));
        } else {
            // setOnClickListener makes a view clickable even when given null, so clickability is
            // turned off explicitly afterwards.
            text.setOnClickListener(null);
            text.setClickable(false);
        }

        // This replaces the base text. The turntable branch below may overwrite it again.
        if (message.getGiftBroadcastMessage() != null) {
            text.setText(GiftSpanHelper.buildGiftBroadcast(text, message.getGiftBroadcastMessage()));
        }
        // Only one of lottery, turntable and notice is handled, in that priority. The chosen
        // branch's listener replaces the user tap listener.
        if (message.getLotteryInfo() != null) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceCompat.getDrawableFromApp(R.drawable.chat_room_lottery_icon), null);
            text.setOnClickListener(view -> onLotteryClick( message, view));
        } else if (message.getTurntable() != null) {
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceCompat.getDrawableCompat(text.getContext(), R.drawable.chat_room_turn_icon_turn2), null);
            text.setOnClickListener(view -> onTurntableClick(message, view));
            // The gift figure shown is the member count times the gift count. For example, 3
            // members with 2 gifts each shows 6.
            if (message.getTurntable().getTurntableGift() != null && !message.getTurntable().getTurntableGift().getThumb().isEmpty()) {
                TurntableGift gift = message.getTurntable().getTurntableGift();
                GiftSpanHelper.setTextWithImageAndNumber(text.getContext(), text, message.getText(), gift.getThumb(), message.getTurntable().getMemberNum() * gift.getNumber(), 23);
            }
        } else if (message.getChatRoomNotice() != null) {
            bindNoticeText(text, message.getChatRoomNotice());
        } else {
            // Rows with none of the special parts, including plain gift broadcasts, lose any icon
            // left over from a recycled row.
            text.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }
    }


    /**
     * Type 0 shows plain text with no icon and adds no listener, so the user tap set earlier stays
     * in effect. Every other type gets a forward arrow and routes taps through onNoticeClick.
     */
    private void bindNoticeText(TextView textView, ChatRoomNotice message) {
        if (message.getType() == 0) {
            textView.setText(message.getContent());
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);

        } else {
            textView.setText(message.getContent());
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceCompat.getDrawableCompat(textView.getContext(), R.drawable.icon_go), null);
            textView.setOnClickListener(view -> onNoticeClick(message, textView, view));
        }
    }

    /**
     * Dispatches on notice type, using the TextView only for its Context. Type 1 opens a non-empty
     * link in a web page with an empty title. Types 3 and 4 act only when the room or user id is
     * present. Types 9, -2 and -3 need registered room callbacks and do nothing otherwise. Any
     * type not listed, such as 10, shows a default toast.
     */
    private static void onNoticeClick(ChatRoomNotice chatRoomNotice, TextView view, View view2) {
        switch (chatRoomNotice.getType()) {
            case 2:
                view.getContext().startActivity(new Intent(view.getContext(), AccountDetailActivity.class));
                break;
            case 4:
                if (!TextUtils.isEmpty(chatRoomNotice.getUser_id()))
                    UserDetailActivity.open(view.getContext(), chatRoomNotice.getUser_id());
                break;
            case 3:
                if (!ResourceUtils.isEmpty(chatRoomNotice.getRoom_id()))
                    RoomNavigator.enterRoom(view.getContext(), chatRoomNotice.getRoom_id());
                break;
            case 5:
                view.getContext().startActivity(new Intent(view.getContext(), PropMallActivity.class));
                break;
            case 1:
                if (!TextUtils.isEmpty(chatRoomNotice.getJump_link())) {
                    WebViewActivity.startWithTitle(view.getContext(), chatRoomNotice.getJump_link(), "");
                }
                break;
            case 6:
                view.getContext().startActivity(new Intent(view.getContext(), NobleDetailsActivity.class));
                break;
            case 8:
                PostDetailActivity.Companion.getLauncher().startByIdString(view.getContext(), chatRoomNotice.getCommunityId(), true);
                break;
            case 7:
                TopicDetailActivity.Companion.startByIdString(view.getContext(), chatRoomNotice.getCommunityId());
                break;
            case 9:
                if (ChatRoomManager.getInstance().getRoomCallbacks() != null)
                    ChatRoomManager.getInstance().getRoomCallbacks().openElreRex();
                break;
            case -2:
                if (ChatRoomManager.getInstance().getRoomCallbacks() != null)
                    ChatRoomManager.getInstance().getRoomCallbacks().openRedPacket();
                break;
            case -3:
                if (ChatRoomManager.getInstance().getRoomCallbacks() != null)
                    ChatRoomManager.getInstance().getRoomCallbacks().openActivity(null);
                break;
            case -1:
                LuckyFruitControl luckyFruitControl = LuckyFruitController.getInstance();
                if (luckyFruitControl != null) {
                    luckyFruitControl.show();
                }
                break;
            default:
                ToastUtils.showToast(view.getContext(), R.string.gift_send_message_tips_default);
                break;
        }
    }

    /**
     * With no lottery controller registered, the tap is ignored. Status 2 shows progress for this
     * message's lottery, and any other status behaves like pressing the lottery button.
     */
    private static void onLotteryClick(ChatRoomMessage message, View view) {
        LotteryControl lotteryControl = LotteryViewController.getHandler();
        if (lotteryControl != null) {
            if (message.getLotteryInfo().getStatus() == 2) {
                lotteryControl.showProgress(message.getLotteryInfo());
            } else {
                lotteryControl.onLotteryButtonClick();
            }
        }
    }
    /**
     * Turntable type 2 opens entrance 2, and every other type, e.g. 0 or 1, opens entrance 1.
     */
    private static void onTurntableClick(ChatRoomMessage message, View view) {
        TurntableControl turntableControl = TurntableController.getController();
        if (turntableControl != null) {
            turntableControl.showWheelEntrance(message.getTurntable().getType()!=2 ? 1 : 2);
        }
    }

    /**
     * The listener's presence was checked at bind time, before this lambda was attached.
     */
    private static void onUserClick(UserClickHandler handler, ChatRoomMessage message, View view) {
        handler.listener.onUserSelected(message.getUser());
    }

    public interface UserClickListener {
        void onUserSelected(ChatRoomUser user);
    }

    /**
     * Mutable holder passed as the payload, so the listener can be set or swapped after holders
     * exist.
     */
    public static class UserClickHandler {
        public UserClickListener listener;
    }
}
