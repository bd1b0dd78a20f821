package com.tordaza.wagas.features.level;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AppServer;

/** A flash photo in a friend chat takes level 3: a new user gets the level tip, a user at level 3 the picture selector. */
@RunWith(AppTestRunner.class)
public class LevelGateJobTest {
    private final Screens screens = new Screens();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void aFlashPhotoTakesLevelThree() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55572103", "", "secret1", "Amy");
        int bob = server.addUser("55572104", "", "secret2", "Bob");
        synchronized (server.store) {
            server.store.users.get(amy).follows.add(bob);
            server.store.users.get(bob).follows.add(amy);
            // Bob gave 900 in gifts before: wealth level 3.
            server.store.users.get(bob).contribution = 900;
        }
        screens.phoneLogin("55572103", "secret1");
        flashPhoto(bob, "Bob");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatActivity);
        assertTrue(screens.text(), screens.text().contains(app.getString(R.string.auth_level, "3")));
        screens.click("Sure");
        screens.signOut();

        screens.phoneLogin("55572104", "secret2");
        flashPhoto(amy, "Amy");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PictureSelectorSupporterActivity);
    }

    /** Opens the chat with the friend, as the profile's chat button does, and taps its flash photo tool. */
    private void flashPhoto(int friend, String name) {
        IMManager.Companion.getINSTANCE().startC2CChat(screens.current(), String.valueOf(friend), name);
        screens.settle();
        screens.waitSeconds(1);
        screens.click("btn_tool#4");
    }
}
