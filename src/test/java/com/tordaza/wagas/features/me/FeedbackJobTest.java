/*
 * Sends a new feedback from Settings > FAQ center with a type, a text and one gallery picture, and
 * checks the single feedback then kept in server.store. A second test checks that the FAQ center's
 * contact opens a ChatActivity showing the official account's nickname.
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Gallery;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import stubs.server.AppServer;

/** Settings > FAQ center > new feedback: a feedback with its type, text and a picture picked from the gallery is sent
 *  and kept; the FAQ center's contact opens the chat with the official account. */
@RunWith(AppTestRunner.class)
public class FeedbackJobTest {
    @Test
    public void aFeedbackWithTextAndAPictureIsKept() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("555101601", "", "secret", "Amy");
        // The gallery is filled with one picture before the screens open, so the picker has an
        // item to pick.
        Gallery.fill(1);
        Screens screens = new Screens();
        screens.phoneLogin("555101601", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_feedback_mine");
        screens.click("btn_room");
        // The create screen is kept, so whether it is finishing can be checked after the picker
        // returns.
        FeedbackCreateActivity create = (FeedbackCreateActivity) screens.current();
        screens.click("Feed back type1");
        screens.type("feed_back_content", "The room music stops after a minute every time");

        // the picture picked in the picture selector (not cropped: the original file is uploaded)
        screens.click("feed_back_img");
        // The picker's request for the two media permissions is granted, so it can list the
        // picture.
        screens.allow("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        screens.click("ivPicture");
        screens.click("confirm");
        // The create screen finishing after confirm is taken as the feedback having been sent.
        assertTrue(screens.text(), create.isFinishing());

        String kept;
        synchronized (server.store) {
            // Exactly one feedback must be kept, and its string form is read while holding the
            // store's lock.
            assertEquals(1, server.store.feedbacks.size());
            kept = String.valueOf(server.store.feedbacks.get(0));
        }
        assertTrue(kept, kept.contains("\"uid\":" + amy) && kept.contains("The room music stops after a minute every time"));
        // In Java the literal is "images":"[\" so the images value must be a string holding an
        // escaped list whose first item is a string.
        assertTrue(kept, kept.contains("\"images\":\"[\\\""));
    }

    @Test
    public void theFaqCentersContactOpensTheOfficialChat() {
        AppServer server = AppTestRunner.server();
        server.addUser("555101602", "", "secret", "Bea");
        Screens screens = new Screens();
        screens.phoneLogin("555101602", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_feedback_mine");
        screens.click("btn_im");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatActivity);
        synchronized (server.store) {
            // The official account's nickname is read from the store under its lock and must show
            // on the chat screen.
            assertTrue(screens.text(), screens.text().contains(server.store.official.nickname));
        }
    }
}
