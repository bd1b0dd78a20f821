package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity;
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.AppServer;

/**
 * From the popular home pages' events entry, the events square: an event created in the user's room with a title, a
 * start time and a poster shows its detail, and then appears in the square, from where it opens again.
 */
@RunWith(AppTestRunner.class)
public class EventJobTest {
    private final Screens screens = new Screens();

    @Test
    public void createdEventAppearsInTheSquareAndOpensItsDetail() {
        AppServer server = AppTestRunner.server();
        int tia = server.addUser("55822401", "", "secret1", "Tia");
        int room = server.addRoom(tia, "Tia's stage");
        screens.phoneLogin("55822401", "secret1");
        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("activity");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivitySquareActivity);

        screens.click("toolbar_menu_right");
        settle();
        screens.type("et_title", "Karaoke night");
        screens.type("et_description", "Sing your favourite songs");
        screens.click("time_start");
        // The day wheel of the date picker, one day on.
        screens.wheel(3, "+1");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.sure));
        screens.click("activity_release");
        screens.click("toolbar_menu_right");
        screens.click("poster_image");
        screens.click("btn_activity_release");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.sure));
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivityDetailActivity);
        assertTrue(screens.text(), screens.text().contains("Karaoke night"));
        synchronized (server.store) {
            assertTrue(server.store.events.values().stream().anyMatch(e -> e.roomId == room && e.title.equals("Karaoke night")));
        }

        // Back to the main screen, and the events square again.
        screens.current().finish();
        settle();
        screens.current().finish();
        settle();
        screens.click("activity");
        settle();
        assertTrue(screens.text(), screens.text().contains("Karaoke night"));
        screens.click("Karaoke night");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivityDetailActivity);
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
