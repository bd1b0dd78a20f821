/*
 * Center dialog that picks a live mode of 0, 1 or 2 from three radio buttons and hands it to a
 * ResultCallback on confirm. showWithMode opens the dialog and checks the radio that matches the
 * given mode. That keeps the stored liveMode and the selection in agreement before the user
 * changes anything.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.callback.ResultCallback;

import app.binding2.ChatRoomLiveModeSetBinding;

public class ChatRoomLiveModeSetDialog extends BaseMvpDialogView {


    private ChatRoomLiveModeSetBinding binding;
    private ResultCallback<Integer> resultCallback;

    /**
     * 0 is the close mode; the value follows the last checked radio or the choice made by
     * showWithMode.
     */
    private int liveMode = 0;


    public ChatRoomLiveModeSetDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        binding = ChatRoomLiveModeSetBinding.inflate(LayoutInflater.from(context),contentContainer,true);
    }

    @Override
    protected void initListeners() {
        binding.radioGroup.setOnCheckedChangeListener(this::onModeChecked);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    private void onModeChecked(RadioGroup group, int checkedId) {
        // Ids other than the three radios leave liveMode unchanged.
        if (checkedId == R.id.close_mode) {
            liveMode = 0;
        } else if (checkedId == R.id.count1) {
            liveMode = 1;
        } else if (checkedId == R.id.count2) {
            liveMode = 2;
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Without a callback the click does nothing and the dialog stays open.
        if (resultCallback != null) {
            resultCallback.onResult(liveMode);
            dismiss();
        }
    }

    public void setResultCallback(ResultCallback<Integer> callback) {
        this.resultCallback = callback;
    }

    public void showWithMode(int mode) {
        super.show();
        // Any mode other than 0 or 1 falls to the default: showWithMode(5) and showWithMode(-1)
        // both select count2 and store 2.
        switch (mode) {
            case 0:
                liveMode = 0;
                // setChecked also fires onModeChecked, which stores the same value again.
                binding.closeModeRadio.setChecked(true);
                break;
            case 1:
                liveMode = mode;
                binding.count1Radio.setChecked(true);
                break;
            default:
                liveMode = 2;
                binding.count2Radio.setChecked(true);
                break;
        }
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = false;
        animGravity = Gravity.CENTER;
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }
}
