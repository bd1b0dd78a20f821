package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lorvofen.liaoba.view.mine.activity.MyInfoActivity;
import com.lorvofen.liaoba.view.mine.activity.MyInfoTextEditActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Gallery;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AppServer;

/** My info from the Me tab: nickname (an empty one refused), signature, sex and a picked avatar are kept, and show on the
 *  Me tab and on my profile as another user opens it. */
@RunWith(AppTestRunner.class)
public class MyInfoJobTest {
    @Test
    public void editedFieldsShowOnTheMeTabAndTheProfile() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("555101101", "", "secret", "Amy");
        server.addUser("555101102", "", "secret", "Bea");
        Screens screens = new Screens();
        screens.phoneLogin("555101101", "secret");
        screens.click("main_me_tab");
        screens.click("mine_detail");
        MyInfoActivity info = (MyInfoActivity) screens.current();

        screens.click("user_nickname");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MyInfoTextEditActivity);
        screens.type("info_edit", " ");
        screens.click("Sure");
        assertTrue(screens.text(), screens.text().contains("[toast] User edit nickname hint"));
        screens.type("info_edit", "Amelia");
        screens.click("Sure");
        assertTrue(screens.text(), screens.text().contains("Amelia") && screens.text().contains("[toast] User info edit success"));

        screens.click("user_sign");
        screens.type("info_edit", "Hello there");
        screens.click("Sure");
        assertTrue(screens.text(), screens.text().contains("Hello there"));

        // the sex picker's wheel turned to its second row, then Sure
        screens.click("user_sex");
        wheel(info.getWindow().getDecorView()).setValue(1);
        screens.click("Sure");
        assertTrue(screens.text(), screens.text().contains("Sex men"));

        // the avatar picked from the gallery in the picture selector and cropped
        Gallery.fill(1);
        screens.click("my_avatar");
        screens.allow("android.permission.READ_MEDIA_IMAGES");
        screens.click("ivPicture");
        screens.click("Crop");
        String avatar;
        synchronized (server.store) {
            avatar = server.store.users.get(amy).avatar;
            assertEquals("2", server.store.users.get(amy).sex);
        }
        assertFalse(avatar, avatar.isEmpty());
        assertTrue(avatar, server.store.uploads.keySet().stream().anyMatch(avatar::endsWith));

        info.finish();
        screens.settle();
        assertTrue(screens.text(), screens.text().contains("Amelia"));
        screens.click("fragment_mine_setting");
        screens.click("set_exit");
        screens.click("Sure");

        Screens bea = new Screens();
        bea.phoneLogin("555101102", "secret");
        bea.click("img_search");
        EditText search = (EditText) bea.find("edit_search");
        search.setText(String.valueOf(amy));
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        bea.settle();
        bea.click("Amelia");
        String profile = bea.text();
        assertTrue(profile, profile.contains("Amelia") && profile.contains("Hello there"));
    }

    /** My info's "Add voice card": a tap on the record button whose finger lifts before the recorder has started records
     *  nothing, and the card still asks for a recording. */
    @Test
    public void aQuickTapOnTheVoiceCardsRecordButtonRecordsNothing() throws Exception {
        AppTestRunner.server().addUser("555101103", "", "secret", "Cleo");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Screens screens = new Screens();
        screens.phoneLogin("555101103", "secret");
        screens.click("main_me_tab");
        screens.click("mine_detail");
        screens.click("mBtnAddVoice");
        // the card's view and, inside it, its record button share the id
        View record = screens.find("mViewRecording#2");
        long now = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        record.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 10, 10, 0));
        // the recording would start on the main thread once its file's path is made
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            screens.settle();
        }
        String state = ((TextView) screens.find("mTvState")).getText().toString();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.post_record_status_0) + " (10-60s)", state);
    }

    private static NumberPicker wheel(View v) {
        if (v instanceof NumberPicker && v.isShown()) return (NumberPicker) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                NumberPicker found = wheel(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
