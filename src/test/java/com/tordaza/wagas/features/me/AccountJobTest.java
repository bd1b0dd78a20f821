/*
 * Runs the account settings jobs: each test adds its user, signs in by phone and walks Me >
 * settings by view names or shown labels. It then checks both the screen and the user record kept
 * in server.store. Reads of server.store are made inside synchronized (server.store) and hold that
 * lock only around each check. A later login is done with a new Screens after logging out, as a
 * fresh start of the app.
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.common.utils.ResourceUtils;
import com.tordaza.wagas.features.login.ui.ChoseLoginActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountBindActivity;
import com.lorvofen.liaoba.view.mine.activity.AccountBindMailActivity;
import com.lorvofen.liaoba.view.mine.activity.ChangePwdNewActivity;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.AppServer;

/** Settings: binding a mail with the code sent to it shows the mail in the account screen, and the code sent to the phone
 *  unbinds it; a changed password makes the old one fail at the next login; logging out returns to the login choice; an
 *  account that asked to be deleted is offered to be kept at its next login, and kept. */
@RunWith(AppTestRunner.class)
public class AccountJobTest {
    @Test
    public void aBoundMailShowsInTheAccountScreen() {
        AppServer server = AppTestRunner.server();
        // The mail is empty, so the account starts with no mail bound.
        int amy = server.addUser("555101301", "", "secret", "Amy");
        Screens screens = new Screens();
        screens.phoneLogin("555101301", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("account_bind");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AccountBindActivity);
        screens.click("mail");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AccountBindMailActivity);
        screens.type("email", "amy.new@example.com");
        screens.click("get_code");
        // The code typed is the one the server sent to the new address, read back through
        // codeSentTo.
        screens.type("code_edit", server.codeSentTo("amy.new@example.com"));
        screens.click("bind_submit");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AccountBindActivity);
        // The account screen shows the mail only masked, so the text is compared with
        // ResourceUtils.maskText of the same address, not the raw address.
        assertTrue(screens.text(), screens.text().contains(ResourceUtils.maskText("amy.new@example.com")));
        synchronized (server.store) {
            assertEquals("amy.new@example.com", server.store.users.get(amy).mail);
        }
    }

    @Test
    public void aBoundMailIsUnboundWithTheCodeSentToThePhone() {
        AppServer server = AppTestRunner.server();
        int cal = server.addUser("555101303", "cal.unbind@example.com", "secret", "Cal");
        Screens screens = new Screens();
        screens.phoneLogin("555101303", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("account_bind");
        screens.click("mail");
        // Clicks by shown labels: Un bind, then Sure in the confirm dialog, then mBgSms and mNext
        // to have the code sent to the phone instead of the mail.
        screens.click("Un bind");
        screens.click("Sure");
        screens.click("mBgSms");
        screens.click("mNext");
        screens.type("code_view", server.codeSentTo("555101303"));
        screens.click("unbind");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof AccountBindActivity);
        // Both must hold: the masked mail is gone and no Wrong message is shown, so a refused code
        // does not pass as an unbind.
        assertTrue(screens.text(), !screens.text().contains(ResourceUtils.maskText("cal.unbind@example.com")) && !screens.text().contains("Wrong"));
        synchronized (server.store) {
            // Unbinding leaves the mail empty, the same as a user added with no mail.
            assertEquals("", server.store.users.get(cal).mail);
        }
    }

    @Test
    public void anAccountAskedToBeDeletedIsKeptAtTheNextLogin() {
        AppServer server = AppTestRunner.server();
        int dee = server.addUser("555101304", "", "secret", "Dee");
        Screens screens = new Screens();
        screens.phoneLogin("555101304", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("account_bind");
        screens.click("del_account");
        screens.click("Next");
        screens.click("check_read");
        // check_read ticks the terms box before btn_del, and Sure confirms; the request is then
        // left standing while the user logs out.
        screens.click("btn_del");
        screens.click("Sure");
        screens.click("btn_logout");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChoseLoginActivity);

        Screens again = new Screens();
        again.phoneLogin("555101304", "secret");
        // The next login must offer Keep account and show the user's ID, the number addUser
        // returned.
        assertTrue(again.text(), again.text().contains("Keep account") && again.text().contains(String.valueOf(dee)));
        again.click("Keep account");
        assertTrue(String.valueOf(again.current()), again.current() instanceof MainActivity);
        synchronized (server.store) {
            // Keeping the account must remove the user's ID from the store's destroyApplied map.
            assertFalse(server.store.destroyApplied.containsKey(dee));
        }
    }

    @Test
    public void theOldPasswordFailsAfterAChange() {
        AppTestRunner.server().addUser("555101302", "", "secret", "Bea");
        Screens screens = new Screens();
        screens.phoneLogin("555101302", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_modify");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChangePwdNewActivity);
        // The current password goes in password_new2, and the new one is typed twice, into
        // password_new1 and password.
        screens.type("password_new2", "secret");
        screens.type("password_new1", "newpass1");
        screens.type("password", "newpass1");
        screens.click("submit");
        // The success toast is expected in the screen text with a [toast] prefix.
        assertTrue(screens.text(), screens.text().contains("[toast] Edit success"));
        screens.click("set_exit");
        screens.click("Sure");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChoseLoginActivity);

        Screens again = new Screens();
        again.phoneLogin("555101302", "secret");
        // The old password must now get the server's Incorrect password message; a third Screens
        // then signs in with the new one.
        assertTrue(again.text(), again.text().contains("Incorrect password"));
        Screens third = new Screens();
        third.phoneLogin("555101302", "newpass1");
        assertTrue(String.valueOf(third.current()), third.current() instanceof MainActivity);
    }
}
