/*
 * Picker dialog for how many votes each voter may cast, offering 1, 10, 100 or unlimited as radio
 * buttons. The choice is kept as a string: the digits, or the localized unlimited label.
 * showWithNumber opens the dialog with the current number checked, the radio listener updates the
 * string on each change, and confirming passes it to the ResultCallback and closes.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.callback.ResultCallback;
import app.binding2.ChatRoomVoteNumberBinding;

/**
 * create vote, vote times. 1,10,100, unlimited
 */
public class ChatRoomVoteNumberDialog extends BaseMvpDialogView {
    private ChatRoomVoteNumberBinding binding;
    //default value is unlimited
    private String selectedNumber = ResourceUtils.getString(R.string.unlimited);
    private ResultCallback<String> resultCallback;

    public ChatRoomVoteNumberDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = true;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initContent() {
        binding = ChatRoomVoteNumberBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onNumberChecked(group, checkedId));
        binding.bottomView.cancel.setOnClickListener(view -> onCancelClick(view));
        binding.bottomView.submit.setOnClickListener(view -> onConfirmClick(view));
    }

    public void setResultCallback(ResultCallback<String> callback) {
        this.resultCallback = callback;
    }


    /**
     * Any number other than 1, 10 or 100, for example 0 or 5, counts as unlimited. The string is
     * set here directly as well as through the radio check, so it is right even when the button
     * was already checked and the listener does not fire.
     */
    public void showWithNumber(int number) {
        super.show();

        switch (number) {
            case 1:
                selectedNumber = "1";
                binding.count1Radio.setChecked(true);
                break;
            case 10:
                selectedNumber = "10";
                binding.count10Radio.setChecked(true);
                break;
            case 100:
                selectedNumber = "100";
                binding.count100Radio.setChecked(true);
                break;
           default://unlimited
               selectedNumber = ResourceUtils.getString(R.string.unlimited);
               binding.count0Radio.setChecked(true);
               break;
        }
    }

    /**
     * Maps each radio id to its string; an unknown id keeps the last value.
     */
    private void onNumberChecked(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.count0:
                selectedNumber = ResourceUtils.getString(R.string.unlimited);
                break;
            case R.id.count1:
                selectedNumber = "1";
                break;
            case R.id.count10:
                selectedNumber = "10";
                break;
            case R.id.count100:
                selectedNumber = "100";
                break;
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        // Callers get a string, not a number, so the unlimited case arrives as the localized label
        // text.
        if (this.resultCallback != null) {
            this.resultCallback.onResult(selectedNumber);
            dismiss();
        }
    }

}
