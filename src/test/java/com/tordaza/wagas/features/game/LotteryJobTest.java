/*
 * Drives a lottery end to end. Fay owns a room and gets 1000 coins, Gus and Hal join it over their
 * own room sockets, and Fay's app builds a gift lottery through the tools sheet. The test then
 * checks the coins taken from Fay in the store, the RoomLottery message on Gus's socket and the
 * countdown on Fay's screen, and finally closes both sockets.
 */
package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;

/**
 * The room owner creates a lottery from the tools sheet (a Heart for its winner, a Rose to join) in a room with three users
 * online; the prize is paid, and the lottery's progress shows: who joined and the time left.
 */
@RunWith(AppTestRunner.class)
public class LotteryJobTest {
    @Test
    public void aLotteryWithAGiftPrizeShowsItsProgress() throws Exception {
        AppServer server = AppTestRunner.server();
        int fay = server.addUser("55560531", "fay.lottery@example.com", "secret1", "Fay");
        int room = server.addRoom(fay, "Fay's lottery room");
        // As with every store access in these tests, the write happens under the store's own lock.
        synchronized (server.store) {
            server.store.users.get(fay).balance = 1000;
        }
        RoomClient gus = RoomClient.inRoom(server, server.addUser("55560532", "gus.lottery@example.com", "secret2", "Gus"), room);
        RoomClient hal = RoomClient.inRoom(server, server.addUser("55560533", "hal.lottery@example.com", "secret3", "Hal"), room);
        Screens screens = new Screens();
        screens.phoneLogin("55560531", "secret1");
        screens.click("Fay's lottery room");
        waitFor(() -> RoomClient.member(server, fay, room));
        idle(screens);

        screens.click("chat_room_bottom_more_tools");
        screens.click("Chat room lottery");
        screens.click("type_gift");
        screens.click("item_gift_reward");
        screens.click("Heart");
        screens.click("mBtnConfirm");
        screens.click("item_gift_select");
        screens.click("Rose");
        screens.click("mBtnConfirm");
        screens.click("btn_create");
        idle(screens);
        synchronized (server.store) {
            // Creating the lottery takes 1000 − 950 = 50 coins; the zero is the delta of the
            // double comparison.
            assertEquals(950, server.store.users.get(fay).balance, 0);
        }
        assertEquals("RoomLottery", gus.next("RoomLottery").message_id);
        // The countdown can take several looper passes to appear, so each check idles first.
        waitFor(() -> {
            idle(screens);
            return screens.text().contains("Chat room lottery count down");
        });
        // Code 1000 is a normal WebSocket closure.
        gus.ws.close(1000, null);
        hal.ws.close(1000, null);
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
