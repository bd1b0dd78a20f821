package com.tordaza.wagas.features.room;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.chatroom.events.ChatRoomManager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.AppServer;

/**
 * Entering a room that asks for a password and takes members only, then being put out of it. Bob (the owner, his own
 * requests) sets a password and member-only entry; Amy (the app) taps his room in her recent rooms, is asked for the
 * password, refused with a wrong one, and with the right one asked to follow the room, which lets her in. Bob puts her
 * out: her room screen closes, and tapping the room again is refused.
 */
@RunWith(AppTestRunner.class)
public class RoomEntryJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();

    @Test
    public void aPasswordAndMembersOnlyRoomLetsInOnlyWithThemAndAKickedUserStaysOut() throws Exception {
        int bob = server.addUser("55563201", "bob3201@example.com", "secret1", "Bob");
        int amy = server.addUser("55563202", "amy3202@example.com", "secret2", "Amy");
        int room = server.addRoom(bob, "Bob's room");
        String bobToken;
        synchronized (server.store) {
            bobToken = server.store.login(server.store.users.get(bob));
            server.store.room(room).visits.put(amy, System.currentTimeMillis());
        }
        assertEquals(200, post(bobToken, "update_room", "room_id", room, "type", 3, "content", "4321"));
        assertEquals(200, post(bobToken, "update_room", "room_id", room, "type", 10, "content", 1));

        screens.phoneLogin("55563202", "secret2");
        waitAndSettle();
        screens.click("Bob's room");
        screens.type("input_edit", "1111");
        screens.click("Sure");
        assertFalse(RoomClient.member(server, amy, room));
        screens.type("input_edit", "4321");
        screens.click("Sure");
        screens.click("Follow");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        waitFor(() -> RoomClient.member(server, amy, room));
        synchronized (server.store) {
            assertTrue(server.store.room(room).favorites.contains(amy));
        }

        assertEquals(200, post(bobToken, "operate_black", "room_id", room, "other_id", amy, "type", 1, "kickout_time", 3600));
        waitFor(() -> {
            waitAndSettle();
            return screens.current() instanceof MainActivity;
        });
        assertTrue(screens.text(), screens.text().contains("Chat room operation kill out of room by admin"));
        assertFalse(RoomClient.member(server, amy, room));

        screens.click("Bob's room");
        assertTrue(screens.text(), screens.text().contains("Server error code452"));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MainActivity);
        assertFalse(RoomClient.member(server, amy, room));
        assertEquals("", ChatRoomManager.getInstance().getRoomId());
    }

    private void waitAndSettle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        screens.settle();
    }

    /** A /room/roomservice request of the owner's, as his app sends it; returns the answer's code. */
    static int post(String token, String op, Object... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("op", op).add("token", token);
        for (int i = 0; i < fields.length; i += 2) form.add(String.valueOf(fields[i]), String.valueOf(fields[i + 1]));
        Request request = new Request.Builder().url(System.getProperty("wagas.server") + "/room/roomservice").post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return JsonParser.parseString(envelope.get("data").getAsString()).getAsJsonObject().get("code").getAsInt();
        }
    }
}
