/*
 * Signs a user in, opens the network test through Settings and About by view ids, and starts it.
 * The main looper's clock is then advanced in half-second steps until the closing text shows or
 * the loop runs out.
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lorvofen.liaoba.view.mine.activity.NetworkTestActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** Settings > About > Network test: the test pings the server (the host's ping), tries its socket, uploads its report
 *  and reaches its end. */
@RunWith(AppTestRunner.class)
public class NetworkTestJobTest {
    @Test
    public void theNetworkTestRunsToItsEnd() {
        AppTestRunner.server().addUser("555101401", "", "secret", "Amy");
        Screens screens = new Screens();
        screens.phoneLogin("555101401", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_about");
        screens.click("net_test");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof NetworkTestActivity);
        screens.click("btn_test");
        // At most 60 rounds of 500 ms, so up to 30 seconds of looper time; the loop stops early
        // once the thanks text shows.
        for (int i = 0; i < 60 && !screens.text().contains("Thanks for feedback"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            screens.settle();
        }
        assertTrue(screens.text(), screens.text().contains("Network test hint3Thanks for feedback"));
    }
}
