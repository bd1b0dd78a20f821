package com.tordaza.wagas.features.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.lorvofen.liaoba.tencentIM.IMManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageAdapter;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import chat.ChatFragment;
import stubs.server.AppServer;
import stubs.server.Store;

/** Two accounts: a friend request sent from a chat and accepted; a text and a picture reach the friend, both shown under
 *  the sender's nickname on both sides, and stay in the sender's chat after signing out and in again. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendChatJobTest {
    private final Screens screens = new Screens();
    private final Context app = RuntimeEnvironment.getApplication();

    /** Follows the implicit Intent a chat is opened with, resolved through the manifest as a device does. */
    private void followChatIntent() {
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        chat.setComponent(chat.resolveActivity(app.getPackageManager()));
        screens.open(chat);
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ChatActivity);
    }

    /** Opens the chat with a stranger as the profile's chat button does and, once the server has answered who they
     *  are and the chat offers the friend request, taps its add. */
    private void addInChat(int user, String name) {
        IMManager.Companion.getINSTANCE().startC2CChat(screens.current(), String.valueOf(user), name);
        followChatIntent();
        for (int i = 0; i < 40 && !screens.text().contains(app.getString(R.string.add_friend)); i++) screens.settle();
        screens.click("add");
    }


    /** The chat's rows in order: each message's texts (time, name, text), or "picture" once its picture shows. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        RecyclerView list = messages(screens.current().getWindow().getDecorView());
        for (int i = 0; i < list.getChildCount(); i++) rows.add(row(list.getChildAt(i)));
        return rows;
    }

    private static RecyclerView messages(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MessageAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = messages(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String row(View v) {
        if (!v.isShown()) return "";
        if (v instanceof ImageView && ((ImageView) v).getDrawable() instanceof BitmapDrawable) {
            Bitmap b = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
            if (b != null) return "picture ";
        }
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(row(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    @Test
    public void aFriendRequestFromAChatIsAcceptedAndBothAreFriends() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("5550501", "amy.fr@example.com", "secret1", "Amy");
        int bob = server.addUser("5550502", "bob.fr@example.com", "secret2", "Bob");
        screens.phoneLogin("5550501", "secret1");

        // The chat with Bob, a stranger, offers to send a friend request.
        addInChat(bob, "Bob");
        assertEquals(app.getString(R.string.friend_request_success_hint), ShadowToast.getTextOfLatestToast());
        screens.signOut();

        screens.phoneLogin("5550502", "secret2");
        screens.click("main_msg_tab");
        screens.click("text:" + app.getString(R.string.message_head_friend));
        assertTrue(screens.text(), screens.text().contains("Amy"));
        screens.click("apply_agree");
        assertTrue(screens.text(), screens.text().contains(app.getString(R.string.approved)));
        screens.current().finish();
        screens.settle();
        // the conversation holding only Bob's own tip to Amy is titled with her nickname
        for (int i = 0; i < 50 && !screens.text().contains("Amy"); i++) screens.settle();
        assertTrue(screens.text(), screens.text().contains("Amy") && !screens.text().contains(String.valueOf(amy)));
        screens.click("text:" + app.getString(R.string.contact));
        assertTrue(screens.text(), screens.text().contains("Amy"));
        synchronized (server.store) {
            Store.User a = server.store.users.get(amy), b = server.store.users.get(bob);
            assertTrue(a.follows.contains(bob) && b.follows.contains(amy));
        }
    }

    @Test
    public void aFriendRequirementRefusesAUserBelowItAndAllowsOneAtIt() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("5550505", "amy.req@example.com", "secret1", "Amy");
        int bob = server.addUser("5550506", "bob.req@example.com", "secret2", "Bob");
        int cid = server.addUser("5550507", "cid.req@example.com", "secret3", "Cid");
        synchronized (server.store) {
            // Cid earned wealth level 3 before; Bob is new, at level 0.
            server.store.users.get(cid).contribution = 900;
        }
        // Amy: Me, Settings, Add friend requirement, level 3.
        screens.phoneLogin("5550505", "secret1");
        screens.click("main_me_tab");
        screens.click("fragment_mine_setting");
        screens.click("set_add_friend_requirement");
        screens.type("requirement", "3");
        screens.click("confirm");
        // Opened again on the level shown, a plain confirm keeps it.
        screens.back();
        screens.click("fragment_mine_setting");
        screens.click("set_add_friend_requirement");
        screens.click("confirm");
        screens.signOut();

        // Bob's add in his chat with Amy is refused with the level she asks; Cid's is sent.
        screens.phoneLogin("5550506", "secret2");
        addInChat(amy, "Amy");
        assertEquals(app.getString(R.string.auth_level, "3"), ShadowToast.getTextOfLatestToast());
        screens.signOut();
        screens.phoneLogin("5550507", "secret3");
        addInChat(amy, "Amy");
        assertEquals(app.getString(R.string.friend_request_success_hint), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(server.store.friendRequests.stream().noneMatch(q -> q.from == bob));
            assertTrue(server.store.friendRequests.stream().anyMatch(q -> q.from == cid && q.to == amy));
        }
    }

    @Test
    public void aTextAndAPictureReachTheFriendInOrderUnderTheSendersNickname() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("5550503", "amy.pic@example.com", "secret1", "Amy");
        int bob = server.addUser("5550504", "bob.pic@example.com", "secret2", "Bob");
        synchronized (server.store) {
            server.store.users.get(amy).follows.add(bob);
            server.store.users.get(bob).follows.add(amy);
        }
        screens.phoneLogin("5550503", "secret1");
        IMManager.Companion.getINSTANCE().startC2CChat(screens.current(), String.valueOf(bob), "Bob");
        followChatIntent();
        // once Bob is loaded the header's connecting banner slides away
        screens.waitSeconds(1);
        assertFalse(screens.text(), screens.text().contains(app.getString(R.string.connecting)));
        screens.type("chat_message_input", "Hello Bob");
        screens.click("send_btn");
        screens.click("send_btn");

        // The picture tool opens the picture selector; the picked picture comes back as the selector hands it.
        View input = screens.find("chat_message_input");
        while (!(input instanceof InputView)) input = (View) input.getParent();
        RecyclerView tools = ((InputView) input).getToolRecycler();
        tools.getChildAt(1).performClick();
        screens.settle();
        Activity picker = screens.current();
        File picture = new File(app.getCacheDir(), "beach.png");
        Bitmap bitmap = Bitmap.createBitmap(48, 32, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        picker.finish();
        screens.settle();
        ChatFragment chat = (ChatFragment) ((FragmentActivity) screens.current()).getSupportFragmentManager().getFragments().get(0);
        chat.onPictureSelectorImagesResult(picked);
        screens.settle();
        List<String> sent = rows();
        assertTrue(sent.toString(), sent.size() == 2 && sent.get(0).contains("Amy Hello Bob") && sent.get(1).contains("Amy picture"));
        for (int i = 0; i < 100 && server.store.imPending.getOrDefault(String.valueOf(bob), List.of()).size() < 2; i++) Thread.sleep(50);
        screens.signOut();

        // Bob: the conversation shows Amy by her nickname; the chat shows the text, then the picture, from Amy.
        screens.phoneLogin("5550504", "secret2");
        List<String> got = chatWith("Amy");
        assertTrue(got.toString(), got.size() == 2 && got.get(0).contains("Amy Hello Bob") && got.get(1).contains("Amy picture"));
        screens.signOut();

        // Amy, signed out and in again, still has what she sent in her chat with Bob.
        screens.phoneLogin("5550503", "secret1");
        List<String> kept = chatWith("Bob");
        assertTrue(kept.toString(), kept.size() == 2 && kept.get(0).contains("Amy Hello Bob") && kept.get(1).contains("Amy picture"));
    }

    @Test
    public void aFriendsLatestPostShowsAboveTheChat() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("5550508", "amy.post@example.com", "secret1", "Amy");
        int bob = server.addUser("5550509", "bob.post@example.com", "secret2", "Bob");
        synchronized (server.store) {
            server.store.users.get(amy).follows.add(bob);
            server.store.users.get(bob).follows.add(amy);
        }
        server.addPost(bob, "Sunny day at the beach");
        screens.phoneLogin("5550508", "secret1");
        IMManager.Companion.getINSTANCE().startC2CChat(screens.current(), String.valueOf(bob), "Bob");
        followChatIntent();
        for (int i = 0; i < 50 && !screens.text().contains("Sunny day at the beach"); i++) screens.settle();
        assertTrue(screens.text(), screens.text().contains("Sunny day at the beach"));
    }

    /** Opens the chat with the user from the message tab, where their conversation shows their nickname; its rows once the picture shows. */
    private List<String> chatWith(String name) {
        screens.click("main_msg_tab");
        for (int i = 0; i < 50 && !screens.text().contains(name); i++) screens.settle();
        assertTrue(screens.text(), screens.text().contains(name));
        View row = screens.find("text:" + name);
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        followChatIntent();
        for (int i = 0; i < 100 && !rows().toString().contains("picture"); i++) screens.settle();
        return rows();
    }
}
