package com.tordaza.wagas.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding2.ActivityTransferAccountsBinding;
import app.fragment.DiamondBalanceFragment;
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity;
import com.tordaza.wagas.R;
import com.tordaza.wagas.start.AppTestRunner;
import com.tordaza.wagas.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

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
            server.store.users.get(ada).agent = 1;
            server.store.users.get(ada).agentCoins = 10000;
        }
        Screens screens = new Screens();
        screens.phoneLogin("55590018", "secret1");
        screens.click("main_me_tab");
        screens.click("mViewWallet");
        screens.click("My diamonds");
        for (Fragment f : ((FragmentActivity) screens.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DiamondBalanceFragment) f.requireView().findViewById(R.id.transfer).performClick();
        }
        screens.settle();
        assertTrue(String.valueOf(screens.current()), screens.current() instanceof TransferAccountsActivity);
        assertTrue(screens.text(), screens.text().contains("10,000"));
        // the transfer screen's views carry no ids (its layout is flat): they are reached through its binding
        ActivityTransferAccountsBinding transfer = (ActivityTransferAccountsBinding) ((TransferAccountsActivity) screens.current()).getBinding();
        transfer.parentLayout.performClick();
        screens.settle();
        screens.type("edit_text", String.valueOf(bo));
        ((EditText) screens.find("edit_text")).onEditorAction(EditorInfo.IME_ACTION_DONE);
        screens.settle();
        screens.click("Bo");
        assertTrue(screens.text(), screens.text().contains("Bo（ID:" + bo + "）"));

        transfer.inputField.setText("14000");
        transfer.submitButton.performClick();
        screens.settle();
        screens.click("Sure");
        assertEquals("Not enough coins to transfer", ShadowToast.getTextOfLatestToast());
        transfer.inputField.setText("7000");
        transfer.submitButton.performClick();
        screens.settle();
        screens.click("Sure");
        assertEquals("Transfer success", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.text(), screens.text().contains("3,000"));
        synchronized (server.store) {
            assertEquals(7000, server.store.users.get(bo).balance, 0);
            assertEquals(3000, server.store.users.get(ada).agentCoins, 0);
        }
        // Ada's records of this month list Bo
        transfer.confirmButton.performClick();
        screens.settle();
        assertTrue(screens.text(), screens.text().contains("Bo"));
    }
}
