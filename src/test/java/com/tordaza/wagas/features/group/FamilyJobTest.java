/*
 * Ben goes from the recommend tab to the family square, opens Amy's Sunrise family and applies to
 * join it. The test then checks the store, the family's member list, the supporters' ranking and
 * the trends tab. shown waits three seconds of screen time so that each page's data can load
 * before its text is read. The family is removed from the store at the end.
 */
package com.tordaza.wagas.features.group;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity;
import com.lorvofen.liaoba.view.main.activity.FamilySquareActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


import stubs.server.AppServer;
import stubs.server.Store;

/** Ben finds Amy's family on the family square, joins it, and its pages show the members, the supporters' ranking and his joining. */
@RunWith(AppTestRunner.class)
public class FamilyJobTest {
    private final Screens screens = new Screens();
    private final Context app = RuntimeEnvironment.getApplication();

    private String shown() {
        screens.waitSeconds(3);
        return screens.text();
    }

    @Test
    public void aFamilyFromTheSquareIsJoinedAndShowsItsMembersRankingAndTrends() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55570721", "amy.family@example.com", "secret1", "Amy");
        int ben = server.addUser("55570722", "ben.family@example.com", "secret2", "Ben");
        Store.Family family;
        synchronized (server.store) {
            family = server.store.addFamily(amy, "Sunrise");
            // Ben's 900 against Amy's 300 sets the ranking order checked below.
            server.store.users.get(amy).contribution = 300;
            server.store.users.get(ben).contribution = 900;
        }
        screens.phoneLogin("55570722", "secret2");
        screens.click("main_popular_tab");
        screens.click(app.getString(R.string.fragment_home_tab_recommend));
        shown();
        screens.click("family");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof FamilySquareActivity);
        assertTrue(shown(), screens.text().contains("Sunrise"));
        screens.click("Sunrise");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof FamilyDetailsActivity);
        shown();
        // The store is read straight after this click, with no wait, so the join must already be
        // recorded by then.
        screens.click("text:" + app.getString(R.string.family_apply_join));
        synchronized (server.store) {
            assertTrue(family.members.containsKey(ben));
        }
        // Opened again from the square, the family lists both.
        screens.current().finish();
        screens.settle();
        screens.click("Sunrise");
        shown();
        // The list runs below the test's small screen: it is scrolled, as a person does.
        View list = screens.find("Amy");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        // Scrolling by one list height brings the lower rows into view, so Ben's row is bound and
        // appears in the text.
        list.scrollBy(0, list.getHeight());
        String members = shown();
        assertTrue(members, members.contains("Amy") && members.contains("Ben"));

        screens.click("text:" + app.getString(R.string.diamonds_balance));
        // Ben gave more than Amy: he ranks first.
        String ranking = shown();
        // The check indexOf >= 0 makes sure Ben appears at all before his position is compared
        // with Amy's.
        assertTrue(ranking, ranking.indexOf("Ben") >= 0 && ranking.indexOf("Ben") < ranking.indexOf("Amy"));

        screens.click("text:" + app.getString(R.string.last_news));
        String trends = shown();
        assertTrue(trends, trends.contains(app.getString(R.string.family_trend_type_1)));
        synchronized (server.store) {
            // Removing Sunrise from the store keeps it out of any later family listing on this
            // server.
            server.store.families.remove(family.id);
        }
    }
}
