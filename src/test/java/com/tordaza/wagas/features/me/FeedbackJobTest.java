package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.lorvofen.liaoba.view.mine.activity.FeedbackCreateActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.fragment.FeedBackFragment;
import stubs.server.AppServer;

/** Settings > FAQ center > new feedback: a feedback with its type, text and a picked picture is sent and kept. */
@RunWith(AppTestRunner.class)
public class FeedbackJobTest {
    @Test
    public void aFeedbackWithTextAndAPictureIsKept() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("555101601", "", "secret", "Amy");
        Screens screens = new Screens();
        screens.phoneLogin("555101601", "secret");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_feedback_mine");
        screens.click("btn_room");
        FeedbackCreateActivity create = (FeedbackCreateActivity) screens.current();
        screens.click("Feed back type1");
        screens.type("feed_back_content", "The room music stops after a minute every time");

        // the picture as the picture selector hands it back
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "feedback.png");
        Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FeedBackFragment fragment = (FeedBackFragment) create.getSupportFragmentManager().getFragments().get(0);
        List<LocalMedia> media = new ArrayList<>();
        media.add(LocalMedia.generateLocalMedia(picked.getPath(), "image/png"));
        fragment.onMediaSelected(media);
        screens.settle();
        screens.click("confirm");
        assertTrue(screens.text(), create.isFinishing());

        String kept;
        synchronized (server.store) {
            assertEquals(1, server.store.feedbacks.size());
            kept = String.valueOf(server.store.feedbacks.get(0));
        }
        assertTrue(kept, kept.contains("\"uid\":" + amy) && kept.contains("The room music stops after a minute every time"));
        assertTrue(kept, kept.contains("\"images\":\"[\\\""));
    }
}
