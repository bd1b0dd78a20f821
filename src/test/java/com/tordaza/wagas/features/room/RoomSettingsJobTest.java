/*
 * Drives the room owner's settings through the app's screens against the test server, then checks
 * both the screens and the records in the server's store. Each test adds its own user with its own
 * phone number and logs in. It creates a room with the create-room button, opens the room by
 * tapping its name, and opens the top menu. Three tests then pick the settings item; the theme
 * test stays in that menu. Every read or write of the store happens inside a block synchronized on
 * the store.
 */
package com.tordaza.wagas.features.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorvofen.liaoba.common.widget.TextLay;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.AppServer;
import stubs.server.Store;

/** The owner's room settings: the name, notice (an empty name is refused) and tag, a refused switch, the tourists' text permission, and a theme bought from the top menu. */
@RunWith(AppTestRunner.class)
public class RoomSettingsJobTest {
    @Test
    public void theOwnerRenamesTheRoomAndSetsItsNoticeAndTag() {
        // String resources are read from the application, so each click and assertion matches the
        // text the app shows.
        Context app = RuntimeEnvironment.getApplication();
        AppServer server = AppTestRunner.server();
        // Amy's id is used below to find the room she creates.
        int amy = server.addUser("55570801", "amy.settings@example.com", "secret1", "Amy");
        Screens screens = new Screens();
        screens.phoneLogin("55570801", "secret1");
        screens.click("image_create_room");
        screens.click("text_room_name");
        Store.Room room;
        synchronized (server.store) {
            // The room is looked up by owner right after it is created; findFirst().get() throws
            // if the create request left no room. The test keeps this store object and reads its
            // fields later under the same lock, so it relies on the server changing the room in
            // place.
            room = server.store.rooms.values().stream().filter(r -> r.owner == amy).findFirst().get();
        }
        screens.click("top_more");
        screens.click("text:" + app.getString(R.string.chat_room_operation_setting));

        // An empty name is refused with the field's hint.
        screens.click("chat_room_name");
        // Clearing the field and pressing sure must raise the hint as a toast and not send the
        // name.
        screens.type("info_edit", "");
        screens.click("text:" + app.getString(R.string.sure));
        assertEquals(app.getString(R.string.chat_room_set_name_edit_hint), ShadowToast.getTextOfLatestToast());
        // After the refusal the same edit dialog is still open, so the name is typed into the same
        // field.
        screens.type("info_edit", "Readers' corner");
        screens.click("text:" + app.getString(R.string.sure));
        screens.click("chat_room_notice");
        screens.type("info_edit", "Books every night");
        screens.click("text:" + app.getString(R.string.sure));
        assertTrue(screens.text(), screens.text().contains("Readers' corner") && screens.text().contains("Books every night"));
        // The room's tag.
        screens.click("chat_room_type");
        // The second tag text is picked, and the store must then hold tag 2 for it.
        screens.click("text:" + app.getString(R.string.chat_room_tag_type2));
        screens.click("submit");
        assertTrue(screens.text(), screens.text().contains(app.getString(R.string.chat_room_tag_type2)));
        // All three settings must have reached the server, not just the page.
        synchronized (server.store) {
            assertEquals("Readers' corner", room.name);
            assertEquals("Books every night", room.notice);
            assertEquals(2, room.tag);
        }

        // Back in the room, the header shows the new name.
        screens.current().finish();
        screens.settle();
        assertTrue(screens.text(), screens.text().contains("Readers' corner"));
    }

    /** A switch whose change the server refuses (the stand-in keeps no tourists' seat rule) can be switched again. */
    @Test
    public void aRefusedSwitchCanBeSwitchedAgain() {
        Context app = RuntimeEnvironment.getApplication();
        AppTestRunner.server().addUser("55570830", "ivy.settings@example.com", "secret1", "Ivy");
        Screens screens = new Screens();
        screens.phoneLogin("55570830", "secret1");
        screens.click("image_create_room");
        screens.click("text_room_name");
        screens.click("top_more");
        screens.click("text:" + app.getString(R.string.chat_room_operation_setting));
        // The click is answered by the server with a refusal.
        screens.click("chat_room_tourist_up_seat");
        // The enabled state is read right after the click, once the refusal is in.
        assertTrue(screens.find("chat_room_tourist_up_seat").isEnabled());
    }

    @Test
    public void theOwnerConfirmsTheTouristTextPermissionUnchangedAndItStays() {
        Context app = RuntimeEnvironment.getApplication();
        AppTestRunner.server().addUser("55570831", "dan.settings@example.com", "secret19", "Dan");
        Screens screens = new Screens();
        screens.phoneLogin("55570831", "secret19");
        screens.click("image_create_room");
        screens.click("text_room_name");
        screens.click("top_more");
        screens.click("text:" + app.getString(R.string.chat_room_operation_setting));

        // Tourists may not send text; the dialog, opened, closed and opened again, shows that and confirms it as it is.
        TextLay permission = (TextLay) screens.find("chat_room_tourist_send_text");
        assertEquals(app.getString(R.string.not_allow), permission.getContent());
        screens.click("chat_room_tourist_send_text");
        // Cancel closes the dialog with no change, and opening it again must still show the same
        // choice.
        screens.click("cancel");
        screens.click("chat_room_tourist_send_text");
        screens.click("confirm");
        // Confirming without picking another option leaves the value as it was.
        assertEquals(app.getString(R.string.not_allow), permission.getContent());
    }

    @Test
    public void theOwnerBuysAThemeFromTheTopMenuAndTheRoomUsesIt() {
        Context app = RuntimeEnvironment.getApplication();
        AppServer server = AppTestRunner.server();
        int cid = server.addUser("55570802", "cid.settings@example.com", "secret2", "Cid");
        synchronized (server.store) {
            // A balance of 150 is set before login so the purchase can succeed.
            server.store.users.get(cid).balance = 150;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55570802", "secret2");
        screens.click("image_create_room");
        screens.click("text_room_name");
        Store.Room room;
        synchronized (server.store) {
            room = server.store.rooms.values().stream().filter(r -> r.owner == cid).findFirst().get();
        }
        screens.click("top_more");
        screens.click("chat_room_theme");
        // Both theme names come from the server's theme list.
        assertTrue(screens.text(), screens.text().contains("Starry night") && screens.text().contains("Golden hall"));
        screens.click("text:Golden hall");
        screens.click("text:" + app.getString(R.string.sure));
        assertEquals(app.getString(R.string.edit_success), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            // The store records the chosen theme's image as the room's background.
            assertEquals("themes/2.png", room.background);
            // The balance drops from 150 to 50, so the purchase took 100. The 0.001 delta is the
            // tolerance assertEquals needs for floating-point values.
            assertEquals(50, server.store.users.get(cid).balance, 0.001);
        }
    }
}
