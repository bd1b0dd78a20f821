/*
 * Menu for a super admin on top of the admin menu, under the SUPER_ADMIN role. It adds closing the
 * room and a super-manager dialog, and leaves the user-operation callback empty. Member control,
 * auth changes, room settings and themes proceed only when isRoomCreator holds. Super-manager
 * choices of SUPER_ROOM_FIRST, SUPER_ROOM_LOCK or ROOM_CLOSURE open a text-entry dialog with a
 * matching hint, and the entered text travels in the posted ChatEvent.
 */
package chatroom.menu;

import android.app.Activity;
import android.content.Intent;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemesActivity;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomSuperManagerDialog;
import com.tordaza.wagas.R;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;
import app.chatroom4.ChatEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 超级管理员等级的菜单
 */
public class SuperAdminOperationMenu extends AdminOperationMenu {
    public SuperAdminOperationMenu(Activity activity) {
        super(activity);
    }

    @Override
    public void openMemberMenu(ChatRoomMember seat, int seatIndex) {
        super.openMemberMenu(seat, seatIndex);
    }

    @Override
    public void openUserMenu(ChatRoomUser audience) {
        super.openUserMenu(audience);
    }

    @Override
    public UserRole getRole() {
        return UserRole.SUPER_ADMIN;
    }

    @Override
    public void onCloseMic(ChatRoomUser user, int seatIndex) {
        super.onCloseMic(user, seatIndex);
    }

    private boolean hintShown = false;

    /**
     * True only in live mode, when the room's creator id equals the current user's id; outside
     * live mode every creator-gated action is blocked.
     */
    private boolean isRoomCreator() {
        if (ChatRoomManager.getInstance().isLiveMode()){
            if (ChatRoomManager.getInstance().getChatRoom().getCreater().equals(ResourceUtils.getUserId())){
                return true;
            }
        }
        return false;
    }

    @Override
    public void sendAuthCancel(ChatRoomUser user) {
        // The admin picker reaches this only for user_type 3, and even then the event is posted
        // only for the creator.
        if (!isRoomCreator()) {
            return;
        }
        EventBus.getDefault().post(new ChatEvent(OperationType.MEMBER_CONTROL_AUTH_CANCEL, user, -1));
    }

    @Override
    public void onMemberControl(ChatRoomUser user) {
        // Returning before super means a non-creator gets neither the admin picker nor the
        // inherited handling.
        if (!isRoomCreator()) {
            return;
        }

        super.onMemberControl(user);
    }

    @Override
    public void sendAuthAdmin(ChatRoomUser user) {
        if (!isRoomCreator()) {
            return;
        }
        // Posts directly, because the admin version it replaces does nothing.
        EventBus.getDefault().post(new ChatEvent(OperationType.MEMBER_CONTROL_AUTH_ADMIN, user, -1));
    }

    @Override
    public void sendAuthMember(ChatRoomUser user) {
        if (!isRoomCreator()) {
            return;
        }
        super.sendAuthMember(user);
    }

    /**
     * Left empty, so neither the admin nor the inherited user-operation handling runs.
     */
    @Override
    public void onUserOperation(ChatRoomUser user, int seatIndex) {

    }

    @Override
    public void onCloseRoom() {
        // Posts at once with no user, seat or text, unlike the ROOM_CLOSURE choice in
        // confirmOperation.
        EventBus.getDefault().post(new ChatEvent(OperationType.ROOM_CLOSURE));
    }

    @Override
    public void onOpenRoomSetting() {
        if (!isRoomCreator()){
            return;
        }
        if (ChatRoomManager.getInstance() == null || ChatRoomManager.getInstance().getChatRoom() == null) return;
        ChatRoomSettingActivity.launch(activity);
    }

    @Override
    public void onSuperManager() {
        ChatRoomSuperManagerDialog chatRoomSuperManagerDialog = new ChatRoomSuperManagerDialog(activity);
        // The type chosen in the dialog goes to confirmOperation for a second step.
        chatRoomSuperManagerDialog.setResultCallback(operationType -> confirmOperation(operationType));
        chatRoomSuperManagerDialog.show();
    }

    @Override
    public void onOpenThemes() {
        if (!isRoomCreator()){
            return;
        }
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ChatRoomThemesActivity.class));
        }
    }

    private void confirmOperation(OperationType operationType) {
        // A value of 0 means no hint and so no dialog, which relies on Android resource ids being
        // nonzero; any other operation type from the dialog is dropped silently.
        int hintResId = 0;
        switch (operationType) {
            case SUPER_ROOM_FIRST: // 房间置顶
                hintResId = R.string.chat_room_operation_put_the_room_first_hint;
                break;
            case SUPER_ROOM_LOCK: // 锁定房间
                hintResId = R.string.chat_room_operation_super_lock_the_room_hint;
                break;
            case ROOM_CLOSURE: //关闭房间
                hintResId = R.string.chat_room_operation_closure_room_hint;
                break;
        }
        if (hintResId != 0) {
            // The text entered in the edit dialog is forwarded together with the chosen type.
            ChatRoomDialogs.showSuperAdminEdit(activity,
                    activity.getString(hintResId), true,
                    s -> sendOperationWithText(operationType, s));
        }
    }

    private static void sendOperationWithText(OperationType type, String text) {
        // The event carries only the type and the text, with no user or seat index.
        ChatEvent chatEvent = new ChatEvent(type);
        chatEvent.setText(text);
        EventBus.getDefault().post(chatEvent);
    }
}
