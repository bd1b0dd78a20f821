package com.tordaza.wagas.features.msg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import app.binding2.SolviRaActivityMatchingBinding;
import app.router.UserSession;

import com.lorvofen.liaoba.mvvm.CommonMVVMActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.chat.masked.ui.SolviRaConversationListActivity;
import com.tordaza.wagas.features.chat.masked.ui.SolviRaMatchingActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AppServer;

/** The mask chat: the list shows how many wait to match, the mask is drawn and changed and kept, a match is started and cancelled;
 *  a user who opens the matching screen draws a mask other than the one another user holds. */
@RunWith(AppTestRunner.class)
public class MaskMatchJobTest {
    private final Screens screens = new Screens();

    @Test
    public void maskIsChangedAndKeptAndAMatchIsStartedAndCancelled() {
        Context app = RuntimeEnvironment.getApplication();
        AppServer server = AppTestRunner.server();
        server.addUser("55562301", "amy.mask@example.com", "secret1", "Amy");
        int ben = server.addUser("55562302", "ben.mask@example.com", "secret2", "Ben");
        server.addUser("55562303", "cid.mask@example.com", "secret3", "Cid");
        synchronized (server.store) {
            // Ben wears a mask and waits for a match; the other tests' users hold none.
            server.store.userMasks.clear();
            server.store.userMasks.put(ben, 2);
            server.store.matchQueue.add(ben);
        }
        screens.phoneLogin("55562301", "secret1");
        screens.click("main_msg_tab");
        screens.click("mMaskView");
        Activity list = screens.current();
        assertTrue(screens.text(), screens.text().contains(app.getString(R.string.mask_chat_online_content, "1")));

        // As the list's matching card does: without a mask yet, one is drawn and shown with the change and start buttons.
        SolviRaMatchingActivity.Launcher.start(list);
        screens.settle();
        assertTrue(screens.text(), screens.text().contains("Silver Fox"));
        screens.click(app.getString(R.string.mask_chat_change));
        assertTrue(screens.text(), screens.text().contains("Night Owl") && !screens.text().contains("Silver Fox"));

        // Matching: Amy waits with Ben.
        screens.click(app.getString(R.string.mask_chat_start));
        SolviRaConversationListActivity.Launcher.start(screens.current(), 0);
        screens.settle();
        assertTrue(screens.text(), screens.text().contains(app.getString(R.string.mask_chat_online_content, "2")));
        screens.current().onBackPressed();
        screens.settle();

        // Back on the matching screen cancels the match: Ben waits alone again.
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SolviRaMatchingActivity);
        screens.current().onBackPressed();
        screens.settle();
        assertFalse(String.valueOf(screens.current()), screens.current() instanceof SolviRaMatchingActivity);
        screens.current().finish();
        screens.settle();
        screens.click("mMaskView");
        assertTrue(screens.text(), screens.text().contains(app.getString(R.string.mask_chat_online_content, "1")));

        // The mask is kept: the matching screen starts with it, its panel shows it, and the next change draws the next one
        // that Ben, who waits, doesn't wear.
        SolviRaMatchingActivity.Launcher.start(screens.current());
        screens.settle();
        ((SolviRaActivityMatchingBinding) ((CommonMVVMActivity<?, ?>) screens.current()).getBinding()).inviteStatus.performClick();
        screens.settle();
        assertTrue(screens.text(), screens.text().contains("Night Owl"));
        screens.click(app.getString(R.string.mask_chat_change));
        assertTrue(screens.text(), screens.text().contains("Silver Fox"));

        // Cid opens the matching screen while Amy, who has not started matching, wears Silver Fox: he draws another mask.
        screens.signOut();
        screens.phoneLogin("55562303", "secret3");
        screens.click("main_msg_tab");
        screens.click("mMaskView");
        SolviRaMatchingActivity.Launcher.start(screens.current());
        screens.settle();
        String drawn = UserSession.INSTANCE.getMaskNickname();
        assertTrue(screens.text(), !drawn.isEmpty() && !drawn.equals("Silver Fox") && screens.text().contains(drawn));
    }
}
