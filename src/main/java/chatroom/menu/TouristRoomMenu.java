/*
 * Menu behaviour for the tourist role. Opening a seat member's or a user's menu first asks the
 * permission checker. The returned mute, seat and seat-closed values, together with this role, go
 * into a ChatRoomMemberState shown through the base detail popup. Dice, photo flash and photo
 * taking are refused with a toast while the user cannot speak. Photo features also need a level of
 * at least 3 and an active noble level, and taking a seat needs noble level 4 or a room seat_auth
 * of 1.
 */
package chatroom.menu;

import android.app.Activity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.tordaza.wagas.R;

import analytics.Analytics;
import app.chatroom4.ChatEvent;
import app.chatroom3.ChatRoomMemberState;
import org.greenrobot.eventbus.EventBus;
import app.chatroom.message.ChatRoomPermissionChecker;
import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;
import toast.ToastUtils;

/**
 * 游客角色菜单处理。
 * 玩法相关菜单需校验禁言状态，拍照/表情需校验爵位权限。
 * 用户详情统一使用 ChatRoomMemberState。
 */
public class TouristRoomMenu extends ChatRoomMenu {
    public TouristRoomMenu(Activity activity) {
        super(activity);
    }

    /**
     * Empty callbacks handed to the tips dialogs, so closing those dialogs triggers no further
     * action.
     */
    private static void showSeatAuthHint(String result) {
    }

    private static void showEmojiHint(String result) {
    }

    private static void showPhotoHint(String result) {
    }

    /**
     * Both builders pass isSeatClosed to setVisible; the timed variant also adds the join
     * timestamp and the user's online flag.
     */
    private void showUserMenu(ChatRoomUser user, boolean isBroadcastMuted, int seatPosition,
            boolean isSeatClosed) {
        ChatRoomMemberState item = new ChatRoomMemberState.StateBuilder().fromChatRoomUser(user)
                .setRole(getRole()).setMuted(isBroadcastMuted).setPosition(seatPosition)
                .setVisible(isSeatClosed).build2();
        showUserDetail(item);
    }

    private void showTimedUserMenu(ChatRoomUser user, long joinTs, boolean isBroadcastMuted,
            int seatPosition, boolean isSeatClosed) {
        ChatRoomMemberState item = new ChatRoomMemberState.StateBuilder().fromChatRoomUser(user)
                .setRole(getRole()).setMuted(isBroadcastMuted).setPosition(seatPosition)
                .setVisible(isSeatClosed).setJoinTime(joinTs).setOnline(user.isOnline()).build2();
        showUserDetail(item);
    }

    @Override
    public void rollDice() {
        // Checked before the base call, so a muted user gets a toast and no DICE event is posted.
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.showToast(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        super.rollDice();
    }

    @Override
    public void openMemberMenu(ChatRoomMember member, int seatPosition) {
        // Logged on every seat tap, before the permission check.
        Analytics.getInstance().logEvent("SC_Room_Mic_Click", null);
        // The checker answers through three callbacks: permission data opens the detail popup, a
        // member-state change goes to onMicToggleRequested, and close goes to the
        // onMemberMenuClosed hook.
        micManager.checkMember(member, new ChatRoomPermissionChecker.MemberCheckCallback() {
            @Override
            public void onPermission(boolean isBroadcastMuted, boolean isSeatClosed) {
                ChatRoomMemberState item = new ChatRoomMemberState.StateBuilder()
                        .fromChatRoomMember(member).setRole(getRole()).setMuted(isBroadcastMuted)
                        .setPosition(seatPosition).setVisible(isSeatClosed).build2();
                showUserDetail(item);
            }

            @Override
            public void onMemberState(boolean down) {
                onMicToggleRequested(member, seatPosition, down);
            }

            @Override
            public void close() {
                onMemberMenuClosed(member, seatPosition);
            }
        });
    }

    @Override
    public void openUserMenu(ChatRoomUser user) {
        // The popup is shown only from the checker's callback, once it has supplied mute state,
        // seat position and seat-closed flag.
        micManager.queryUserPermission(user, (isBroadcastMuted, seatPosition, isSeatClosed) ->
                showUserMenu(user, isBroadcastMuted, seatPosition, isSeatClosed));
    }

    @Override
    public void openTimedUserMenu(ChatRoomUser user, long joinTs) {
        micManager.queryUserPermission(user, (isBroadcastMuted, seatPosition, isSeatClosed) ->
                showTimedUserMenu(user, joinTs, isBroadcastMuted, seatPosition, isSeatClosed));
    }

    /**
     * Hook for subclasses; empty here.
     */
    protected void onMemberMenuClosed(ChatRoomMember member, int seatPosition) {
    }

    /**
     * The interceptor is asked first. Only a request with down false goes on toward taking the
     * seat; down true does nothing in this class.
     */
    protected void onMicToggleRequested(ChatRoomMember member, int seatPosition, boolean down) {
        if (interceptor != null && interceptor.interceptMicToggle(member, seatPosition, down)) {
            return;
        }
        if (!down) {
            // A noble level of 4 or more goes straight to upSeat. Below that the room must exist
            // and have seat_auth 1: at level 2 with seat_auth 1 the seat is taken, while at level
            // 2 with seat_auth 0 or no room the hint dialog shows.
            if ((LevelBadgeUtils.getActiveNobleLevel() < 4) && ((ChatRoomManager.getInstance()
                    == null)
                    || (ChatRoomManager.getInstance().getChatRoom() == null)
                    || (ChatRoomManager.getInstance().getChatRoom().getSeat_auth() != 1))) {
                ChatRoomDialogs.showChatRoomTipsByText(activity,
                        ResourceUtils.getString(R.string.chat_room_hint_auth_seat),
                        TouristRoomMenu::showSeatAuthHint);
            } else {
                // seatPosition is passed on unchecked here, unlike the picker path.
                upSeat(seatPosition);
            }
        }
    }

    @Override
    public void onPhotoFlash() {
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.showToast(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        // Two gates follow the speak check: some level of at least 3, otherwise the level tips
        // naming 3; then an active noble level above 0, otherwise the hint dialog.
        if (LevelBadgeUtils.hasAnyLevelAtLeast(3)) {
            if (LevelBadgeUtils.getActiveNobleLevel() > 0) {
                // Flash is posted directly, while onPhotoGraph instead opens a picker whose two
                // items post their events from handleMenuPick.
                EventBus.getDefault().post(new ChatEvent(OperationType.PHOTO_FLASH));
            } else {
                ChatRoomDialogs.showChatRoomTipsByText(activity,
                        ResourceUtils.getString(R.string.chat_room_emoji_click_hint),
                        TouristRoomMenu::showEmojiHint);
            }
        } else {
            ChatRoomDialogs.showLevelDetailTips(activity,
                    StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), true);
        }
    }

    @Override
    public void onPhotoGraph() {
        if (!ChatRoomManager.getInstance().canSpeak()) {
            ToastUtils.showToast(activity, R.string.chat_room_screen_text_mute_tip);
            return;
        }
        if (LevelBadgeUtils.hasAnyLevelAtLeast(3)) {
            if (LevelBadgeUtils.getActiveNobleLevel() > 0) {
                showMenu(OperationType.PHOTO_GRAPH, OperationType.PHOTO_TAKE);
            } else {
                ChatRoomDialogs.showChatRoomTipsByText(activity,
                        ResourceUtils.getString(R.string.chat_room_emoji_click_hint),
                        TouristRoomMenu::showPhotoHint);
            }
        } else {
            ChatRoomDialogs.showLevelDetailTips(activity,
                    StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), true);
        }
    }

    @Override
    public UserRole getRole() {
        // This role goes into every ChatRoomMemberState built by this class.
        return UserRole.TOURIST;
    }
}
