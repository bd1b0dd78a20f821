package chatroom.seat;

import com.lorvofen.liaoba.view.chatRoom.view.seat.BaseSeatLayout;

/** One way of laying out the room's seats (grid, single live seat, PK): shown in or hidden from its container. */
public interface SeatHolderBase {
    void show();

    void hide();

    /** The seat layout that binds the members, if any. */
    BaseSeatLayout getAdapter();

    void release();
}
