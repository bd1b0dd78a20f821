/*
 * Answers seat and identity questions about chat room users, using ChatRoomManager and the
 * logged-in user id, and reports the answers through callbacks. checkMember sorts a member record
 * into closed, no-user or per-user outcomes. queryUserPermission collects three answers about one
 * user into a single callback.
 */
package app.chatroom.message;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomMember;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;
import com.lorvofen.liaoba.common.utils.ResourceUtils;

import app.chatroom.events.ChatRoomManager;

public class ChatRoomPermissionChecker {
    public boolean isRoomMember(String userId) {
        // Returns true only when a manager instance exists and that manager reports the user's
        // seat as muted.
        return ChatRoomManager.getInstance() != null && ChatRoomManager.getInstance().isSeatMuted(userId);
    }

    public int getMemberIndex(String userId) {
        return ChatRoomManager.getInstance().findSeatIndex(userId);
    }

    public boolean isCurrentUser(String userId) {
        return ResourceUtils.getUserId().equals(userId);
    }

    /**
     * A null member, or one without a user id, reports whether the current user holds a seat,
     * treating an index below 0 as no seat. Status 2 calls close() instead. Otherwise the callback
     * learns whether the member is the current user and whether voice_status is 0.
     */
    public void checkMember(ChatRoomMember chatRoomMember, MemberCheckCallback callback) {
        if (chatRoomMember == null) {
            callback.onMemberState(getMemberIndex(ResourceUtils.getUserId()) >= 0);
            return;
        }

        if (chatRoomMember.getStatus() == 2) {
            callback.close();
            return;
        }

        String userId = chatRoomMember.getUser_id();
        if (userId.isEmpty()) {
            callback.onMemberState(getMemberIndex(ResourceUtils.getUserId()) >= 0);
            return;
        }

        callback.onPermission(isCurrentUser(userId), (chatRoomMember.getVoice_status() == 0));
    }

    public void queryUserPermission(ChatRoomUser chatRoomUser, UserPermissionCallback callback) {
        // Does nothing for a null user or a null or empty id. If any lookup throws, the exception
        // is swallowed and the callback is never called.
        if (chatRoomUser != null && chatRoomUser.getId() != null && !chatRoomUser.getId().isEmpty()) {
            try {
                String userId = chatRoomUser.getId();
                callback.onResult(isCurrentUser(userId), getMemberIndex(userId), isRoomMember(userId));
            } catch (Exception ignored) {
            }
        }
    }

    public interface MemberCheckCallback {
        void close();
        void onMemberState(boolean isAdmin);
        void onPermission(boolean isCurrentUser, boolean isVoiceOn);
    }

    public interface UserPermissionCallback {
        void onResult(boolean isCurrentUser, int seat, boolean isAdmin);
    }
}
