package com.tordaza.wagas.features.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/** The game rankings from the popular tab's games page: the first game's daily board loads what the server holds (no scores: no rows). */
@RunWith(AppTestRunner.class)
public class GameRankingJobTest {
    @Test
    public void theGamesPageOpensTheGameRankings() {
        AppTestRunner.server().addUser("55570816", "nia.ranking@example.com", "secret16", "Nia");
        Screens screens = new Screens();
        screens.phoneLogin("55570816", "secret16");
        screens.click("main_popular_tab");
        screens.click("text:" + RuntimeEnvironment.getApplication().getString(R.string.chat_room_gaming));
        screens.click("game_ranking");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof GameRankingActivity);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screens.settle();
        // The board has loaded: its loading view gave way to the rows (none) and their footer.
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) ((RecyclerView) screens.find("recycler")).getAdapter();
        assertEquals(0, rows.getData().size());
        assertEquals(1, rows.getFooterLayoutCount());
    }
}
