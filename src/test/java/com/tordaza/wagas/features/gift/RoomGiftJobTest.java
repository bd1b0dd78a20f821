package com.tordaza.wagas.features.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppStart;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * In a room entered from the home tab, the gift button opens the gift panel with the server's gift catalog; a gift sent
 * to everyone online (the one other user in the room) is paid from the sender's coins and raises the receiver's charm;
 * the room shows it as a gift banner. The catalog's dearest gift (the Castle) has an effect, which the room plays as it
 * is given.
 */
@RunWith(AppTestRunner.class)
public class RoomGiftJobTest {
    @Test
    public void theGiftPanelShowsTheCatalogAndSendingAGiftPaysForIt() throws Exception {
        AppServer server = AppTestRunner.server();
        int gus = server.addUser("55560501", "gus.gift@example.com", "secret1", "Gus");
        int ida = server.addUser("55560502", "ida.gift@example.com", "secret2", "Ida");
        int room = server.addRoom(gus, "Gus's gift room");
        synchronized (server.store) {
            server.store.users.get(gus).balance = 2000;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55560501", "secret1");
        screens.click("Gus's gift room");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        synchronized (server.store) {
            server.store.room(room).members.add(ida);
        }

        // The panel opens on the backpack; the gifts tab shows the catalog.
        screens.click("chat_room_bottom_gift");
        idle(screens);
        screens.click("Chat room gift");
        idle(screens);
        String panel = screens.text();
        assertTrue(panel, panel.contains("Rose") && panel.contains("Heart") && panel.contains("Castle") && panel.contains("2,000"));

        screens.click("Heart");
        screens.click("ll_member_select");
        screens.click("Chat room all of user on line");
        screens.click("gift_give");
        idle(screens);
        synchronized (server.store) {
            Store.User sender = server.store.users.get(gus), receiver = server.store.users.get(ida);
            assertEquals(1950, sender.balance, 0);
            assertEquals(50, receiver.charm);
            assertEquals(50, sender.contribution);
        }
        assertTrue(screens.text(), screens.text().contains("950"));
        // The room shows the gift given as a banner: sender, receivers and count (RoomSession.showGiftResult).
        assertTrue(screens.text(), Arrays.asList(screens.text().split("\n")).contains("x1"));

        // The Castle's effect (its svga, the gift message's effect_url) plays in the room's effect area: the SVGA stand-in
        // says on the output which file it starts and ends.
        String castle = System.getProperty("wagas.server") + "/upload/gifts/castle.svga";
        String out = screens.printedUntil("[svga] end " + castle, () -> {
            screens.click("Castle");
            screens.click("gift_give");
        });
        assertTrue(out, out.contains("[svga] start " + castle));
    }

    /** A gift Amy received in her room shows the rebate icon on its row; it opens the gift sheet aimed at the sender, and
     *  a gift given from it reaches him. */
    @Test
    public void theRebateIconOnAReceivedGiftGivesBackToItsSender() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55560503", "amy.rebate@example.com", "secret3", "Amy");
        int bob = server.addUser("55560504", "bob.rebate@example.com", "secret4", "Bob");
        server.addRoom(amy, "Amy's rebate room");
        synchronized (server.store) {
            server.store.users.get(amy).balance = 100;
            server.store.users.get(bob).balance = 100;
        }
        AppStart start = new AppStart();
        Screens screens = new Screens();
        screens.phoneLogin("55560503", "secret3");
        screens.click("Amy's rebate room");
        start.step(screens, "join:55560504=Amy's rebate room");
        start.step(screens, "gift:55560504=Rose");
        idle(screens);

        screens.click("rebate_gift");
        idle(screens);
        // The sheet opens on the backpack, as from the user card; its gifts tab shows the receiver after "To".
        screens.click("Chat room gift");
        idle(screens);
        assertEquals("Bob", ((TextView) screens.find("gift_num")).getText().toString());
        screens.click("Heart");
        screens.click("gift_give");
        idle(screens);
        synchronized (server.store) {
            assertEquals(50, server.store.users.get(amy).balance, 0);
            assertEquals(50, server.store.users.get(bob).charm);
        }
        start.close();
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
