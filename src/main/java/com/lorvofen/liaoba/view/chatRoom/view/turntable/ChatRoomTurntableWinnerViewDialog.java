/*
 * Shows who won the turntable round, with the winner's avatar, nickname and the gift total.
 * showWinner opens the dialog first and fills it only when both player and gift are given. For the
 * room owner, an enabled auto-next preference together with a pending auto-next task hides the
 * close button. Otherwise the close button shows, and for the owner the play-again button closes
 * this dialog and posts a turntable ChatEvent on the default EventBus.
 */
package com.lorvofen.liaoba.view.chatRoom.view.turntable;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.bean.chatRoom.TurntableGift;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;
import app.chatroom4.ChatEvent;
import chatroom.menu.OperationType;
import app.binding2.TurntableWinnerBinding;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.RequestManager;
import app.chat.gift.GiftSpanHelper;
import imageloader.ImageLoader;

public class ChatRoomTurntableWinnerViewDialog extends BaseMvpDialogView {
    private TurntableWinnerBinding binding;

    /**
     * One Glide request manager is created with the dialog and reused for every winner avatar.
     */
    private RequestManager imageLoader ;

    public ChatRoomTurntableWinnerViewDialog(Context context) {
        super(context);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    protected BaseView createView() {
        return  null;
    }

    @Override
    protected void initContent() {
        binding = TurntableWinnerBinding.inflate(LayoutInflater.from(context),contentContainer,true);
    }

    @Override
    protected void initListeners() {
        binding.closeButton.setOnClickListener(this::onCloseClick);


    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onShareClick(View view) {
        dismiss();
        EventBus.getDefault().post(new ChatEvent(OperationType.TURNTABLE));
    }


    public void showWinner(ChatRoomUser player, TurntableGift turntableGift,int turnMember) {
        // The dialog opens before the null checks, so a missing player or gift leaves the content
        // from the previous call, or none.
        super.show();

        if (player == null || turntableGift == null) return;

        imageLoader.load(player.getAvatar()).into(binding.winnerAvatar);
        binding.winnerName.setText(player.getNickname());

        // With an empty thumbnail the gift line is blank; otherwise the total is the gift number
        // times the member count, e.g. 3 per player with 4 players shows 12.
        if (turntableGift.getThumb().isEmpty()) {
            binding.giftText.setText("");
        } else {
            GiftSpanHelper.setTextWithImage(context, binding.giftText,
                    context.getString(R.string.turntable_winner_gift_hint),
                    turntableGift.getThumb(), turntableGift.getNumber()*turnMember);
        }


        if (ChatRoomManager.getInstance().isRoomOwner()) {
            // Here the preference defaults to false, while the start dialog's checkbox defaults to
            // true.
            if (ResourceUtils.getBoolean("turn_auto_next", false)
                    && ChatRoomManager.getInstance().autoNextTask!=null) {
                binding.closeButton.setVisibility(View.GONE);
            } else {
                binding.closeButton.setVisibility(View.VISIBLE);
                // The play-again button gets its handler only in this owner branch.
                binding.playAgainButton.setOnClickListener(this::onShareClick);
            }

        } else {
            binding.closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context,R.color.transparent);
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.itemsVisible = R.anim.anim_chat_room_turn_win_in;
        mPickerOptions.offset = R.anim.anim_chat_room_turn_win_out;
    }
}
