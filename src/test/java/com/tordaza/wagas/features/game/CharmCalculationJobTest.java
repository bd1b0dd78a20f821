package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.chatroom.events.ChatRoomManager;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * The room's owner starts a charm calculation from the tools sheet; the room hears of it, gifts given while it runs
 * count (a seated receiver's seat shows their charm in it), and the tools sheet then opens its detail: the title, the
 * top receiver's charm and the top giver; the owner ends it there.
 */
@RunWith(AppTestRunner.class)
public class CharmCalculationJobTest {
    private final AppServer server = AppTestRunner.server();
    private final Screens screens = new Screens();

    @Test
    public void aStartedCalculationCountsTheGiftsAndItsDetailShowsTheCharm() throws Exception {
        int gus = server.addUser("55569071", "gus.charm@example.com", "secret1", "Gus");
        int ida = server.addUser("55569072", "ida.charm@example.com", "secret2", "Ida");
        int room = server.addRoom(gus, "Gus's charm room");
        synchronized (server.store) {
            server.store.users.get(gus).balance = 100;
            server.store.room(room).seats.put(0, ida);
        }
        screens.phoneLogin("55569071", "secret1");
        waitFor(() -> {
            idle();
            return screens.text().contains("Gus's charm room");
        });
        screens.click("Gus's charm room");
        waitFor(() -> RoomClient.member(server, gus, room));
        synchronized (server.store) {
            server.store.room(room).members.add(ida);
        }
        idle();

        screens.click("chat_room_bottom_more_tools");
        screens.click("Chat room operation charm calculation");
        idle();
        screens.type("edit_desc", "Round one");
        screens.click("tvCreate");
        waitFor(() -> {
            idle();
            return ChatRoomManager.getInstance().getCharmCalculation() != null;
        });
        Store.CharmActive c;
        synchronized (server.store) {
            c = server.store.room(room).charmActive;
            assertEquals("Round one", c.title);
            assertEquals(30, c.minutes);
        }

        // A Heart to everyone online (Ida) while it runs counts for both.
        screens.click("chat_room_bottom_gift");
        idle();
        screens.click("Chat room gift");
        idle();
        screens.click("Heart");
        screens.click("ll_member_select");
        screens.click("Chat room all of user on line");
        screens.click("gift_give");
        idle();
        // Ida's seat shows her charm in it (charmActiveMsg type 3), its charm row shown while the calculation runs.
        waitFor(() -> {
            idle();
            return "50".contentEquals(((TextView) screens.find("seat_charm_calculation")).getText());
        });

        screens.click("chat_room_bottom_more_tools");
        screens.click("Chat room operation charm calculation");
        waitFor(() -> {
            idle();
            return screens.text().contains("Round one");
        });
        String detail = screens.text();
        assertTrue(detail, detail.contains("Ida") && detail.contains("Gus") && detail.contains("50"));

        // The owner ends it from the detail: the room hears of the end.
        screens.click("tvEndOrConfirm");
        screens.click("Sure");
        waitFor(() -> {
            idle();
            return ChatRoomManager.getInstance().getCharmCalculation() == null;
        });
        synchronized (server.store) {
            assertFalse(c.running());
        }
    }

    private void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
