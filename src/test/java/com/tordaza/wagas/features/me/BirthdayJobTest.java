/*
 * Opens My info > birthday, turns the date picker's three shown wheels to a date, confirms, and
 * checks the date on the birthday row and in the user record kept in server.store.
 */
package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

import stubs.server.AppServer;

/** My info: a birthday turned on the date picker's wheels is kept and shows on the birthday row. */
@RunWith(AppTestRunner.class)
public class BirthdayJobTest {
    @Test
    public void aChosenBirthdayIsKeptAndShows() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("55571001", "", "secret", "Amy");
        Screens screens = new Screens();
        screens.phoneLogin("55571001", "secret");
        screens.click("main_me_tab");
        screens.click("mine_detail");
        screens.click("user_birthday");
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are gathered in view-tree order and taken as year, month and day.
        wheels(screens.current().getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(2000);
        wheels.get(1).setValue(5);
        wheels.get(2).setValue(20);
        screens.click("Sure");
        // Setting 2000, 5 and 20 must show and store 2000-05-20, with month and day padded to two
        // digits.
        assertTrue(screens.text(), screens.text().contains("2000-05-20"));
        synchronized (server.store) {
            assertEquals("2000-05-20", server.store.users.get(amy).birthday);
        }
    }

    /**
     * Walks the tree depth-first and collects only NumberPickers that are shown; it does not walk
     * into a collected picker's own children.
     */
    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker && v.isShown()) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }
}
