/*
 * Holds one user's view of a chat room: room code, owner, role, seat, lock and mute flags, and
 * display text. Instances come only from RoomStateBuilder, because the constructor is private.
 * After construction, the setters change role, seat, flags and text.
 */
package app.chatroom.message;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.common.utils.ResourceUtils;

import app.chatroom.events.UserRole;

import java.util.ArrayList;
import java.util.List;

public class ChatRoomState {
    private String roomCode;
    private String ownerId;
    private List<Integer> userIds;
    private UserRole role = UserRole.TOURIST;
    private String name = "";
    private int level;
    private int seatIndex = -1;
    private boolean muted;
    private boolean locked;
    private String notice = "";
    private boolean visible = false;
    private ChatRoom room;
    private String memberText = "";
    private String title;
    private String announcement;

    public List<Integer> getUserIds() {
        // A missing list is returned as a new empty list on each call, so anything added to that
        // list is not stored in this object.
        return null == userIds? new ArrayList<>() : userIds;
    }


    public String getName() {
        // Never returns null; a null name is returned as an empty string.
        return null== name? "" : name;
    }

    public String getRoomCode() {
        return roomCode;
    }

    /** The room id, which the session keeps as its room code. */
    public String getId() {
        return roomCode;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public UserRole getRole() {
        return role;
    }


    public int getLevel() {
        return level;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isVisible() {
        return visible;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setRoomCode(String roomCode) {
        this.roomCode = roomCode;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Maps a numeric level to a role: 2 is MEMBER, 3 ADMIN, 4 CREATOR, 5 SUPER_ADMIN, and anything
     * else TOURIST. If the logged-in user is a super admin, SUPER_ADMIN is used no matter what the
     * level is. For example, level 2 for a super admin still gives SUPER_ADMIN. The level field is
     * not changed here; setLevelValue sets it separately.
     */
    public void setRoleFromLevel(int level) {
        switch (level) {
            case 2:
                role = UserRole.MEMBER;
                break;
            case 3:
                role = UserRole.ADMIN;
                break;
            case 4:
                role = UserRole.CREATOR;
                break;
            case 5:
                role = UserRole.SUPER_ADMIN;
                break;
            default:
                role = UserRole.TOURIST;
        }

        if (ResourceUtils.isSuperAdmin()) {
            role = UserRole.SUPER_ADMIN;
        }
    }

    public void setRole(UserRole role) {
        this.role = role;
    }

    public void setLevelValue(int levelValue) {
        this.level = levelValue;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    /**
     * Copies six builder fields. The role therefore starts as TOURIST, the flags start false, and
     * level starts at 0.
     */
    private ChatRoomState(RoomStateBuilder builder) {
        this.name = builder.name;
        this.seatIndex = builder.seatIndex;
        this.roomCode = builder.roomCode;
        this.ownerId = builder.ownerId;
        this.room = builder.room;
        this.notice = builder.notice;
    }

    /**
     * Only ownerId, name and notice have builder methods. roomCode and room stay null and
     * seatIndex stays -1 unless the builder's package-visible fields are set directly.
     */
    public static class RoomStateBuilder {
        String ownerId;
        String roomCode;
        String name;
        int seatIndex = -1;
        ChatRoom room;
        String notice;

        public ChatRoomState build() {
            return new ChatRoomState(this);
        }

        public RoomStateBuilder ownerId(String ownerId) {
            this.ownerId = ownerId;
            return this;
        }

        public RoomStateBuilder name(String name) {
            this.name = name;
            return this;
        }

        public RoomStateBuilder notice(String notice) {
            this.notice = notice;
            return this;
        }
    }
}
