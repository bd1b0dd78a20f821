/*
 * Robolectric tests that seed the in-process AppServer with users, rooms and follow, favorite and
 * admin links, log in by phone through Screens, and open a list screen. They then read the
 * screen's visible text, or the chooser's result intent, to check what the list holds. The
 * server's store is filled before login, so the first load of each list already sees it. Every
 * list read goes through waitAndRead, which gives the pull-to-refresh load time to finish before
 * the text is taken.
 */
package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.lorvofen.liaoba.view.main.activity.ChatRoomListActivity;
import com.lorvofen.liaoba.view.main.activity.ChoseUserActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import stubs.server.AppServer;

/** The home lists show what the server holds: the new rooms, newest first, the rooms the user follows and manages, and the
 *  user's friends to pick from; a friend unpicked from all stays unpicked. */
@RunWith(AppTestRunner.class)
public class HomeListsJobTest {
    /**
     * JUnit builds a new test instance for each test method, so each test drives and reads the UI
     * through its own Screens.
     */
    private final Screens screens = new Screens();

    /** Lets the list's pull-to-refresh animation (started on open) run to its load, as a person waits. */
    private String waitAndRead() {
        // Four rounds of 500 ms each advance the main looper by 2 seconds in all, and each round
        // is followed by settle.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screens.settle();
        }
        // The text is read only after the last round, so it reflects the list as loaded rather
        // than the empty list shown while refreshing.
        return screens.text();
    }

    @Test
    public void newRoomsListShowsTheRoomsNewestFirst() {
        AppServer server = AppTestRunner.server();
        server.addUser("55560201", "", "secret", "Gil");
        server.addRoom(server.addUser("55560202", "", "secret", "Hal"), "Hal's hall");
        // Ida's room is added after Hal's, so newest first means Ida's inn must come before Hal's
        // hall.
        server.addRoom(server.addUser("55560203", "", "secret", "Ida"), "Ida's inn");
        screens.phoneLogin("55560201", "secret");

        // The test relies on the extra type 1 opening the new-rooms list of this activity.
        screens.open(new Intent(RuntimeEnvironment.getApplication(), ChatRoomListActivity.class).putExtra("type", 1));
        String text = waitAndRead();
        // The contains guard is needed because indexOf returns -1 for a missing name: a missing
        // Ida would give -1 < n and pass on its own. A missing Hal gives Ida's index < -1, which
        // fails.
        assertTrue(text, text.contains("Ida's inn") && text.indexOf("Ida's inn") < text.indexOf("Hal's hall"));
    }

    @Test
    public void theRelatedPageListsTheRoomsFollowedAndManaged() {
        AppServer server = AppTestRunner.server();
        int may = server.addUser("55560221", "", "secret", "May");
        int nook = server.addRoom(server.addUser("55560222", "", "secret", "Ned"), "Ned's nook");
        int oasis = server.addRoom(server.addUser("55560223", "", "secret", "Ola"), "Ola's oasis");
        // The room sets are changed while holding the store's monitor, the same lock these tests
        // take around other store changes and reads.
        synchronized (server.store) {
            // May only favorites Ned's room and only administers Ola's room, so each page has
            // exactly one room that must show and one that must not.
            server.store.room(nook).favorites.add(may);
            server.store.room(oasis).admins.add(may);
        }
        screens.phoneLogin("55560221", "secret");
        screens.click("Following");
        String followed = waitAndRead();
        assertTrue(followed, followed.contains("Ned's nook") && !followed.contains("Ola's oasis"));
        screens.click("Joined");
        String managed = waitAndRead();
        assertTrue(managed, managed.contains("Ola's oasis") && !managed.contains("Ned's nook"));
    }

    @Test
    public void choseUserListsOnlyFriends() {
        AppServer server = AppTestRunner.server();
        int jo = server.addUser("55560211", "", "secret", "Jo");
        int kim = server.addUser("55560212", "", "secret", "Kim"), lee = server.addUser("55560213", "", "secret", "Lee");
        // Jo and Kim follow each other, but Jo's follow of Lee is one-way, so only Kim counts as a
        // friend.
        server.store.users.get(jo).follows.add(kim);
        server.store.users.get(kim).follows.add(jo);
        server.store.users.get(jo).follows.add(lee);
        screens.phoneLogin("55560211", "secret");

        screens.open(ChoseUserActivity.class);
        String text = waitAndRead();
        assertTrue(text, text.contains("Kim"));
        assertFalse(text, text.contains("Lee"));
    }

    @Test
    public void aFriendUnpickedFromAllStaysUnpickedAfterARefresh() {
        AppServer server = AppTestRunner.server();
        int pia = server.addUser("55560231", "", "secret", "Pia");
        int quin = server.addUser("55560232", "", "secret", "Quin"), rex = server.addUser("55560233", "", "secret", "Rex");
        // Both Quin and Rex get mutual follows with Pia, so both are friends and both start
        // picked.
        for (int friend : new int[]{quin, rex}) {
            server.store.users.get(pia).follows.add(friend);
            server.store.users.get(friend).follows.add(pia);
        }
        screens.phoneLogin("55560231", "secret");

        // As an event's share opens it: every friend starts picked.
        Activity chooser = screens.open(new Intent(RuntimeEnvironment.getApplication(), ChoseUserActivity.class)
                .putExtra("is_select_all", true));
        waitAndRead();
        // Tapping Quin unpicks him; the refresh below reloads the list, and the pick state must
        // survive that reload.
        screens.click("Quin");
        ((SmartRefreshLayout) screens.find("refreshLayout")).autoRefresh();
        waitAndRead();
        screens.click("btn_submit");
        // The result holds only Rex's id as a string. For example, if the refresh re-picked Quin,
        // the list would have two ids and fail.
        assertEquals(Arrays.asList(String.valueOf(rex)),
                shadowOf(chooser).getResultIntent().getStringArrayListExtra("uids"));
    }
}
