package com.tordaza.wagas.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.mine.activity.NobleDetailsActivity;
import com.lorvofen.liaoba.view.mine.activity.SVIPDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.SVIPPointsDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;

/**
 * An agent recharged Cy 70000 coins (10 dollars): his SVIP page shows level 1 with 10 points and names him in its roll
 * of SVIP holders, and the points record lists the recharge; his noble page offers the first noble at its discount and
 * he buys it with those coins. A privilege tapped on the SVIP page (the custom mount) opens the privileges at its own page.
 */
@RunWith(AppTestRunner.class)
public class SvipNobleJobTest {
    @Test
    public void svipShowsLevelAndPointsAndANobleIsBought() {
        AppServer server = AppTestRunner.server();
        int agent = server.addUser("55590022", "al.svip@example.com", "secret1", "Al");
        int cy = server.addUser("55562402", "cy.svip@example.com", "secret2", "Cy");
        synchronized (server.store) {
            server.store.users.get(agent).agent = 1;
            server.store.users.get(agent).agentCoins = 70000;
            server.store.transfer(server.store.users.get(agent), server.store.users.get(cy), 70000);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55562402", "secret2");
        screens.click("main_me_tab");
        screens.click("mBgSvip");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SVIPDetailActivity);
        // the current level's card: the points reached
        assertEquals("10", ((android.widget.TextView) screens.find("tv_point")).getText().toString());
        // the roll of SVIP holders names him at his level
        assertTrue(screens.text(), screens.text().contains("Svip detail roll content Cy 1"));
        screens.click("card");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SVIPPointsDetailActivity);
        assertTrue(screens.text(), screens.text().contains("Svip points record type1 10.0"));
        screens.current().finish();
        screens.settle();
        screens.current().finish();
        screens.settle();

        screens.click("mBgVip");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof NobleDetailsActivity);
        assertTrue(screens.text(), screens.text().contains("Noble purchase price2 Num Format2 800.0"));
        screens.click("buy");
        screens.click("Sure");
        assertEquals("Mall purchase success", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(server.store.userProps.get(cy).containsKey(81));
            assertEquals(69000, server.store.users.get(cy).balance, 0);
        }
    }

    @Test
    public void aTappedPrivilegeOpensItsOwnPage() {
        AppTestRunner.server().addUser("55562403", "di.svip@example.com", "secret3", "Di");
        Screens screens = new Screens();
        screens.phoneLogin("55562403", "secret3");
        screens.click("main_me_tab");
        screens.click("mBgSvip");
        ((RecyclerView) screens.find("privilege_recycler")).scrollToPosition(22);
        screens.settle();
        screens.click("Svip privileges desc cus mount");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SVIPPrivilegeDetailActivity);
        ViewPager pages = (ViewPager) screens.find("view_pager");
        assertEquals("Svip privileges desc cus mount", String.valueOf(pages.getAdapter().getPageTitle(pages.getCurrentItem())));
    }
}
