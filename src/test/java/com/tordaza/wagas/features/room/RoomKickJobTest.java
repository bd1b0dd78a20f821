package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.AppServer;

/**
 * The owner puts the seated user out of the room for an hour from the user's card: the room's black list holds him
 * and his room client can't enter again.
 */
@RunWith(AppTestRunner.class)
public class RoomKickJobTest {
    @Test
    public void theOwnerKicksTheSeatedUserForAnHourAndHeCantEnter() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55570820", "amy.kick@example.com", "secret1", "Amy");
        int bob = server.addUser("55570821", "bob.kick@example.com", "secret2", "Bob");
        int room = server.addRoom(amy, "Amy's kick room");
        synchronized (server.store) {
            server.store.room(room).seats.put(1, bob);
        }
        RoomClient b = RoomClient.inRoom(server, bob, room);
        Screens screens = new Screens();
        screens.phoneLogin("55570820", "secret1");
        screens.click("Amy's kick room");
        waitFor(() -> RoomClient.member(server, amy, room));

        screens.click("seat_member_avatar#2");
        screens.click("chat_tool_kill_room");
        screens.click("kill_one_hours");
        screens.click("submit");
        waitFor(() -> !RoomClient.member(server, bob, room));
        synchronized (server.store) {
            long[] black = server.store.room(room).black.get(bob);
            assertEquals(3600, black[1] - black[0]);
        }
        b.ws.close(1000, null);
        assertThrows(AssertionError.class, () -> RoomClient.inRoom(server, bob, room));

        screens.click("top_more");
        screens.click("Chat room operation setting");
        screens.click("chat_room_black_list");
        assertTrue(screens.text(), screens.text().contains("Bob"));
    }
}
