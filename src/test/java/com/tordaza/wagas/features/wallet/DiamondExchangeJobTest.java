package com.tordaza.wagas.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.fragment.DiamondBalanceFragment;
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.mine.activity.BillDetailsActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.AppServer;
import stubs.server.Store;
import wallet.WalletFragment;

/**
 * Eve gives Dee a Castle: Dee's wallet shows her diamonds; she exchanges some for coins and coins for silver (an
 * amount above her balance is refused with the screens' own hints), and her diamond and coin bills list each change.
 * A bill that fails to load stops loading.
 */
@RunWith(AppTestRunner.class)
public class DiamondExchangeJobTest {
    @Test
    public void giftDiamondsAreExchangedAndTheBillsListTheChanges() throws Exception {
        AppServer server = AppTestRunner.server();
        int dee = server.addUser("55590020", "dee.wallet@example.com", "secret1", "Dee");
        int eve = server.addUser("55590021", "eve.wallet@example.com", "secret2", "Eve");
        String token;
        synchronized (server.store) {
            server.store.users.get(eve).balance = 1000;
            token = server.store.login(server.store.users.get(eve));
        }
        // Eve's gift of a Castle (1000 coins), as her gift panel sends it
        Request gift = new Request.Builder().url(System.getProperty("wagas.server") + "/gift/giftservice")
                .post(new FormBody.Builder().add("op", "send_gift").add("gift_id", "3").add("gift_number", "1")
                        .add("other_ids", "[" + dee + "]").add("token", token).build()).build();
        try (Response response = new OkHttpClient().newCall(gift).execute()) {
            assertEquals(200, new JSONObject(new JSONObject(response.body().string()).getString("data")).getInt("code"));
        }

        Screens screens = new Screens();
        screens.phoneLogin("55590020", "secret1");
        screens.click("main_me_tab");
        screens.click("mViewWallet");
        screens.click("My diamonds");
        assertTrue(screens.text(), screens.text().contains("Num format 500.0"));
        clickIn(screens, DiamondBalanceFragment.class, R.id.exchange);
        // 600 is above the 500 diamonds: the field takes nothing and the screen asks for an amount
        screens.type("exchange_num", "600");
        screens.click("exchange");
        assertEquals("Exchange hint1", ShadowToast.getTextOfLatestToast());
        screens.type("exchange_num", "200");
        screens.click("exchange");
        assertEquals("Exchange success", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.text(), screens.text().contains("Num format 300.0"));

        screens.click("Silver");
        clickIn(screens, WalletFragment.class, R.id.exchange);
        screens.type("etGold", "5000");
        screens.click("exchange");
        assertEquals("Exchange hint2", ShadowToast.getTextOfLatestToast());
        screens.type("etGold", "50");
        screens.click("exchange");
        assertEquals("Exchange success", ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            Store.User d = server.store.users.get(dee);
            assertEquals(300, d.diamonds, 0);
            assertEquals(150, d.balance, 0);
            assertEquals(50, d.silver, 0);
        }

        // the bill: the toolbar's bill icon, then the diamond and the coin records
        shadowOf(screens.current()).clickMenuItem(1);
        screens.settle();
        screens.click("gift_income_record");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof BillDetailsActivity);
        assertTrue(screens.text(), screens.text().contains("Record diamonds type1") && screens.text().contains("Record diamonds type2"));
        screens.current().finish();
        screens.settle();
        screens.click("gift_expand_record");
        assertTrue(screens.text(), screens.text().contains("Record gold type2") && screens.text().contains("Record gold type23"));
    }

    /** A bill that the server does not list (the withdrawal record): its loading ends, not left turning. */
    @Test
    public void aBillThatFailsToLoadStopsLoading() {
        AppTestRunner.server().addUser("55590024", "fay.wallet@example.com", "secret4", "Fay");
        Screens screens = new Screens();
        screens.phoneLogin("55590024", "secret4");
        screens.click("main_me_tab");
        screens.click("mViewWallet");
        shadowOf(screens.current()).clickMenuItem(1);
        screens.settle();
        screens.click("put_forward_record");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof BillDetailsActivity);
        assertFalse(((ProgressLinearLayout) screens.find("progress_activity")).isLoadingCurrentState());
    }

    /** Taps a view of the wallet page now shown (the pages share ids). */
    private static void clickIn(Screens screens, Class<? extends Fragment> page, int id) {
        for (Fragment f : ((FragmentActivity) screens.current()).getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) f.requireView().findViewById(id).performClick();
        }
        screens.settle();
    }
}
