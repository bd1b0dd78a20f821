/*
 * Dialog for choosing a dice count from 1 to 5 with radio buttons. showWithCount opens it with a
 * preset count. Radio changes update the count, and confirming passes it to the callback set
 * through setResultCallback, then closes the dialog. Cancel closes without reporting.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import app.callback.ResultCallback;
import app.binding2.ChatRoomDiceCountBinding;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

/**
 * 设置骰子数量
 */
public class ChatRoomDiceCountSetDialog extends BaseMvpDialogView {
    private ChatRoomDiceCountBinding binding;
    private ResultCallback<Integer> resultCallback;
    /**
     * Always holds 1 to 5. It starts at 1 until a radio button or showWithCount changes it.
     */
    private int selectedCount = 1;

    public ChatRoomDiceCountSetDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        binding = ChatRoomDiceCountBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        binding.radioGroup.setOnCheckedChangeListener(this::onCountChecked);
        binding.cancelButton.setOnClickListener(this::onCancelClick);
        binding.submitButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Ids outside the five buttons leave the current count unchanged.
     */
    private void onCountChecked(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.count1:
                selectedCount = 1;
                break;
            case R.id.count2:
                selectedCount = 2;
                break;
            case R.id.count3:
                selectedCount = 3;
                break;
            case R.id.count4:
                selectedCount = 4;
                break;
            case R.id.count5:
                selectedCount = 5;
                break;
        }
    }


    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Without a callback, confirm does nothing and the dialog stays open.
     */
    private void onConfirmClick(View view) {
        if (resultCallback != null) {
            resultCallback.onResult(selectedCount);
            dismiss();
        }
    }

    public void setResultCallback(ResultCallback<Integer> resultCallback) {
        this.resultCallback = resultCallback;
    }


    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = true;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }


    /**
     * Shows first, then selects the button. Values outside 1 to 5, e.g. 0 or 6, fall back to 1.
     * The count is assigned directly as well as through the radio listener, so it is right even if
     * the listener does not fire.
     */
    public void showWithCount(int randomCount) {
        super.show();
        switch (randomCount) {
            case 1:
                selectedCount = 1;
                binding.count1Button.setChecked(true);
                break;
            case 2:
                selectedCount = 2;
                binding.count2Button.setChecked(true);
                break;
            case 3:
                selectedCount = 3;
                binding.count3Button.setChecked(true);
                break;
            case 4:
                selectedCount = 4;
                binding.count4Button.setChecked(true);
                break;
            case 5:
                selectedCount = 5;
                binding.count5Button.setChecked(true);
                break;
            default:
                selectedCount = 1;
                binding.count1Button.setChecked(true);
                break;
        }
    }


}
