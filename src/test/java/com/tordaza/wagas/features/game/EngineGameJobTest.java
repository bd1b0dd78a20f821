package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;


import app.chatroom.events.ChatRoomManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import room.game.MonsterCrushCreateGame;
import stubs.server.AppServer;
import stubs.server.Store;

/**
 * A room game of the games sheet (monster crush) opens its game dialog; seated, its creator picks the stake (currency and
 * amount) and makes the room's game, paying the stake (refused while short of it), starts it once a second user sits in
 * it, and the screen then loads the game's engine.
 */
@RunWith(AppTestRunner.class)
public class EngineGameJobTest {
    @Test
    public void monsterCrushOpensItsDialog() throws Exception {
        AppServer server = AppTestRunner.server();
        int kim = server.addUser("55560551", "kim.engine@example.com", "secret1", "Kim");
        int bob = server.addUser("55570437", "bob.engine@example.com", "secret2", "Bob");
        int room = server.addRoom(kim, "Kim's engine room");
        server.store.users.get(kim).avatar = "kim.png";
        Screens screens = new Screens();
        screens.phoneLogin("55560551", "secret1");
        screens.click("Kim's engine room");
        waitFor(() -> RoomClient.member(server, kim, room));
        // Making a game needs a seat: Kim takes one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screens.click("seat_member_avatar");
        screens.click("Chat room operation up seat");
        waitFor(() -> {
            idle(screens);
            return ChatRoomManager.getInstance().findSeatIndex(String.valueOf(kim)) >= 0;
        });

        screens.click("chat_room_bottom_game");
        idle(screens);
        RecyclerView games = (RecyclerView) screens.find("recycler_game");
        games.scrollToPosition(5);
        idle(screens);
        // Lucky games (lucky fruit), then room games: PK, the masked chat entry the sheet adds after it, monster crush.
        games.findViewHolderForAdapterPosition(5).itemView.performClick();
        idle(screens);
        View create = screens.find("group_game_create");
        assertTrue(screens.text(), create.isShown());

        // The stake: Gold, then the minus button twice, from the gold list's third amount (200) to its first (30).
        screens.click("currency_model_gold");
        screens.click("view_sud_monster_crush_dialog_6");
        screens.click("view_sud_monster_crush_dialog_6");
        idle(screens);
        assertTrue(screens.text(), screens.text().contains("\n30\n"));
        // Create (op=third_game create_game) with it: Kim, short of it, is refused (code 3000, which the app keeps for a
        // balance too low: it shows no text) and no game is made.
        screens.click("view_sud_monster_crush_dialog_10");
        idle(screens);
        assertEquals(null, server.store.rooms.get(room).thirdGame);
        // With the coins, the room's game is Kim's, for six, 30 gold, Kim on its first seat, her stake taken; the dialog
        // closes.
        synchronized (server.store) {
            server.store.users.get(kim).balance = 50;
        }
        screens.click("view_sud_monster_crush_dialog_10");
        waitFor(() -> server.store.rooms.get(room).thirdGame != null);
        Store.ThirdGame game = server.store.rooms.get(room).thirdGame;
        try {
            assertEquals(20, game.type);
            assertEquals(6, game.joinNumber);
            assertEquals(1, game.currency);
            assertEquals(30, game.gold);
            assertEquals(Integer.valueOf(kim), game.seats.get(0));
            assertEquals(20, server.store.users.get(kim).balance, 0);

            // Bob, in the room, has taken the game's second seat. The room heard of the game: Kim's screen shows its
            // seat panel, whose start button starts it (start_game) now that two sit.
            synchronized (server.store) {
                server.store.room(room).members.add(bob);
                game.seats.put(1, bob);
            }
            waitFor(() -> {
                idle(screens);
                return screens.find("layout_game_uno_5").isShown();
            });
            // The panel counts the seated (one or two, as the screen last loaded the game) with the stake's currency.
            assertTrue(screens.text(), screens.text().contains("/6 Gold\n"));
            // Minimised, the game's float view loads Kim's avatar (a file name, as an upload leaves it) from the media host.
            screens.click("layout_game_uno_3");
            Object avatar = screens.find("avatar1").getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            assertTrue(String.valueOf(avatar), String.valueOf(avatar).contains("[model=https://media.example/kim.png,"));
            screens.click("avatar1");
            screens.click("layout_game_uno_5");
            waitFor(() -> game.status == 1);
            // Started with Kim on a seat: her screen loads the engine's game (mg_id) for the room; the engine stand-in
            // ends it at once.
            MonsterCrushCreateGame crush = new ViewModelProvider((FragmentActivity) screens.current())
                    .get("monster_crush_game_view_model", MonsterCrushCreateGame.class);
            waitFor(() -> {
                idle(screens);
                return String.valueOf(room).equals(crush.getGameProxy().getLoadedRoomId());
            });
            assertEquals(2001, crush.getGameProxy().getLoadedGameId());
            assertFalse(crush.getGameStarted());
        } finally {
            // The game ends with the test: other tests count the rooms' engine games.
            synchronized (server.store) {
                server.store.room(room).thirdGame = null;
            }
        }
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
