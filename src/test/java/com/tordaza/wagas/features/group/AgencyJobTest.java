package com.tordaza.wagas.features.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.tordaza.wagas.features.bd.ui.BdInviteActivity;
import com.tordaza.wagas.features.bd.ui.BdInviteConfirmActivity;
import com.tordaza.wagas.features.bd.ui.BdInviterDetailActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import stubs.server.AppServer;

/**
 * The agency: an account an operator made a BD sees the agency entry on the Me tab and invites a friend, who gets the
 * BD's IM invitation and applies from it; the BD finds him in its review list.
 */
@RunWith(AppTestRunner.class)
public class AgencyJobTest {
    private final Screens screens = new Screens();

    private String shown() {
        screens.waitSeconds(3);
        return screens.text();
    }

    /** Signs out from the settings and in again on the login choice it returns to. */
    private void signInAgain(String phone, String password) {
        screens.signOut();
        screens.click("mobile_login");
        screens.type("loginAccount", phone);
        screens.type("loginPwd", password);
        screens.click("login_login");
    }

    @Test
    public void theAgentInvitesAFriendWhoAppliesAndShowsInItsReviewList() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55563001", "amy.bd@example.com", "secret1", "Amy");
        int ben = server.addUser("55563002", "ben.bd@example.com", "secret2", "Ben");
        synchronized (server.store) {
            server.store.bds.add(amy);
            server.store.users.get(amy).follows.add(ben);
            server.store.users.get(ben).follows.add(amy);
        }
        screens.phoneLogin("55563001", "secret1");
        screens.click("main_me_tab");
        screens.click("text:BD");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof BdInviterDetailActivity);

        // Invite: the friends picker lists Ben; the BD's IM invitation goes to him.
        screens.click("text:Invite");
        screens.click("text:Ben");
        screens.click("btn_submit");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(String.valueOf(server.store.imPending), String.valueOf(server.store.imPending.get(String.valueOf(ben))).contains("bd-" + amy));
        }

        // Ben opens Amy's invitation (as its IM message opens it), fills in his former platform and confirms.
        signInAgain("55563002", "secret2");
        screens.open(new Intent(RuntimeEnvironment.getApplication(), BdInviteActivity.class).putExtra("inviter_id", amy));
        shown();
        screens.type("Platform", "Wagas");
        screens.type("Account ID", "55563002");
        screens.type("Level", "3");
        screens.click("text:Submit");
        screens.click("text:Sure");
        assertEquals("Action success tips", ShadowToast.getTextOfLatestToast());

        // The review tab's new applications list Ben.
        signInAgain("55563001", "secret1");
        screens.click("main_me_tab");
        screens.click("text:BD");
        screens.click("text:Bd under review");
        String review = shown();
        assertTrue(review, review.contains("Ben") && review.contains("Wagas"));
    }

    /** A failed bind (the stand-in serves no bd_bind) leaves the referral confirmation open, not closed as bound. */
    @Test
    public void aFailedBindLeavesTheConfirmationOpen() {
        AppTestRunner.server().addUser("55563003", "cal.bd@example.com", "secret3", "Cal");
        screens.phoneLogin("55563003", "secret3");
        screens.open(BdInviteConfirmActivity.class);
        screens.type("Platform", "Wagas");
        screens.click("mBtnConfirm");
        shown();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof BdInviteConfirmActivity);
    }

    /** A tap on the background before any bind closes the referral confirmation. */
    @Test
    public void aTapOutsideClosesTheConfirmation() {
        AppTestRunner.server().addUser("55563004", "dan.bd@example.com", "secret4", "Dan");
        screens.phoneLogin("55563004", "secret4");
        screens.open(BdInviteConfirmActivity.class);
        ((ViewGroup) screens.current().findViewById(android.R.id.content)).getChildAt(0).performClick();
        shown();
        assertTrue(String.valueOf(screens.current()), !(screens.current() instanceof BdInviteConfirmActivity));
    }
}
