package com.tordaza.wagas.features.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaza.wagas.features.bd.ui.BdInviterDetailActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * The agency: an account an operator made a BD sees the agency entry on the Me tab, finds an applicant in its review
 * list, and invites a friend, who gets the BD's IM invitation.
 */
@RunWith(AppTestRunner.class)
public class AgencyJobTest {
    @Test
    public void theAgentSeesItsApplicantsAndInvitesAFriend() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55563001", "amy.bd@example.com", "secret1", "Amy");
        int ben = server.addUser("55563002", "ben.bd@example.com", "secret2", "Ben");
        int cid = server.addUser("55563003", "cid.bd@example.com", "secret3", "Cid");
        synchronized (server.store) {
            server.store.bds.add(amy);
            server.store.users.get(amy).follows.add(ben);
            server.store.users.get(ben).follows.add(amy);
            server.store.bdApplies.add(new Store.BdApply(1, amy, cid, System.currentTimeMillis() / 1000));
        }
        Screens screens = new Screens();
        screens.phoneLogin("55563001", "secret1");
        screens.click("main_me_tab");
        screens.click("text:BD");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof BdInviterDetailActivity);

        // The review tab's new applications list Cid.
        screens.click("text:Bd under review");
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screens.settle();
        }
        assertTrue(screens.text(), screens.text().contains("Cid"));

        // Invite: the friends picker lists Ben; the BD's IM invitation goes to him.
        screens.click("text:Invite");
        screens.click("text:Ben");
        screens.click("btn_submit");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof BdInviterDetailActivity);
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(String.valueOf(server.store.imPending), String.valueOf(server.store.imPending.get(String.valueOf(ben))).contains("bd-" + amy));
        }
    }
}
