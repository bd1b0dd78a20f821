package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.community.topic.HomeMainSquareFragment;

import com.lorvofen.liaoba.view.group.activity.AVChatRoomRankingActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * The main pages that the four bottom tabs don't hold: the square opens from its tab; the popular home pages open from
 * theirs, and their ranking entry lists the users by contribution, highest first.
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
            server.store.users.get(vic).contribution = 800_000_000_000L;
            server.store.users.get(wes).contribution = 900_000_000_000L;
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
        // The podium shows second, first, third from left to right; each period ranks the same stored totals.
        assertEquals(screens.text(), "Vance Wendel", names());
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.ranking_list_weekly));
        settle();
        assertEquals(screens.text(), "Vance Wendel", names());
        synchronized (server.store) {
            for (int id : new int[]{vic, wes}) server.store.users.get(id).contribution = 0;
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
