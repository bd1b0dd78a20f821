package app.chatroom4;

/** Asks the room to go small (keep playing in the background) and/or to exit. */
public class MicStateEvent {
    private final boolean small;
    private final boolean exit;

    public MicStateEvent(boolean small, boolean exit) {
        this.small = small;
        this.exit = exit;
    }

    public boolean isSmall() {
        return small;
    }

    public boolean isExit() {
        return exit;
    }
}
