/*
 * Checks a banner application made from a room's settings. Dan gets a balance and the gallery gets
 * two pictures. He then creates a room, opens its settings, fills in the banner form, picks a
 * screenshot and a cropped banner, submits and confirms. The success toast is checked first, and
 * then the stored application: its texts, its duration, its cost against the button text and Dan's
 * balance, and two distinct uploaded pictures.
 */
package com.tordaza.wagas.features.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Gallery;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import stubs.server.Store;

/** The owner applies for a home banner from the room's settings: a screenshot and the banner (cropped) picked in the
 *  gallery are uploaded, the banner's price is paid and the application is kept. */
@RunWith(AppTestRunner.class)
public class BannerApplyJobTest {
    @Test
    public void theOwnerAppliesForABannerWithTwoPickedPictures() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppServer server = AppTestRunner.server();
        int dan = server.addUser("55570890", "dan.banner@example.com", "secret9", "Dan");
        synchronized (server.store) {
            // The later balance check subtracts the application's cost from this same 1500.
            server.store.users.get(dan).balance = 1500;
        }
        // Two pictures allow the screenshot and the banner to be different files, which the
        // assertNotEquals near the end requires.
        Gallery.fill(2);
        Screens screens = new Screens();
        screens.phoneLogin("55570890", "secret9");
        screens.click("image_create_room");
        screens.click("text_room_name");
        screens.click("top_more");
        screens.click("text:" + app.getString(R.string.chat_room_operation_setting));
        screens.click("chat_room_banner_apply");

        screens.type("et_title", "Book night");
        screens.type("et_explain", "Reading together every night");
        screens.click("img_screenshot");
        // Image-read permission is granted before the gallery list can be used.
        screens.allow("android.permission.READ_MEDIA_IMAGES");
        screens.click("ivPicture#2");
        // Lets the first pick finish before the banner picker is opened.
        screens.waitSeconds(1);
        screens.click("img_apply");
        screens.click("ivPicture");
        screens.click("Crop");
        // The submit button's text is kept so that the confirm dialog must repeat it and it must
        // contain the stored cost.
        String submit = ((TextView) screens.find("submit")).getText().toString();
        screens.click("submit");
        assertEquals(submit, ((TextView) screens.find("confirm")).getText().toString());
        screens.click("confirm");
        assertEquals(screens.text(), app.getString(R.string.banner_apply_success), ShadowToast.getTextOfLatestToast());

        synchronized (server.store) {
            // findFirst().get() throws if the store holds no application from Dan, which fails the
            // test there.
            Store.BannerApplication a = server.store.bannerApplications.stream().filter(b -> b.user == dan).findFirst().get();
            assertEquals("Book night", a.activityName);
            assertEquals("Reading together every night", a.describe);
            // The test never chooses a duration, so the stored value must be 1.
            assertEquals(1, a.duration);
            assertTrue(submit, submit.contains(String.valueOf(a.cost)));
            // Compared with a 0.001 tolerance as floating values: for example, a cost of 500 must
            // leave exactly 1000.
            assertEquals(1500 - a.cost, server.store.users.get(dan).balance, 0.001);
            assertNotEquals(a.mediaPicture, a.bannerPicture);
            for (String picture : new String[]{a.mediaPicture, a.bannerPicture}) {
                // Each stored path must be non-empty and end with a key of the store's uploads, so
                // both pictures must have reached the upload handler.
                assertTrue(picture, !picture.isEmpty() && server.store.uploads.keySet().stream().anyMatch(picture::endsWith));
            }
        }
    }
}
