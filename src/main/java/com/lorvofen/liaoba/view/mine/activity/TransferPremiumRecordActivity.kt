/*
 * Shows the paged list of premium transfer records and a tappable line that offers to buy a
 * subscription with coins. The money and coin strings arrive as extras. The money is parsed into
 * the view model's amount, and the coin string becomes its keyword. Both are shown in the line
 * together with a gold icon. Confirming the dialog submits the transfer, and a success code of 1
 * reloads the first page and sets the activity result to OK.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.TransferPremiumRecordBinding
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.TransferPremiumRecord
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.ViewUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferPremiumRecordAdapter
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import util.NumberUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import app.couple.TransferRecordViewModel

class TransferPremiumRecordActivity : ModelMVVMActivity<TransferPremiumRecordBinding, TransferRecordViewModel>() {
    companion object {
        fun createIntent(context: Context, buySubMoney: String?, buySubCoins: String?): Intent {
            return Intent(context, TransferPremiumRecordActivity::class.java)
                .putExtra("buy_sub_money", buySubMoney)
                .putExtra("buy_sub_coins", buySubCoins)
        }
    }

    /**
     * Set in onInit; the page loader reaches it through a safe call.
     */
    private var adapter: TransferPremiumRecordAdapter? = null

    override fun getVariableId(): Int {
        return 20
    }

    /**
     * This screen uses no shared toolbar and turns off isShowBroadcast.
     */
    override fun setToolbar(): CommonToolbar? {
        isShowBroadcast = false
        return null
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        adapter =
            TransferPremiumRecordAdapter().apply {
                // Load-more asks the view model for the adapter's current page.
                this.loadMoreModule.setOnLoadMoreListener { viewModel.loadPremiumRecords(page) }
            }
        val buySubMoney = intent.getStringExtra("buy_sub_money") ?: ""
        viewModel
            .amount = NumberUtils.parseDouble(buySubMoney).toFloat()
        viewModel.keyword = intent.getStringExtra("buy_sub_coins") ?: ""
        val priceText = StringUtils.formatResourceCurrentLocale(
            R.string.transfer_buy_sub_by_coins, "$" + buySubMoney
        )
        // The line reads as the formatted price, then the coin string and the gold icon in
        // parentheses. The same builder is reused as the confirm dialog's message, so the dialog
        // shows exactly what was tapped.
        val builder = SpannableStringBuilder(priceText)
            .append("(")
            .append(viewModel.keyword)
            .append(ViewUtils.drawableSpanBuilder(ResourceUtils.getDrawable(R.drawable.ic_gold_agent)))
            .append(")")

        binding.emptyText.text = builder
        binding.emptyText.setOnClickListener {
            ChatRoomDialogs.showSpannableConfirm(
                this,
                ResourceUtils.getString(R.string.sure),
                builder,
                true
            ) {
                // Runs only after the user confirms in the dialog.
                viewModel.submitTransfer()
            }
        }
        binding.recordList.layoutManager = LinearLayoutManager(this)
        binding.recordList.adapter = adapter
        viewModel
            .premiumRecordPage
            .observe(this, PremiumRecordObserver(PremiumPageLoader()))
        viewModel
            .getOnSuccessLD()
            .observe(this, PremiumRecordObserver(PremiumResultHandler()))

        viewModel.loadPremiumRecords(1)
    }

    /**
     * Inner classes, so the handlers can reach the activity's adapter, its view model and
     * setResult.
     */
    private inner class PremiumRecordObserver<T>(private val function: (T) -> Unit) :
        Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }
    }

    private inner class PremiumPageLoader : (PageData<TransferPremiumRecord>) -> Unit {
        override fun invoke(page: PageData<TransferPremiumRecord>) {
            adapter?.addPageData(page)
        }

    }

    private inner class PremiumResultHandler : (Pair<Int, Any?>) -> Unit {
        override fun invoke(result: Pair<Int, Any?>) {
            // Any other first value is ignored, which leaves the list and the activity result
            // unchanged.
            if (result.first == 1) {
                viewModel.loadPremiumRecords(1)
                setResult(Activity.RESULT_OK)
            }
        }
    }
}
