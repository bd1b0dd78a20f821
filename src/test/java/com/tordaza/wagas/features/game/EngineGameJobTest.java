package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;

/** A room game of the games sheet (monster crush) opens its game dialog. */
@RunWith(AppTestRunner.class)
public class EngineGameJobTest {
    @Test
    public void monsterCrushOpensItsDialog() throws Exception {
        AppServer server = AppTestRunner.server();
        int kim = server.addUser("55560551", "kim.engine@example.com", "secret1", "Kim");
        int room = server.addRoom(kim, "Kim's engine room");
        Screens screens = new Screens();
        screens.phoneLogin("55560551", "secret1");
        screens.click("Kim's engine room");
        waitFor(() -> RoomClient.member(server, kim, room));

        screens.click("chat_room_bottom_game");
        idle(screens);
        RecyclerView games = (RecyclerView) screens.find("recycler_game");
        games.scrollToPosition(5);
        idle(screens);
        // Lucky games (lucky fruit), then room games: PK, the masked chat entry the sheet adds after it, monster crush.
        games.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle(screens);
        assertTrue(screens.text(), screens.find("group_game_create").isShown());
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
