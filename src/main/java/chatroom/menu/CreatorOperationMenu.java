/*
 * Menu for the room creator: it keeps all admin behaviour under the CREATOR role and adds posting
 * admin appointments, opening room settings and opening the themes screen.
 */
package chatroom.menu;

import android.app.Activity;
import android.content.Intent;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomSettingActivity;
import com.lorvofen.liaoba.view.chatRoom.activity.ChatRoomThemesActivity;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;
import app.chatroom4.ChatEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 房间创建者的菜单
 */
public class CreatorOperationMenu extends AdminOperationMenu {

    public CreatorOperationMenu(Activity activity) {
        super(activity);
    }

    @Override
    public UserRole getRole() {
        return UserRole.CREATOR;
    }

    @Override
    public void onMemberControl(ChatRoomUser user) {
        super.onMemberControl(user);
    }

    @Override
    public void sendAuthAdmin(ChatRoomUser user) {
        // Unlike the admin's empty version, this posts the appointment with seat index -1.
        EventBus.getDefault().post(new ChatEvent(OperationType.MEMBER_CONTROL_AUTH_ADMIN, user, -1));
    }

    @Override
    public void onOpenRoomSetting() {
        // Settings launch only when a manager instance and a current room both exist.
        if (ChatRoomManager.getInstance() == null || ChatRoomManager.getInstance().getChatRoom() == null) return;
        ChatRoomSettingActivity.launch(activity);
    }

    @Override
    public void onOpenThemes() {
        // No screen is started from a finishing activity.
        if (!activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ChatRoomThemesActivity.class));
        }
    }
}
