package com.tordaza.wagas.features.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.community.topic.HomeMainSquareFragment;

import com.lorvofen.liaoba.view.community.activity.PostDetailActivity;
import com.lorvofen.liaoba.view.community.adapter.PostImageAdapter;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Gallery;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.AppServer;
import stubs.server.Store;

/** Ivy posts a text with two pictures from the square tab: both are uploaded, and the post shows both in the square and
 *  on its detail. */
@RunWith(AppTestRunner.class)
public class PostPicturesJobTest {
    private final Screens screens = new Screens();

    @Test
    public void aPostWithTwoPicturesShowsBoth() throws Exception {
        AppServer server = AppTestRunner.server();
        int ivy = server.addUser("55570606", "", "secret", "Ivy");
        synchronized (server.store) {
            // Pictures in a post take wealth level 3: Ivy gave 900 in gifts before.
            server.store.users.get(ivy).contribution = 900;
        }
        screens.phoneLogin("55570606", "secret");
        screens.click("main_square_tab");
        idle();
        screens.click("create_post");
        screens.type("post_content", "Two lighthouses");
        // two pictures of the gallery ticked in the picture selector, each then cropped
        Gallery.fill(2);
        screens.click("tool_photo");
        screens.allow("android.permission.READ_MEDIA_IMAGES");
        screens.click("btnCheck#1");
        screens.click("btnCheck#2");
        screens.click("Completed");
        screens.click("Crop");
        screens.click("Crop");
        idle();
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.post));
        idle();

        List<String> keys = new ArrayList<>();
        synchronized (server.store) {
            Store.Post post = server.store.posts.values().stream().filter(p -> p.uid == ivy).findFirst().get();
            assertEquals("Two lighthouses", post.content);
            // each the uploaded picture's key, with its size
            for (String url : post.image.split("\\|")) keys.add(url.substring(0, url.indexOf("?w=200&h=200")));
            assertEquals(post.image, 2, keys.size());
            for (String key : keys) assertTrue(key, server.store.uploads.containsKey(key));
        }
        assertPictures(keys);

        // The square again, its list from the server (its own copy of a new post waits for review).
        ((MainActivity) screens.current()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_main_content, new HomeMainSquareFragment()).commitNow();
        idle();
        screens.click("Two lighthouses");
        idle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof PostDetailActivity);
        assertPictures(keys);
    }

    /** The shown post's picture list: one shown picture view for each uploaded picture, in order, at its address. */
    private void assertPictures(List<String> keys) {
        RecyclerView list = pictureList(screens.current().getWindow().getDecorView());
        List<String> shown = ((PostImageAdapter) list.getAdapter()).getData();
        assertEquals(keys.size(), shown.size());
        assertEquals(keys.size(), list.getChildCount());
        for (int i = 0; i < keys.size(); i++) {
            assertTrue(shown.get(i), shown.get(i).contains(keys.get(i)));
            assertTrue(list.getChildAt(i).findViewById(R.id.post_image).isShown());
        }
    }

    private static RecyclerView pictureList(View v) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof PostImageAdapter
                && ((RecyclerView) v).getAdapter().getItemCount() > 0) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = pictureList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void idle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            screens.settle();
        }
    }
}
