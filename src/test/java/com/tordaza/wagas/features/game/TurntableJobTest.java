/*
 * Tia, given enough contribution for the turntable, opens her room and starts the free turntable.
 * Ugo, already in the room over his own socket, joins the same game through a direct HTTP request,
 * and the participant count reaching two confirms both players. Tia then draws, and the test waits
 * for the winner view and checks its name against the winner the server stored. She plays again,
 * and finally the test reads Ugo's socket until the draw message arrives, whose winner must match
 * the same stored id.
 */
package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomTurntableOperationMessage;
import com.lorvofen.liaoba.bean.chatRoom.Message;
import com.lorvofen.liaoba.socket.bean.send.SendToChatRoomBean;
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
import xa.GsonProvider;

/**
 * The room owner starts the free turntable from the tools sheet's wheels (the lucky wheel), joining it herself; Ugo
 * joins it from his own app; she draws it, and the wheel names the winner the server drew, the one Ugo's room gets too;
 * she may then play again.
 */
@RunWith(AppTestRunner.class)
public class TurntableJobTest {
    @Test
    public void theOwnersTurntableNamesOneWinnerForBoth() throws Exception {
        AppServer server = AppTestRunner.server();
        int tia = server.addUser("55570401", "tia.turntable@example.com", "secret1", "Tia");
        int room = server.addRoom(tia, "Tia's turntable room");
        synchronized (server.store) {
            // The turntable takes level 5: Tia gave 2500 in gifts before (wealth level 5).
            server.store.users.get(tia).contribution = 2500;
        }
        int ugo = server.addUser("55570402", "ugo.turntable@example.com", "secret2", "Ugo");
        RoomClient ugoRoom = RoomClient.inRoom(server, ugo, room);
        Screens screens = new Screens();
        screens.phoneLogin("55570401", "secret1");
        screens.click("Tia's turntable room");
        waitFor(() -> RoomClient.member(server, tia, room));
        idle(screens);

        screens.click("chat_room_bottom_more_tools");
        screens.click("Turntable");
        screens.click("Chat room wheel lucky");
        waitFor(() -> {
            idle(screens);
            // Waits until the dialog's gift list holds more than one item before its buttons are
            // used.
            return ((RecyclerView) screens.find("gift_list")).getAdapter().getItemCount() > 1;
        });
        screens.click("auto_again");
        screens.click("start");
        idle(screens);
        String gameId, token;
        synchronized (server.store) {
            // The game id is read from the store under its lock, because Ugo joins by id rather
            // than through a screen.
            gameId = String.valueOf(server.store.rooms.get(room).turntable.id);
            token = server.store.users.get(ugo).token;
        }
        // 200 is the code inside the answer's data, as post returns it.
        assertEquals(200, post(token, "join_game", room, gameId));
        waitFor(() -> {
            idle(screens);
            return ((TextView) screens.find("tv_number")).getText().toString().startsWith("2/");
        });

        screens.click("turn_action");
        // The wheel turns 5 s for each user it puts off and pauses 1.5 s before the next turn; the winner shows 3 s.
        long until = System.currentTimeMillis() + 20_000;
        while (!shown(screens, "winner_name")) {
            if (System.currentTimeMillis() > until) throw new AssertionError(screens.text());
            // Each pass advances the main looper by half a second and sleeps 20 ms of real time,
            // so both the simulated timers and the server threads move. After 20 s of real time
            // the loop fails with the screen text.
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        int winner;
        synchronized (server.store) {
            // Element 1 of the stored turntable result is taken as the winner's user id; the
            // socket check below compares against the same element.
            winner = server.store.rooms.get(room).turntable.result.get(1);
            assertEquals(server.store.users.get(winner).nickname, ((TextView) screens.find("winner_name")).getText().toString());
            assertTrue(screens.text(), screens.text().contains("Turntable result win " + server.store.users.get(winner).nickname));
        }
        // Playing again opens the start dialog for the next turntable.
        screens.click("play_again");
        idle(screens);
        assertTrue(screens.find("gift_list").isShown());
        Gson gson = GsonProvider.gson();
        ChatRoomTurntableOperationMessage drawn;
        do {
            // The socket message nests JSON twice: its data decodes to a SendToChatRoomBean, whose
            // content decodes to a Message. Messages without a turntable operation, or with a
            // status other than 2, are skipped.
            drawn = gson.fromJson(gson.fromJson(ugoRoom.next("SendToChatRoom").data, SendToChatRoomBean.class).content, Message.class).getTurner_operation();
        } while (drawn == null || drawn.getStatus() != 2);
        assertEquals(String.valueOf(winner), drawn.getResult().get(1));
        ugoRoom.ws.close(1000, null);
    }

    private static boolean shown(Screens screens, String key) {
        try {
            // find reports a missing view by throwing AssertionError, which is turned into false
            // so the polling loop can keep waiting.
            return screens.find(key).isShown();
        } catch (AssertionError none) {
            return false;
        }
    }

    /** Ugo's op=wheel request, as his app sends it; the answer's code. */
    private static int post(String token, String gameOp, int room, String gameId) throws Exception {
        FormBody form = new FormBody.Builder().add("op", "wheel").add("game_op", gameOp).add("room_id", String.valueOf(room))
                .add("game_id", gameId).add("token", token).build();
        // The server's base URL comes from the wagas.server system property.
        Request request = new Request.Builder().url(System.getProperty("wagas.server") + "/game/gameservice").post(form).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The envelope's data is itself a JSON string, parsed a second time for its code;
            // try-with-resources closes the response.
            return JsonParser.parseString(envelope.get("data").getAsString()).getAsJsonObject().get("code").getAsInt();
        }
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
