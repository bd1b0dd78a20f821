package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.chatRoom.activity.TreasureDetailActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * A treasure started from the room's tools sheet takes its coins from the sender, split into shares; the room hears of
 * it and shows its float and dialog, whose open takes a share, and the detail lists who got what.
 */
@RunWith(AppTestRunner.class)
public class TreasureJobTest {
    private final AppServer server = AppTestRunner.server();
    private final Screens screens = new Screens();

    @Test
    public void aTreasureIsStartedOpenedAndItsDetailListsWhoGotWhat() throws Exception {
        int amy = server.addUser("55569061", "amy.treasure@example.com", "secret1", "Amy");
        int room = server.addRoom(amy, "Amy's treasure room");
        screens.phoneLogin("55569061", "secret1");
        waitFor(() -> {
            idle();
            return screens.text().contains("Amy's treasure room");
        });
        screens.click("Amy's treasure room");
        waitFor(() -> RoomClient.member(server, amy, room));
        idle();
        screens.click("chat_room_bottom_more_tools");
        screens.click("Chat room icon treasure");
        idle();

        // 100 coins in 6 shares, with none: refused.
        screens.click("btn_start_treasure");
        idle();
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            server.store.users.get(amy).balance = 100;
        }
        screens.click("btn_start_treasure");
        waitFor(() -> treasure(room) != null);
        Store.Treasure t = treasure(room);
        synchronized (server.store) {
            assertEquals(0, server.store.users.get(amy).balance, 0);
        }

        // The room heard of it: its float shows and its dialog opens; opening takes the first share.
        waitFor(() -> {
            idle();
            return screens.find("float_treasure").isShown() && screens.find("btn_confirm") != null;
        });
        screens.click("btn_confirm");
        waitFor(() -> {
            idle();
            return screens.current() instanceof TreasureDetailActivity;
        });
        int share = t.shares.get(0);
        synchronized (server.store) {
            assertEquals(share, server.store.users.get(amy).balance, 0);
        }
        String detail = screens.text();
        assertTrue(detail, detail.contains("Amy") && detail.contains("Treasure open quantity 1 6") && detail.contains(String.valueOf(share)));
    }

    private Store.Treasure treasure(int room) {
        synchronized (server.store) {
            return server.store.treasures.values().stream().filter(t -> t.room == room).findFirst().orElse(null);
        }
    }

    private void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
