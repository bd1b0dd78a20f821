/*
 * Shows the premium subscription screen: a three-column grid of plans, an auto-rotating pager of
 * privileges with a page indicator, an expiry line and a description carrying two tappable legal
 * links. The plans come from `product`. Picking a plan rewrites the action button's label, and
 * tapping the button hands the product id and the chosen plan id to the view model to start the
 * subscription. A coroutine started at the end of `onInit` advances the pager every four seconds.
 * It reads `currentPage`, which the page-change callback keeps up to date. `finish` unregisters
 * that callback and releases the view model.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.binding2.SubsVipDetailsBinding
import app.couple.SubscriptionViewModel
import app.navigation.ConfigData
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.mine.adapter.PremiumPrivilegeAdapter
import com.lorvofen.liaoba.view.mine.adapter.SubPremiumListAdapter
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import util.NumberUtils
import device.state.DeviceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubsPremiumDetailsActivity : ModelMVVMActivity<SubsVipDetailsBinding, SubscriptionViewModel>() {
    /**
     * Read once when the activity is built: `plans` fills the grid, and `productId` is used both
     * for the subscription call and for the external subscriptions page.
     */
    private val product = ConfigData.getVipProductDetail()
    override fun finish() {
        super.finish()

        // This runs after `super.finish()`, so the pager stops reporting pages once the activity
        // is closing.
        binding.pager.unregisterOnPageChangeCallback(pageChangeListener)
        viewModel.release()
    }

    /**
     * `running` is checked before the first delay and after every step, so the auto-advance loop
     * exits on the next check once it is false.
     */
    private var running = true
    private var currentPage = 0
    /**
     * Starts at 8 but is replaced by the privilege adapter's real size in `onInit` before the loop
     * starts, so wrap-around uses the actual page count.
     */
    private var pageCount = 8

    override fun onInit() {
        isShowBroadcast = false
        // The dialog state object reports supported and active as true in every case.
        commonController?.setDialogState(object : DeviceState() {
            override fun isSupported(): Boolean{
                return true
            }

            override fun isActive(): Boolean{
                return true
            }
        });

        val adapter = SubPremiumListAdapter()
        adapter.setList(product.plans)
        adapter.setOnSelectListener {
            // The label shows the plan as "price/duration" inside the localized string, for
            // example a plan with price "9.99" and duration "month" yields "9.99/month".
            binding.button.text = StringUtils.formatResourceCurrentLocale(
                R.string.premium_detail_to_sub,
                "${it.price}/${it.duration}"
            )
        }
        binding.icon.setOnClickListener {
            finish()
        }
        binding.list.layoutManager = GridLayoutManager(this, 3)
        binding.list.adapter = adapter
        // Preselects the first plan so the button has a plan to act on even if the user never taps
        // the grid.
        adapter.selectItem(0)
        binding.button.setOnClickListener {
            // If no plan is selected, `getSelectedPlan()` is null and the click does nothing.
            adapter.getSelectedPlan()?.let {
                viewModel.launchSubscription(this, product.productId, it.planId)
            }
        }
        ViewUtils.underline(binding.subtitle)
        binding.subtitle.setOnClickListener {
            try {
                val i = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(
                        "https://play.google.com/store/account/subscriptions?sku=${product.productId}&package=com.example.app"
                    )
                )
                // If no activity can handle the view intent, the exception is caught and only
                // printed, so the screen stays open.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The indicator count and `pageCount` both come from the same adapter data, so the dots
        // and the loop's wrap point agree.
        binding.pager.adapter = PremiumPrivilegeAdapter(this).also {
            binding.indicator.setCounts(it.data.size)
            pageCount = it.data.size
        }
        binding.pager.registerOnPageChangeCallback(pageChangeListener)

        viewModel.subPremiumDetail.observe(this) { item ->
            if (NumberUtils.toLong(item.expiredTime) > LevelBadgeUtils.getServerTime()) {
                binding.title.visibility = View.VISIBLE
                binding.title.text = StringUtils.formatResourceCurrentLocale(
                    R.string.expired_on,
                    DateUtils.formatTimestampString(item.expiredTime, "yyyy/MM/dd HH:mm")
                )
            }
        }

        // Loading starts after the observer is attached, so the result is delivered to it.
        viewModel.loadSubPremiumDetail()

        startLoop();


        // Both rule names are embedded in the full text so that `linkText` can find each one and
        // make it tappable.
        val allText = StringUtils.formatResourceCurrentLocale(
            R.string.premium_detail_hint2,
            getString(R.string.chose_login_register_rule),
            getString(R.string.chose_login_permission_rule)
        )
        binding.description.text = allText
        val agreeText =
			ViewUtils.linkText(
				binding.description,
				SpannableString(allText),
				getString(R.string.chose_login_register_rule)
			) {
				WebViewActivity.startWithUrl(
					this,
					"https://h5.legal-docs.example/action/appH5/agreement20231116/Terms_of_Service.html"
				)
			};
        // This call starts from the spannable returned by the first call, so the first link's span
        // is kept when the second is added.
        ViewUtils.linkText(
            binding.description,
			agreeText,
            getString(R.string.chose_login_permission_rule)
        ) {
            WebViewActivity.startWithUrl(
                this,
                "https://h5.legal-docs.example/action/appH5/agreement20231116/Privacy_Policy.html"
            )
        }
    }

    override fun setToolbar(): CommonToolbar? {
        StatusBarUtils.setRootViewFitsSystemWindows(this, false)
        // The screen is laid out full screen without fitting system windows. If the light status
        // bar cannot be applied, a fixed status bar colour is set instead. Returning null means no
        // common toolbar is created.
        StatusBarUtils.setFullScreen(this)
        if (!StatusBarUtils.setLightStatusBar(this, false)) {
            StatusBarUtils.setStatusBarColor(this, 0x55000000)
        }

        return null
    }

    private fun startLoop() {
        lifecycleScope.launch {
            if (!running) return@launch
			// Waits four seconds before the first advance, then four seconds between each later
			// advance.
			delay(4000)
            while (true) {
				// Wrap-around example: with `pageCount` 3 and `currentPage` 2, `next` is 3, which
				// is at least 3, so it becomes 0. The jump back to 0 is not animated because `next
				// != 0` is false.
				var next = currentPage + 1
				if (next >= pageCount) {
					next = 0
				}
                // Pager calls are made on the main dispatcher.
                withContext(Dispatchers.Main) {
                    binding.pager.setCurrentItem(next, next != 0)
                }

                if (!running) return@launch
                delay(4000)
            }
        }
    }

    /**
     * Manual swipes update `currentPage` too, so auto-advance continues from whatever page the
     * user left showing.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            binding.indicator.setSelectedPosition(position)
            currentPage = position
        }
    }

    companion object Launcher {
        fun launch(ctx: Context) {
        }
    }
}
