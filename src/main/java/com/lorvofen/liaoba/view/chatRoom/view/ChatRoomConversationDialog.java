/*
 * Bottom dialog that hosts the private message list inside the chat room. After the show
 * animation, it marks the conversation as open and puts a MessageFragment into the activity's
 * container under a fixed tag. An immediate dismiss removes that fragment again by the same tag. A
 * normal dismiss raises the conversation fragment's dismissed flag. The context must be an
 * AppCompatActivity because it is cast to one for fragment work.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.chatroom.events.ChatRoomManager;
import app.message.ConversationFragment;
import app.message.MessageFragment;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.DensityUtils;
import com.lorvofen.liaoba.common.utils.ResourceCompat;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.tordaza.wagas.R;

/**
 * 私聊弹窗
 */
public class ChatRoomConversationDialog extends BaseMvpDialogView {
    LinearLayout contentLayout;

    @Override
    protected BaseView createView() {
        // No presenter view is attached to this dialog.
        return null;
    }

    public ChatRoomConversationDialog(Context context) {
        super(context);
    }

    @Override
    protected void initContent() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_chat_room_conversation, contentContainer);
        contentLayout = contentView.findViewById(R.id.base_content);
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        // Panel height is 74.1% of the screen, rounded to the nearest pixel. For example, 1920 px
        // gives 1422.72, then 1423.22, then 1423.
        params.height = (int) (DensityUtils.getScreenHeight(context) * 0.741 + 0.5);
        contentLayout.setLayoutParams(params);
        contentView.findViewById(R.id.dismiss).setOnClickListener(this::onCloseClick);
    }

    @Override
    protected void initListeners() {

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        ConversationFragment.Companion.setDialogDismissed(true);
    }

    @Override
    public void dismissImmediately() {
        super.dismissImmediately();
        // Looks up the fragment by the tag used in showAfterInAnim. It is removed only if it is
        // still attached.
        Fragment fragment = ((AppCompatActivity) context).getSupportFragmentManager().findFragmentByTag("ChatRoomConversationF");
        if (fragment != null && fragment.isAdded()) {
            FragmentTransaction transaction = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            // Allowing state loss avoids an exception when the activity has already saved its
            // state.
            transaction.commitAllowingStateLoss();
        }


    }

    @Override
    protected void initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorCompat(context, R.color.transparent);
    }

    @Override
    protected void showAfterInAnim() {
        // The open flag is set before the container check, so it is raised even when no fragment
        // gets added.
        ChatRoomManager.getInstance().setConversationOpen(true);
        MessageFragment fragment = new MessageFragment(false);
        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
        View containerView = ((AppCompatActivity) context).findViewById(R.id.rc_container_new);
        // If the activity layout lacks the container, no fragment is shown.
        if (containerView == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerView.getId(), fragment, "ChatRoomConversationF");
        transaction.commitAllowingStateLoss();
    }
}
