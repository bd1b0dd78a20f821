/*
 * Robolectric tests of the home tab's search screen against the in-process AppServer. Each test
 * types a query and submits it through the field's editor action, then waits for results. The
 * first test finds a user, opens their profile and goes back, then switches to the Chat room tab
 * and finds a room, which opens. The second test searches for a room name that no room has and
 * expects the empty hint.
 */
package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.room.roommode.RoomModeActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;

/** The home tab's search finds a user by nickname and, on the room tab, a room by its name, which opens; a search that
 *  finds nothing shows the empty hint. */
@RunWith(AppTestRunner.class)
public class SearchJobTest {
    private final Screens screens = new Screens();

    @Test
    public void searchFindsAUserByNicknameAndARoomByName() {
        AppServer server = AppTestRunner.server();
        server.addUser("55570221", "", "secret1", "Lia");
        int kai = server.addUser("55570222", "", "secret2", "Kai");
        server.addRoom(kai, "Jazz corner");
        screens.phoneLogin("55570221", "secret1");

        screens.click("main_home_tab");
        screens.click("img_search");
        screens.type("edit_search", "Kai");
        // The query is submitted by firing the search field's editor action, not by a button.
        screens.ime("edit_search", null);
        settle();
        // Tapping the result must open UserDetailActivity; back returns to the same search screen
        // for the room search.
        screens.click("Kai");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof UserDetailActivity);
        screens.back();

        // After this tab switch, the new query is typed into the same edit_search field.
        screens.click("Chat room");
        screens.type("edit_search", "Jazz corner");
        screens.ime("edit_search", null);
        settle();
        screens.click("Jazz corner");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RoomModeActivity);
    }

    @Test
    public void aSearchWithNoMatchShowsTheEmptyHint() {
        AppServer server = AppTestRunner.server();
        server.addUser("55570223", "", "secret1", "Mo");
        screens.phoneLogin("55570223", "secret1");
        // The hint is read from the app's resources, so the check matches whatever text
        // R.string.search_result_empty_hint resolves to.
        String empty = RuntimeEnvironment.getApplication().getString(R.string.search_result_empty_hint);

        screens.click("main_home_tab");
        screens.click("img_search");
        // The tab is switched before typing, so the query runs as a room search.
        screens.click("Chat room");
        screens.type("edit_search", "Nobody's room");
        screens.ime("edit_search", null);
        settle();
        assertTrue(screens.text(), screens.text().contains(empty));
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
