/*
 * Shows a tip with submit and cancel buttons in a centered dialog. Each show variant shows the
 * dialog, sets the text and then rebinds the button listeners, so a showing's buttons act only on
 * the callbacks passed to that call. Every submit path passes "1" to its callback's getString and
 * then dismisses. showWithTwoButtons also routes cancel to a second callback.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs.ChatRoomTipsCallback;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import app.binding2.ChatRoomTipsBinding;

public class ChatRoomTipsDialog extends BaseMvpDialogView {

    private ChatRoomTipsBinding binding;
    /**
     * Holds the latest callback from setCallback or a show method; click handlers use the
     * callbacks captured in their lambdas instead.
     */
    ChatRoomTipsCallback callback;
    public ChatRoomTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        this.binding = ChatRoomTipsBinding.inflate(LayoutInflater.from(this.context), this.contentContainer, true);
        // Cancel dismisses from the start, but submit has no listener until a show method sets
        // one.
        this.binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    @Override
    protected void initListeners() {

    }

    private void onCancelClick(View view) {
        this.dismiss();
    }

    /**
     * The four submit-style handlers behave the same: a non-null callback gets "1", and the dialog
     * is dismissed either way.
     */
    private void onConfirmClick(ChatRoomTipsCallback resultCallback,View view) {
        if (resultCallback != null) {
            resultCallback.getString("1");
        }
        this.dismiss();
    }

    private void onFirstButtonClick(ChatRoomTipsCallback resultCallback,View view) {
        if (resultCallback != null) {
            resultCallback.getString("1");
        }
        this.dismiss();
    }

    private void onSecondButtonClick(ChatRoomTipsCallback resultCallback,View view) {
        if (resultCallback != null) {
            resultCallback.getString("1");
        }
        this.dismiss();
    }

    private void onResButtonClick(ChatRoomTipsCallback resultCallback,View view) {
        if (resultCallback != null) {
            resultCallback.getString("1");
        }
        this.dismiss();
    }

    public void setCallback(ChatRoomTipsCallback smsInputCallback) {
        this.callback = smsInputCallback;
    }

    @Override
    protected void initOptions() {
        this.mPickerOptions.cyclic = (false);
        // Centered both in placement and in animation, unlike the end-anchored panels.
        this.mPickerOptions.dialogGravity= Gravity.CENTER;
        this.animGravity = Gravity.CENTER;
        this.mPickerOptions.backgroundColor = (R.style.chat_room_dialog_normal);
    }

    /**
     * Resolves the tip from a string resource id; otherwise the same as showWithMessage.
     */
    public void showWithResId(int tips, ChatRoomTipsCallback resultCallback) {
        super.show();
        this.callback = resultCallback;
        this.binding.tipsText.setText(context.getString(tips));
        this.binding.submitButton.setOnClickListener((view)->onResButtonClick(resultCallback,view));
        // Rebinding cancel here undoes a second-callback handler left by showWithTwoButtons.
        this.binding.cancelButton.setOnClickListener(this::onCancelClick);
    }
    public void showWithMessage(String tips, ChatRoomTipsCallback resultCallback) {
        super.show();
        this.callback = resultCallback;
        this.binding.tipsText.setText(tips);
        this.binding.submitButton.setOnClickListener((view)-> this.onConfirmClick(resultCallback, view));
        this.binding.cancelButton.setOnClickListener(this::onCancelClick);
    }

    public void showWithTwoButtons(String tips, ChatRoomTipsCallback resultCallback, ChatRoomTipsCallback resultCallback2) {
        super.show();
        this.callback = resultCallback;
        this.binding.tipsText.setText(tips);
        // Submit goes to the first callback.
        this.binding.submitButton.setOnClickListener(view -> onFirstButtonClick(resultCallback,view));
        // Cancel calls resultCallback2 until another show method restores the plain dismiss
        // handler.
        this.binding.cancelButton.setOnClickListener(view -> onSecondButtonClick(resultCallback2,view));
    }
}
