/*
 * Drives one signed-in user through her info screens against the stub server. It seeds her
 * nameplates into the server store, then walks to the label and nameplate screens by view id names
 * and button texts. The result is checked in the store and on her profile screen. The store is
 * read and written only inside blocks synchronized on it.
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaza.wagas.features.usercenter.nameplate.NameplateManagerActivity;
import com.lorvofen.liaoba.view.mine.activity.MyLabelActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;

import stubs.server.AppServer;

/** My info: a label chosen from the catalog is kept; of the nameplates held, the one hidden on the nameplate screen no
 *  longer shows on my profile. */
@RunWith(AppTestRunner.class)
public class LabelNameplateJobTest {
    @Test
    public void aChosenLabelIsKeptAndAHiddenNameplateLeavesTheProfile() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("555101701", "", "secret", "Amy");
        synchronized (server.store) {
            // Two nameplates held, ids 1 and 2, in a mutable ArrayList rather than the fixed-size
            // list Arrays.asList returns.
            server.store.userNameplates.put(amy, new ArrayList<>(Arrays.asList(1, 2)));
        }
        Screens screens = new Screens();
        screens.phoneLogin("555101701", "secret");
        screens.click("main_me_tab");
        screens.click("mine_detail");
        screens.click("user_label");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MyLabelActivity);
        screens.click("Music");
        screens.click("Save");
        assertTrue(screens.text(), screens.text().contains("[toast] Save success"));
        synchronized (server.store) {
            // The labels field is turned into a string, so the check looks for the chosen label's
            // JSON fragment whatever the field's type.
            String labels = String.valueOf(server.store.users.get(amy).labels);
            assertTrue(labels, labels.contains("\"label_name\":\"Music\""));
        }

        screens.click("mNameplateSet");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof NameplateManagerActivity);
        screens.click("mIconHide");
        screens.click("Save");
        // The nameplate screen is closed before the profile is opened, and settle lets the finish
        // take effect.
        screens.current().finish();
        screens.settle();
        screens.click("mine_avatar");
        RecyclerView shown = (RecyclerView) screens.find("nameplate_recycler");
        // Of the two nameplates held, one was hidden, so 2 - 1 = 1 row stays in the profile's
        // list.
        assertEquals(1, shown.getAdapter().getItemCount());
    }
}
