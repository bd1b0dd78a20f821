/*
 * Opens the gift panel in the user's own room and checks each catalog tab: clicking a tab's label
 * must bring up one gift name expected under it.
 */
package com.tordaza.wagas.features.gift;

import static com.tordaza.wagas.start.RoomClient.waitFor;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;

/** The gift panel's other tabs (couples, SVIP, national, other, silver) list the catalog's gifts of their type. */
@RunWith(AppTestRunner.class)
public class GiftTabsJobTest {
    @Test
    public void eachTabListsItsGifts() throws Exception {
        AppServer server = AppTestRunner.server();
        int val = server.addUser("55570403", "val.tabs@example.com", "secret1", "Val");
        int room = server.addRoom(val, "Val's gift room");
        Screens screens = new Screens();
        screens.phoneLogin("55570403", "secret1");
        screens.click("Val's gift room");
        // The server must list Val as a member before the room's bottom bar is used.
        waitFor(() -> RoomClient.member(server, val, room));

        screens.click("chat_room_bottom_gift");
        idle(screens);
        // The panel opens on the backpack; its gift tab shows the catalog's tabs.
        screens.click("Chat room gift");
        idle(screens);
        // Each pair holds a tab label to click and a gift name that must then appear on screen.
        String[][] tabs = {{"Ranking cp", "Couple Bear"}, {"Svip", "Crown"}, {"Gift type national", "Flag"},
                {"Gift type other", "Lucky Star"}, {"Silver", "Clover"}};
        for (String[] tab : tabs) {
            screens.click(tab[0]);
            // A tab's list loads after the click, so the looper is idled repeatedly until the gift
            // name shows.
            waitFor(() -> {
                idle(screens);
                return screens.text().contains(tab[1]);
            });
        }
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
