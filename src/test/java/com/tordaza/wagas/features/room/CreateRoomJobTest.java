package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.chatroom.events.ChatRoomManager;

import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * A new user creates their room from the home tab's "my room" card, and the card then enters it; she sets an entry
 * password from the room's settings; a second user (Bo, his own socket) joins; the owner exits from the room's top menu
 * and the server no longer has her in the room.
 */
@RunWith(AppTestRunner.class)
public class CreateRoomJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void aUserCreatesARoomEntersItAndLeavesIt() throws Exception {
        int ann = server.addUser("55590014", "ann3001@example.com", "secret1", "Ann");
        int bo = server.addUser("55590015", "bo3002@example.com", "secret2", "Bo");
        screens.phoneLogin("55590014", "secret1");
        screens.click("image_create_room");
        int room = 0;
        synchronized (server.store) {
            for (Store.Room r : server.store.rooms.values()) if (r.owner == ann) room = r.id;
        }
        assertTrue("no room was created", room > 0);
        assertTrue(screens.text(), screens.text().contains("Ann"));

        screens.click("text_room_name");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        int id = room;
        waitFor(() -> RoomClient.member(server, ann, id));
        assertEquals(String.valueOf(room), ChatRoomManager.getInstance().getRoomId());

        screens.click("top_more");
        screens.click("chat_room_setting");
        screens.click("chat_room_pwd");
        screens.type("input_edit", "2468");
        screens.click("Chat room encrypt confirm2");
        synchronized (server.store) {
            assertEquals("2468", server.store.room(id).password);
        }
        screens.current().finish();
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);

        RoomClient b = RoomClient.inRoom(server, bo, room);
        screens.click("top_more");
        screens.click("chat_room_exit");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        waitFor(() -> !RoomClient.member(server, ann, id));
        assertTrue(RoomClient.member(server, bo, room));
        b.ws.close(1000, null);
    }
}
