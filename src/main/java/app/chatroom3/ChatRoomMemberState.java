/*
 * Holds one chat room member's user profile together with room status: role, seat position, muted,
 * visible, online, join time and user type. Instances are made only through the nested
 * StateBuilder. A from* method turns a ChatRoomMember or ChatRoomUser into a fresh User, the
 * setters fill the status fields, and build2 copies every builder field into a new state.
 * toChatRoomUser converts back to a ChatRoomUser, carrying only the profile, the online flag and
 * the user type.
 */
package app.chatroom3;

import com.lorvofen.liaoba.bean.User;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import app.chatroom.events.UserRole;

public class ChatRoomMemberState {

    private User user;
    /**
     * The initializer is overwritten in the constructor, which takes online from the builder,
     * where it also defaults to true.
     */
    private boolean online = true;
    private long joinTime;
    private UserRole role;
    /**
     * A seat index where a negative value means no seat; the builder default of -1 yields
     * hasPosition() == false.
     */
    private int position;
    private boolean muted;
    private boolean visible;
    private int userType;

    /**
     * @param builder builder holding the member state
     */
    private ChatRoomMemberState(StateBuilder builder) {
        // Each field comes from the builder through its private extract accessors. The User
        // reference is not copied, so two states built from the same builder share one User
        // object.
        this.user = StateBuilder.extractUser(builder);
        this.role = StateBuilder.extractRole(builder);
        this.muted = StateBuilder.extractMuted(builder);
        this.visible = StateBuilder.extractVisible(builder);
        this.position = StateBuilder.extractPosition(builder);
        this.joinTime = StateBuilder.extractJoinTime(builder);
        this.userType = StateBuilder.extractUserType(builder);
        this.online = StateBuilder.extractOnline(builder);
    }

    /**
     * Role, muted, visible, position and join time are not carried over; only profile fields,
     * online and userType reach the ChatRoomUser.
     */
    public ChatRoomUser toChatRoomUser() {
        // Without a user, the result is a placeholder with empty strings and 0 rather than null,
        // so callers never get a null here.
        if (this.user == null) {
            return new ChatRoomUser("", "", "", 0);
        }
        return new ChatRoomUser.Builder()
                .setUser_id(this.user.getUser_id())
                .setNickname(this.user.getNickname())
                .setAvatar(this.user.getAvatar())
                .setSex(this.user.getSex2())
                .setVip(this.user.getVip())
                .setVip_time(this.user.getVip_time())
                .serIsOnline(this.online)
                .setUser_type(this.userType)
                .build();
    }

    public long getJoinTime() {
        return this.joinTime;
    }

    public UserRole getRole() {
        return this.role;
    }

    public int getPosition() {
        return this.position;
    }

    public User getUser() {
        return this.user;
    }

    public int getUserType() {
        return this.userType;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * For example, position -1 gives false and 0 gives true.
     */
    public boolean hasPosition() {
        return this.position >= 0;
    }

    public boolean isMuted() {
        return this.muted;
    }

    /**
     * Replaces only the profile reference; role, seat and flags stay as built.
     */
    public void setUser(User user) {
        this.user = user;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * A builder class for {@link ChatRoomMemberState}
     */
    public static class StateBuilder {
        private User user;
        private boolean online = true;

        /**
         * Defaults apply when a setter is not called: tourist role, unmuted, visible, no seat
         * (-1), join time 0, user type 0 and online.
         */
        private UserRole role = UserRole.TOURIST;
        private boolean muted = false;
        private boolean visible = true;
        private int position = -1;
        private int userType;
        private long joinTime = 0;

        /**
         * May be called more than once; each call makes a new state from the builder's current
         * values.
         */
        public ChatRoomMemberState build2() {
            return new ChatRoomMemberState(this);
        }

        /**
         * Builds a new User from the member's id, avatar, name (as nickname), VIP level and VIP
         * time, and takes its user type. A later from* call replaces this User.
         */
        public StateBuilder fromChatRoomMember(ChatRoomMember chatRoomMember) {
            User user = new User();
            user.setUser_id(chatRoomMember.getUser_id());
            user.setAvatar(chatRoomMember.getAvatar());
            user.setNickname(chatRoomMember.getName());
            user.setVip(chatRoomMember.getVipLevel());
            this.user = user;
            this.userType = chatRoomMember.getUser_type();
            user.setVip_time(chatRoomMember.getVipTime());
            return this;
        }

        /**
         * Unlike fromChatRoomMember, this also copies family name and wealth, charm and active
         * levels. Sex is not set here, so toChatRoomUser later reads it from this partly filled
         * User.
         */
        public StateBuilder fromChatRoomUser(ChatRoomUser chatRoomUser) {
            User user = new User();
            user.setUser_id(chatRoomUser.getId());
            user.setAvatar(chatRoomUser.getAvatar());
            user.setNickname(chatRoomUser.getName());
            user.setFamily_name(chatRoomUser.getFamily_name());
            user.setWealth_level(chatRoomUser.getWealth_level());
            user.setCharm_level(chatRoomUser.getCharm_level());
            user.setActive_level(chatRoomUser.getActive_level());
            this.user = user;
            this.userType = chatRoomUser.getUser_type();
            user.setVip(chatRoomUser.getVip());
            user.setVip_time(chatRoomUser.getVip_time());
            return this;
        }

        public StateBuilder setOnline(boolean online) {
            this.online = online;
            return this;
        }

        public StateBuilder setJoinTime(long joinTime) {
            this.joinTime = joinTime;
            return this;
        }

        public StateBuilder setVisible(boolean visible) {
            this.visible = visible;
            return this;
        }

        /**
         * No validation is done; a null role is stored as given.
         */
        public StateBuilder setRole(UserRole role) {
            this.role = role;
            return this;
        }

        public StateBuilder setPosition(int position) {
            this.position = position;
            return this;
        }

        public StateBuilder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        private static long extractJoinTime(StateBuilder builder) {
            return builder.joinTime;
        }

        private static boolean extractVisible(StateBuilder builder) {
            return builder.visible;
        }

        private static boolean extractMuted(StateBuilder builder) {
            return builder.muted;
        }

        private static UserRole extractRole(StateBuilder builder) {
            return builder.role;
        }

        private static int extractPosition(StateBuilder builder) {
            return builder.position;
        }

        private static User extractUser(StateBuilder builder) {
            return builder.user;
        }

        private static boolean extractOnline(StateBuilder builder) {
            return builder.online;
        }

        private static int extractUserType(StateBuilder builder) {
            return builder.userType;
        }
    }
}
