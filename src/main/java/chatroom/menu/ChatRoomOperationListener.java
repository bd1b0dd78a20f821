/*
 * Base for chat-room operation listeners. The two photo actions are abstract and must be
 * implemented, while every other user, seat, mic, member-control and room callback has an empty
 * default, so a subclass overrides only what its role handles.
 */
package chatroom.menu;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

public abstract class ChatRoomOperationListener {
    public abstract void onPhotoFlash();

    public abstract void onPhotoGraph();

    public void onUserStateChanged(ChatRoomUser user, int state) {

    }

    /**
     * The int is named state here, but AdminOperationMenu's override names it seatIndex.
     */
    public void onUserOperation(ChatRoomUser user, int state) {

    }

    public void onKickRequest(ChatRoomUser user) {

    }

    public void onCloseMic(ChatRoomUser user, int seatIndex) {

    }

    public void onOpenSeat(int seatIndex) {

    }

    public void onCloseSeat(int seatIndex) {

    }

    public void onInviteToSeat(ChatRoomUser user, int seatIndex) {

    }

    public void onUpSeatUser(ChatRoomUser user, int seatIndex) {

    }

    public void onKillOutOfSeat(ChatRoomUser user, int seatIndex) {

    }

    public void onMicLockChanged(int seatIndex, boolean lock) {

    }

    public void onMemberControl(ChatRoomUser user) {

    }

    public void onCloseRoom() {

    }

    public void onOpenRoomSetting() {

    }

    public void onSuperManager() {

    }

    public void onOpenThemes() {

    }
}
