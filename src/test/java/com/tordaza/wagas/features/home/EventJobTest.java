package com.tordaza.wagas.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.main.activity.ActivityDetailActivity;
import com.lorvofen.liaoba.view.main.activity.ActivitySquareActivity;
import com.lorvofen.liaoba.view.main.activity.ActivityTopicActivity;
import com.tordaza.wagas.bean.home.HomeApplicationEventsBean;
import com.tordaza.wagas.features.home.ui.moreactivity.HomeMoreBinderAdapter;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.RoomClient;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.server.AppServer;
import stubs.server.Store;

/**
 * From the popular home pages' events entry, the events square: an event created in the user's room with a title, a
 * start time and a poster costs its 100 coins and shows its detail, and then appears in the square, from where it opens
 * again. An event made from one of the Activity page's topics puts its room on the topic's page; short of the price, the
 * release is refused. An event's row subscribes and unsubscribes, in the square and in its room detail's Activity tab;
 * a subscribe that fails leaves the square's other rows subscribable. A topic taken down while the Activity page shows
 * it says so when opened, and its page stops loading. The Activity page's row of recent events, refreshed to three or
 * fewer, shows just those.
 */
@RunWith(AppTestRunner.class)
public class EventJobTest {
    private final Screens screens = new Screens();

    @Test
    public void createdEventAppearsInTheSquareAndOpensItsDetail() {
        AppServer server = AppTestRunner.server();
        int tia = server.addUser("55822401", "", "secret1", "Tia");
        int room = server.addRoom(tia, "Tia's stage");
        synchronized (server.store) {
            server.store.users.get(tia).balance = 100;
        }
        screens.phoneLogin("55822401", "secret1");
        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("activity");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivitySquareActivity);

        screens.click("toolbar_menu_right");
        settle();
        release("Karaoke night", "Sing your favourite songs");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivityDetailActivity);
        assertTrue(screens.text(), screens.text().contains("Karaoke night"));
        synchronized (server.store) {
            assertTrue(server.store.events.values().stream().anyMatch(e -> e.roomId == room && e.title.equals("Karaoke night")));
            // the release costs the 100 coins its button names
            assertEquals(0, server.store.users.get(tia).balance, 0);
        }

        // Back to the main screen, and the events square again.
        screens.current().finish();
        settle();
        screens.current().finish();
        settle();
        screens.click("activity");
        settle();
        assertTrue(screens.text(), screens.text().contains("Karaoke night"));
        screens.click("Karaoke night");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivityDetailActivity);
    }

    @Test
    public void anEventMadeFromATopicShowsItsRoomOnTheTopicAndOneShortOfItsPriceIsRefused() {
        AppServer server = AppTestRunner.server();
        int uma = server.addUser("55822402", "", "secret1", "Uma");
        server.addRoom(uma, "Uma's terrace");
        synchronized (server.store) {
            server.store.users.get(uma).balance = 99;
        }
        screens.phoneLogin("55822402", "secret1");
        screens.click("main_home_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.activity));
        settle();
        // the first of the operator's topics (Store.hurdles)
        screens.click("topic_img#1");
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivityTopicActivity);
        assertFalse(screens.text(), screens.text().contains("Uma's terrace"));
        screens.click("apply");
        settle();
        release("Sunset songs", "Bring a song");
        assertTrue(screens.text(), screens.text().contains("Not enough coins"));
        synchronized (server.store) {
            assertTrue(server.store.events.isEmpty() || server.store.events.values().stream().noneMatch(e -> e.owner == uma));
            server.store.users.get(uma).balance = 100;
        }

        screens.click("btn_activity_release");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.sure));
        settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivityDetailActivity);
        // back to the topic, opened again from the Activity page
        while (!(screens.current() instanceof com.tordaza.wagas.features.main.ui.MainActivity)) {
            screens.current().finish();
            settle();
        }
        screens.click("topic_img#1");
        settle();
        assertTrue(screens.text(), screens.text().contains("Uma's terrace"));
    }

    @Test
    public void anEventsRowSubscribesAndUnsubscribesInTheSquareAndTheRoomDetail() throws Exception {
        AppServer server = AppTestRunner.server();
        int val = server.addUser("55822403", "", "secret1", "Val");
        int room = server.addRoom(val, "Val's porch");
        Store.Event event;
        synchronized (server.store) {
            event = server.store.addEvent(val, room, "Porch quiz");
            event.start = System.currentTimeMillis() / 1000 + 86400;
            event.end = event.start + 3600;
        }
        screens.phoneLogin("55822403", "secret1");
        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("activity");
        settle();
        toggleSubscription(event, val);

        while (!(screens.current() instanceof com.tordaza.wagas.features.main.ui.MainActivity)) {
            screens.current().finish();
            settle();
        }
        screens.click("main_home_tab");
        screens.click("Val's porch");
        RoomClient.waitFor(() -> RoomClient.member(server, val, room));
        settle();
        screens.click("chat_room_avatar");
        screens.click("text:" + RuntimeEnvironment.getApplication().getString(R.string.activity));
        settle();
        toggleSubscription(event, val);
    }

    @Test
    public void aSubscribeThatFailsLeavesTheSquaresOtherRowsSubscribable() {
        AppServer server = AppTestRunner.server();
        int wes = server.addUser("55822404", "", "secret1", "Wes");
        int room = server.addRoom(wes, "Wes's deck");
        Store.Event gone;
        Store.Event kept;
        synchronized (server.store) {
            gone = server.store.addEvent(wes, room, "Lantern walk");
            kept = server.store.addEvent(wes, room, "Harbour quiz");
            for (Store.Event e : new Store.Event[]{gone, kept}) {
                e.start = System.currentTimeMillis() / 1000 + 86400;
                e.end = e.start + 3600;
            }
        }
        screens.phoneLogin("55822404", "secret1");
        screens.click("main_popular_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.fragment_home_tab_recommend));
        settle();
        screens.click("activity");
        settle();
        // One event is taken down while the square shows it: its subscribe is refused.
        synchronized (server.store) {
            server.store.events.remove(gone.id);
        }
        row(gone).findViewById(R.id.text_subscription_num).performClick();
        settle();
        row(kept).findViewById(R.id.text_subscription_num).performClick();
        settle();
        assertTrue(row(kept).findViewById(R.id.text_subscription_num).isSelected());
        synchronized (server.store) {
            assertTrue(kept.followers.contains(wes));
        }
    }

    @Test
    public void aTopicTakenDownSaysSoAndStopsLoading() {
        AppServer server = AppTestRunner.server();
        server.addUser("55822405", "", "secret1", "Vic");
        screens.phoneLogin("55822405", "secret1");
        screens.click("main_home_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.activity));
        settle();
        // The first topic is taken down while the Activity page shows it, and put back after (the store's gson classes
        // are the host's, not the sandbox's, so the entry is held as an Object).
        @SuppressWarnings("unchecked")
        List<Object> topics = (List<Object>) (List<?>) server.store.hurdles;
        Object topic;
        synchronized (server.store) {
            topic = topics.remove(0);
        }
        try {
            screens.click("topic_img#1");
            settle();
            assertTrue(String.valueOf(screens.current()), screens.current() instanceof ActivityTopicActivity);
            assertTrue(screens.text(), screens.text().contains("No such topic"));
            assertFalse(((ProgressLinearLayout) screens.find("progress_layout")).isLoadingCurrentState());
        } finally {
            synchronized (server.store) {
                topics.add(0, topic);
            }
        }
    }

    /** The Activity page's row of recent events rotates a list of more than three; a refresh that brings three or fewer
     *  shows just those, the earlier list's rotation not carried on into them. */
    @Test
    public void anEventsRowRefreshedToThreeOrFewerShowsJustThose() {
        AppTestRunner.server().addUser("55822406", "", "secret1", "Ivo");
        screens.phoneLogin("55822406", "secret1");
        screens.click("main_home_tab");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.activity));
        settle();
        // The server keeps no such records: the page's list gets the events row as its feed brings it.
        RecyclerView page = pageList(screens.current().getWindow().getDecorView());
        HomeMoreBinderAdapter adapter = (HomeMoreBinderAdapter) page.getAdapter();
        adapter.setList(Collections.singletonList(events("Ada", "Ben", "Cal", "Dov", "Eve")));
        settle();
        adapter.setList(Collections.singletonList(events("Fay", "Gus")));
        settle();
        settle();
        List<String> shown = new ArrayList<>();
        names(page, shown);
        assertEquals(Arrays.asList("Fay", "Gus"), shown);
    }

    private static HomeApplicationEventsBean events(String... names) {
        List<HomeApplicationEventsBean.EventBean> list = new ArrayList<>();
        for (String name : names) {
            HomeApplicationEventsBean.EventBean event = new HomeApplicationEventsBean.EventBean();
            event.setType(3);
            event.setNickname(name);
            list.add(event);
        }
        HomeApplicationEventsBean bean = new HomeApplicationEventsBean();
        bean.setList(list);
        return bean;
    }

    /** The Activity page's list, the one its feed's rows are in. */
    private static RecyclerView pageList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof HomeMoreBinderAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = pageList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The names the shown event cards carry, in order. */
    private static void names(View view, List<String> out) {
        if (view.getId() == R.id.mName && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) names(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the event row's subscribe control twice: subscribed, its count one up and selected; then back. */
    private void toggleSubscription(Store.Event event, int user) {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subscribe),
                ((TextView) row(event).findViewById(R.id.text_subscription_num)).getText().toString());
        for (boolean subscribed : new boolean[]{true, false}) {
            row(event).findViewById(R.id.text_subscription_num).performClick();
            settle();
            assertEquals(subscribed, row(event).findViewById(R.id.text_subscription_num).isSelected());
            assertEquals(subscribed ? "1" : "0", ((TextView) row(event).findViewById(R.id.btn_subscription)).getText().toString());
            synchronized (AppTestRunner.server().store) {
                assertEquals(subscribed, event.followers.contains(user));
            }
        }
    }

    /** The shown list row of the event, found by its title. */
    private View row(Store.Event event) {
        return (View) screens.find("text:" + event.title).getParent();
    }

    /** Fills the event form (title, description, a start one day on, a poster) and releases it. */
    private void release(String title, String description) {
        screens.type("et_title", title);
        screens.type("et_description", description);
        screens.click("time_start");
        // The day wheel of the date picker, one day on.
        screens.wheel(3, "+1");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.sure));
        screens.click("activity_release");
        screens.click("toolbar_menu_right");
        screens.click("poster_image");
        screens.click("btn_activity_release");
        screens.click(RuntimeEnvironment.getApplication().getString(R.string.sure));
        settle();
    }

    private void settle() {
        for (int i = 0; i < 4; i++) {
            screens.settle();
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }
}
