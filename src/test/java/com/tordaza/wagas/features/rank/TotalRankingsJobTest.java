package com.tordaza.wagas.features.rank;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.RankingPagerFragment;
import app.ui.home.RankingTabsFragment;

import com.lorvofen.liaoba.view.main.fragment.FamilyRankingVpFragment;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * The total wealth ranking (RankingTabsFragment), a country's user ranking (RankingPagerFragment) and the family ranking
 * (FamilyRankingVpFragment) list the users and families by what their gifts gave, highest first. No screen of the code
 * opens these pages: the test puts each into the main screen's content area.
 */
@RunWith(AppTestRunner.class)
public class TotalRankingsJobTest {
    private final Screens screens = new Screens();

    private final java.util.List<Integer> ranked = new java.util.ArrayList<>();

    /** The server stands for the whole run: these users and families leave the rankings that later tests open. */
    @After
    public void leaveRankings() {
        AppServer server = AppTestRunner.server();
        synchronized (server.store) {
            for (int id : ranked) set(server, id, 0, "");
            server.store.giftLog.removeIf(g -> ranked.contains((int) g[0]));
            server.store.families.values().removeIf(f -> ranked.contains(f.owner));
        }
    }

    @Test
    public void totalCountryAndFamilyRankingsListHighestFirst() {
        AppServer server = AppTestRunner.server();
        server.addUser("55561901", "gus.rank2@example.com", "secret1", "Gus");
        int hal = server.addUser("55561902", "hal.rank2@example.com", "secret2", "Hal");
        int ida = server.addUser("55561903", "ida.rank2@example.com", "secret3", "Ida");
        int jon = server.addUser("55561904", "jon.rank2@example.com", "secret4", "Jon");
        int kim = server.addUser("55561905", "kim.rank2@example.com", "secret5", "Kim");
        // Above what other tests' gifts give, so that these four lead; Hal and Kim chose Egypt (country 1).
        java.util.Collections.addAll(ranked, hal, ida, jon, kim);
        synchronized (server.store) {
            set(server, hal, 700_000_000L, "1");
            set(server, ida, 400_000_000L, "2");
            set(server, jon, 900_000_000L, "2");
            set(server, kim, 200_000_000L, "1");
            server.store.addFamily(hal, "Hal Clan");
            server.store.addFamily(ida, "Ida Crew").members.put(kim, 0L);
            server.store.addFamily(jon, "Jon House");
        }
        MainActivity main = (MainActivity) screens.phoneLogin("55561901", "secret1");

        Bundle total = new Bundle();
        total.putInt("ranking_type", 0);
        total.putInt("time_ranking_type", 1);
        open(main, new RankingTabsFragment(), total);
        // The podium shows the first three; the list below it, from the fourth on, shows on scrolling down.
        assertEquals(screens.text(), "Jon Hal Ida", names("Hal|Ida|Jon|Kim"));
        for (int i = 0; i < 20 && names("Kim").isEmpty(); i++) {
            scrollDown(main.getWindow().getDecorView());
            settle();
        }
        assertEquals(screens.text(), "Kim", names("Kim"));

        Bundle country = new Bundle();
        country.putString("country_id", "1");
        open(main, new RankingPagerFragment(), country);
        assertEquals(screens.text(), "Hal Kim", names("Hal|Ida|Jon|Kim"));

        open(main, new FamilyRankingVpFragment(), new Bundle());
        // Ida Crew: Ida and Kim together, 600 million.
        assertEquals(screens.text(), "Jon House Hal Clan Ida Crew", names("Hal Clan|Ida Crew|Jon House"));
    }

    private static void set(AppServer server, int id, long contribution, String countryId) {
        Store.User u = server.store.users.get(id);
        u.contribution = contribution;
        u.countryId = countryId;
        // What the user gave in gifts today (to no ranked user), which the periods' rankings count.
        server.store.giftLog.add(new long[]{id, 0, contribution, System.currentTimeMillis() / 1000, 1});
    }

    private void open(MainActivity main, Fragment page, Bundle args) {
        page.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.activity_main_content, page).commitNow();
        settle();
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    /** Scrolls the shown lists to their last row. */
    private static void scrollDown(View v) {
        if (v instanceof RecyclerView && v.isShown()) {
            RecyclerView list = (RecyclerView) v;
            list.scrollBy(0, Math.max(list.getHeight() / 2, 1));
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) scrollDown(((ViewGroup) v).getChildAt(i));
    }

    /** The names on screen that match, in screen order. */
    private String names(String pattern) {
        StringBuilder out = new StringBuilder();
        for (String line : screens.text().split("\n")) {
            if (line.matches(pattern)) out.append(out.length() == 0 ? "" : " ").append(line);
        }
        return out.toString();
    }
}
