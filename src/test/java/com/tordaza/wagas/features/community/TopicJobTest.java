/*
 * Holds two tests that share the sign-in and square navigation. The first adds the creator to
 * areaAdmins and a second topic in the same category, then goes through the rule page to the
 * create page. It hands in a picture through pick(), which calls the selector's result callback
 * instead of working the picker's screens. It then checks the store, the category list and the
 * search. The second seeds one topic, opens it as a plain user, forces a SmartRefreshLayout
 * refresh and checks that the post button still leads to the editor.
 */
package com.tordaza.wagas.features.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.lorvofen.liaoba.view.community.activity.PostCreateActivity;
import com.lorvofen.liaoba.view.community.activity.TopicCreateActivity;
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity;
import com.lorvofen.liaoba.view.community.activity.TopicRuleActivity;
import com.lorvofen.liaoba.view.community.activity.TopicSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * Hana, an area admin (the operator's role that the code's rule lets create a topic), creates a topic with a picture
 * from the square's topic tab; it shows under its category there, and the topic search finds it and not another.
 */
@RunWith(AppTestRunner.class)
public class TopicJobTest {
    private final Screens screens = new Screens();

    @Test
    public void aCreatedTopicShowsInItsCategoryAndASearchFindsIt() throws Exception {
        AppServer server = AppTestRunner.server();
        int hana = server.addUser("55570605", "", "secret", "Hana");
        synchronized (server.store) {
            // Membership in areaAdmins is what lets this account get past the create button below.
            server.store.areaAdmins.add(hana);
            Store.Topic other = new Store.Topic();
            // A second topic in category 2, the same category the new topic gets, so the search
            // must tell them apart by title and not by category.
            other.id = 90601;
            other.title = "Street food";
            other.cateId = 2;
            server.store.topics.put(other.id, other);
        }
        screens.phoneLogin("55570605", "secret");
        screens.click("main_square_tab");
        idle();
        // This label is the topic tab's entry in the square, and tapping it switches to that tab.
        screens.click("Topic create title");
        idle();

        screens.click("create_topic");
        idle();
        // The create button first shows the rule page, whose topic_create button opens the form.
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof TopicRuleActivity);
        screens.click("topic_create");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof TopicCreateActivity);
        screens.type("edit_title", "Night markets");
        screens.type("edit_desc", "Where to eat late");
        screens.click("text_cate");
        // The category is chosen by its label; the store check below expects cateId 2 for it.
        screens.click("Music");
        screens.click("image_create");
        // The picture is handed in before the idle so its upload can run.
        pick();
        idle();
        screens.click("btn_create");
        idle();
        // Screens reports toasts in its text with a "[toast]" prefix.
        assertTrue(screens.text(), screens.text().contains("[toast] Create success"));
        Store.Topic created;
        synchronized (server.store) {
            created = server.store.topics.values().stream().filter(t -> t.title.equals("Night markets")).findFirst().get();
            assertEquals(2, created.cateId);
            assertEquals(hana, created.owner);
            // The topic's image address ends with a key the stub server stored as an upload, so
            // the picture was uploaded before the topic was created.
            assertTrue(created.image, server.store.uploads.keySet().stream().anyMatch(created.image::endsWith));
        }

        // Back on the square's topic tab: its category lists it.
        screens.back();
        // Right after going back, the tab does not show the new topic until its category is chosen
        // and loaded.
        assertFalse(screens.text().contains("Night markets"));
        screens.click("Music");
        idle();
        assertTrue(screens.text(), screens.text().contains("Night markets"));

        screens.click("search");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof TopicSearchActivity);
        // "market" matches "Night markets" but not "Street food"; ime() then sends the field's
        // search action.
        screens.type("edit_search", "market");
        screens.ime("edit_search", "search");
        idle();
        String found = screens.text();
        assertTrue(found, found.contains("Night markets") && !found.contains("Street food"));
    }

    /** A user who may post opens a topic and pulls it to refresh: its post button still opens the post editor. */
    @Test
    public void aRefreshedTopicStillLetsAPermittedUserPost() throws Exception {
        AppServer server = AppTestRunner.server();
        // This user is not added to areaAdmins.
        server.addUser("55570607", "", "secret", "Ivo");
        synchronized (server.store) {
            Store.Topic topic = new Store.Topic();
            topic.id = 90602;
            topic.title = "Rooftop gigs";
            topic.cateId = 2;
            server.store.topics.put(topic.id, topic);
        }
        screens.phoneLogin("55570607", "secret");
        screens.click("main_square_tab");
        idle();
        screens.click("Topic create title");
        idle();
        screens.click("Music");
        idle();
        screens.click("Rooftop gigs");
        idle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof TopicDetailActivity);

        ((SmartRefreshLayout) screens.find("refreshLayout")).autoRefresh();
        idle();
        screens.click("create_post");
        idle();
        // The screen text is the failure message, showing where the tap led instead.
        assertTrue(screens.text(), screens.current() instanceof PostCreateActivity);
    }

    /** The picture as the selector hands it back (its result callback), then the selector closes. */
    private void pick() throws Exception {
        // Writes a 64x64 yellow PNG to the cache directory, so the upload has a real file to read.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "market.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        media.setWidth(64);
        media.setHeight(64);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Delivers the list through the listener the selector's config holds, as the selector
        // would; this works only after image_create has opened the selector and set that listener.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // Closes the selector's screen, and settle lets the form below come back on top.
        screens.current().finish();
        screens.settle();
    }

    private void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screens.settle();
        }
    }
}
