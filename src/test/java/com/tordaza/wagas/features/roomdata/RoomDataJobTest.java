package com.tordaza.wagas.features.roomdata;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.chatroom.events.ChatRoomManager;

import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/** In her room, the owner taps the room id in the header: the online list shows who is in the room. */
@RunWith(AppTestRunner.class)
public class RoomDataJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void theOnlineListShowsWhoIsInTheRoom() throws Exception {
        int ann = server.addUser("55561101", "ann1101@example.com", "secret1", "Ann");
        int ben = server.addUser("55561102", "ben1102@example.com", "secret2", "Ben");
        server.addUser("55561103", "cy1103@example.com", "secret3", "Cy");
        int room = server.addRoom(ann, "Ann's room");
        synchronized (server.store) {
            server.store.room(room).members.add(ben);
        }
        screens.phoneLogin("55561101", "secret1");
        screens.click("Ann's room");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        long until = System.currentTimeMillis() + 10_000;
        while (!inRoom(ann, room)) {
            if (System.currentTimeMillis() > until) throw new AssertionError("the app did not join its room");
            Thread.sleep(20);
        }

        screens.click("chat_room_id");
        // The list loads when its pull-to-refresh has played (SmartRefreshLayout.autoRefresh runs on the clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screens.settle();
        String text = screens.text();
        assertTrue(text, text.contains("Ann") && text.contains("Ben") && !text.contains("Cy"));
        ChatRoomManager.getInstance().leaveRoom();
    }

    private boolean inRoom(int user, int room) {
        synchronized (server.store) {
            return server.store.room(room).members.contains(user);
        }
    }
}
