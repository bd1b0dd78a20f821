/*
 * Drives the app's screens against the stub server to rename a group. It seeds a group owned by
 * Amy, signs her in, and goes from My groups to the group chat. From there it opens the group
 * details through the chat's title, then opens the edit form from the details. It submits a new
 * name, then checks that the server store holds the name and that the details screen shows it.
 * Each read and write of the server's store is done under the store's lock.
 */
package com.tordaza.wagas.features.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;


import stubs.server.AppServer;
import stubs.server.Store;

/** The owner renames the group from its details, which the group chat's name opens. */
@RunWith(AppTestRunner.class)
public class GroupEditJobTest {
    private final Screens screens = new Screens();
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Lets three seconds pass on the test clock so pending loads can finish, then returns the
     * visible text; the calls below ignore that return value.
     */
    private String shown() {
        screens.waitSeconds(3);
        return screens.text();
    }

    @Test
    public void theOwnerRenamesTheGroup() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55570731", "amy.gedit@example.com", "secret1", "Amy");
        Store.Group group;
        synchronized (server.store) {
            group = server.store.addGroup(amy, "Painters");
            group.introduction = "We paint";
        }
        screens.phoneLogin("55570731", "secret1");
        screens.open(MyGroupActivity.class);
        shown();
        screens.click("Painters");
        shown();
        // The chat title is the group name followed by its member count: one here, since only the
        // owner is in the group.
        screens.click("text:Painters(1)");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof GroupInfoDetailsActivity);
        shown();
        screens.click("group_info_edit");
        // The edit form is the create screen, so its submit button below carries the create label.
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof GroupCreateActivity);
        shown();
        screens.type("edit_name", "Sketchers");
        screens.click("text:" + app.getString(R.string.create));
        shown();
        synchronized (server.store) {
            assertEquals("Sketchers", group.name);
            // The group is dropped from the store while the lock is still held, after its name is
            // read; the checks that follow look only at the screen.
            server.store.groups.remove(group.id);
        }
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof GroupInfoDetailsActivity);
        assertTrue(screens.text(), screens.text().contains("Sketchers"));
    }
}
