package com.tordaza.wagas.features.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.view.mine.activity.DragSortCallback;
import com.lorvofen.liaoba.view.mine.activity.MedalSortActivity;
import com.lorvofen.liaoba.view.mine.activity.MedalSortAdapter;
import com.lorvofen.liaoba.view.mine.activity.MedalsActivity;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.AppServer;

/** From the Me tab: the medal wall lists the catalog's medals, a medal whose count is reached is received from its
 *  dialog, and the profile shows the received medals in the order saved on the medal sort screen. */
@RunWith(AppTestRunner.class)
public class MedalJobTest {
    @Test
    public void receivedMedalsShowOnTheProfileInTheSavedOrder() {
        AppServer server = AppTestRunner.server();
        int mia = server.addUser("55561501", "mia.medal@example.com", "secret1", "Mia");
        synchronized (server.store) {
            // the coins Mia has given in gifts and the charm she was given
            server.store.users.get(mia).contribution = 1500;
            server.store.users.get(mia).charm = 200;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55561501", "secret1");
        screens.click("main_me_tab");
        screens.click("rl_medal");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MedalsActivity);
        String wall = screens.text();
        assertTrue(wall, wall.contains("Gift Giver I") && wall.contains("Charm Star") && wall.contains("Popular"));

        screens.click("text:Gift Giver I");
        assertTrue(screens.text(), screens.text().contains("1500/100 Coins given in gifts"));
        screens.click("text:Activating");
        assertTrue(screens.text(), screens.text().contains("Activated"));
        back(screens);
        screens.click("text:Charm Star");
        assertTrue(screens.text(), screens.text().contains("200/100 Charm received"));
        screens.click("text:Activating");
        assertTrue(screens.text(), screens.text().contains("Activated"));
        back(screens);
        screens.current().finish();
        screens.settle();

        screens.click("mine_avatar");
        assertTrue(screens.text(), screens.text().contains("Medal score20"));
        assertEquals(Arrays.asList("Gift Giver I", "Charm Star"), names(screens.find("recycler_medal")));

        // drag Charm Star before Gift Giver I on the sort screen and save
        screens.click("medal_sort");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof MedalSortActivity);
        RecyclerView sort = (RecyclerView) screens.find("recycler_view");
        new DragSortCallback((MedalSortAdapter) sort.getAdapter())
                .onMove(sort, sort.findViewHolderForAdapterPosition(1), sort.findViewHolderForAdapterPosition(0));
        screens.click("Save");
        screens.current().finish();
        screens.settle();

        screens.click("mine_avatar");
        assertEquals(Arrays.asList("Charm Star", "Gift Giver I"), names(screens.find("recycler_medal")));
    }

    /** The back key, which closes the medal dialog that holds the focus. */
    private static void back(Screens screens) {
        screens.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screens.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        screens.settle();
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(android.view.View recycler) {
        List<String> names = new ArrayList<>();
        for (BackPacket b : ((BaseQuickAdapter<BackPacket, ?>) ((RecyclerView) recycler).getAdapter()).getData()) names.add(b.getProp_name());
        return names;
    }
}
