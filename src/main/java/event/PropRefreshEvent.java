package event;

/** Posted on EventBus after a purchase changed the props of one mall type, so its list reloads. */
public class PropRefreshEvent {
    private final int type;

    public PropRefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
