package app.chatroom4;

import com.lorvofen.liaoba.bean.chatRoom.ChatRoomUser;

import chatroom.menu.OperationType;

/**
 * A room operation posted on the event bus: what to do, on which user and seat, with an optional
 * text and kick duration.
 */
public class ChatEvent {
    private final OperationType operation;
    private final ChatRoomUser chatRoomUser;
    private int seatIndex;
    private String text;
    private long duration;

    public ChatEvent(OperationType operation) {
        this(operation, null, -1);
    }

    public ChatEvent(OperationType operation, ChatRoomUser chatRoomUser) {
        this(operation, chatRoomUser, -1);
    }

    /** A seat index of -1 means the operation is not tied to a seat. */
    public ChatEvent(OperationType operation, ChatRoomUser chatRoomUser, int seatIndex) {
        this.operation = operation;
        this.chatRoomUser = chatRoomUser;
        this.seatIndex = seatIndex;
    }

    public OperationType getOperation() {
        return operation;
    }

    public ChatRoomUser getChatRoomUser() {
        return chatRoomUser;
    }

    /** The id of the user the operation targets, or null without one. */
    public String getTargetId() {
        return chatRoomUser == null ? null : chatRoomUser.getId();
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public String getExtra() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** The kick duration of a KILL_OUT_OF_ROOM event. */
    public long getFlag() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
