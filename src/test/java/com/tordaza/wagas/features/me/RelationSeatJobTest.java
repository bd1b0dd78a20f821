package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.AppServer;

/** My profile's relation seats: an empty bought seat (the fourth) is deleted from its menu; three seats remain. */
@RunWith(AppTestRunner.class)
public class RelationSeatJobTest {
    @Test
    public void anEmptyBoughtSeatIsDeleted() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55571006", "", "secret", "Amy");
        synchronized (server.store) {
            // one seat bought beyond the first three, as a relation card bought for oneself adds it (op=shop_buy)
            server.store.relationSeats.put(amy, 1);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55571006", "secret");
        screens.click("main_me_tab");
        screens.click("mine_avatar");
        RecyclerView seats = (RecyclerView) screens.find("recycler_special_relation");
        assertEquals(6, seats.getAdapter().getItemCount());
        seats.findViewHolderForAdapterPosition(3).itemView.performClick();
        screens.settle();
        screens.click("Delete");
        screens.click("Sure");
        synchronized (server.store) {
            assertEquals(0, (int) server.store.relationSeats.get(amy));
        }
        assertEquals(3, seats.getAdapter().getItemCount());
    }
}
