package com.tordaza.wagas.features.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordaza.wagas.features.task.TaskListActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;

import stubs.server.AppServer;
import stubs.server.Store;

/** Tasks from the Me tab: a finished task's coins are received once; the daily check-in gives its silver once a day and
 *  a second check-in the same day is refused; a noble's check-in dialog shows the premium coins of their rank. */
@RunWith(AppTestRunner.class)
public class TaskJobTest {
    @Test
    public void aTaskRewardAndTheDailyCheckInAreReceivedOnce() {
        AppServer server = AppTestRunner.server();
        int amy = server.addUser("555101201", "", "secret", "Amy");
        Screens screens = new Screens();
        screens.phoneLogin("555101201", "secret");
        screens.click("main_me_tab");
        screens.click("rl_task");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof TaskListActivity);

        // the growth task "bind mobile" is finished by the phone Amy signed up with
        screens.click("Task growing up");
        assertTrue(screens.text(), screens.text().contains("Bind mobile"));
        screens.click("Get");
        assertTrue(screens.text(), screens.text().contains("Done") && !screens.text().contains("Get"));
        // the reward received shows in the screen's running list of rewards
        assertTrue(screens.text(), screens.text().contains("Task received reward content Num reward silver 50"));
        synchronized (server.store) {
            assertEquals(50, server.store.users.get(amy).balance, 0);
        }

        screens.click("taskSign");
        screens.click("btn_check");
        assertTrue(screens.text(), screens.text().contains("Daily check in reward silver 10"));
        // a second check-in the same day: the dialog counts the day checked in
        screens.click("taskSign");
        assertTrue(screens.text(), screens.text().contains("Daily checked in times 1"));
        screens.click("Sure");
        synchronized (server.store) {
            assertEquals(10, server.store.users.get(amy).silver, 0);
            assertEquals(50, server.store.users.get(amy).balance, 0);
        }
    }

    @Test
    public void aDailyRewardIsMarkedDoneAfterTheGrowthTabWasShown() {
        AppServer server = AppTestRunner.server();
        int cat = server.addUser("555101203", "", "secret", "Cat");
        synchronized (server.store) {
            // the daily task "posts": one post written today
            Store.Post post = new Store.Post();
            post.id = 9203;
            post.uid = cat;
            post.content = "Hello square";
            post.createTime = System.currentTimeMillis() / 1000;
            server.store.posts.put(post.id, post);
        }
        Screens screens = new Screens();
        screens.phoneLogin("555101203", "secret");
        screens.click("main_me_tab");
        screens.click("rl_task");
        // both pages shown once (they share the activity's view model), then the daily reward received
        screens.click("Task growing up");
        screens.click("Task daily");
        screens.click("Get");
        assertTrue(screens.text(), screens.text().contains("Done") && !screens.text().contains("Get"));
        synchronized (server.store) {
            assertEquals(10, server.store.users.get(cat).balance, 0);
        }
    }

    @Test
    public void aNoblesCheckInShowsItsPremiumCoins() {
        AppServer server = AppTestRunner.server();
        int bea = server.addUser("555101202", "", "secret", "Bea");
        synchronized (server.store) {
            // a Baron (the nobles' level 2) held for a day
            server.store.userProps.computeIfAbsent(bea, k -> new HashMap<>()).put(82, System.currentTimeMillis() / 1000 + 86400);
        }
        Screens screens = new Screens();
        screens.phoneLogin("555101202", "secret");
        screens.click("main_me_tab");
        screens.click("rl_task");
        screens.click("taskSign");
        // the premium row shows the Baron's check-in coins
        assertEquals("20", ((TextView) screens.find("text_premium_gold")).getText().toString());
    }
}
