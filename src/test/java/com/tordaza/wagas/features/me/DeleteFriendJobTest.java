/*
 * Makes two users friends in server.store, signs in as one, finds the other by ID search and opens
 * a chat from their profile. In the chat's more menu, Friend cancel with Sure must end the
 * friendship on both sides in the store, and the menu must stop offering it. The store is only
 * changed or read inside synchronized (server.store).
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AppServer;

/** A friend's profile > chat > more > Friend cancel: the friendship ends, and the menu no longer offers it. */
@RunWith(AppTestRunner.class)
public class DeleteFriendJobTest {
    @Test
    public void aFriendDeletedFromTheChatIsNoLongerAFriend() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55571002", "", "secret", "Amy");
        int bea = server.addUser("55571003", "", "secret", "Bea");
        // The friendship is set as each user following the other, the same two sets the check
        // after the cancel reads.
        synchronized (server.store) {
            server.store.users.get(amy).follows.add(bea);
            server.store.users.get(bea).follows.add(amy);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55571002", "secret");
        screens.click("img_search");
        EditText search = (EditText) screens.find("edit_search");
        search.setText(String.valueOf(bea));
        // The search runs from the keyboard's search action on the field rather than from a
        // button, then settle lets the result list fill.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screens.settle();
        screens.click("Bea");
        screens.find("user_send_msg").performClick();
        // The chat screen's intent is taken from the application's started-activity queue and its
        // component is resolved through the package manager, so the chat can be opened under
        // Screens.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        chat.setComponent(chat.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        screens.open(chat);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatActivity);

        screens.click("toolbar_more_1");
        screens.click("Friend cancel");
        screens.click("Sure");
        synchronized (server.store) {
            // Neither side may still follow the other; one side left is enough to fail.
            assertFalse(server.store.users.get(amy).follows.contains(bea) || server.store.users.get(bea).follows.contains(amy));
        }
        // The menu is opened again, and its text must no longer hold Friend cancel.
        screens.click("toolbar_more_1");
        assertFalse(screens.text(), screens.text().contains("Friend cancel"));
    }
}
