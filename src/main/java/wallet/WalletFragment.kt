/*
 * Shows the user's silver balance and opens the exchange screen, then refreshes the balance when
 * the exchange reports success. The view model is keyed and owned by the host activity rather than
 * this fragment. onInit registers the result launcher before the click listener can use it, and
 * onDestroy unregisters it.
 */
package wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelStoreOwner
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import com.tordaza.wagas.features.wallet.ui.WalletSilverExchangeActivity
import androidx.activity.result.contract.ActivityResultContracts
import app.binding2.WalletBinding2
import app.wallet.WalletViewModel

class WalletFragment : BaseMvvmFragment3<WalletBinding2, WalletViewModel>() {

    private var activityLauncher: ActivityResultLauncher<Intent>? = null

    // Refresh the wallet after a successful exchange
    private fun handleExchangeResult(result: ActivityResult) {
        // Any other result code, such as a cancel, leaves both the balance and the activity result
        // unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            // Passes the success up to whatever started the host activity.
            activity?.setResult(Activity.RESULT_OK)
            viewModel.getUserCenterInfo()
        }
    }

    private fun onExchangeClicked(v: View) {
        activityLauncher?.launch(Intent(requireContext(), WalletSilverExchangeActivity::class.java))
    }

    override fun getViewModelKey(): String {
        return "WalletViewModel"
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun onDestroy() {
        activityLauncher?.unregister()
        super.onDestroy()
    }

    override fun onInit() {
        if (ResourceUtils.isRtl()) {
            binding.walletDetailView.background =
                ResourceCompat.getDrawableFromApp(R.drawable.bg_wallet_account_details_silver).apply {
                    isAutoMirrored = true
                }
        }
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleExchangeResult)
        binding.exchangeButton.setOnClickListener(::onExchangeClicked)
        viewModel.getUserInfo.observe(this) {
            val amount = it.credit3.toInt()
            binding.silverBalance.text = amount.toString()
        }
        // Fetches only when no user info is held yet. If the activity-scoped view model already
        // has a value, the observer above shows it without a new request.
        if (viewModel.getUserInfo.value == null) {
            viewModel.getUserCenterInfo()
        }
    }
}
