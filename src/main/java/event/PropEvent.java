package event;

import com.lorvofen.liaoba.bean.mine.PropItemBean;

/**
 * Posted on EventBus by the prop mall tabs: action 1 a prop was selected, 2 play its full-screen
 * effect, 3 preview a headwear; type is the mall type of the tab (3 headwear, 1 mounts, ...).
 */
public class PropEvent {
    private final int action;
    private final int type;
    private final PropItemBean prop;

    public PropEvent(int action, int type, PropItemBean prop) {
        this.action = action;
        this.type = type;
        this.prop = prop;
    }

    public int getAction() {
        return action;
    }

    public int getType() {
        return type;
    }

    public PropItemBean getProp() {
        return prop;
    }
}
