package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.community.topic.HomeMainSquareFragment;

import com.lorvofen.liaoba.view.group.activity.AVChatRoomRankingActivity;
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;

/**
 * The main pages that the four bottom tabs don't hold: the square opens from its tab; the popular home pages open from
 * theirs, and their ranking entry lists the users by contribution, highest first; their Online page lists the rooms
 * with users in them. Discover lists the games with how many play them, and Popular's Gaming page the rooms where they
 * are played.
 */
@RunWith(AppTestRunner.class)
public class MainPagesJobTest {
    private final Screens screens = new Screens();

    @Test
    public void squareAndPopularRankingOpenFromTheMainScreen() {
        AppServer server = AppTestRunner.server();
        server.addUser("55822101", "una.pages@example.com", "secret1", "Una");
        int vic = server.addUser("55822102", "vic.pages@example.com", "secret2", "Vance");
        int wes = server.addUser("55822103", "wes.pages@example.com", "secret3", "Wendel");
        synchronized (server.store) {
            long now = System.currentTimeMillis() / 1000;
            server.store.giftLog.add(new long[]{vic, 0, 800_000_000_000L, now, 1});
            server.store.giftLog.add(new long[]{wes, 0, 900_000_000_000L, now, 1});
        }
        MainActivity main = (MainActivity) screens.phoneLogin("55822101", "secret1");

        screens.click("main_square_tab");
        settle();
        Fragment square = main.getSupportFragmentManager().findFragmentByTag("main_tab_4");
        assertTrue(String.valueOf(square), square instanceof HomeMainSquareFragment && square.isVisible());

        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("ranking_list");
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AVChatRoomRankingActivity);
        // The podium shows second, first, third from left to right: what they gave today.
        assertEquals(screens.text(), "Vance Wendel", names());
        synchronized (server.store) {
            server.store.giftLog.removeIf(g -> g[0] == vic || g[0] == wes);
        }
    }

    @Test
    public void popularOnlinePageListsTheRoomsWithUsersInThem() {
        AppServer server = AppTestRunner.server();
        server.addUser("55822104", "", "secret1", "Xena");
        int yul = server.addUser("55822105", "", "secret2", "Yuliana"), zak = server.addUser("55822106", "", "secret3", "Zakary");
        int full = server.addRoom(yul, "Yuliana's hall");
        server.addRoom(zak, "Zakary's attic");
        synchronized (server.store) {
            server.store.room(full).members.add(yul);
            server.store.room(full).members.add(zak);
        }
        screens.phoneLogin("55822104", "secret1");

        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_discovery_chat_room_new));
        settle();
        // a row: the owner and how many are in the room; the empty room has none
        assertTrue(screens.text(), screens.text().contains("Yuliana\n2\n"));
        assertFalse(screens.text(), screens.text().contains("Zakary"));
    }

    @Test
    public void discoverListsTheGamesWithWhoPlaysThem() {
        AppServer server = AppTestRunner.server();
        int ada = server.addUser("55822107", "", "secret1", "Ada"), bo = server.addUser("55822108", "", "secret2", "Bo");
        int room = server.addRoom(bo, "Bo's arcade");
        int before = 0;
        synchronized (server.store) {
            // monster crush players an earlier test left seated in its rooms' games that wait or run
            for (stubs.server.Store.Room r : server.store.rooms.values()) if (r.thirdGame != null && r.thirdGame.type == 20 && r.thirdGame.status <= 1) before += r.thirdGame.seats.size();
            // a monster crush game waiting in a room, two seated at a stake above any other test's
            stubs.server.Store.ThirdGame game = new stubs.server.Store.ThirdGame();
            game.type = 20;
            game.gold = 90000;
            game.seats.put(0, bo);
            game.seats.put(1, ada);
            server.store.room(room).thirdGame = game;
        }
        screens.phoneLogin("55822107", "secret1");

        screens.click("main_discover_tab");
        settle();
        String count = RuntimeEnvironment.getApplication().getString(R.string.discover_game_playing_count, "%s");
        // monster crush's row: how many play it, and its top players the two (their stake, their name)
        java.util.regex.Matcher row = java.util.regex.Pattern.compile("(?s).*\n" + String.format(count, before + 2) + "\n[^\n]+\n(Ada|Bo)\n[^\n]+\n(Ada|Bo)\n.*").matcher(screens.text());
        assertTrue(screens.text(), row.matches() && !row.group(1).equals(row.group(2)));
        // the second one opens their profile
        screens.click(row.group(2));
        settle();
        assertTrue(screens.text(), screens.current() instanceof UserDetailActivity && screens.text().contains("ID:" + (row.group(2).equals("Ada") ? ada : bo)));
        screens.back();

        // Popular's Gaming lists the room with its game (no one in the room yet, waiting for players); a tap enters it
        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.chat_room_gaming));
        settle();
        assertTrue(screens.text(), screens.text().contains("Bo's arcade\n0\n" + RuntimeEnvironment.getApplication().getString(R.string.waiting) + "\n"));
        screens.click("Bo's arcade");
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
        synchronized (server.store) {
            server.store.room(room).thirdGame = null;
        }
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    private String names() {
        StringBuilder out = new StringBuilder();
        for (String line : screens.text().split("\n")) {
            if (line.matches("Vance|Wendel")) out.append(out.length() == 0 ? "" : " ").append(line);
        }
        return out.toString();
    }
}
