package com.tordaza.wagas.features.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.binding2.GroupApplyBinding;

import com.lorvofen.liaoba.mvvm.CommonMVVMActivity;
import com.lorvofen.liaoba.view.group.activity.GroupApplyActivity;
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.AppServer;
import stubs.server.Store;

/** A group that asks for an application: Ben answers its question, his application waits for Amy, the owner, who reads his answer and lets him in; the group's settings then list him. */
@RunWith(AppTestRunner.class)
public class GroupApplyJobTest {
    /** The lists load through their refresh layouts' auto refresh, which runs on the clock. */
    private static String shown(Screens screens) {
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            screens.settle();
        }
        return screens.text();
    }

    @Test
    public void anApplicationNeedsItsAnswerAndTheOwnerLetsTheApplicantIn() {
        Context app = RuntimeEnvironment.getApplication();
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55563101", "amy.apply@example.com", "secret1", "Amy");
        int ben = server.addUser("55563102", "ben.apply@example.com", "secret2", "Ben");
        Store.Group group;
        synchronized (server.store) {
            group = server.store.addGroup(amy, "Readers");
            group.joinType = 1;
            group.questions.add(new Store.GroupQuestion("1", "Which book do you like?"));
        }
        Screens screens = new Screens();
        screens.phoneLogin("55563102", "secret2");
        screens.open(GroupRecommendActivity.class);
        shown(screens);
        screens.click("Readers");
        screens.click("text:" + app.getString(R.string.family_apply_join));
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof GroupApplyActivity);
        assertTrue(screens.text(), screens.text().contains("Which book do you like?"));

        // Without an answer the code refuses; with one, the application waits for Amy.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.click("btn_apply");
        assertEquals(app.getString(R.string.group_apply_input_hint), ShadowToast.getTextOfLatestToast());
        ((GroupApplyBinding) ((CommonMVVMActivity<?, ?>) screens.current()).getBinding()).editFirst.setText("Dune");
        screens.click("btn_apply");
        assertEquals(app.getString(R.string.action_success_tips), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertEquals(1, server.store.groupApplies.stream().filter(a -> a.user == ben && a.group == group.id && a.status == 1).count());
            assertTrue(!group.members.containsKey(ben));
        }

        // Amy finds it among her application notices and lets Ben in.
        screens.current().finish();
        screens.settle();
        screens.current().finish();
        screens.settle();
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_exit");
        screens.click("text:" + app.getString(R.string.sure));
        screens.phoneLogin("55563101", "secret1");
        screens.click("main_msg_tab");
        screens.click("text:Friend requests");
        screens.click("radioGroup");
        assertTrue(shown(screens), screens.text().contains("Ben") && screens.text().contains("Dune"));
        screens.click("accept");
        synchronized (server.store) {
            assertTrue(group.members.containsKey(ben));
        }

        // The group's settings (its chat's more icon) list Ben among the members.
        screens.current().finish();
        screens.settle();
        screens.open(MyGroupActivity.class);
        shown(screens);
        screens.click("Readers");
        screens.click("toolbar_more");
        shown(screens);
        assertTrue(ShadowToast.getTextOfLatestToast(), !ShadowToast.getTextOfLatestToast().startsWith("No handler"));
        screens.click("text:" + app.getString(R.string.group_setting_members));
        assertTrue(shown(screens), screens.text().contains("Ben"));
        synchronized (server.store) {
            // Other tests' group lists start without this group (the tests share one server).
            server.store.groups.remove(group.id);
        }
    }
}
