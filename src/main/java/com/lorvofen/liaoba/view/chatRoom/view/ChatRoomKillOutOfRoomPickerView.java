/*
 * Center dialog for choosing how long to kick a user out of a chat room. A radio group maps each
 * option to a duration in seconds, stored in killSeconds and starting at 300. Confirm passes that
 * value to the registered KillTimeListener and closes the dialog, while cancel only closes it. The
 * forever option is made visible only for room admins or app admins, and it is encoded as ten
 * 365-day years.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.binding2.ViewChatRoomKillPickerBinding;

import app.chatroom.events.ChatRoomManager;

/**
 * 封禁时间选择
 */
public class ChatRoomKillOutOfRoomPickerView extends BaseMvpDialogView {

    private ViewChatRoomKillPickerBinding binding;

    /**
     * 踢出房间时长（秒）
     * 负数为非法时长
     */
    private long killSeconds = 300L;

    private KillTimeListener killListener;

    public ChatRoomKillOutOfRoomPickerView(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        binding = ViewChatRoomKillPickerBinding.inflate(LayoutInflater.from(context), contentContainer, true);
        // Either admin role reveals the forever option; otherwise it keeps its layout visibility.
        if (ChatRoomManager.getInstance().isRoomAdmin() || AppUtils.isAdmin()) {
            binding.killForever.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListeners() {
        binding.radioGroup.setOnCheckedChangeListener(this::onDurationChecked);
        // The change listener is registered first, so this check also runs onDurationChecked and
        // sets killSeconds to 300.
        binding.radioGroup.check(R.id.kill_twenty_five_minutes);

        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.submit.setOnClickListener(this::onConfirmClick);
    }

    private void onDurationChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.kill_one_hours:
                killSeconds = 60 * 60L;
                break;
            case R.id.kill_twenty_four_hours:
                killSeconds = 24 * 60 * 60L;
                break;
            case R.id.kill_seventy_hours:
                // Three days: 3 * 86400 = 259200 seconds.
                killSeconds = 3 * 24 * 60 * 60L;
                break;
            case R.id.kill_twenty_five_minutes:
                killSeconds = 5 * 60L;
                break;
            case R.id.kill_seven_days:
                killSeconds = 7 * 24 * 60 * 60L;
                break;
            case R.id.kill_thirty_day:
                killSeconds = 30 * 24 * 60 * 60L;
                break;
            case R.id.kill_forever:
                // Ten 365-day years is 315360000 seconds, with no leap days counted.
                killSeconds = 10 * 365 * 24 * 60 * 60L;
                break;
            // An unknown id keeps the previously selected duration.
            default:break;
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (killSeconds < 0) {
            ToastUtils.showToast(context, R.string.chat_room_operation_kill_out_of_room_hint);
            return;
        }
        // With no listener the choice is discarded, but the dialog still closes.
        if (killListener != null) {
            killListener.onTimeSelected(killSeconds);
        }

        dismiss();
    }

    public void setKillListener(KillTimeListener listener) {
        this.killListener = listener;
    }

    @Override
    protected void initOptions() {
        // Replaces any existing options object with a fresh one before setting center gravity and
        // the non-cyclic flag.
        mPickerOptions = new PickerOptions();
        mPickerOptions.cyclic = false;
        mPickerOptions.dialogGravity = Gravity.CENTER;
        animGravity = Gravity.CENTER;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }

    public interface KillTimeListener {
        void onTimeSelected(long killSeconds);
    }
}
