/*
 * Three tests cover an agent's coin transfer, each making the agent by setting agent and
 * agentCoins in the store under its lock. The first two reach the transfer screen through the
 * transfer button inside the wallet's DiamondBalanceFragment. There they pick the receiver by
 * typing his id and pressing done, then confirm each submit. They check the toast, the shown
 * remaining coins or month total, and the store's balances. The third makes the transfer in the
 * store and checks what the receiver sees: his wallet balance, the official agents page and the
 * agent tab of his recharge records.
 */
package com.tordaza.wagas.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.fragment.DiamondBalanceFragment;
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import com.lorvofen.liaoba.view.mine.activity.RechargeOfficialActivity;
import com.lorvofen.liaoba.view.mine.activity.RechargeRecordsActivity;

import static org.robolectric.Shadows.shadowOf;

import stubs.server.AppServer;

/**
 * Ada, an agent holding 10000 coins to hand on, opens the transfer from her wallet's diamonds page, picks Bo by his ID
 * and hands him 7000 coins after a transfer above her coins is refused; her records list Bo, his coins and his agent
 * recharge records show it.
 */
@RunWith(AppTestRunner.class)
public class AgentTransferJobTest {
    @Test
    public void anAgentTransfersCoinsToAUserAndBothRecordsShowIt() {
        AppServer server = AppTestRunner.server();
        int ada = server.addUser("55590018", "ada.agent@example.com", "secret1", "Ada");
        int bo = server.addUser("55590019", "bo.agent@example.com", "secret2", "Bo");
        synchronized (server.store) {
            // agent 1 makes the account an agent; agentCoins is the pool transfers draw from, kept
            // apart from balance.
            server.store.users.get(ada).agent = 1;
            server.store.users.get(ada).agentCoins = 10000;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55590018", "secret1");
        screens.click("main_me_tab");
        screens.click("mViewWallet");
        screens.click("My diamonds");
        // The button is found in the fragment's own view, not by key, and it is clicked only on
        // the DiamondBalanceFragment instance.
        for (Fragment f : ((FragmentActivity) screens.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DiamondBalanceFragment) f.requireView().findViewById(R.id.transfer).performClick();
        }
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof TransferAccountsActivity);
        // The 10000 agentCoins are shown with a thousands separator.
        assertTrue(screens.text(), screens.text().contains("10,000"));
        // Tapping parent_layout brings up the receiver search field typed into next.
        screens.click("parent_layout");
        screens.type("edit_text", String.valueOf(bo));
        ((EditText) screens.find("edit_text")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        screens.settle();
        screens.click("Bo");
        assertTrue(screens.text(), screens.text().contains("Bo（ID:" + bo + "）"));

        // 14000 is above the 10000 held, so the submit is refused and the coins stay at 10000 for
        // the next try.
        screens.type("input_field", "14000");
        screens.click("submit_button");
        screens.click("Sure");
        assertEquals("Not enough coins to transfer", ShadowToast.getTextOfLatestToast());
        screens.type("input_field", "7000");
        screens.click("submit_button");
        screens.click("Sure");
        assertEquals("Transfer success", ShadowToast.getTextOfLatestToast());
        // 10000 - 7000 = 3000 coins left, shown as "3,000".
        assertTrue(screens.text(), screens.text().contains("3,000"));
        synchronized (server.store) {
            // The zero delta compares the double balance exactly: Bo's balance gets all 7000, and
            // the agent's pool drops by the same amount.
            assertEquals(7000, server.store.users.get(bo).balance, 0);
            assertEquals(3000, server.store.users.get(ada).agentCoins, 0);
        }
        // Ada's records of this month list Bo
        screens.click("confirm_button");
        assertTrue(screens.text(), screens.text().contains("Bo"));
    }

    /** A transfer worth dollars and cents adds both to the month's total that the transfer screen shows. */
    @Test
    public void theMonthsTotalKeepsTheCentsOfATransfer() {
        AppServer server = AppTestRunner.server();
        int eli = server.addUser("55590041", "eli.agent@example.com", "secret1", "Eli");
        int fay = server.addUser("55590042", "fay.agent@example.com", "secret2", "Fay");
        synchronized (server.store) {
            server.store.users.get(eli).agent = 1;
            // 10500 coins, so the whole pool goes in one transfer.
            server.store.users.get(eli).agentCoins = 10500;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55590041", "secret1");
        screens.click("main_me_tab");
        screens.click("mViewWallet");
        screens.click("My diamonds");
        for (Fragment f : ((FragmentActivity) screens.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DiamondBalanceFragment) f.requireView().findViewById(R.id.transfer).performClick();
        }
        screens.settle();
        screens.click("parent_layout");
        screens.type("edit_text", String.valueOf(fay));
        ((EditText) screens.find("edit_text")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        screens.settle();
        screens.click("Fay");
        // 10500 coins at 7000 a dollar
        screens.type("input_field", "10500");
        screens.click("submit_button");
        screens.click("Sure");
        assertEquals("Transfer success", ShadowToast.getTextOfLatestToast());
        // 10500 / 7000 = 1.5, so the month's total must show the half dollar rather than a whole
        // 1.
        assertTrue(screens.text(), screens.text().contains("(＄1.5)"));
    }

    /**
     * The user an agent handed coins to sees the agent among the official agents of his recharge page, and the coins on
     * the agent tab of his recharge records, from his wallet's bill.
     */
    @Test
    public void theReceiverSeesTheAgentRechargeInHisRecords() {
        AppServer server = AppTestRunner.server();
        int al = server.addUser("55562311", "al.agent@example.com", "secret1", "Al");
        int di = server.addUser("55562312", "di.agent@example.com", "secret2", "Di");
        synchronized (server.store) {
            server.store.users.get(al).agent = 1;
            server.store.users.get(al).agentCoins = 7000;
            // The transfer moves all 7000 of Al's pool to Di, so Al's remaining proxy coins are
            // expected to read 0.0 on the agents page.
            server.store.transfer(server.store.users.get(al), server.store.users.get(di), 7000);
        }
        Screens screens = new Screens();
        screens.phoneLogin("55562312", "secret2");
        screens.click("main_me_tab");
        screens.click("mViewWallet");
        // Di's 7000 coin balance, printed as a double.
        assertTrue(screens.text(), screens.text().contains("7000.0"));
        // with an agent in the store the recharge page offers the official agents to contact
        screens.click("official_recharge");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RechargeOfficialActivity);
        assertTrue(screens.text(), screens.text().contains("Al") && screens.text().contains("Proxy recharge golds 0.0"));
        screens.current().finish();
        screens.settle();
        // Opens the wallet's bill from toolbar menu item 1.
        shadowOf(screens.current()).clickMenuItem(1);
        screens.settle();
        screens.click("recharge_record");
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof RechargeRecordsActivity);
        screens.click("Recharge record agent");
        // 7000 coins at 7000 a dollar shows as 1.0.
        assertTrue(screens.text(), screens.text().contains("Record gold format 7000.0") && screens.text().contains("Gold format 1.0"));
    }
}
