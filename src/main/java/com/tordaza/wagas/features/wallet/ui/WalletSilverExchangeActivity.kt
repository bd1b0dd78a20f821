/*
 * Screen where the user types a gold amount and exchanges it for silver through WalletViewModel.
 * onInit shows the silver preview and refreshes it on every text change. It then asks the view
 * model for user info, and the observer stores the gold balance that exchange checks against.
 * exchange rejects amounts of zero or less, or above that balance, before calling exchangeSilver.
 * The silverExchanged observer then reports success and finishes.
 */
package com.tordaza.wagas.features.wallet.ui

import android.app.Activity
import androidx.core.widget.doAfterTextChanged
import app.binding2.WalletExchangeBinding
import app.wallet.WalletViewModel
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.R
import toast.ToastUtils
import util.NumberUtils

/**
 * Exchanges gold for silver. The typed gold amount gives the same amount of silver; the caller
 * gets RESULT_OK after a successful exchange so it can refresh the wallet.
 */
class WalletSilverExchangeActivity : ModelMVVMActivity<WalletExchangeBinding, WalletViewModel>() {

    /** Gold balance (credit1) from the latest user info; caps what can be exchanged. */
    private var goldBalance = 0

    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.wallet_exchange_silver)
            .build(this)
    }

    /**
     * Read fresh on each call, so the preview, the button and the checks all use the current text.
     */
    private fun typedGold(): Int = NumberUtils.parseInt(binding.editAmount.text.toString().trim())

    private fun showSilverToGet() {
        // A negative amount previews 0 silver, e.g. -5 shows 0, and the button is enabled only for
        // a positive amount.
        binding.tipText.text = StringUtils.formatResourceCurrentLocale(
            R.string.wallet_exchange_get_silver, typedGold().coerceAtLeast(0).toString()
        )
        binding.exchangeButton.isEnabled = typedGold() > 0
    }

    private fun exchange() {
        val gold = typedGold()
        // Zero or negative amounts stop with a hint before any request is made.
        if (gold <= 0) {
            ToastUtils.showToast(this, R.string.exchange_hint1)
            return
        }
        // goldBalance is 0 until user info arrives, so any positive amount is refused until then.
        if (gold > goldBalance) {
            ToastUtils.showToast(this, R.string.exchange_hint2)
            return
        }
        viewModel.exchangeSilver(gold)
    }

    override fun onInit() {
        showSilverToGet()
        binding.editAmount.doAfterTextChanged { showSilverToGet() }
        binding.exchangeButton.setOnClickListener { exchange() }

        // credit1 feeds the gold balance used by exchange, and credit3 is shown as the silver
        // balance; both go through toInt.
        viewModel.getUserInfo.observe(this) {
            goldBalance = it.credit1.toInt()
            binding.balanceText.text = StringUtils.formatResourceCurrentLocale(
                R.string.wallet_exchange_gold_balance, goldBalance.toString()
            )
            binding.feeText.text = StringUtils.formatResourceCurrentLocale(
                R.string.wallet_exchange_silver_balance, it.credit3.toInt().toString()
            )
        }
        // The observer above is registered first, so this load's result is handled when it
        // arrives.
        viewModel.getUserCenterInfo()

        viewModel.silverExchanged.observe(this) {
            ToastUtils.showToast(this, R.string.exchange_success)
            // RESULT_OK tells the calling screen that the exchange went through.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
