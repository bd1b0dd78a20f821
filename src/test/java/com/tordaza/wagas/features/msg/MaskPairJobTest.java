package com.tordaza.wagas.features.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvofen.liaoba.socket.bean.receive.MessageBean;
import com.lorvofen.liaoba.socket.bean.send.LoginBean;
import com.lorvofen.liaoba.tencentIM.ChatActivity;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.lorvofen.liaoba.view.group.activity.MyGroupActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.features.main.ui.MainActivity;
import com.tordaza.wagas.features.chat.masked.ui.SolviRaTimActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.ImClient;
import com.tordaza.wagas.start.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import stubs.server.AppServer;
import stubs.server.Store;
import xa.GsonProvider;

/** The masked chat: two users matching are paired into a "Work" chat, write under their masks, and writing unlocks it;
 *  their chats after it head the other's messages with their nickname again. */
@RunWith(AppTestRunner.class)
public class MaskPairJobTest {
    private final Screens screens = new Screens();
    private final Context app = RuntimeEnvironment.getApplication();

    /** Taps the view as a person does and opens the chat the implicit Intent names, resolved through the manifest. */
    private void tapIntoChat(String key, Class<?> chat) throws InterruptedException {
        View v = screens.find(key);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(50);
        }
        next.setComponent(next.resolveActivity(app.getPackageManager()));
        screens.open(next);
        assertTrue(String.valueOf(screens.current()), chat.isInstance(screens.current()));
    }

    private void waitFor(String text) {
        // The next frames lay out what changed, as on a device.
        for (int i = 0; i < 100 && !screens.text().contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            screens.settle();
        }
        assertTrue(screens.text(), screens.text().contains(text));
    }

    @Test
    public void twoMatchingUsersArePairedChatUnderMasksAndWritingUnlocks() throws Exception {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("5556501", "amy.pair@example.com", "secret1", "Amy");
        int ben = server.addUser("5556502", "ben.pair@example.com", "secret2", "Ben");
        String token;
        synchronized (server.store) {
            // Ben wears a mask and waits for a match; the other tests' users hold none.
            server.store.userMasks.clear();
            server.store.userMasks.put(ben, 2);
            server.store.users.get(ben).avatar = "https://media.example/ben.png";
            server.store.matchQueue.add(ben);
            token = server.store.login(server.store.users.get(ben));
        }
        // Ben waits to match with the app open: his live socket is signed in.
        Gson gson = GsonProvider.gson();
        BlockingQueue<MessageBean> benGot = new LinkedBlockingQueue<>();
        WebSocket benSocket = new OkHttpClient().newWebSocket(new Request.Builder().url(System.getProperty("wagas.server").replaceFirst("^http", "ws")).build(),
                new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket webSocket, String text) {
                        benGot.add(gson.fromJson(text, MessageBean.class));
                    }
                });
        LoginBean login = new LoginBean();
        login.user_id = ben;
        login.token = token;
        benSocket.send(gson.toJson(login.toMessageStr(token)));
        assertEquals("LoginRet", benGot.poll(10, TimeUnit.SECONDS).message_id);

        // Amy: the masked chat's matching card, her mask, start matching: she is paired with Ben and the chat opens.
        screens.phoneLogin("5556501", "secret1");
        screens.click("main_msg_tab");
        screens.click("mMaskView");
        screens.click("contentView");
        waitFor("Silver Fox");
        tapIntoChat("text:" + app.getString(R.string.mask_chat_start), SolviRaTimActivity.class);
        waitFor("Blue Cat");
        MessageBean match = benGot.poll(10, TimeUnit.SECONDS);
        assertEquals("SolviRa", match.message_id);
        JSONObject offered = new JSONObject(match.data);
        assertEquals(3, offered.getInt("type"));
        assertEquals("Silver Fox", offered.getString("mask_nickname"));
        screens.type("chat_message_input", "Hi under a mask");
        screens.click("send_btn");
        waitFor("Hi under a mask");
        // her own message is headed with her nickname; her message tab lists the masked chat only under Masked chat
        assertEquals("Amy", screens.senderName("Hi under a mask"));
        toMain();
        assertTrue(screens.text(), screens.text().contains(app.getString(R.string.message_head_friend)) && !screens.text().contains("mask_"));
        benSocket.close(1000, null);
        screens.signOut();

        // Ben: the masked chat lists Amy under her mask; he answers, and with both having written the chat unlocks.
        screens.phoneLogin("5556502", "secret2");
        screens.click("main_msg_tab");
        screens.click("mMaskView");
        waitFor("Silver Fox");
        tapIntoChat("text:Silver Fox", SolviRaTimActivity.class);
        waitFor("Hi under a mask");
        // under her mask, her message shows no name
        assertEquals("", screens.senderName("Hi under a mask"));
        screens.type("chat_message_input", "Hello mask");
        screens.click("send_btn");
        waitFor("Amy");
        // unlocked, his own message shows his own avatar
        View row = screens.find("text:Hello mask");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Object avatar = ((MessageContentHolder) ((RecyclerView) row.getParent()).getChildViewHolder(row)).rightUserIcon
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue(String.valueOf(avatar), String.valueOf(avatar).contains("[model=https://media.example/ben.png,"));

        // After the masked chat, Amy's messages in their friend chat and group chat are headed with her nickname.
        Store.Group group;
        synchronized (server.store) {
            server.store.users.get(amy).follows.add(ben);
            server.store.users.get(ben).follows.add(amy);
            group = server.store.addGroup(amy, "Walkers");
            group.members.put(ben, System.currentTimeMillis() / 1000);
            server.store.imGroups.get(group.imId).add(String.valueOf(ben));
        }
        ImClient amyIm = new ImClient(String.valueOf(amy), server.userSig(amy));
        amyIm.sendText(String.valueOf(ben), "Hi Ben");
        JSONObject said = new JSONObject().put("id", amy + "-walkers").put("sender", String.valueOf(amy)).put("elemType", 1).put("text", "Hello walkers").put("groupId", group.imId);
        amyIm.socket.send(new JSONObject().put("cmd", "send").put("groupId", group.imId).put("msg", said).toString());
        toMain();
        screens.click("text:" + app.getString(R.string.contact));
        screens.click("text:Amy");
        tapIntoChat("user_send_msg", ChatActivity.class);
        waitFor("Hi Ben");
        assertEquals("Amy", screens.senderName("Hi Ben"));
        toMain();
        screens.open(MyGroupActivity.class);
        waitFor("Walkers");
        screens.click("Walkers");
        waitFor("Hello walkers");
        assertEquals("Amy", screens.senderName("Hello walkers"));
        amyIm.socket.close(1000, null);
        synchronized (server.store) {
            server.store.groups.remove(group.id);
        }
    }

    private void toMain() {
        while (!(screens.current() instanceof MainActivity)) {
            screens.current().finish();
            screens.settle();
        }
    }
}
