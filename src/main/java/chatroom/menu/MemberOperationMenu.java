/*
 * Menu for an ordinary member under the MEMBER role. Its mic-toggle callback only ever calls
 * upSeat, and both photo actions require speaking permission and then level 3 before they act.
 */
package chatroom.menu;

import android.app.Activity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;
import app.chatroom4.ChatEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 普通成员等级的房间菜单
 */
public class MemberOperationMenu extends TouristRoomMenu{
    public MemberOperationMenu(Activity activity) {
        super(activity);
    }

    @Override
    protected void onMicToggleRequested(ChatRoomMember seat, int seatIndex, boolean operateMic) {
        // If the interceptor returns true, the request stops before any seat action.
        if (interceptor != null && interceptor.interceptMicToggle(seat, seatIndex, operateMic)) {
            return;
        }
        // Only an operateMic of false leads to upSeat; true is ignored here.
        if (!operateMic) {
            upSeat(seatIndex);
        }
    }

    @Override
    public UserRole getRole() {
        return UserRole.MEMBER;
    }


    @Override
    public void onPhotoFlash() {
        // The mute check runs first, so a muted member below level 3 sees the mute toast rather
        // than the level tips.
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.showToast(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        if (!LevelBadgeUtils.hasAnyLevelAtLeast(3)) {
            ChatRoomDialogs.showLevelDetailTips(activity, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), true);
            return;
        }

        EventBus.getDefault().post(new ChatEvent(OperationType.PHOTO_FLASH));
    }

    @Override
    public void onPhotoGraph() {
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.showToast(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        if (!LevelBadgeUtils.hasAnyLevelAtLeast(3)) {
            ChatRoomDialogs.showLevelDetailTips(activity, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), true);
            return;
        }

        // Once both checks pass, the photo menu opens with PHOTO_GRAPH and PHOTO_TAKE.
        showMenu(OperationType.PHOTO_GRAPH, OperationType.PHOTO_TAKE);
    }
}
