package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.main.view.MainTab;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The main screen's message tab shows its dot while the server holds system or activity notices that the user has not
 * read; it goes once both notice lists were opened.
 */
@RunWith(AppTestRunner.class)
public class MessageTabDotJobTest {
    private final Screens screens = new Screens();

    @Test
    public void theMessageTabShowsADotUntilTheNoticesAreRead() throws Exception {
        AppTestRunner.server().addUser("55570204", "quin.dot@example.com", "secret1", "Quin");
        MainActivity main = (MainActivity) screens.phoneLogin("55570204", "secret1");
        settle();
        // The store's operator notices: two system notices and one activity notice, none read yet.
        assertTrue(dot(main));

        screens.click("main_msg_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.message_head_system));
        settle();
        screens.back();
        settle();
        assertTrue(dot(main));
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.message_head_activity));
        settle();
        screens.back();
        settle();
        assertFalse(dot(main));
    }

    /** Whether the message tab draws its dot (MainTab.setIsRead). */
    private static boolean dot(MainActivity main) throws Exception {
        java.lang.reflect.Field shown = MainTab.class.getDeclaredField("isRead");
        shown.setAccessible(true);
        return shown.getBoolean(main.findViewById(R.id.main_msg_tab));
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
