package app.chatroom4;

/** Mute switch change: type 0 sound, 1 gift messages, 2 gift effects; -1 mutes all seats. */
public class MuteEvent {
    private final int type;
    private final boolean enable;

    public MuteEvent(boolean enable) {
        this(-1, enable);
    }

    public MuteEvent(int type, boolean enable) {
        this.type = type;
        this.enable = enable;
    }

    public int getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }
}
