/*
 * A Robolectric test signs a newly added user in by phone and taps from the message tab's mask
 * entry to the masked conversation list. It checks that the masked conversation fragment sits in
 * that list's R.id.fragment container, then starts the matching screen directly and checks that it
 * shows both the change and start labels. The shared Screens helper carries the current activity
 * from step to step, so each click acts on whatever screen the step before it left in front.
 */
package com.tordaza.wagas.features.msg;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.tordaza.wagas.R;
import com.tordaza.wagas.features.chat.masked.ui.MaskedConversationFragment;
import com.tordaza.wagas.features.chat.masked.ui.SolviRaConversationListActivity;
import com.tordaza.wagas.features.chat.masked.ui.SolviRaMatchingActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The masked chat, entered from the message tab: its conversation list opens, and matching shows the mask identity panel. */
@RunWith(AppTestRunner.class)
public class MaskChatJobTest {
    /**
     * JUnit 4 builds a new instance for each test method, so this helper starts fresh for the
     * test.
     */
    private final Screens screens = new Screens();

    @Test
    public void theMaskEntryOpensTheListAndMatchingShowsTheIdentityPanel() {
        // The labels are read from the app's resources, so the assertions follow whatever text the
        // string resources hold.
        Context app = RuntimeEnvironment.getApplication();
        AppTestRunner.server().addUser("5556401", "mia.mask@example.com", "secret1", "Mia");
        screens.phoneLogin("5556401", "secret1");
        screens.click("main_msg_tab");
        screens.click("mMaskView");
        Activity list = screens.current();
        assertTrue(String.valueOf(list), list instanceof SolviRaConversationListActivity);
        // Checking the fragment as well as the activity shows that the list content was attached,
        // not only the empty host screen.
        assertTrue(((FragmentActivity) list).getSupportFragmentManager().findFragmentById(R.id.fragment) instanceof MaskedConversationFragment);

        // As the list's matching card does.
        SolviRaMatchingActivity.Launcher.start(list);
        // Settle lets the started activity reach the front before current() reads it.
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof SolviRaMatchingActivity);
        String text = screens.text();
        // Both labels must appear in the text collected from the screen.
        assertTrue(text, text.contains(app.getString(R.string.mask_chat_change)) && text.contains(app.getString(R.string.mask_chat_start)));
    }
}
