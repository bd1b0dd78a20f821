package com.tordaza.wagas.features.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.navigation.ImagePreviewHelper;

import com.lorvofen.liaoba.view.group.activity.AVChatRoomRankingActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * From the home tab, the rankings (the home page's ranking entry, ImagePreviewHelper.openRankingList) list the users by
 * contribution on the wealth tab and by charm on the charm tab, highest first.
 */
@RunWith(AppTestRunner.class)
public class RankingJobTest {
    @Test
    public void wealthAndCharmRankingsListUsersHighestFirst() {
        AppServer server = AppTestRunner.server();
        server.addUser("55561201", "ria.rank@example.com", "secret1", "Ria");
        int cal = server.addUser("55561202", "cal.rank@example.com", "secret2", "Cal");
        int dee = server.addUser("55561203", "dee.rank@example.com", "secret3", "Dee");
        int eve = server.addUser("55561204", "eve.rank@example.com", "secret4", "Eve");
        int fay = server.addUser("55561205", "fay.rank@example.com", "secret5", "Fay");
        // Above what other tests' gifts give, so that these four lead both rankings.
        synchronized (server.store) {
            set(server, cal, 500_000, 10_000);
            set(server, dee, 300_000, 40_000);
            set(server, eve, 900_000, 20_000);
            set(server, fay, 100_000, 30_000);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55561201", "secret1");
        screens.click("main_home_tab");
        // What the home page's ranking entry calls (HomeRecommendFragment.onRankingListClick).
        ImagePreviewHelper.openRankingList(screens.current(), 0);
        settle(screens);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AVChatRoomRankingActivity);
        // The podium shows second, first, third from left to right (view_top2, view_top1, view_top3), then the list from
        // the fourth on: contribution Eve, Cal, Dee, Fay.
        assertEquals(screens.text(), "Cal Eve Dee Fay", names(screens));

        ViewPager2 pager = screens.current().findViewById(R.id.view_pager);
        pager.setCurrentItem(1, false);
        settle(screens);
        // Charm: Dee, Fay, Eve, Cal.
        assertEquals(screens.text(), "Fay Dee Eve Cal", names(screens));
    }

    private static void set(AppServer server, int id, long contribution, long charm) {
        Store.User u = server.store.users.get(id);
        u.contribution = contribution;
        u.charm = charm;
    }

    private static void settle(Screens screens) {
        for (int i = 0; i < 3; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    /** The first four ranked users' names on screen in screen order (the podium, then the list); other tests' users
     * may share a name further down. */
    private static String names(Screens screens) {
        StringBuilder out = new StringBuilder();
        for (String line : screens.text().split("\n")) {
            if (line.matches("Cal|Dee|Eve|Fay") && out.length() < "Cal Eve Dee Fay".length()) out.append(out.length() == 0 ? "" : " ").append(line);
        }
        return out.toString();
    }
}
