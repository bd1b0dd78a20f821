/*
 * Center dialog that prompts a chat room member upgrade. It labels a join button with the current
 * room's member price and offers a second button that leads to the noble purchase page. The dialog
 * is its own MVP view, so a join click asks the presenter to act on the current room id. The
 * result comes back through toMember(), which raises the room-changed event, shows a success toast
 * and closes the dialog. Presenter errors appear as toasts, and the other contract callbacks do
 * nothing here.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.model.chatRoom.ChatRoomDetailDialogLogic;
import com.lorvofen.liaoba.presenter.chatRoom.impl.ChatRoomDetailDialogPresenterImp;
import com.lorvofen.liaoba.presenter.chatRoom.interfaces.ChatRoomDetailDialogContract;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.tordaza.wagas.R;

import config.ConfigHolder;

import toast.ToastUtils;

import app.binding2.EmojiHintBinding;

import app.chatroom.events.ChatRoomManager;

public class ChatRoomEmojiHintDialog extends BaseMvpDialogView<ChatRoomDetailDialogLogic, ChatRoomDetailDialogPresenterImp> implements ChatRoomDetailDialogContract.View {

    /**
     * Set by initContent; initListeners dereferences it, so it depends on initContent having run
     * first.
     */
    EmojiHintBinding binding;

    public ChatRoomEmojiHintDialog(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        // Returns the dialog itself as the BaseView; it implements the contract's View callbacks
        // below.
        return this;
    }

    @Override
    protected void initContent() {
        binding = EmojiHintBinding.inflate(LayoutInflater.from(context),contentContainer,true);
    }

    @Override
    protected void initListeners() {
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        // With no current room there is no price to show, and neither button gets a click
        // listener.
        if (chatRoom == null) return;

        // The button label embeds the room's member price, parsed by parseDoubleSafe before
        // insertion.
        binding.toMember.setText(StringUtils.formatResourceCurrentLocale(R.string.chat_room_to_be_member, StringUtils.parseDoubleSafe(chatRoom.getMember_gold())));

        binding.toMember.setOnClickListener(this::onToMemberClick);
        binding.buyVip.setOnClickListener(this::onNobleClick);
    }

    private void onToMemberClick(View view) {
        // Skips the request when there is no presenter; the room id is read from ChatRoomManager
        // at click time, not cached.
        if (presenter != null) {
            presenter.toMember(ChatRoomManager.getInstance().getRoomId());
        }
    }

    /**
     * 跳转to购买贵族页面
     */
    private void onNobleClick(View view) {
        Intent intent = new Intent(context, NobleDetailsActivity.class);
        context.startActivity(intent);
        // Closes the hint once the noble page is launched.
        dismiss();
    }


    @Override
    protected void initOptions() {
        mPickerOptions.dialogGravity = Gravity.CENTER;
        mPickerOptions.itemsVisible = R.anim.pickerview_dialog_scale_in;
        mPickerOptions.offset = R.anim.pickerview_dialog_scale_out;
    }

    @Override
    public void getChatRoomInfo(ChatRoom chatRoom) {
        // 聊天室信息刷新，不需处理
    }

    @Override
    public void showErrorWithStatus(String message) {
        ToastUtils.showToast(context, message);
    }

    @Override
    public void toStickRoom(int type) {

    }

    @Override
    public void toMember() {
        // Publishes true on the shared room-changed event before confirming to the user.
        ConfigHolder.getRoomChangedEvent().setValue(true);
        ToastUtils.showToast(context, R.string.action_success_tips);
        // The user may already have closed the dialog before the presenter answered, so it is
        // dismissed only while showing.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void giveUpRole() {

    }

    @Override
    public void attention(int i) {

    }
}
