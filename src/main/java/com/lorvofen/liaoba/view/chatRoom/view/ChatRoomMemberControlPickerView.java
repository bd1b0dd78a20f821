/*
 * Dialog offering three member-control choices (admin, member and cancel), each reported to an
 * AuthSelectListener as an OperationType. showWithListener stores the listener and opens the
 * dialog. It reveals the admin choice only when the current user created the room. The dialog
 * handles clicks itself through onClick.
 */
package com.lorvofen.liaoba.view.chatRoom.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.common.utils.AppUtils;
import com.lorvofen.liaoba.view.common.wedget.PickerView.BaseMvpDialogView;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;

import chatroom.menu.OperationType;

public class ChatRoomMemberControlPickerView extends BaseMvpDialogView implements View.OnClickListener {

    private AuthSelectListener listener;
    /**
     * Kept as a field because showWithListener changes its visibility after inflation.
     */
    private TextView adminView;

    public ChatRoomMemberControlPickerView(Context context) {
        super(context);
    }

    @Override
    protected BaseView createView() {
        return null;
    }

    @Override
    protected void initContent() {
        // Inflated straight into contentContainer; the three text views are looked up in it, and
        // all of them route clicks to onClick.
        View view = LayoutInflater.from(context).inflate(R.layout.view_chat_room_member_control_picker, contentContainer);

        adminView = view.findViewById(R.id.chat_room_auth_admin);
        TextView memberView = view.findViewById(R.id.chat_room_auth_member);
        TextView cancelView = view.findViewById(R.id.chat_room_auth_cancel);

        adminView.setOnClickListener(this);
        memberView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    public void showWithListener(UserRole role, AuthSelectListener listener) {
        // Shows the admin choice when the user is in a room whose creator id equals the current
        // user id; this code only sets VISIBLE and never hides it.
        if (ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isInRoom() && ChatRoomManager.getInstance().getChatRoom().getCreater().equals(AppUtils.getUserId())) {
            adminView.setVisibility(View.VISIBLE);
        }

        this.listener = listener;
        show();
    }

    @Override
    protected void initOptions() {
        mPickerOptions = new PickerOptions();
        mPickerOptions.cyclic = true;
        mPickerOptions.backgroundColor = R.style.chat_room_dialog_normal;
    }

    @Override
    public void onClick(View v) {
        // Dismisses first, so every click, including cancel, closes the dialog even when no
        // listener is set.
        dismiss();

        if (listener == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.chat_room_auth_admin:
                listener.onAuthSelected(OperationType.MEMBER_CONTROL_AUTH_ADMIN);
                break;
            case R.id.chat_room_auth_member:
                listener.onAuthSelected(OperationType.MEMBER_CONTROL_AUTH_MEMBER);
                break;
            // Cancel is reported to the listener too, as MEMBER_CONTROL_AUTH_CANCEL.
            case R.id.chat_room_auth_cancel:
                listener.onAuthSelected(OperationType.MEMBER_CONTROL_AUTH_CANCEL);
                break;
        }
    }

    public interface AuthSelectListener {
        void onAuthSelected(OperationType operationType);
    }

}
