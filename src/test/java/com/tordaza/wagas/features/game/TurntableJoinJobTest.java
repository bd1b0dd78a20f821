/*
 * Drives a room turntable from two sides: Wes's side posts directly to the server's game service
 * over HTTP, while Xan's side goes through the app's screens, logging in, entering the room and
 * tapping the join button. The server's store is read and written only inside synchronized blocks
 * on it, because the server and the test both touch it. Balances are seeded before the turntable
 * starts, so each paid join shows up afterwards as an exact coin difference.
 */
package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.AppServer;

/** A user who enters a room while its owner's turntable takes users sees it and joins it, paying its gift. */
@RunWith(AppTestRunner.class)
public class TurntableJoinJobTest {
    @Test
    public void aUserEnteringTheRoomJoinsItsTurntable() throws Exception {
        AppServer server = AppTestRunner.server();
        int wes = server.addUser("55570404", "wes.turntable@example.com", "secret1", "Wes");
        int room = server.addRoom(wes, "Wes's turntable room");
        int xan = server.addUser("55570405", "xan.turntable@example.com", "secret2", "Xan");
        // Wes holds a room socket of his own for the whole test, and it is closed with a normal
        // close code at the end.
        RoomClient wesRoom = RoomClient.inRoom(server, wes, room);
        String token;
        synchronized (server.store) {
            token = server.store.users.get(wes).token;
            // Xan was in the room before: it is among his recent rooms on the home tab.
            server.store.room(room).visits.put(xan, System.currentTimeMillis());
            // Wes has exactly the 10 coins the Rose costs and Xan has 15, so the two paid joins
            // leave 0 and 5, the values checked at the end.
            server.store.users.get(wes).balance = 10;
            server.store.users.get(xan).balance = 15;
        }
        // Wes's app starts a turntable that each user joins with a Rose (10 coins), and joins it.
        FormBody form = new FormBody.Builder().add("op", "prize").add("game_op", "send_gift").add("type", "14")
                .add("target_id", String.valueOf(room)).add("is_private", "1").add("id", "1").add("gift_id", "1")
                .add("gift_number", "1").add("token", token).build();
        Request request = new Request.Builder().url(System.getProperty("wagas.server") + "/game/gameservice").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The reply carries its result as a JSON string inside the envelope's data field, so
            // the body is parsed twice before the code is read; the test goes on only when it is
            // 200.
            assertEquals(200, JsonParser.parseString(envelope.get("data").getAsString()).getAsJsonObject().get("code").getAsInt());
        }

        Screens screens = new Screens();
        screens.phoneLogin("55570405", "secret2");
        idle(screens);
        screens.click("Wes's turntable room");
        // Xan's entry is confirmed on the server, not on screen, before the join button is looked
        // for.
        waitFor(() -> RoomClient.member(server, xan, room));
        // The join button appears only after the room's state arrives, so the main looper is idled
        // on each round until its text shows.
        waitFor(() -> {
            idle(screens);
            return screens.text().contains("Turntable join");
        });
        screens.click("Turntable join");
        waitFor(() -> {
            idle(screens);
            // The count text starts with the number of players, so a leading 2/ means a second
            // player, Xan after Wes, has joined.
            return ((TextView) screens.find("tv_number")).getText().toString().startsWith("2/");
        });
        synchronized (server.store) {
            assertTrue(server.store.rooms.get(room).turntable.members.contains(xan));
            assertEquals(5, server.store.users.get(xan).balance, 0);
            assertEquals(0, server.store.users.get(wes).balance, 0);
        }
        wesRoom.ws.close(1000, null);
    }

    /**
     * Runs the main-looper tasks due within one simulated second and then lets the screens settle,
     * so delayed posts get their turn inside the waitFor loops.
     */
    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
