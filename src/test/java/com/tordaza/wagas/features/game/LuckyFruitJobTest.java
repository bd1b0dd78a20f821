package com.tordaza.wagas.features.game;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * The room's games button opens the games sheet with the operator's games; lucky fruit opens from it, shows the
 * user's coins and takes a bet on a fruit of the open round; when the round's bets close, its result, pushed over the
 * room socket, shows in the open dialog, and the game's record lists the round.
 */
@RunWith(AppTestRunner.class)
public class LuckyFruitJobTest {
    @Test
    public void theGamesSheetOpensLuckyFruitWhichTakesABet() throws Exception {
        AppServer server = AppTestRunner.server();
        int cal = server.addUser("55560521", "cal.fruit@example.com", "secret1", "Cal");
        int room = server.addRoom(cal, "Cal's game room");
        synchronized (server.store) {
            server.store.users.get(cal).balance = 1000;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55560521", "secret1");
        screens.click("Cal's game room");
        waitFor(() -> RoomClient.member(server, cal, room));
        // A round takes bets in its first FRUIT_BETS seconds: start well inside them.
        while (System.currentTimeMillis() / 1000 % Store.FRUIT_ROUND > Store.FRUIT_BETS - 8) Thread.sleep(200);
        long round = System.currentTimeMillis() / 1000 / Store.FRUIT_ROUND;

        screens.click("chat_room_bottom_game");
        idle(screens);
        // Lucky games first (lucky fruit), each group under its title row.
        RecyclerView games = (RecyclerView) screens.find("recycler_game");
        assertTrue(screens.text(), screens.text().contains("Game style lucky"));
        games.scrollToPosition(1);
        idle(screens);
        games.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(screens);
        assertTrue(screens.text(), screens.text().contains("1000"));

        ((ViewGroup) screens.find("lucky_view")).getChildAt(0).performClick();
        idle(screens);
        screens.click("confirm");
        idle(screens);
        synchronized (server.store) {
            assertEquals(900, server.store.users.get(cal).balance, 0);
        }
        assertTrue(screens.text(), screens.text().contains("900"));

        // The wheel turns to the result once the bets close (FruitGame type 2), then the round's result shows.
        long until = System.currentTimeMillis() + 40_000;
        while (!screens.text().contains("Lucky fruit result") && System.currentTimeMillis() < until) idle(screens);
        assertTrue(screens.text(), screens.text().contains("Lucky fruit result"));
        synchronized (server.store) {
            assertEquals(server.store.fruitResults.get(round).equals("1") ? 1400 : 900, server.store.users.get(cal).balance, 0);
        }
        // Once the next round has begun (FruitGame type 1), the record lists the round.
        until = System.currentTimeMillis() + 10_000;
        while (!screens.text().contains("Lucky fruit round count " + (round + 1)) && System.currentTimeMillis() < until) idle(screens);
        screens.click("record");
        until = System.currentTimeMillis() + 10_000;
        while (!screens.text().contains("Lucky fruit round count 1 " + round) && System.currentTimeMillis() < until) idle(screens);
        assertTrue(screens.text(), screens.text().contains("Lucky fruit round count 1 " + round));
    }

    private static void idle(Screens screens) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
    }
}
