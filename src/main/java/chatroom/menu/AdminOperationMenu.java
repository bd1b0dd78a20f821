/*
 * Menu for a chat-room admin, built on MemberOperationMenu under the ADMIN role: it offers seat
 * and mic management in the seat menus and turns the seat, mic and kick callbacks into ChatEvent
 * objects posted on the default EventBus. Kicking from the room and member control first open a
 * picker view. The picker's lambda result either posts the event or passes through online and
 * user-type checks first. Photo actions require level 3 but skip the speaking check that the
 * member menu applies. Creator and super-admin menus extend it and override the auth senders.
 */
package chatroom.menu;

import android.app.Activity;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs;
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils;
import com.lorvofen.liaoba.common.utils.StringUtils;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomKillOutOfRoomPickerView;
import com.lorvofen.liaoba.view.chatRoom.view.ChatRoomMemberControlPickerView;
import com.tordaza.wagas.R;

import toast.ToastUtils;

import app.chatroom.events.UserRole;
import app.chatroom4.ChatEvent;

import org.greenrobot.eventbus.EventBus;

public class AdminOperationMenu extends MemberOperationMenu {
    public AdminOperationMenu(Activity activity) {
        super(activity);
    }

    @Override
    public UserRole getRole() {
        return UserRole.ADMIN;
    }

    @Override
    public void rollDice() {
        EventBus.getDefault().post(new ChatEvent(OperationType.DICE));
    }

    @Override
    protected void onMemberMenuClosed(ChatRoomMember seat, int seatIndex) {
        // Offers to open the seat, plus one mic option chosen by voice status: a status of 1 shows
        // MIC_UNLOCK and any other value shows MIC_LOCK.
        showMenuAt(seatIndex, OperationType.OPEN_SEAT, seat.getSeat_voice_status() == 1 ? OperationType.MIC_UNLOCK : OperationType.MIC_LOCK, OperationType.INVITE_TO_UP_SEAT);
    }

    @Override
    protected void onMicToggleRequested(ChatRoomMember seat, int seatIndex, boolean operateMic) {
        // The interceptor is asked before the null check, so it may receive a null seat; if it
        // returns true, no menu is shown.
        if (interceptor != null && interceptor.interceptMicToggle(seat, seatIndex, operateMic)) {
            return;
        }
        if (seat == null) return;
        // Both branches offer CLOSE_SEAT and INVITE_TO_UP_SEAT, and UP_SEAT is added first only
        // when operateMic is false. For example, voice status 1 with operateMic false gives
        // UP_SEAT, CLOSE_SEAT, MIC_UNLOCK, INVITE_TO_UP_SEAT.
        if (operateMic) {
            if (seat.getSeat_voice_status() == 1) {
                showMenuAt(seatIndex, OperationType.CLOSE_SEAT, OperationType.MIC_UNLOCK, OperationType.INVITE_TO_UP_SEAT);
            } else {
                showMenuAt(seatIndex, OperationType.CLOSE_SEAT, OperationType.MIC_LOCK, OperationType.INVITE_TO_UP_SEAT);
            }
        } else {
            if (seat.getSeat_voice_status() == 1) {
                showMenuAt(seatIndex, OperationType.UP_SEAT, OperationType.CLOSE_SEAT, OperationType.MIC_UNLOCK, OperationType.INVITE_TO_UP_SEAT);
            } else {
                showMenuAt(seatIndex, OperationType.UP_SEAT, OperationType.CLOSE_SEAT, OperationType.MIC_LOCK, OperationType.INVITE_TO_UP_SEAT);
            }
        }

    }

    @Override
    public void onCloseMic(ChatRoomUser user, int seatIndex) {
        super.onCloseMic(user, seatIndex);
        // Inherited handling runs first; the event then carries both the user and the seat index.
        EventBus.getDefault().post(new ChatEvent(OperationType.CLOSE_MIC, user, seatIndex));
    }

    @Override
    public void onCloseSeat(int seatIndex) {
        EventBus.getDefault().post(new ChatEvent(OperationType.CLOSE_SEAT, null, seatIndex));
    }

    @Override
    public void onInviteToSeat(ChatRoomUser user, int seatIndex) {
        super.onInviteToSeat(user, seatIndex);
        EventBus.getDefault().post(new ChatEvent(OperationType.INVITE_TO_UP_SEAT, user, seatIndex));
    }

    @Override
    public void onKickRequest(ChatRoomUser user) {
        super.onKickRequest(user);
        // An empty id ends the request after the inherited handling, and no picker is shown.
        if (user.getId().isEmpty()) return;
        ChatRoomKillOutOfRoomPickerView pickerView = new ChatRoomKillOutOfRoomPickerView(activity);
        pickerView.setKillListener(
                kickOffDuration -> sendKillOutOfRoom(user, kickOffDuration));
        pickerView.show();
    }

    private static void sendKillOutOfRoom(ChatRoomUser user, long kickOffDuration) {
        // Seat index -1 marks an event that is not tied to a seat, as in the member-control events
        // below.
        ChatEvent chatEvent = new ChatEvent(OperationType.KILL_OUT_OF_ROOM, user, -1);
        chatEvent.setDuration(kickOffDuration);
        EventBus.getDefault().post(chatEvent);
    }

    @Override
    public void onKillOutOfSeat(ChatRoomUser user, int seatIndex) {
        super.onKillOutOfSeat(user, seatIndex);
        EventBus.getDefault().post(new ChatEvent(OperationType.KILL_OUT_OF_SEAT, user, seatIndex));
    }

    @Override
    public void onMicLockChanged(int seatIndex, boolean lock) {
        EventBus.getDefault().post(new ChatEvent(lock ? OperationType.MIC_LOCK : OperationType.MIC_UNLOCK, null, seatIndex));
    }

    /**
     * Posts nothing for a plain admin; CreatorOperationMenu and SuperAdminOperationMenu override
     * it to post MEMBER_CONTROL_AUTH_ADMIN.
     */
    public void sendAuthAdmin(ChatRoomUser user){};

    public void sendAuthMember(ChatRoomUser user){
        EventBus.getDefault().post(new ChatEvent(OperationType.MEMBER_CONTROL_AUTH_MEMBER, user, -1));
    };

    public void sendAuthCancel(ChatRoomUser user){
        EventBus.getDefault().post(new ChatEvent(OperationType.MEMBER_CONTROL_AUTH_CANCEL, user, -1));
    };

    @Override
    public void onMemberControl(ChatRoomUser user) {
        super.onMemberControl(user);

        // The inherited call above runs even when this guard then skips the picker.
        if (user == null || user.getId().isEmpty() || activity.isFinishing()) return;

        ChatRoomMemberControlPickerView pickerView = new ChatRoomMemberControlPickerView(activity);
        // getRole() is virtual, so the picker receives CREATOR or SUPER_ADMIN when this runs in
        // those subclasses.
        pickerView.showWithListener(getRole(), operation -> onMemberControlSelected(user, operation));
    }

    private void onMemberControlSelected(ChatRoomUser user, OperationType operation) {
        switch (operation) {
            case MEMBER_CONTROL_AUTH_ADMIN:
                // A user_type of 3 or more ends this choice silently, before the online check.
                if (user.getUser_type() >= 3) return;
                if (!user.isOnline()) {
                    ToastUtils.showToast(activity, R.string.chat_room_auth_control_online_hint2);
                    return;
                }
                sendAuthAdmin(user);
                break;

            case MEMBER_CONTROL_AUTH_MEMBER:
                if (!user.isOnline()) {
                    ToastUtils.showToast(activity, R.string.chat_room_auth_control_online_hint1);
                    return;
                }
                sendAuthMember(user);
                break;
            // Cancel goes ahead only for a user_type of exactly 3; any other type, and any
            // operation outside these three cases, does nothing.
            case MEMBER_CONTROL_AUTH_CANCEL:
                if (user.getUser_type() == 3) {
                    sendAuthCancel(user);
                }
                break;
        }
    }

    @Override
    public void onUserOperation(ChatRoomUser user, int seatIndex) {
        super.onUserOperation(user, seatIndex);
    }

    @Override
    public void onOpenSeat(int seatIndex) {
        EventBus.getDefault().post(new ChatEvent(OperationType.OPEN_SEAT, null, seatIndex));
    }

    @Override
    public void onPhotoFlash() {
        // A level of at least 3 is required; otherwise a tips dialog names level 3 and nothing is
        // posted. Unlike MemberOperationMenu, no speaking check runs first.
        if (!LevelBadgeUtils.hasAnyLevelAtLeast(3)) {
            ChatRoomDialogs.showLevelDetailTips(activity, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), true);
            return;
        }

        EventBus.getDefault().post(new ChatEvent(OperationType.PHOTO_FLASH));
    }

    @Override
    public void onPhotoGraph() {
        if (!LevelBadgeUtils.hasAnyLevelAtLeast(3)) {
            ChatRoomDialogs.showLevelDetailTips(activity, StringUtils.formatResourceCurrentLocale(R.string.auth_level, "3"), true);
            return;
        }

        // Instead of posting an event, this opens a two-option photo menu.
        showMenu(OperationType.PHOTO_GRAPH, OperationType.PHOTO_TAKE);
    }
}
