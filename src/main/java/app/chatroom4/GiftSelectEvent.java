package app.chatroom4;

import com.lorvofen.liaoba.bean.Gift;

/** A gift picked from the gift list; type is the gift_event_type the list was opened with. */
public class GiftSelectEvent {
    private final int type;
    private final Gift gift;

    public GiftSelectEvent(int type, Gift gift) {
        this.type = type;
        this.gift = gift;
    }

    public int getType() {
        return type;
    }

    public Gift getGift() {
        return gift;
    }
}
