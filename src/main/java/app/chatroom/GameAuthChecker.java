/*
 * Decides whether the current user may start a game in the current room. Starting is allowed by
 * default. It is refused, with a toast, only when the room's game auth is 1 and the user's type is
 * below the admin level.
 */
package app.chatroom;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.base.BaseApplication;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;

/**
 * game 模块校验工具类
 */
public final class GameAuthChecker {

    /**
     * 玩法（游戏）权限校验
     */
    public final static GameAuthChecker INSTANCE = new GameAuthChecker();

    public final boolean canStartGame() {
        // The result stays true when there is no room, no auth, or any gameAuth value other than
        // 1.
        boolean isAllow = true;
        ChatRoom chatRoom = ChatRoomManager.getInstance().getChatRoom();
        if (chatRoom != null) {
            ChatRoom.Auth auth = chatRoom.getAuth();
            if (auth != null) {
                if (auth.getGameAuth() == 1) {// 1:房主、管理员可开启
                    int current_level = ChatRoomManager.getInstance().getUserType();
                    // User types are compared numerically, so admin and every higher level pass.
                    if (current_level < UserRole.ADMIN.getLevel()) {
                        isAllow = false;
                        ToastUtils.showToast(BaseApplication.getApplicationInstance(), R.string.chat_room_set_game_admin_only_hint);
                    }
                }
            }
        }
        return isAllow;
    }

    private GameAuthChecker() {}
}
