package com.tordaza.wagas.features.group;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.lorvofen.liaoba.view.group.activity.GroupCreateActivity;
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity;
import com.lorvofen.liaoba.view.group.activity.GroupMemberActivity;
import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.AppServer;

/** Ada creates a group from My groups' empty page and sees it in My groups; Ben finds it in the recommended groups, joins it and sees Ada among its members. */
@RunWith(AppTestRunner.class)
public class GroupJobTest {
    private final Screens screens = new Screens();
    private final Context app = RuntimeEnvironment.getApplication();

    /** The lists load through their refresh layouts' auto refresh, which runs on the clock. */
    private String shown() {
        screens.waitSeconds(3);
        return screens.text();
    }

    @Test
    public void aCreatedGroupShowsInMyGroupsAndAnotherUserJoinsIt() throws Exception {
        AppServer server = AppTestRunner.server();
        server.addUser("55560701", "ada.group@example.com", "secret1", "Ada");
        server.addUser("55560702", "ben.group@example.com", "secret2", "Ben");
        screens.phoneLogin("55560701", "secret1");

        screens.open(MyGroupActivity.class);
        assertTrue(shown(), !screens.text().contains("Hikers"));
        screens.click("btn_find");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof GroupRecommendActivity);
        screens.click("text:" + app.getString(R.string.group_create));
        GroupCreateActivity create = (GroupCreateActivity) screens.current();
        // The avatar as the picture selector's crop hands it back.
        File avatar = new File(app.getCacheDir(), "group_avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(avatar)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The avatar opens the picture selector; the picked picture comes back cropped.
        // A device's shared storage is mounted (the selector opens only then).
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        screens.click("activity_group_create_2");
        assertTrue(String.valueOf(screens.current()), screens.current() != create);
        screens.current().finish();
        screens.settle();
        create.onCutPathResult(avatar.getPath());
        screens.type("edit_name", "Hikers");
        screens.type("edit_notice", "We walk on weekends");
        screens.click("text:" + app.getString(R.string.create));
        assertTrue(create.isFinishing());
        synchronized (server.store) {
            String face = server.store.groups.values().stream().filter(g -> g.name.equals("Hikers")).findFirst().get().faceUrl;
            assertTrue(face, !face.isEmpty() && server.store.uploads.keySet().stream().anyMatch(face::endsWith));
        }
        // back to the main screen (creating opens the group's chat too)
        while (!(screens.current() instanceof MainActivity)) {
            screens.current().finish();
            screens.settle();
        }
        screens.open(MyGroupActivity.class);
        assertTrue(shown(), screens.text().contains("Hikers"));
        screens.current().finish();
        screens.settle();

        // Ada signs out from the settings; Ben signs in.
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_exit");
        screens.click("text:" + app.getString(R.string.sure));
        screens.phoneLogin("55560702", "secret2");

        screens.open(GroupRecommendActivity.class);
        String recommended = shown();
        assertTrue(recommended, recommended.contains("Hikers") && recommended.contains("We walk on weekends"));
        screens.click("Hikers");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof GroupInfoDetailsActivity);
        String detail = shown();
        assertTrue(detail, detail.contains("Hikers") && detail.contains("We walk on weekends"));
        GroupInfoDetailsActivity details = (GroupInfoDetailsActivity) screens.current();
        screens.click("text:" + app.getString(R.string.family_apply_join));
        // Joined: the group's chat opens, with both members.
        assertTrue(screens.text(), screens.text().contains("Hikers(2)"));
        String serverGroupId = details.getIntent().getStringExtra("group_id");
        while (!(screens.current() instanceof MainActivity)) {
            screens.current().finish();
            screens.settle();
        }

        screens.open(MyGroupActivity.class);
        assertTrue(shown(), screens.text().contains("Hikers"));
        // The members list, as the group chat's member entry opens it (it leaves out the user themselves).
        screens.open(new Intent(app, GroupMemberActivity.class).putExtra("server_group_id", serverGroupId));
        assertTrue(shown(), screens.text().contains("Ada"));
    }
}
