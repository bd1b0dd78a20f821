/*
 * Dialog that reports the outcome of a chat room gather broadcast, acting as the MVP view of
 * ChatRoomGatherPresenterImp. On success it shows a toast, enables the submit text and closes. On
 * a send error it shows the message and enables the submit text, but leaves the dialog open for
 * another attempt. It registers no listeners of its own.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomGatherEditLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomGatherPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomGatherEditContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.binding2.ChatRoomGatherEditBinding;

public class ChatRoomGatherEditDialog extends BaseMvpDialogView<ChatRoomGatherEditLogic, ChatRoomGatherPresenterImp> implements ChatRoomGatherEditContract.View {

    private ChatRoomGatherEditBinding binding;

    public ChatRoomGatherEditDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        // Returns the dialog itself as the BaseView that receives its contract callbacks.
        return this;
    }

    @Override
    protected void initContent() {
        binding = ChatRoomGatherEditBinding.inflate(LayoutInflater.from(context), contentContainer, true);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void gatherSuccess() {
        ToastUtils.showToast(context, R.string.chat_room_gather_success_hint);
        binding.submitText.setEnabled(true);
        dismiss();
    }

    @Override
    protected void initOptions() {
        mPickerOptions.cyclic = true;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }

    @Override
    public void showErrorWithStatus(String message) {
        ToastUtils.showToast(context, message);
    }

    @Override
    public void sendBroadcastError(String errMsg) {
        ToastUtils.showToast(context, errMsg);
        binding.submitText.setEnabled(true);
    }
}
