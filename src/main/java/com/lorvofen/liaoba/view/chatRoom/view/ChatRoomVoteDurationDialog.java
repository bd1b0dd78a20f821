/*
 * Picker dialog that lets the user choose how long a vote runs from four fixed options, each a
 * radio button mapped to a VoteDuration constant. showWithDuration opens it and checks the button
 * for the current duration. The radio group's change listener keeps selectedDuration in step, and
 * confirming hands that value to the ResultCallback and closes the dialog.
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
import app.binding2.ChatRoomVoteDurationBinding;

public class ChatRoomVoteDurationDialog extends BaseMvpDialogView {

    /**
     * Durations in minutes: THREE_MIN is 3, THIRTY_MIN is 30, ONE_DAY is 24*60 = 1440, and
     * UNLIMITED uses 0 with a label read from a string resource when the enum is first loaded.
     */
    public enum VoteDuration {
        THREE_MIN("3min", 3),
        THIRTY_MIN("30min", 30),
        ONE_DAY("24h", 24*60),
        UNLIMITED(ResourceUtils.getString(R.string.end_manually), 0);

        String label;
        int minutes;

        VoteDuration(String label, int minutes) {
            this.label = label;
            this.minutes = minutes;
        }

        public String getLabel() {
            return label;
        }

        public int getMinutes() {
            return minutes;
        }
    }

    private ChatRoomVoteDurationBinding binding;
    /**
     * Stays UNLIMITED until a radio button change sets another value.
     */
    private VoteDuration selectedDuration = VoteDuration.UNLIMITED;
    private ResultCallback<VoteDuration> resultCallback;

    public ChatRoomVoteDurationDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initOptions() {
        // The cyclic flag and the normal chat room dialog style are set on the base picker
        // options.
        mPickerOptions.cyclic = true;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }

    @Override
    protected void initContent() {
        binding = ChatRoomVoteDurationBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onDurationChecked(group, checkedId));
        binding.viewBottom.cancel.setOnClickListener(view -> onCancelClick(view));
        binding.viewBottom.submit.setOnClickListener(view -> onConfirmClick(view));
    }

    public void setResultCallback(ResultCallback<VoteDuration> callback) {
        this.resultCallback = callback;
    }

    public void showWithDuration(VoteDuration currentDuration) {
        super.show();

        // currentDuration must not be null, since a switch on a null enum throws
        // NullPointerException; UNLIMITED falls to the default branch and checks count0.
        switch (currentDuration) {
            case THREE_MIN:
                // setChecked fires the group listener only when the checked button actually
                // changes, and that listener is what updates selectedDuration.
                binding.count1.setChecked(true);
                break;
            case THIRTY_MIN:
                binding.count10.setChecked(true);
                break;
            case ONE_DAY:
                binding.count100.setChecked(true);
                break;
            default:
                binding.count0.setChecked(true);
                break;
        }
    }

    private void onDurationChecked(RadioGroup group, int checkedId) {
        // An id outside the four buttons leaves the previous selection unchanged.
        switch (checkedId) {
            case R.id.count0:
                selectedDuration = VoteDuration.UNLIMITED;
                break;
            case R.id.count1:
                selectedDuration = VoteDuration.THREE_MIN;
                break;
            case R.id.count10:
                selectedDuration = VoteDuration.THIRTY_MIN;
                break;
            case R.id.count100:
                selectedDuration = VoteDuration.ONE_DAY;
                break;
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (resultCallback != null) {
            resultCallback.onResult(selectedDuration);
            dismiss();
        }
    }
}
