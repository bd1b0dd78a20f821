/*
 * Dialog with three gather options for a chat room. Clicking the member option does nothing, and
 * the fans option opens the broadcast square with argument 2. The guild option opens it with
 * argument 3, but only for users whose stored flag marks them as patriarch. It has no MVP view or
 * presenter of its own.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.view.chatRoom.activity.BroadcastSquareActivity;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.binding2.ChatRoomGatherDialogBinding;

public class ChatRoomGatherDialog extends BaseMvpDialogView {


    private ChatRoomGatherDialogBinding binding;

    public ChatRoomGatherDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        // No MVP view: this dialog only starts activities and shows toasts.
        return null;
    }

    @Override
    protected void initContent() {
        binding = ChatRoomGatherDialogBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        binding.gatherMember.setOnClickListener(ChatRoomGatherDialog::onEmptyClick);
        binding.gatherFans.setOnClickListener(this::onBroadcastClick);
        binding.gatherGuild.setOnClickListener(this::onGuildClick);
    }

    private static void onEmptyClick(View view) {
    }

    private void onBroadcastClick(View view) {
        BroadcastSquareActivity.Companion.start(context, 2);
    }

    private void onGuildClick(View view) {
        // Read from stored preferences under user_is_patriarch; a missing value counts as false,
        // so non-patriarchs get the limit toast and nothing opens.
        boolean isPatriarch = AppUtils.getBoolean("user_is_patriarch", false);
        if (!isPatriarch) {
            ToastUtils.showToast(context, R.string.gather_guild_member_limit_tips);
            return;
        }
        BroadcastSquareActivity.Companion.start(context, 3);
    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
    }
}
