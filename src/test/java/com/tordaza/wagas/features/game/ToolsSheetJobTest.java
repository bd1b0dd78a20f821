/*
 * Enters a new user's own room and opens the tools sheet, checking that it lists the turntable. It
 * then opens the treasure screen and, from the sheet again, the charm calculation; each is proven
 * by one of its own views being shown.
 */
package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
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
 * The tools sheet lists the turntable (the room allows it) and opens the treasure and the charm calculation.
 */
@RunWith(AppTestRunner.class)
public class ToolsSheetJobTest {
    private final AppServer server = AppTestRunner.server();
    private final Screens screens = new Screens();

    @Test
    public void theToolsSheetOpensTheTreasureAndTheCharmCalculation() throws Exception {
        enterOwnRoom("55560542", "Jon");
        screens.click("chat_room_bottom_more_tools");
        assertTrue(screens.text(), screens.text().contains("Turntable"));
        screens.click("Chat room icon treasure");
        idle();
        assertTrue(screens.find("btn_start_treasure").isShown());
        // The tools sheet is opened again here rather than assumed to still be showing after the
        // treasure screen.
        screens.click("chat_room_bottom_more_tools");
        screens.click("Chat room operation charm calculation");
        idle();
        assertTrue(screens.find("tvCreate").isShown());
    }

    private void enterOwnRoom(String phone, String name) throws Exception {
        int me = server.addUser(phone, phone + "@example.com", "secret1", name);
        int room = server.addRoom(me, name + "'s tools room");
        screens.phoneLogin(phone, "secret1");
        screens.click(name + "'s tools room");
        waitFor(() -> RoomClient.member(server, me, room));
        // The wait checks membership in the server's store; the idle after it gives the room
        // screen a second of main-looper time.
        idle();
    }

    private void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
