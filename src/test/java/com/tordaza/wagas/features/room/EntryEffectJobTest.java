package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;

import stubs.server.AppServer;

/**
 * A user wearing a mount with an effect (the Red Car) enters a room: the room hears of the entry with the effect, and
 * the room screen plays it in its effect area (the SVGA stand-in says on the output which file it starts and ends).
 */
@RunWith(AppTestRunner.class)
public class EntryEffectJobTest {
    @Test
    public void aWornMountPlaysItsEffectAsItsWearerEnters() throws Exception {
        AppServer server = AppTestRunner.server();
        int kai = server.addUser("55569091", "kai.car@example.com", "secret1", "Kai");
        int room = server.addRoom(kai, "Kai's car room");
        synchronized (server.store) {
            server.store.userProps.computeIfAbsent(kai, k -> new HashMap<>()).put(3, System.currentTimeMillis() / 1000 + 86400);
            server.store.usingProps.computeIfAbsent(kai, k -> new HashMap<>()).put(1, 3);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55569091", "secret1");
        String car = System.getProperty("wagas.server") + "/upload/props/red_car.svga";
        String out = screens.printedUntil("[svga] end " + car, () -> {
            screens.click("Kai's car room");
            waitFor(() -> RoomClient.member(server, kai, room));
        });
        assertTrue(out, out.contains("[svga] start " + car));
    }
}
