/*
 * Drives an admin invitation from start to finish. The store is seeded with Cal, Dee, Cal's room
 * and a login token for Cal, then the app logs in as Dee and enters that room. Cal's token posts
 * the invitation straight to the server while the app only shows and answers it. The test waits
 * for the invite tip, accepts it, and checks both the server's admin set and ChatRoomManager's
 * role. Between steps, settle runs pending main-looper work and then lets Screens settle.
 */
package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.chatroom.events.ChatRoomManager;
import app.chatroom.events.UserRole;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/**
 * Being invited to be a room's admin: Cal (the owner, his own requests) invites Dee (the app, in his room) as his member
 * card's tool does (operate_admin type 3); her room screen asks her, and accepting makes her an admin.
 */
@RunWith(AppTestRunner.class)
public class AdminInviteJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void anInvitedUserAcceptsAndBecomesAnAdmin() throws Exception {
        int cal = server.addUser("55563401", "cal3401@example.com", "secret1", "Cal");
        int dee = server.addUser("55563402", "dee3402@example.com", "secret2", "Dee");
        int room = server.addRoom(cal, "Cal's room");
        String calToken;
        // Store reads and writes happen under its lock. Cal's token comes from the store directly
        // because the app itself is logged in as Dee.
        synchronized (server.store) {
            calToken = server.store.login(server.store.users.get(cal));
            server.store.room(room).visits.put(dee, System.currentTimeMillis());
        }
        screens.phoneLogin("55563402", "secret2");
        settle();
        screens.click("Cal's room");
        // The invitation is sent only after the server counts Dee as a member of the room.
        waitFor(() -> RoomClient.member(server, dee, room));
        settle();

        assertEquals(200, RoomEntryJobTest.post(calToken, "operate_admin", "room_id", room, "other_id", dee, "type", 3));
        // Settling inside the condition keeps the looper advancing on every retry until the tip
        // with Cal's name appears.
        waitFor(() -> {
            settle();
            return screens.text().contains("Chat room admin invite tips Cal");
        });
        screens.click("Sure");
        // Accepting reaches the server asynchronously, so the room's admin set is polled rather
        // than read once.
        waitFor(() -> {
            synchronized (server.store) {
                return server.store.room(room).admins.contains(dee);
            }
        });
        settle();
        assertEquals(UserRole.ADMIN.level(), ChatRoomManager.getInstance().getUserRole());
        // ChatRoomManager is a singleton, so leaving here keeps this room out of later tests.
        ChatRoomManager.getInstance().leaveRoom();
    }

    private void settle() {
        // Runs the main-looper tasks due within the next 500 ms of the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screens.settle();
    }
}
