/*
 * Edits the room password. The field is pre-filled with the current room password from
 * ChatRoomManager. Submit trims the input, refuses an empty value with a toast, calls
 * resultCallback only when the value differs from the current password, and then dismisses. Cancel
 * only dismisses.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.tordaza.wagas.R;

import app.callback.ResultCallback;

import app.chatroom.events.ChatRoomManager;

import toast.ToastUtils;

import app.binding2.ChatRoomPasswordSetBinding;

public class ChatRoomPasswordSetDialog extends BaseMvpDialogView {

    private ChatRoomPasswordSetBinding binding;
    private ResultCallback<String> resultCallback;

    public ChatRoomPasswordSetDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        this.binding = ChatRoomPasswordSetBinding.inflate(LayoutInflater.from(this.context), this.contentContainer, true);
        // Requires ChatRoomManager to have a current chat room when the content is built.
        this.binding.inputEdit.setText(ChatRoomManager.getInstance().getChatRoom().getPassword());
    }

    @Override
    protected void initListeners() {
        this.binding.cancel.setOnClickListener(this::onCancelClick);
        this.binding.submit.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    private void onConfirmClick(View view) {
        // Trimmed first, so input made only of spaces counts as empty and is refused.
        String pwd = this.binding.inputEdit.getText().toString().trim();
        if (pwd.isEmpty()) {
            ToastUtils.showToast(this.context, R.string.chat_room_enter_pwd_hint);
        } else {
            // With current password "abc", input " abc " trims to "abc", so no callback is made
            // but the dialog still closes.
            if (this.resultCallback != null && !pwd.equals(ChatRoomManager.getInstance().getChatRoom().getPassword())) {
                this.resultCallback.onResult(pwd);
            }
            this.dismiss();
        }
    }

    public void setResultCallback(ResultCallback<String> resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    protected void initOptions() {
        this.mPickerOptions = new PickerOptions();
        this.mPickerOptions.cyclic = true;
        this.mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }
}
