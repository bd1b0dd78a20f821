/*
 * A profile visit shows up in the visited user's visitors list. Two Screens sessions share one
 * AppServer. Amy signs in, searches for Bea by her numeric id, opens her profile, backs out and
 * signs out. Bea then signs in, opens her visitors list from the Me tab and must see Amy with a
 * count of one.
 */
package com.tordaza.wagas.features.visitors;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.lorvofen.liaoba.view.mine.activity.VisitorsListActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubs.server.AppServer;

/** A user who opens another's profile (found by search on the home tab) shows in that user's visitors list on the Me tab. */
@RunWith(AppTestRunner.class)
public class VisitorsJobTest {
    /** Lets the screen's pull-to-refresh animation run to its load, as a person waits. */
    private static String waitAndRead(Screens screens) {
        // Four rounds of half a second move the looper clock two seconds in all, each followed by
        // settle so the work the previous round posted runs.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screens.settle();
        }
        return screens.text();
    }

    @Test
    public void aProfileVisitShowsInTheVisitedUsersVisitorsList() {
        AppServer server = AppTestRunner.server();
        // An empty mail is enough, since both accounts sign in by phone.
        server.addUser("55560901", "", "secret", "Amy");
        int bea = server.addUser("55560902", "", "secret", "Bea");

        Screens amy = new Screens();
        amy.phoneLogin("55560901", "secret");
        amy.click("img_search");
        EditText search = (EditText) amy.find("edit_search");
        // The search is by Bea's id, not her nickname; the result row is still clicked by the text
        // "Bea".
        search.setText(String.valueOf(bea));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        amy.settle();
        amy.click("Bea");
        assertTrue(String.valueOf(amy.current()), amy.current() instanceof UserDetailActivity);
        assertTrue(amy.text(), waitAndRead(amy).contains("ID:" + bea));
        // The two finishes close the profile and then the search screen, back to the main screen
        // with its Me tab.
        amy.current().finish();
        amy.settle();
        amy.current().finish();
        amy.settle();
        amy.click("main_me_tab");
        amy.click("fragment_mine_setting");
        // Amy signs out through settings and the confirm dialog before Bea signs in on fresh
        // Screens.
        amy.click("set_exit");
        amy.click("Sure");

        Screens screens = new Screens();
        screens.phoneLogin("55560902", "secret");
        screens.click("main_me_tab");
        screens.click("rl_visitors");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof VisitorsListActivity);
        String visitors = waitAndRead(screens);
        assertTrue(visitors, visitors.contains("Amy") && visitors.contains("1 Times"));
    }
}
