/*
 * Shows the user's diamond balance and lets them open a screen to exchange diamonds, or a transfer
 * screen for agents. It reads the balance from a WalletViewModel scoped to the hosting activity
 * and keeps the latest value in a field, which the exchange button passes to
 * BalanceChangeActivity. When that screen returns RESULT_OK, the fragment passes RESULT_OK on to
 * its own activity and asks the view model to reload user center info.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.wallet.WalletViewModel
import com.lorvofen.liaoba.common.utils.AppUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.view.mine.activity.BalanceChangeActivity
import com.lorvofen.liaoba.view.mine.activity.TransferAccountsActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import app.binding2.WalletBinding
import androidx.lifecycle.ViewModelStoreOwner

class DiamondBalanceFragment : BaseMvvmFragment3<WalletBinding, WalletViewModel>() {
    /**
     * Holds -1.0 until the first getUserInfo emission, so an exchange launched before then passes
     * -1.0 as diamonds_balance.
     */
    private var diamondBalance = -1.0
    private var balanceLauncher: ActivityResultLauncher<Intent>? = null

    override fun onDestroy() {
        // The launcher is registered in onInit, so it is released here before the base teardown
        // runs.
        balanceLauncher?.unregister()
        super.onDestroy()
    }

    override fun getViewModelKey(): String {
        return "WalletViewModel"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        // Returns the activity, not the fragment, as owner, so the view model is shared at
        // activity scope under the key above.
        return requireActivity()
    }

    override fun onInit() {
        val diamondsExchangeGoldsLimit =
            AppUtils.getConfigInt("common_config_diamond_exchange_gold_limit", 5)
        // A config value of 0 or less hides the limit tip; a missing value falls back to 5, so the
        // tip shows by default.
        if (diamondsExchangeGoldsLimit > 0) {
            binding.exchangeLimitTips.text = StringUtils.formatResourceCurrentLocale(
                R.string.diamonds_exchange_golds_limit,
                diamondsExchangeGoldsLimit
            )
            binding.exchangeLimitTips.visibility = View.VISIBLE
        } else {
            binding.exchangeLimitTips.visibility = View.GONE
        }

        balanceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) {
                // Cancelled or failed exchanges leave the host result and the balance untouched.
                return@registerForActivityResult
            }

            activity?.setResult(Activity.RESULT_OK)
            viewModel.getUserCenterInfo()
        }
        binding.exchange.setOnClickListener{
            balanceLauncher?.launch(Intent(
                context,
                BalanceChangeActivity::class.java
            ).putExtra("diamonds_balance", diamondBalance)
            )
        }

        viewModel.getUserInfo.observe(this){
            // credit2 is the diamond figure; it is shown here and handed to the exchange screen.
            diamondBalance = it.credit2
            // Enables the button only when the balance is positive; it is disabled otherwise.
            binding.exchange.isEnabled = diamondBalance > 0

            binding.myDiamonds.text = StringUtils.formatResourceCurrentLocale(
                R.string.numFormat,
                diamondBalance
            )
            // Because && binds tighter than ||, this reads as agent, or guild agent with a
            // non-empty family_id.
            if (it.isAgent || it.isGuildAgent && !TextUtils.isEmpty(it.family_id)) {
                binding.transfer.visibility = View.VISIBLE
                binding.transfer.setOnClickListener{ view ->
                    TransferAccountsActivity.start(activity, it.agent)
                }
            }

            if (!it.isScored && !it.isGuideScore) {
                // The balance is saved only when both isScored and isGuideScore are false.
                AppUtils.saveDiamondBalance(diamondBalance)
            }
        }

        // In right-to-left layouts the details background is auto-mirrored so its artwork faces
        // the right way.
        if (AppUtils.isRtl) {
            val drawable =
                ResourceCompat.getDrawableFromApp(R.drawable.bg_wallet_account_details_diamond)
            drawable.isAutoMirrored = true
            binding.viewWalletDetail.background = drawable
        }
    }
}
