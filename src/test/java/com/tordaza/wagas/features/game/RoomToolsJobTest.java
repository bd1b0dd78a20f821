/*
 * Logs a new user into their own room and opens the room tasks from the header, checking that the
 * first task level shows.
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
 * The room's header opens the room tasks: the room's task level, from the server's tasks and how far the room has got.
 */
@RunWith(AppTestRunner.class)
public class RoomToolsJobTest {
    /**
     * JUnit builds a new instance for each test method, so these fields start over for every test.
     */
    private final AppServer server = AppTestRunner.server();
    private final Screens screens = new Screens();

    @Test
    public void theHeaderOpensTheRoomTasks() throws Exception {
        enterOwnRoom("55560541", "Ivy");
        screens.click("top_task");
        idle();
        // Two one-second idles give the main looper two seconds in all before the level text is
        // checked.
        idle();
        assertTrue(screens.text(), screens.text().contains("Chat room task level 1"));
    }

    private void enterOwnRoom(String phone, String name) throws Exception {
        int me = server.addUser(phone, phone + "@example.com", "secret1", name);
        int room = server.addRoom(me, name + "'s tools room");
        screens.phoneLogin(phone, "secret1");
        screens.click(name + "'s tools room");
        waitFor(() -> RoomClient.member(server, me, room));
        idle();
    }

    private void idle() {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
