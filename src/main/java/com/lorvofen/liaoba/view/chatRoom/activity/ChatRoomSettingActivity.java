/*
 * Shows and edits the settings of the chat room currently held by ChatRoomManager. onInitView
 * caches the row views, takes the current room and fills the rows through bindRoom. Taps go
 * through onViewClicked, the switch listeners from onEvent, or dialogs, and end either in child
 * activities answered in onActivityResult or in a presenter call such as editInfo with a numeric
 * field id and a string value. The presenter answers through editSuccess, which switches on the
 * same id, writes the new value into ChatRoomManager's room and, for some ids, the local chatRoom,
 * re-enables the matching switch and often sends a change message to the room. On failure,
 * showErrorWithStatus re-enables every switch, because it cannot tell which request failed.
 */
package com.lorvofen.liaoba.view.chatRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.binding2.ChatRoomSettingBinding;
import app.chatroom.ChatRoomMessages;
import app.chatroom.RoomNavigator;
import app.chatroom.events.ChatRoomManager;
import image.PictureSelectorConfig;
import app.navigation.NumberFormatUtils;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.base.widget.ShapeImageView;
import com.lorvofen.base.widget.SwitchButton;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.bean.chatRoom.RoomRewardBean;
import com.lorvofen.liaoba.bean.chatRoom.TreasureBean;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.widget.TextLay;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomInfoEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomInfoEditPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomInfoEditContract;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomDiceCountSetDialog;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomLiveModeSetDialog;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomPasswordSetDialog;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomTouristSendTextPermissionDialog;
import com.lorvofen.liaoba.view.chatRoom.view.live.LiveRecordActivity;
import com.lorvofen.liaoba.view.common.activity.ModelVBPictureSelectorActivity;
import com.lorvofen.liaoba.view.common.wedget.dialog.DialogConfirmNormal;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import image.ImageLoader2;

public class ChatRoomSettingActivity
        extends ModelVBPictureSelectorActivity<ChatRoomSettingBinding, ChatRoomInfoEditLogic, ChatRoomInfoEditPresenterImp>
        implements ChatRoomInfoEditContract.View {
    private ShapeImageView avatarView;
    private TextLay roomNameItem;
    private TextLay noticeItem;
    private TextLay typeItem;
    private TextLay seatNumberItem;
    private TextLay diceCountItem;
    private TextLay membershipFeeItem;
    private TextLay touristSendTextItem;
    private SwitchButton touristUpSeatSwitch;
    private SwitchButton emojiSyncSwitch;
    private SwitchButton touristSendImgSwitch;
    private SwitchButton fingerGameOnSeatSwitch;
    private TextLay blackListItem;
    private TextLay rewardItem;
    private TextLay supportItem;
    private SwitchButton enterMemberSetSwitch;
    /**
     * Created on first use and reused, so one instance keeps its callback between showings;
     * finish() clears that callback and dismisses the dialog.
     */
    private ChatRoomDiceCountSetDialog diceCountDialog;
    private ChatRoomLiveModeSetDialog liveModeDialog;
    /**
     * Taken from ChatRoomManager in onInitView; when no room is available the activity finishes
     * before binding, so the handlers below rely on it being set.
     */
    private ChatRoom chatRoom;

    /**
     * Two lookup styles are mixed here: row fields come from findViewById on the root view, while
     * click wiring goes through the view binding. onViewClicked dispatches on view id, so a bound
     * view only acts if its id matches one of that method's cases.
     */
    private void initViews(View view) {
        avatarView = view.findViewById(R.id.chat_room_avatar);
        roomNameItem = view.findViewById(R.id.chat_room_name);
        noticeItem = view.findViewById(R.id.chat_room_notice);
        typeItem = view.findViewById(R.id.chat_room_type);
        seatNumberItem = view.findViewById(R.id.chat_room_seat_number);
        diceCountItem = view.findViewById(R.id.chat_room_dice_count);
        membershipFeeItem = view.findViewById(R.id.chat_room_membership_fee);
        touristUpSeatSwitch = view.findViewById(R.id.chat_room_tourist_up_seat);
        touristSendTextItem = view.findViewById(R.id.chat_room_tourist_send_text);
        touristSendImgSwitch = view.findViewById(R.id.chat_room_tourist_send_img);
        emojiSyncSwitch = view.findViewById(R.id.chat_room_emoji_sync);
        fingerGameOnSeatSwitch = view.findViewById(R.id.chat_room_finger_game_only_on_seat);
        blackListItem = view.findViewById(R.id.chat_room_black_list);
        rewardItem = view.findViewById(R.id.chat_room_reward);
        supportItem = view.findViewById(R.id.chat_room_support);
        enterMemberSetSwitch = view.findViewById(R.id.chat_room_enter_member_set);

        viewBinding.membershipFee.setOnClickListener(this::onViewClicked);
        viewBinding.avatar.setOnClickListener(this::onViewClicked);
        viewBinding.name.setOnClickListener(this::onViewClicked);
        viewBinding.notice.setOnClickListener(this::onViewClicked);
        viewBinding.blackList.setOnClickListener(this::onViewClicked);
        viewBinding.type.setOnClickListener(this::onViewClicked);
        viewBinding.diceCount.setOnClickListener(this::onViewClicked);
        viewBinding.seatNumber.setOnClickListener(this::onViewClicked);
        viewBinding.theme.setOnClickListener(this::onViewClicked);
        viewBinding.password.setOnClickListener(this::onViewClicked);
        viewBinding.reward.setOnClickListener(this::onViewClicked);
        viewBinding.support.setOnClickListener(this::onViewClicked);
        viewBinding.applyBanner.setOnClickListener(this::onViewClicked);
        viewBinding.dismiss.setOnClickListener(this::onViewClicked);
    }

    /**
     * Created lazily in showPasswordSetDialog; finish() clears its callback and dismisses it.
     */
    private ChatRoomPasswordSetDialog passwordDialog;

    /**
     * No-op handler, passed so the neutral button of the set-password dialog has an action.
     */
    private static void onCancelClicked(View view) {
    }

    /**
     * The new password comes back through the dialog's callback, onRoomPasswordSet.
     */
    private void onModifyPasswordClicked(View view) {
        showPasswordSetDialog();
    }

    /**
     * Confirm callback for cancelling encryption; the string argument is ignored. With no stored
     * password it only shows the success toast; otherwise it sends field 3 with an empty value,
     * which editSuccess case 3 stores as the new empty password.
     */
    private void onPasswordCleared(String value) {
        if (TextUtils.isEmpty(chatRoom.getPassword())) {
            ToastUtils.showToast(this, R.string.user_info_edit_success);
        } else {
            if (mPresenter != null) {
                mPresenter.editInfo(chatRoom.getRoom_id(), 3, "");
            }
        }
    }

    private void onEncryptCancelClicked(View view) {
        // Asks for confirmation first; only the confirm action reaches onPasswordCleared.
        ChatRoomDialogs.showConfirmTipsSimple(this, getString(R.string.sure), getString(R.string.chat_room_encrypt_cancel_hint), true, this::onPasswordCleared);
    }

    /**
     * Sent as field 3; the local password changes only once editSuccess case 3 arrives.
     */
    private void onRoomPasswordSet(String password) {
        if (mPresenter != null) {
            mPresenter.editInfo(chatRoom.getRoom_id(), 3, password);
        }
    }

    /**
     * Copies the room into the rows. The seat, emoji and picture switches are only ever set to
     * checked here, so an off value leaves the layout's default state; the finger game, member
     * entry and admin-only switches are set to the value either way.
     */
    private void bindRoom(ChatRoom room) {
        ImageLoader2.loadImage(this, room.getRoom_avatar(), avatarView);
        roomNameItem.setContent(room.getRoom_name());
        if (room.getSeat_auth() == 1) {
            touristUpSeatSwitch.setChecked(true);
        }
        if (room.isEmojiOn()) {
            emojiSyncSwitch.setChecked(true);
        }
        if (room.getPicture_auth() == 1) {
            touristSendImgSwitch.setChecked(true);
        }

        // Reads certification from ChatRoomManager's room, not from the room argument; a certified
        // room hides the support row.
        if (ChatRoomManager.getInstance().getChatRoom().getRoomCertInfo() != null &&
                ChatRoomManager.getInstance().getChatRoom().getRoomCertInfo().isCertification()) {
            supportItem.setVisibility(View.GONE);
        }

        // Uses the same 1 to 4 code that the text-permission dialog returns.
        updateTextAuthHint(room.getTextAuth());

        noticeItem.setContent(room.getRoom_report());
        fingerGameOnSeatSwitch.setChecked(room.fingerGameOnSeat());
        typeItem.setContent(room.getTag_name());
        diceCountItem.setContent(String.valueOf(room.getDiceCount()));
        seatNumberItem.setContent(String.valueOf(room.getSeatNumber()));
        membershipFeeItem.setContent(room.getMember_gold());

        enterMemberSetSwitch.setChecked(room.isMemberOn());

        // A room with no auth object leaves the admin-only switch unchecked.
        viewBinding.adminOnly.setChecked(room.getAuth() != null && room.getAuth().getGameAuth() == 1);
    }


    /**
     * Callback of the text-permission dialog. Choosing the current value sends nothing. Otherwise
     * the row is updated before the server replies and the code goes out as field 7; for example,
     * picking 3 while the room has 1 shows the level-5 hint and calls editInfo(room, 7, "3").
     */
    private void onTextAuthSelected(Integer integer) {
        if (mPresenter != null && chatRoom != null) {
            if (chatRoom.getTextAuth() == integer) {
                return;
            }
            showHUD(R.string.loading);
            updateTextAuthHint(integer);
            mPresenter.editInfo(chatRoom.getRoom_id(), 7, String.valueOf(integer));
        }
    }

    /**
     * Maps the text-permission code to the row text: 1 allowed, 2 not allowed, 3 needs level 5, 4
     * needs level 10. Any other value leaves the row as it was.
     */
    private void updateTextAuthHint(int integer) {
        switch (integer) {
            case 1:
                touristSendTextItem.setContent(R.string.allow);
                break;
            case 2:
                touristSendTextItem.setContent(R.string.not_allow);
                break;
            case 3:
                touristSendTextItem.setContent(StringUtils.formatResourceCurrentLocale(R.string.need_level_limit, "5"));
                break;
            case 4:
                touristSendTextItem.setContent(StringUtils.formatResourceCurrentLocale(R.string.need_level_limit, "10"));
                break;
        }
    }

    private ChatRoomTouristSendTextPermissionDialog touristSendTextDialog;

    /**
     * Ignores every tap once ChatRoomManager reports the user is no longer in a room. Request
     * codes 4097 to 4102 started here are handled in onActivityResult.
     */
    private void onViewClicked(View view) {
        if (!ChatRoomManager.getInstance().isInRoom()) {
            return;
        }
        switch (view.getId()) {
            case R.id.chat_room_avatar:
                // Crops the avatar to 600x600; GIFs are allowed only for high-privilege users. The
                // chosen path comes back through onPathSelected.
                openPictureSelector(
                        new PictureSelectorConfig()
                                .setCropSize(600, 600)
                                .setGif(LevelBadgeUtils.isHighPrivilegeUser())
                                .setCrop(true)
                );

                break;
            case R.id.chat_room_name:
                // Edit type 1 with request 4097; onActivityResult sends the result as field 2. The
                // notice below uses type 2 and request 4098 and is sent as field 5.
                ChatRoomInfoEditActivity.start(this, 1, chatRoom.getRoom_name(), 4097);
                break;
            case R.id.chat_room_notice:
                ChatRoomInfoEditActivity.start(this, 2, chatRoom.getRoom_report(), 4098);
                break;
            case R.id.chat_room_black_list:
                startActivity(new Intent(this, ChatRoomBlackListActivity.class));
                break;
            case R.id.chat_room_type:
                // Request 4099 sends nothing; on return, onActivityResult only reloads the tag
                // name from ChatRoomManager's room.
                Intent intent = new Intent(this, ChatRoomTagSetActivity.class);
                startActivityForResult(intent, 4099);
                break;
            case R.id.chat_room_dice_count:
                if (chatRoom == null) {
                    return;
                }
                // The callback is set again on every show because finish() clears it.
                if (diceCountDialog == null) {
                    diceCountDialog = new ChatRoomDiceCountSetDialog(this);
                }
                diceCountDialog.setResultCallback(this::onDiceCountSelected);
                diceCountDialog.showWithCount(chatRoom.getDiceCount());
                break;
            case R.id.chat_room_seat_number:
                // On return (4102), the seat number is read back from ChatRoomManager's room, not
                // from the result intent.
                Intent seatIntent = new Intent(this, ChatRoomSeatStylesActivity.class);
                startActivityForResult(seatIntent, 4102);
                break;
            case R.id.chat_room_membership_fee:
                // The result (4100) is range-checked in onActivityResult before it is sent as
                // field -13.
                ChatRoomMembershipFreeEditActivity.Companion.start(this, 3, chatRoom.getMember_gold(), 4100);
                break;
            case R.id.chat_room_reward:
                Intent rewardIntent = new Intent(this, ChatRoomRewardsDetailActivity.class);
                // Extras are added only after getRoomRewardDetail has filled roomReward; before
                // that, the rewards page opens without them.
                if (roomReward != null) {
                    rewardIntent.putExtra("room_reward", roomReward);
                    rewardIntent.putExtra("room_id", ChatRoomManager.getInstance().getRoomId());
                }
                startActivityForResult(rewardIntent, 4101);
                break;
            case R.id.chat_room_theme:
                // The theme is handled by the room callbacks when they are registered; otherwise
                // the tap does nothing.
                if (ChatRoomManager.getInstance().getRoomCallbacks() != null) {
                    ChatRoomManager.getInstance().getRoomCallbacks().apply();
                }
                break;
            case R.id.chat_room_pwd:
                // An empty password opens the paid encryption dialog (showEncryptDialog, answered
                // by encryptWithCost); a set password opens showPasswordDialog with modify and
                // cancel-encryption choices.
                if (chatRoom.getPassword().isEmpty()) {
                    showEncryptDialog();
                } else {
                    showPasswordDialog();
                }
                break;
            case R.id.chat_room_banner_apply:
                startActivity(new Intent(this, BannerApplyActivity.class));
                break;
            case R.id.chat_room_support:
                NewRoomSupportActivity.Companion.start(this, ChatRoomManager.getInstance().getRoomId());
                break;
            case R.id.chat_room_dismiss:
                // Dismissal takes two confirmations: this dialog, then showDismissRoomDialog, then
                // onDismissRoomConfirmed.
                showDismissConfirmDialog();
                break;
        }
    }


    /**
     * Callback of the live-mode dialog. Choosing the current mode sends nothing; otherwise a HUD
     * appears and the mode goes out as field -15.
     */
    private  void onLiveModeSelected(Integer mode) {
        if (mPresenter != null && chatRoom != null) {
            if (chatRoom.getLiveMode() == mode) {
                return;
            }
            showHUD(R.string.loading);
            mPresenter.editInfo(chatRoom.getRoom_id(), -15, String.valueOf(mode));
        }

    }


    /**
     * The callback is attached only when the dialog is first created, unlike the dice dialog,
     * which reattaches it on every show.
     */
    private void showLiveModeDialog(View view) {
        if (liveModeDialog == null) {
            liveModeDialog = new ChatRoomLiveModeSetDialog(this);
            liveModeDialog.setResultCallback(this::onLiveModeSelected);
        }
        liveModeDialog.showWithMode(chatRoom.getLiveMode());
    }


    /**
     * Opens with the room's current text-permission code preselected; the choice arrives at
     * onTextAuthSelected.
     */
    private void showTouristSendTextDialog(View view) {
        if (touristSendTextDialog == null) {
            touristSendTextDialog = new ChatRoomTouristSendTextPermissionDialog(this);
            touristSendTextDialog.setResultListener(this::onTextAuthSelected);
        }
        touristSendTextDialog.showWithCount(chatRoom.getTextAuth());
    }

    /**
     * Sent as field 9; editSuccess stores it and broadcasts a dice message to the room.
     */
    private void onDiceCountSelected(Integer integer) {
        if (mPresenter != null) {
            mPresenter.editInfo(chatRoom.getRoom_id(), 9, String.valueOf(integer));
        }
    }

    /**
     * The input is trimmed; an empty value shows a hint and sends nothing. A non-empty value goes
     * through the paid encryptWithCost request, not editInfo.
     */
    private void onEncryptPasswordConfirmed(AppCompatEditText editText, View view) {
        String content = editText.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showToast(this, R.string.chat_room_enter_pwd_hint);
            return;
        }
        if (mPresenter != null) {
            mPresenter.encryptWithCost(chatRoom.getRoom_id(), 3, content);
        }
    }



    /**
     * Blocks setting a password while the current treasure has type 2. The input is read as typed,
     * without trimming, and sent as field 3.
     */
    private void onPasswordInputConfirm(View dialogView, View button) {
        TreasureBean treasureBean = ChatRoomManager.getInstance().getCurrentTreasure();
        if (treasureBean != null && treasureBean.getType() == 2){
            ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.treasure_open_room_tips);
            return;
        }
        String content = (((AppCompatEditText) dialogView.findViewById(R.id.input_edit)).getText().toString());
        if (mPresenter != null) {
            mPresenter.editInfo(chatRoom.getRoom_id(), 3, content);
        }
    }

    /**
     * Each toggle disables its switch until editSuccess for the matching id, or an error, enables it again. This
     * blocks a second toggle while a request is still pending. "1" means on and "2" means off.
     */
    private void onTouristUpSeatChanged(CompoundButton compoundButton, boolean isChecked) {
        touristUpSeatSwitch.setEnabled(false);
        mPresenter.editInfo(chatRoom.getRoom_id(), 6, isChecked ? "1" : "2");
    }

    /**
     * Sent as field 11; editSuccess stores it in the room's emoji flag and re-enables the switch.
     */
    private void onEmojiSyncChanged(CompoundButton compoundButton, boolean changed) {
        emojiSyncSwitch.setEnabled(false);
        if (mPresenter != null) {
            mPresenter.editInfo(chatRoom.getRoom_id(), 11, changed ? "1" : "2");
        }

    }

    /**
     * Sent as field 8; editSuccess broadcasts it as info change kind 3.
     */
    private void onTouristSendImgChanged(CompoundButton compoundButton, boolean isChecked) {
        touristSendImgSwitch.setEnabled(false);
        mPresenter.editInfo(chatRoom.getRoom_id(), 8, isChecked ? "1" : "2");
    }

    /**
     * Sent as field -8; editSuccess broadcasts it as info change kind 4.
     */
    private void onFingerGameChanged(CompoundButton compoundButton, boolean isChecked) {
        fingerGameOnSeatSwitch.setEnabled(false);
        mPresenter.editInfo(chatRoom.getRoom_id(), -8, isChecked ? "1" : "2");
    }

    /**
     * Sent as field 10; editSuccess re-enables the switch and stores the member-entry value
     * without broadcasting.
     */
    private void onEnterMemberChanged(CompoundButton compoundButton, boolean isOn) {
        enterMemberSetSwitch.setEnabled(false);
        if (mPresenter != null && chatRoom != null) {
            mPresenter.editInfo(chatRoom.getRoom_id(), 10, isOn ? "1" : "2");
        }
    }

    /**
     * Builds one dialog with two layouts. With no password, the input row is shown and the
     * positive button sends its text. With a password, the buttons offer modify
     * (showPasswordSetDialog) or cancel encryption (onEncryptCancelClicked).
     */
    private void showPasswordDialog() {
        View contentView = View.inflate(this, R.layout.dialog_confirm_tips, null);
        TextView tips = contentView.findViewById(R.id.tips);
        DialogConfirmNormal.DialogConfirmBuilder builder = new DialogConfirmNormal.DialogConfirmBuilder();
        builder.setContentView(contentView);
        builder.setBackgroundRes(R.drawable.bg_chat_room_dialog_center);

        if (TextUtils.isEmpty(this.chatRoom.getPassword())) {
            tips.setText(R.string.set_room_password_tip);
            contentView.findViewById(R.id.input_linear).setVisibility(View.VISIBLE);
            builder.setPositiveButton(getString(R.string.set_pwd), (view) -> {
                onPasswordInputConfirm(contentView, view);
            });
            builder.setNeutralButton(R.string.cancel, ChatRoomSettingActivity::onCancelClicked);
        } else {
            tips.setText(R.string.change_room_password_tip);
            builder.setPositiveButton(getString(R.string.set_modifyPwd), this::onModifyPasswordClicked);
            builder.setNeutralButton(R.string.chat_room_encrypt_cancel, this::onEncryptCancelClicked);
        }

        DialogConfirmNormal normal = builder.build(this);
        // The input field is passed to the dialog as its reset-focus view.
        normal.setResetFocusView(contentView.findViewById(R.id.input_edit));
        // The text colour is set after build, directly on the inflated tips view.
        tips.setTextColor(ResourceCompat.getColorCompat(this, R.color.white));
        normal.show();
    }

    private void showPasswordSetDialog() {
        if (passwordDialog == null) {
            passwordDialog = new ChatRoomPasswordSetDialog(this);
        }
        passwordDialog.setResultCallback(this::onRoomPasswordSet);
        passwordDialog.show();
    }

    /**
     * Second dismissal step. The title is blanked and the tips show the room number; only
     * confirming reaches onDismissRoomConfirmed.
     */
    private void showDismissRoomDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_card_tips, null);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView tips = view.findViewById(R.id.text_tips);
        textTitle.setText("");
        tips.setText(StringUtils.formatResourceCurrentLocale(R.string.dismiss_room_confirm_tip, chatRoom.getRoom_number()));
        new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(R.string.sure, this::onDismissRoomConfirmed)
                .build(this)
                .show();
    }

    /**
     * Uses ChatRoomManager's room id; on success the presenter calls dismissRoom().
     */
    private void onDismissRoomConfirmed(View view) {
        if (mPresenter != null) {
            mPresenter.dismissRoom(ChatRoomManager.getInstance().getRoomId());
        }
    }

    /**
     * First dismissal step. Its positive button leads to the second confirmation instead of acting
     * directly.
     */
    private void showDismissConfirmDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_dialog_card_tips, null);
        TextView textTitle = view.findViewById(R.id.text_title);
        TextView tips = view.findViewById(R.id.text_tips);
        textTitle.setText(R.string.chat_room_dismiss);
        tips.setText(R.string.chat_room_dismiss_tips);

        new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setNeutralVisible(true)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(R.string.dismiss, this::onDismissClicked)
                .build(this)
                .show();
    }

    private void onDismissClicked(View view) {
        showDismissRoomDialog();
    }

    /**
     * The edit text is captured by the lambda so its content is read when the button is pressed,
     * not when the dialog is built.
     */
    private void showEncryptDialog() {
        View view = View.inflate(this, R.layout.view_chat_room_encrypt, null);
        AppCompatEditText editText = view.findViewById(R.id.input_edit);
        new DialogConfirmNormal.DialogConfirmBuilder()
                .setContentView(view)
                .setBackgroundRes(R.drawable.bg_chat_room_dialog_center)
                .setPositiveButton(getString(R.string.chat_room_encrypt_confirm2), button -> onEncryptPasswordConfirmed(editText, button))
                .build(this)
                .show();
    }

    /**
     * Sends the selected image path as field 1 through editAvatar, then shows the loading HUD;
     * editSuccess case 1 dismisses it.
     */
    @Override
    public void onPathSelected(String url) {
        if (mPresenter != null) {
            mPresenter.editAvatar(chatRoom.getRoom_id(), 1, url);
        }
        showHUD(getString(R.string.loading));
    }

    @Override
    public void editSuccess(int editId, String content) {
        dismiss();
        ToastUtils.showToast(this, R.string.user_info_edit_success);
        switch (editId) {
            case -15:
                // For example, content "0" shows the "off" label and stores mode 0; "2" shows "2"
                // and stores mode 2.
                int mode = StringUtils.parseIntSafe(content);
                viewBinding.liveMode.setContent(mode == 0 ? getString(R.string.off) : content);
                if (chatRoom != null) {
                    chatRoom.setLiveMode(mode);
                }
                break;
            case 1:
                dismiss();
                // The reply carries a relative path, which is prefixed with a fixed base address
                // to form the avatar URL that is stored and displayed.
                String newAvatar = "https://cdn.example/" + content;
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setRoom_avatar(newAvatar);

                }
                ImageLoader2.loadImage(this, newAvatar, avatarView);
                break;
            case 5:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setRoom_report(content);
                }
                noticeItem.setContent(content);
                break;
            case 2:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setRoom_name(content);
                }
                roomNameItem.setContent(content);
                break;
            // Covers both setting and clearing, since clearing sends field 3 with an empty value.
            // ChatRoomManager's room is updated only while the user is in the room, and the local
            // copy always is, so the next password tap picks the right dialog.
            case 3:
                if (ChatRoomManager.getInstance().isInRoom()) {
                    ChatRoomManager.getInstance().getChatRoom().setPassword(content);
                }
                this.chatRoom.setPassword(content);
                break;
            // Stores an empty password in both places, so the next password tap opens the
            // encryption dialog.
            case -12:
                if (ChatRoomManager.getInstance().isInRoom()) {
                    ChatRoomManager.getInstance().getChatRoom().setPassword("");
                }
                this.chatRoom.setPassword("");
                break;
            // The dice count is parsed three times from the same content: for ChatRoomManager's
            // room, for the broadcast message and for the local copy.
            case 9:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setDiceCount(StringUtils.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendTextMessage(ChatRoomMessages.buildCrapsJson(StringUtils.parseIntSafe(content)));
                }
                diceCountItem.setContent(content);
                this.chatRoom.setDiceCount(StringUtils.parseIntSafe(content));
                break;
            case 4:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setSeatNumber(StringUtils.parseIntSafe(content));
                }
                seatNumberItem.setContent(content);
                this.chatRoom.setSeatNumber(StringUtils.parseIntSafe(content));
                break;
            // The fee is broadcast only while the user is in the room; the row shows the new value
            // either way.
            case -13:
                if (ChatRoomManager.getInstance().isInRoom()) {
                    ChatRoomManager.getInstance().getChatRoom().setMember_gold(content);
                    ChatRoomManager.getInstance().sendTextMessage(ChatRoomMessages.buildMemberGoldJson(content));
                }
                membershipFeeItem.setContent(content);
                break;
            // Toggle ids map to broadcast info-change kinds: 6 to 1 (seat), 7 to 2 (text), 8 to 3
            // (picture) and -8 to 4 (finger game). Each case re-enables its own control.
            case 6:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setSeatAuth(StringUtils.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendTextMessage(ChatRoomMessages.buildInfoChangeJson(1, StringUtils.parseIntSafe(content)));
                }
                touristUpSeatSwitch.setEnabled(true);
                break;
            case 11:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setEmojiOn(StringUtils.parseIntSafe(content));
                }
                emojiSyncSwitch.setEnabled(true);
                break;
            case 8:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setPicture_auth(StringUtils.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendTextMessage(ChatRoomMessages.buildInfoChangeJson(3, StringUtils.parseIntSafe(content)));
                }
                touristSendImgSwitch.setEnabled(true);
                break;
            case 7:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setTextAuth(StringUtils.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendTextMessage(ChatRoomMessages.buildInfoChangeJson(2, StringUtils.parseIntSafe(content)));
                }
                touristSendTextItem.setEnabled(true);
                break;
            case -8:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setFingerGameOnSeat(StringUtils.parseIntSafe(content));
                    ChatRoomManager.getInstance().sendTextMessage(ChatRoomMessages.buildInfoChangeJson(4, StringUtils.parseIntSafe(content)));
                }
                fingerGameOnSeatSwitch.setEnabled(true);
                break;
            case 10:
                // Re-enabled before the null check, so the switch recovers even when
                // ChatRoomManager has no room.
                enterMemberSetSwitch.setEnabled(true);
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    ChatRoomManager.getInstance().getChatRoom().setMemEnterAuth(StringUtils.parseIntSafe(content));
                }
                break;
            case 15:
                // The admin-only switch is re-enabled only when both the room and its auth object
                // exist.
                if (ChatRoomManager.getInstance().getChatRoom() != null && ChatRoomManager.getInstance().getChatRoom().getAuth() != null) {
                    viewBinding.adminOnly.setEnabled(true);
                    ChatRoomManager.getInstance().getChatRoom().getAuth().setGameAuth(StringUtils.parseIntSafe(content));
                }
                break;
        }
    }

    @Override
    public void showErrorWithStatus(String errorMessage) {
        ToastUtils.showToast(this, errorMessage);
        dismiss();
        touristUpSeatSwitch.setEnabled(true);
        emojiSyncSwitch.setEnabled(true);
        touristSendImgSwitch.setEnabled(true);
        fingerGameOnSeatSwitch.setEnabled(true);
        enterMemberSetSwitch.setEnabled(true);
        viewBinding.adminOnly.setEnabled(true);
    }

    @Override
    public void encryptWithCost(String password) {
        ToastUtils.showToast(this, R.string.action_success_tips);
        if (ChatRoomManager.getInstance().isInRoom()) {
            ChatRoomManager.getInstance().getChatRoom().setPassword(password);
        }
        this.chatRoom.setPassword(password);
    }

    @Override
    protected void onEvent() {
        touristUpSeatSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onTouristUpSeatChanged(compoundButton, isChecked));
        emojiSyncSwitch.setOnCheckedChangeListener((compoundButton, changed) -> onEmojiSyncChanged(compoundButton, changed));
        touristSendImgSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onTouristSendImgChanged(compoundButton, isChecked));
        fingerGameOnSeatSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onFingerGameChanged(compoundButton, isChecked));
        enterMemberSetSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> onEnterMemberChanged(compoundButton, isChecked));
        viewBinding.adminOnly.setOnCheckedChangeListener((compoundButton, isChecked) -> onGameAuthChanged(compoundButton, isChecked));
        viewBinding.liveMode.setOnClickListener(this::showLiveModeDialog);
        viewBinding.liveRecord.setOnClickListener(v -> startActivity(new Intent(this, LiveRecordActivity.class)
                .putExtra("room_id", ChatRoomManager.getInstance().getRoomId())));
        viewBinding.touristSendText.setOnClickListener(this::showTouristSendTextDialog);
        // The reward total, which its item shows and the rewards page opens with (reloaded on return, 4101).
        if (mPresenter != null) {
            mPresenter.getRoomRewardDetail(ChatRoomManager.getInstance().getRoomId());
        }
    }

    /**
     * Sent as field 15; the switch is re-enabled by editSuccess case 15 or by showErrorWithStatus.
     */
    private void onGameAuthChanged(CompoundButton compoundButton, boolean isChecked) {
        viewBinding.adminOnly.setEnabled(false);
        if (mPresenter != null && chatRoom != null) {
            mPresenter.editInfo(chatRoom.getRoom_id(), 15, isChecked ? "1" : "2");
        }
    }

    /**
     * Passes no extras; the activity reads its room from ChatRoomManager.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, ChatRoomSettingActivity.class));
    }

    @Override
    protected BaseView getView() {
        return this;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews(rootView);
        if (ChatRoomManager.getInstance().isInRoom()) {
            chatRoom = ChatRoomManager.getInstance().getChatRoom();
        }
        if (chatRoom == null) {
            finish();
            return;
        }
        bindRoom(chatRoom);
    }

    @Override
    protected CommonToolbar setToolbar() {
        setShowFloatView(false);
        setBindWithChatRoom(true);
        return new CommonToolbar.Builder()
                .setTitleTextColor(R.color.white)
                .setBackgroundColor(R.color.chat_room_dark_theme_color)
                .setBackButton(R.drawable.icon_arrow_left_white)
                .isDarkTheme(true)
                .setTitle(R.string.chat_room_set)
                .build(this);
    }

    @Override
    public void cancelRequest() {
        ToastUtils.showToast(this, R.string.withdraw_success);
    }

    @Override
    public void dismissRoom() {
        if (ChatRoomManager.getInstance().getChatRoom() != null) {
            ToastUtils.showToast(this, StringUtils.formatResourceCurrentLocale(R.string.dismiss_room_hint, ChatRoomManager.getInstance().getChatRoom().getRoom_number()));
            finish();
            RoomNavigator.leaveRoom();
        }
    }

    /**
     * Null until the first getRoomRewardDetail reply; onViewClicked adds it as an extra only once
     * it is set.
     */
    private RoomRewardBean roomReward;

    @Override
    public void getRoomRewardDetail(RoomRewardBean it) {
        roomReward = it;
        rewardItem.setContent(NumberFormatUtils.format(it.getTotal_rebate(), ",##0.##"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        String content = data != null ? data.getStringExtra("chat_room_info_edit_content") : null;
        switch (requestCode) {
            case 4097:
                if (content == null) {
                    return;
                }
                // The name result is sent as field 2; editSuccess case 2 updates the rows and
                // ChatRoomManager's room.
                mPresenter.editInfo(chatRoom.getRoom_id(), 2, content);
                break;
            case 4098:
                if (content == null) {
                    return;
                }
                mPresenter.editInfo(chatRoom.getRoom_id(), 5, content);
                break;
            case 4099:
                // Reads the tag from ChatRoomManager's room rather than from the result intent.
                typeItem.setContent(ChatRoomManager.getInstance().getChatRoom().getTag_name());
                break;
            case 4100:
                if (content == null) {
                    return;
                }
                // membership fee is only accepted within 0..10000
                long fee = StringUtils.parseLongSafe(content);
                // For example, "500" is sent as field -13, while "20000" or "-1" is dropped
                // without a message.
                if (fee < 0 || fee > 10000) {
                    return;
                }
                mPresenter.editInfo(chatRoom.getRoom_id(), -13, content);
                break;
            case 4101:
                if (mPresenter != null) {
                    // Reloads the reward detail, so the total on the row reflects changes made on
                    // the rewards page.
                    mPresenter.getRoomRewardDetail(ChatRoomManager.getInstance().getRoomId());
                }
                break;
            case 4102:
                if (ChatRoomManager.getInstance().getChatRoom() != null) {
                    seatNumberItem.setContent(String.valueOf(ChatRoomManager.getInstance().getChatRoom().getSeatNumber()));
                }
                break;
        }

    }

    @Override
    public void finish() {
        super.finish();
        if (diceCountDialog != null) {
            diceCountDialog.setResultCallback(null);
            diceCountDialog.dismiss();
        }
        if (liveModeDialog != null) {
            liveModeDialog.setResultCallback(null);
            liveModeDialog.dismiss();
        }
        if (passwordDialog != null) {
            passwordDialog.setResultCallback(null);
            passwordDialog.dismiss();
        }
    }
}
