/*
 * Centred, non-cancellable invitation card for a gather broadcast message. It shows the inviter,
 * either a live-room banner or a room card, an optional note and per-type colours, and lets the
 * user open the inviter's profile or the guild page, or enter the room. A static counter shared by
 * all instances counts showings: show increments it and fills the views, and dismiss decrements
 * it. initOptions reads the counter, so a card set up while another is showing gets a transparent
 * text colour instead of the normal dialog background.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.GatherBroadcastMessage;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.ViewUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;

import app.binding2.ChatRoomGatherReceiveDialogBinding;
import app.chatroom.RoomNavigator;
import imageloader.ImageLoader;
import image.ImageLoader2;
import app.navigation.RoomEntryManager;

/**
 * gather invite dialog
 */
public class GatherReceiveDialog extends BaseMvpDialogView {

    private final GatherBroadcastMessage message;

    /**
     * Public and static, so every instance and outside code share one count; it stays balanced
     * only if each show is matched by one dismiss.
     */
    public static int visibleCount = 0;//number of dialogs currently shown

    private ChatRoomGatherReceiveDialogBinding binding;

    public GatherReceiveDialog(@NonNull Context context, GatherBroadcastMessage message) {
        super(context);
        this.message = message;
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initOptions() {
        // Neither back nor outside taps close the card; it closes through the ignore icon or by
        // entering the room.
        mPickerOptions.cyclic = false;
        mPickerOptions.outsideCancelable = false;
        mPickerOptions.cancelable = false;

        mPickerOptions.dialogGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;

        // With one or more cards already counted, only the transparent text colour is set and the
        // normal background style is skipped.
        if (visibleCount >= 1) {// another dialog is already shown, keep this one transparent
            mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent);
        } else {
            mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
        }
    }

    @Override
    protected void initContent() {
        binding = ChatRoomGatherReceiveDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
        visibleCount--;
    }

    @Override
    public void show() {
        super.show();
        visibleCount++;

        // The views are filled on each show; a null message leaves the layout unfilled and without
        // click handlers, though the counter still goes up.
        populateViews();
    }

    private void populateViews() {
        if (message == null) {
            return;
        }

        // The title is set before applyTypeStyle because type 36 overwrites it with the guild
        // title.
        binding.userName.setText(StringUtils.formatResourceCurrentLocale(R.string.gather_invite_title, message.getUser_name()));
        applyTypeStyle();
        ImageLoader.with(context)
                .load(message.getAvatar())
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(binding.userAvatar);

        binding.userSex.setImageDrawable(ResourceUtils.getSexDrawable(message.getSex()));
        //user card
        binding.userAvatar.setOnClickListener(this::onUserClick);
        //live room
        if (message.isLive) {
            // Live invitations hide the room details and show a banner image instead.
            binding.roomInfoGroup.setVisibility(View.GONE);
            binding.liveBanner.setVisibility(View.VISIBLE);
            ImageLoader.with(context)
                    .load(message.live_picture)
                    .placeholder(R.drawable.image_preload_live_gather)
                    .error(R.drawable.image_preload_live_gather)
                    .into(binding.liveBanner);
        } else {//room card
            // Room invitations show the room avatar with 7dp rounded corners, the room name, the
            // formatted room number and the online number.
            binding.roomInfoGroup.setVisibility(View.VISIBLE);
            binding.liveBanner.setVisibility(View.GONE);
            ImageLoader.with(context)
                    .load(message.getRoom_avatar())
                    .apply(ImageLoader2.roundedCorners(DensityUtils.dp2px(7.0F), R.drawable.default_room_cover))
                    .into(binding.roomAvatar);
            binding.roomName.setText(message.getRoom_name());
            binding.roomNo.setText(StringUtils.formatResourceCurrentLocale(R.string.user_id_format, message.getRoom_number()));
            binding.roomNum.setText(message.getOnline_number());
        }
        // A null or empty note hides the text box entirely.
        if (TextUtils.isEmpty(message.getContent())) {
            binding.inputEdit.setVisibility(View.GONE);
        } else {
            binding.inputEdit.setVisibility(View.VISIBLE);
            binding.inputEdit.setText(message.getContent());
        }
        // The enter text, room avatar and info area all lead to joinRoom.
        binding.enterRoomText.setOnClickListener(this::onRoomClick);
        binding.roomAvatar.setOnClickListener(this::onRoomNameClick);
        binding.infoLayout.setOnClickListener(this::onRoomCardClick);
        binding.ignoreIcon.setOnClickListener(this::onCloseClick);
    }

    // message types: 10 and 11 new user, 13 member, 36 guild
    private void applyTypeStyle() {
        // Any type not listed keeps the colours and background from the layout.
        switch (message.getType()) {
            case 13:
                binding.enterRoomText.setTextColor(Color.parseColor("#42d49f"));
                binding.viewBg.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.bg_chat_room_gather_receive_dialog_mem));
                break;
            case 10:
            case 11:
                binding.enterRoomText.setTextColor(Color.parseColor("#9036ff"));
                binding.viewBg.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.bg_chat_room_gather_receive_dialog_new_user));
                break;
            // Guild invitations swap the inviter's avatar and sex icon for the guild avatar frame
            // and use a gold colour scheme throughout.
            case 36:
                binding.userName.setText(StringUtils.formatResourceCurrentLocale(R.string.chat_room_gather_user_name, message.getUser_name()));
                binding.userAvatar.setVisibility(View.GONE);
                binding.userSex.setVisibility(View.GONE);
                binding.familyAvatarFrame.setVisibility(View.VISIBLE);
                binding.enterRoomText.setTextColor(Color.parseColor("#b56219"));
                binding.viewBg.setBackground(ResourceCompat.getDrawableFromApp(R.drawable.bg_chat_room_gather_receive_dialog_guild));
                binding.userName.setTextColor(Color.parseColor("#ffd74d"));
                binding.inputEdit.setTextColor(Color.parseColor("#ffd74d"));
                binding.roomName.setTextColor(Color.parseColor("#ffd74d"));
                binding.roomNo.setTextColor(Color.parseColor("#d89f4a"));
                binding.roomNum.setTextColor(Color.parseColor("#d89f4a"));
                ViewUtils.setDrawableAt(binding.roomNum,
                        R.drawable.icon_num_gather_receive_guild,
                        0);
                //guild icon
                ImageLoader.with(context)
                        .load(message.getFamily_avatar())
                        .placeholder(R.drawable.default_avatar)
                        .into(binding.familyAvatar);
                // The guild page can be opened only from this branch, since the guild avatar is
                // clicked only for type 36.
                binding.familyAvatar.setOnClickListener(this::onFamilyClick);
                break;
        }
    }

    //jump to user card
    private void onUserClick(View v) {
        // Opens the profile without closing the card, so the counter is unchanged.
        UserDetailActivity.start(context, message.getUser_id());
    }

    //jump to chat room
    private void onRoomClick(View v) {
        joinRoom();
    }

    //jump to chat room
    private void onRoomNameClick(View v) {
        joinRoom();
    }

    //jump to chat room
    private void onRoomCardClick(View v) {
        joinRoom();
    }

    private void onCloseClick(View v) {
        this.dismiss();
    }

    //jump to guild page
    private void onFamilyClick(View v) {
        FamilyDetailsActivity.start(context, message.getFamily_id());
    }

    /**
     * Live invitations go through RoomEntryManager as a LIVE_HOUSE room; others open the room with
     * the message's text_room and password values. The card is dismissed afterwards, which lowers
     * the counter.
     */
    private void joinRoom() {
        if (message.isLive) {
            //Enter the live room
            RoomEntryManager.RoomOptions roomOptions = new RoomEntryManager.RoomOptions(RoomEntryManager.RoomType.LIVE_HOUSE);
            RoomEntryManager.INSTANCE.enterRoomWithOptions(context, message.getRoom_id(), roomOptions);
        } else {
            RoomNavigator.openRoom(context, message.getRoom_id(), message.getText_room(), message.getPassword());
        }
        dismiss();
    }
}
