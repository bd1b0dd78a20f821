/*
 * Shows an account screen with three swipeable tabs (recharge, diamond balance, wallet). A
 * TabMediator links the tab layout to the pager, and TextBinder writes each title. A launch extra
 * picks the opening tab. A toolbar action opens the bill list. Callers can block back navigation,
 * and closing the screen posts an event.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import app.fragment.DiamondBalanceFragment
import app.fragment.RechargeFragment
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.BundleFragmentAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.binding2.ActivityAccountDetailBinding
import app.binding2.TabLayoutTitleBinding
import org.greenrobot.eventbus.EventBus
import tabs.TabMediator
import event.ClosedEvent
import wallet.WalletFragment

class AccountDetailActivity : ModelMVVMActivity<ActivityAccountDetailBinding, BaseViewModel>() {

    /**
     * Set through setBlockBack and checked in both onKeyDown and onBackPressed, so the hardware
     * key and other back navigation are held back together.
     */
    private var blockBack = false
    private var tabPager: TabMediator<TabLayoutTitleBinding, String>? = null

    override fun onInit() {
        isShowBroadcast = false
        // A missing intent or extra falls back to 0, which leaves the pager on its first tab.
        val type = intent?.getIntExtra("type", 0) ?: 0
        initCustomToolbar(binding.toolbar)
        val fragments = arrayListOf(
            RechargeFragment::class.java,
            DiamondBalanceFragment::class.java,
            WalletFragment::class.java
        )
        val adapter = BundleFragmentAdapter(fragments, supportFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter
        // Keep these titles in the same order as the fragment classes above, since tab i shows
        // titles[i] over fragment i.
        val titles = arrayListOf(
            getString(R.string.mine_recharge),
            getString(R.string.my_diamonds),
            getString(R.string.silver)
        )
        tabPager = TabMediator(
            context = this,
            bindingClass = TabLayoutTitleBinding::class.java,
            tabLayout = binding.tabLayout,
            viewPager = binding.viewPager,
            data = titles,
            bind = TextBinder
        ).also {
            it.attach()
        }
        // Only 2 is acted on, and start passes it to open the wallet tab directly; false skips the
        // page animation.
        if (type == 2) {
            binding.viewPager.setCurrentItem(2, false)
        }
    }

    /**
     * Passed as the mediator's bind callback, so each tab's title binding receives the string at
     * its position.
     */
    private object TextBinder : Function2<TabLayoutTitleBinding, String, Unit> {
        override fun invoke(binding: TabLayoutTitleBinding, item: String) {
            binding.textView.text = item
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning false without calling super reports the key as unhandled, so the default
            // back handling does not run.
            if (blockBack) {
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        if (blockBack) {
            return
        }
        super.onBackPressed()
    }

    /** While set, the back key and back navigation are ignored. */
    fun setBlockBack(block: Boolean) {
        blockBack = block
    }


    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Item 1 opens the wallet bill list
        menu.removeItem(1)
        // Removing id 1 first stops repeated menu preparation from stacking duplicate items, and
        // the empty title leaves only the icon.
        val item = menu.add(Menu.NONE, 1, Menu.NONE, "")
        item.setIcon(R.drawable.icon_wallet_bill_list_dark)
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 1) {
            startActivity(Intent(this, WalletBillActivity::class.java))
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        tabPager?.detach()
        // Listeners on the default EventBus learn that this screen closed; the mediator is
        // detached first, so the tab layout stops following the pager.
        EventBus.getDefault().post(ClosedEvent())
        super.onDestroy()
    }

    companion object Launcher {
        fun startWithType(context: Context, type: Int) {
            context.startActivity(
                Intent(context, AccountDetailActivity::class.java)
                    .putExtra("type", type)
            )
        }

        fun start(context: Context) {
            startWithType(context, 2)
        }
    }
}
