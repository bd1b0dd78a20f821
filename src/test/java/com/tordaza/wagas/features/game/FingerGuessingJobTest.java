package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chatroom.events.ChatRoomManager;

import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppStart;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * The room's finger guessing game at wealth level 5: Amy challenges the room from the tools sheet with a finger and
 * the game's gift, Bob takes it from his app; she takes his challenge from its row's PK. Each taker pays the
 * challenge's coins, the finger that wins gets its diamonds, and a result row opens the result dialog. A user entering
 * the room sees the challenges made there before, those not yet taken.
 */
@RunWith(AppTestRunner.class)
public class FingerGuessingJobTest {
    private final Screens screens = new Screens();
    private final AppServer server = AppTestRunner.server();
    private final AppStart start = new AppStart();

    @After
    public void leave() {
        start.close();
        ChatRoomManager.getInstance().leaveRoom();
    }

    @Test
    public void amyAndBobTakeEachOthersChallengesAndTheWinningFingerGetsTheDiamonds() throws Exception {
        int amy = server.addUser("55572501", "", "secret1", "Amy");
        int bob = server.addUser("55572502", "", "secret2", "Bob");
        server.addRoom(amy, "Amy's finger room");
        synchronized (server.store) {
            // Both gave 2500 in gifts before (wealth level 5) and hold 100 coins.
            for (int id : new int[]{amy, bob}) {
                server.store.users.get(id).contribution = 2500;
                server.store.users.get(id).balance = 100;
            }
        }
        enter("55572501", "secret1", "Amy's finger room");
        steps("join:55572502=Amy's finger room;click:chat_room_bottom_more_tools;click:Finger guessing game;wait");
        assertEquals("100", ((TextView) screens.find("tvBalance")).getText().toString());
        assertEquals(4, ((RecyclerView) screens.find("giftRecycler")).getAdapter().getItemCount());
        steps("click:tvConfirm");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.chat_room_game_chose_finger_hint), ShadowToast.getTextOfLatestToast());

        // Rock with the first gift, a Rose: 10 coins, 5 diamonds to the winner. Bob's scissors lose to it.
        steps("click:Rock;click:number#1;click:tvConfirm;wait");
        assertTrue(screens.text(), screens.text().contains("PK"));
        assertEquals(90, user(amy).balance, 0);
        steps("finger:55572502=1;wait");
        assertEquals(5, user(amy).diamonds, 0);
        assertEquals(90, user(bob).balance, 0);
        steps("click:text:Chat room finger result1 Bob ix1");
        assertTrue(screens.find("headInfoView").isShown());
        assertEquals("Bob", ((TextView) screens.find("tvTargetName")).getText().toString());

        // Bob's rock beats the scissors Amy takes his challenge with.
        steps("back;finger:55572502=2;click:PK#2;click:Scissors;click:toVs;wait");
        assertTrue(screens.text(), screens.text().contains("Chat room finger result1 Amy"));
        assertEquals(80, user(amy).balance, 0);
        assertEquals(5, user(bob).diamonds, 0);
        // Her result shows no win badge.
        steps("click:text:Chat room finger result1 Amy ix1");
        assertFalse(screens.find("headInfoView").findViewById(R.id.ivWin).isShown());
    }

    @Test
    public void belowWealthLevelFiveTheGameAndAChallengeShowTheLevelTip() throws Exception {
        int cid = server.addUser("55572503", "", "secret3", "Cid");
        int dan = server.addUser("55572504", "", "secret4", "Dan");
        int room = server.addRoom(cid, "Cid's finger room");
        synchronized (server.store) {
            server.store.users.get(cid).balance = 100;
            server.store.users.get(dan).balance = 100;
        }
        enter("55572503", "secret3", "Cid's finger room");
        String tip = RuntimeEnvironment.getApplication().getString(R.string.auth_wealth_level, "5");
        steps("click:chat_room_bottom_more_tools;click:Finger guessing game");
        assertTrue(screens.text(), screens.text().contains(tip) && !screens.text().contains("Select gift"));

        steps("click:Sure;back;join:55572504=Cid's finger room;finger:55572504=2;click:PK;click:Cloth;click:toVs;wait");
        assertTrue(screens.text(), screens.text().contains(tip));
        synchronized (server.store) {
            assertEquals(0, server.store.fingerGames.values().stream().filter(f -> f.room == room).findFirst().get().taker);
        }
        assertEquals(100, user(cid).balance, 0);
    }

    @Test
    public void aChallengeMadeBeforeEnteringShowsOnEnteringUnlessTaken() throws Exception {
        int amy = server.addUser("55572505", "", "secret5", "Amy");
        int bob = server.addUser("55572506", "", "secret6", "Bob");
        int cid = server.addUser("55572507", "", "secret7", "Cid");
        server.addRoom(amy, "Amy's early room");
        synchronized (server.store) {
            for (int id : new int[]{amy, bob, cid}) {
                server.store.users.get(id).contribution = 2500;
                server.store.users.get(id).balance = 100;
            }
        }
        // Before Amy enters: Cid's scissors take Bob's first rock challenge; Bob's second one stays open.
        screens.phoneLogin("55572505", "secret5");
        steps("join:55572506=Amy's early room;finger:55572506=2;join:55572507=Amy's early room;finger:55572507=1;"
                + "finger:55572506=2");
        waitFor(() -> {
            screens.waitSeconds(1);
            return screens.text().contains("Amy's early room");
        });
        steps("click:Amy's early room;wait:2");
        String first = RuntimeEnvironment.getApplication().getString(R.string.chat_room_finger_first_content);
        assertEquals(screens.text(), 1, screens.text().split(first, -1).length - 1);

        // Bob's rock beats the scissors Amy takes his open challenge with.
        steps("click:PK;click:Scissors;click:toVs;wait");
        assertTrue(screens.text(), screens.text().contains("Chat room finger result1 Amy"));
        assertEquals(90, user(amy).balance, 0);
        assertEquals(10, user(bob).diamonds, 0);
    }

    /** Signs in and enters the room from the home tab. */
    private void enter(String phone, String password, String room) throws Exception {
        screens.phoneLogin(phone, password);
        waitFor(() -> {
            screens.waitSeconds(1);
            return screens.text().contains(room);
        });
        steps("click:" + room + ";wait");
    }

    private void steps(String steps) throws Exception {
        start.steps(screens, steps);
    }

    private Store.User user(int id) {
        synchronized (server.store) {
            return server.store.users.get(id);
        }
    }
}
