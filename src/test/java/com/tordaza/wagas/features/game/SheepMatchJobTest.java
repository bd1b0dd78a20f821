package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;

/** Two users in a room each open the games sheet's sheep match: they are matched, and the match's page loads. */
@RunWith(AppTestRunner.class)
public class SheepMatchJobTest {
    @Test
    public void twoUsersOpeningTheSheepMatchInARoomAreMatched() throws Exception {
        AppServer server = AppTestRunner.server();
        int ivy = server.addUser("55570901", "", "secret1", "Ivy");
        int room = server.addRoom(ivy, "Ivy's arcade");
        int jud = server.addUser("55570902", "", "secret2", "Jud");
        RoomClient judRoom = RoomClient.inRoom(server, jud, room);
        String token;
        synchronized (server.store) {
            token = server.store.users.get(jud).token;
        }
        // Jud's app opens the sheep match in the room: it confirms a match and announces it there.
        String matchId = RoomClient.post(token, "match_confirm").getAsJsonObject().get("match_id").getAsString();
        judRoom.matchPk(room, jud, "Jud", 1, matchId);

        Screens screens = new Screens();
        screens.phoneLogin("55570901", "secret1");
        screens.click("Ivy's arcade");
        waitFor(() -> RoomClient.member(server, ivy, room));
        screens.click("chat_room_bottom_game");
        screens.click("image#7");
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screens.settle();
            return screens.text().contains("[web] ");
        });
        // Ivy against Jud, and the fight button's game name back once the match's page has loaded.
        assertTrue(screens.text(), screens.text().contains("Ivy\nJud\nSheep Pk\n[web] "));
        MessageBean made = judRoom.next("SendGameMsg");
        assertEquals(String.valueOf(ivy), JsonParser.parseString(made.data).getAsJsonObject().get("acceptor_id").getAsString());
        judRoom.ws.close(1000, null);
    }
}
