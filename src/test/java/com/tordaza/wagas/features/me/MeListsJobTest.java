/*
 * Each test adds users to the stub server and links them in the store under its lock, as follows
 * or blocks. It then signs one of them in and opens the follow, fans or black list from the Me tab
 * by view id names, and checks which names the screen text holds. The follow list's search is
 * driven two ways: by text typed through Screens, and by text committed through the field's own
 * InputConnection. Both ways end with the search field's editor action. The first test checks both
 * who must appear and who must not.
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.mine.activity.BlockedListActivity;
import com.lorvofen.liaoba.view.mine.activity.UserListCommonActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.AppServer;
import stubs.server.Store;

/** From the Me tab: the follow and fans counts open the lists of those users, and settings' black list shows the users blocked. */
@RunWith(AppTestRunner.class)
public class MeListsJobTest {
    @Test
    public void followFansAndBlackListShowWhatTheServerHolds() {
        AppServer server = AppTestRunner.server();
        int max = server.addUser("55560101", "max.me@example.com", "secret5", "Max");
        int ann = server.addUser("55560102", "ann.me@example.com", "secret6", "Ann");
        int bob = server.addUser("55560103", "bob.me@example.com", "secret7", "Bob");
        synchronized (server.store) {
            // Max follows Ann, Bob follows Max (so Bob is Max's fan), and Max blocks Bob with a
            // time in seconds since the epoch.
            Store.User m = server.store.users.get(max);
            m.follows.add(ann);
            server.store.users.get(bob).follows.add(max);
            m.blocked.put(bob, System.currentTimeMillis() / 1000);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55560101", "secret5");
        screens.click("main_me_tab");

        screens.click("rl_follow");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof UserListCommonActivity);
        String follows = screens.text();
        // Bob follows Max, but Max does not follow Bob, so Bob must stay out of Max's follow list.
        assertTrue(follows, follows.contains("Ann") && !follows.contains("Bob"));
        // Finishing the list and settling leads back to the Me tab, where the next row id is
        // clicked.
        screens.current().finish();
        screens.settle();

        screens.click("rl_fans");
        String fans = screens.text();
        // The fans list runs the other way: Bob follows Max, Ann does not.
        assertTrue(fans, fans.contains("Bob") && !fans.contains("Ann"));
        screens.current().finish();
        screens.settle();

        screens.click("fragment_mine_setting");
        screens.click("set_black_list");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof BlockedListActivity);
        String blocked = screens.text();
        assertTrue(blocked, blocked.contains("Bob"));
        // Ann is only followed, never blocked, so she must not be on the black list.
        assertFalse(blocked, blocked.contains("Ann"));
    }

    @Test
    public void aSearchInTheFollowListShowsItsResults() {
        AppServer server = AppTestRunner.server();
        int kim = server.addUser("55560104", "kim.me@example.com", "secret8", "Kim");
        int lea = server.addUser("55560105", "lea.me@example.com", "secret9", "Lea");
        synchronized (server.store) {
            server.store.users.get(kim).follows.add(lea);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55560104", "secret8");
        screens.click("main_me_tab");
        screens.click("rl_follow");
        screens.type("search", "Lea");
        // The typed name alone does not start the search; the field's editor action, sent with no
        // extra data, does.
        screens.ime("search", null);
        // the results replace the list, with no loading state left over them
        assertFalse(((ProgressLinearLayout) screens.find("progress_activity")).isLoadingCurrentState());
        // Both recyclers are found in the same activity; the search one must be showing and the
        // plain list hidden.
        View results = screens.current().findViewById(R.id.recycler_search);
        View list = screens.current().findViewById(R.id.recycler);
        assertTrue(screens.text(), results.isShown() && !list.isShown() && screens.text().contains("Lea"));
    }

    @Test
    public void theFollowListSearchTakesTextFromTheKeyboard() {
        AppServer server = AppTestRunner.server();
        int ned = server.addUser("55560106", "ned.me@example.com", "secret10", "Ned");
        int ola = server.addUser("55560107", "ola.me@example.com", "secret11", "Ola");
        synchronized (server.store) {
            server.store.users.get(ned).follows.add(ola);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55560106", "secret10");
        screens.click("main_me_tab");
        screens.click("rl_follow");
        // As the soft keyboard types: through the connection the field gives it.
        InputConnection keyboard = ((EditText) screens.find("edit_text")).onCreateInputConnection(new EditorInfo());
        assertNotNull("the search field takes no keyboard", keyboard);
        // commitText with a cursor position of 1 puts the cursor right after "Ola", as a keyboard
        // commit does.
        keyboard.commitText("Ola", 1);
        screens.ime("search", null);
        View results = screens.current().findViewById(R.id.recycler_search);
        assertTrue(screens.text(), results.isShown() && screens.text().contains("Ola"));
    }
}
