/*
 * Runs the order hall jobs: a ban is added straight into the server, and the signed-in user's
 * contribution is raised in server.store so the hall and its appeals are open to them. The first
 * test walks from the ban list to the ban's detail, submits an appeal with a text, and checks the
 * count, the listed appellant and the ban's stored appeals. The second types an ID into the hall's
 * search dialog and waits for its spinner to stop, then searches nothing. The store is only
 * changed or read inside synchronized (server.store).
 */
package com.tordaza.wagas.features.me;

import static com.tordaza.wagas.start.RoomClient.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvofen.liaoba.view.mine.activity.OrderHallAppealDetailActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/** Settings > order hall: a ban in force is listed; an appeal with an explanation counts on the ban and lists me. */
@RunWith(AppTestRunner.class)
public class AppealJobTest {
    @Test
    public void anAppealForABannedUserIsCounted() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55571007", "", "secret", "Amy");
        int bea = server.addUser("55571008", "", "secret", "Bea");
        int zed = server.addUser("55571009", "", "secret", "Zed");
        // ban returns the stored Store.Ban record, kept so its appeals map can be checked after
        // submitting.
        Store.Ban ban = server.ban(bea, zed, "Spam in rooms", 7);
        synchronized (server.store) {
            // The order hall shows from wealth level 10 and takes appeals from 15: Amy gave 22,500 in gifts before.
            server.store.users.get(amy).contribution = 22500;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55571007", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_order_hall");
        // Idling the main looper for one second lets delayed main-thread work due in that time run
        // before the list text is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
        // The ban list must name the banned user and show an assist count of 0 before any appeal.
        assertTrue(screens.text(), screens.text().contains("Bea") && screens.text().contains("Order appeal assist 0"));

        screens.click("appeal");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof OrderHallAppealDetailActivity);
        assertTrue(screens.text(), screens.text().contains("Spam in rooms") && screens.text().contains("Zed"));
        // The first appeal click opened the ban's detail; this second one, on the detail screen,
        // opens the form for the explanation.
        screens.click("appeal");
        screens.type("et_explain", "She only shared a song link");
        screens.click("Submit");
        assertTrue(screens.text(), screens.text().contains("Order appeal assist 1") && screens.text().contains("Amy"));
        synchronized (server.store) {
            // Appeals are kept on the ban record keyed by the appealing user's ID.
            assertTrue(ban.appeals.containsKey(amy));
        }
    }

    /** The order hall's search by ID: an ID typed searches by itself a second on; a search of nothing stops its spinner. */
    @Test
    public void theOrderHallSearchRunsOnTypingAndStopsOnAnEmptySearch() throws Exception {
        AppServer server = AppTestRunner.server();
        int cal = server.addUser("55577301", "", "secret", "Cal");
        int dot = server.addUser("55577302", "", "secret", "Dot");
        server.ban(dot, server.addUser("55577303", "", "secret", "Rex"), "Spam in rooms", 7);
        synchronized (server.store) {
            // The same 22,500 contribution as in the first test opens the order hall to this user.
            server.store.users.get(cal).contribution = 22500;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55577301", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_order_hall");
        screens.settle();
        screens.click("icon_search");
        // The dialog's root view is kept, so later lookups search inside the dialog's window
        // rather than the activity's.
        View dialog = screens.find("input_edit").getRootView();
        screens.type("input_edit", String.valueOf(dot));
        // No search button is clicked here: waitFor keeps settling until the progress bar is GONE,
        // which only happens if typing alone starts and ends a search.
        waitFor(() -> {
            screens.settle();
            return dialog.findViewById(R.id.progress_bar).getVisibility() == View.GONE;
        });
        // the answer shows: the user, or that there is none
        assertTrue((dialog.findViewById(R.id.rl_user_info).getVisibility() == View.VISIBLE)
                != (dialog.findViewById(R.id.no_result).getVisibility() == View.VISIBLE));

        screens.type("input_edit", "");
        screens.click("id:search");
        // With an empty input, the search click must leave the spinner GONE at once, with no
        // waiting.
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_bar).getVisibility());
    }
}
