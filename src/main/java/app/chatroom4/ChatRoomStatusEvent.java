package app.chatroom4;

/** Room page state change: 1 joining, 2 joined. */
public class ChatRoomStatusEvent {
    private final int status;

    public ChatRoomStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
