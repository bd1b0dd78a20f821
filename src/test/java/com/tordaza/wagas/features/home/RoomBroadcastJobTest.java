/*
 * A Robolectric test that enters a room from the home tab and opens the broadcast list from the
 * room's tools. It then sends a broadcast from there and checks that the text shows in the list.
 * Una owns the only room the test adds, so the list starts with no broadcasts from it.
 */
package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.features.broadcast.ui.BroadcastDialogActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;

/** The room's tools open the broadcast list, where a broadcast sent from a room without any before shows. */
@RunWith(AppTestRunner.class)
public class RoomBroadcastJobTest {
    private final Screens screens = new Screens();

    @Test
    public void broadcastSentFromTheRoomToolsShowsInTheList() {
        AppServer server = AppTestRunner.server();
        int una = server.addUser("55570231", "", "secret1", "Una");
        server.addRoom(una, "Una's loft");
        synchronized (server.store) {
            // Una's balance is set to 100 under the store's lock before she logs in.
            server.store.users.get(una).balance = 100;
        }
        screens.phoneLogin("55570231", "secret1");
        screens.click("main_home_tab");
        screens.click("Una's loft");
        settle();
        screens.click("chat_room_bottom_more_tools");
        screens.click("Broadcast");
        // The Broadcast tool must bring up BroadcastDialogActivity before the send steps below run
        // on it.
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof BroadcastDialogActivity);

        // The send icon opens the input field, then reply_button sends the typed text. The text
        // shows only once the list reloads after settle.
        screens.click("mIvSend");
        screens.type("message_input", "Open mic in the loft");
        screens.click("reply_button");
        settle();
        assertTrue(screens.text(), screens.text().contains("Open mic in the loft"));
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
