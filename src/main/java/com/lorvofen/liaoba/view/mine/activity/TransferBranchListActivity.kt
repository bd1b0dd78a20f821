/*
 * Lists branches the user can transfer to, loads them page by page from the view model, and lets a
 * row open a transfer dialog or the profile of the branch's user. The caller passes the available
 * amount as a string extra, which is parsed into the view model's balance before the first page is
 * requested. Pages arrive through branchPage and are appended to the adapter. Each completed
 * transfer comes back through transferResult, which updates the matching row in place and sets the
 * activity result for the caller.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ActivityTransferBranchListBinding
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.mine.TransferBranchInfoBean
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.common.utils.getOrNull
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferBranchAdapter
import com.lorvofen.liaoba.view.mine.views.TransferToAgentDialog
import com.tordaza.wagas.R
import util.NumberUtils
import app.couple.TransferBranchViewModel
import java.math.BigDecimal

class TransferBranchListActivity : ModelMVVMActivity<ActivityTransferBranchListBinding, TransferBranchViewModel>() {
    companion object {
        /**
         * Started for a result so the caller can read back the balance, which is returned under
         * the same available_amount key.
         */
        fun start(context: Activity, availableAmount: String?, requestCode: Int) {
            context.startActivityForResult(
                Intent(context, TransferBranchListActivity::class.java)
                    .putExtra("available_amount", availableAmount), requestCode
            )
        }
    }

    /**
     * Created on first use and reused for every transfer tap in this activity.
     */
    private val transferDialog by lazy { TransferToAgentDialog(this) }

    override fun getViewModelKey(): String {
        return "TransferAgentBranchViewModel"
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder()
            .setTitle(R.string.transfer_branch_list)
            .build(this)
    }

    override fun onInit() {
        val listAdapter = TransferBranchAdapter(this)
        // A missing extra leaves the balance at 0.
        viewModel.balance = intent.getStringExtra("available_amount")
            ?.let { NumberUtils.parseInt(it) } ?: 0
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = listAdapter
        // Each load-more request asks the view model for the adapter's current page.
        listAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadBranches(listAdapter.page)
        }
        listAdapter.setOnItemChildClickListener { _, view, position ->
            val bean = listAdapter.getItem(position)
            when (view.id) {
                R.id.toTransfer -> {
                    transferDialog.showTransferInfo(bean, position)
                }

                R.id.userAvatar -> {
                    UserDetailActivity.launcher.start(this, bean.userId)
                }
            }
        }
        viewModel
            .branchPage
            .observe(this, BranchListObserver(AdapterPageLoader(listAdapter)))
        viewModel
            .transferResult
            .observe(this, BranchListObserver(TransferRecordUpdater(listAdapter, this)))
        // Both observers are registered before the first page is requested, so that page reaches
        // the adapter.
        viewModel.loadBranches(1)
    }

    /**
     * Adapts a plain function to LiveData's Observer, so the page handler and the transfer handler
     * can be written as separate function classes.
     */
    private class BranchListObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(t: T) {
            function(t)
        }
    }

    private class TransferRecordUpdater(val adapter: TransferBranchAdapter, val activity: TransferBranchListActivity) :
        (Triple<String?, Int, Int>) -> Unit {
        /**
         * The triple holds a user id, an adapter position and the transferred amount, in that
         * order.
         */
        override fun invoke(result: Triple<String?, Int, Int>) {
            updateBranchRecord(result)
        }

        // Adds the transferred amount to the matching branch and prepends a record for it
        private fun updateBranchRecord(it: Triple<String?, Int, Int>) {
            // getOrNull skips a position past the end of the list, and the user id check skips the
            // update when the row at that position belongs to another branch.
            adapter.data.getOrNull(it.second)?.let { bean ->
                if (bean.userId == it.first) {
                    // The old amount is parsed as a double, and the sum keeps its fraction.
                    // For example, "12.5" plus 3 gives 15.5, stored as "15.5".
                    bean.availableMoney =
                        BigDecimal.valueOf(NumberUtils.parseDouble(bean.availableMoney))
                            .add(BigDecimal(it.third)).stripTrailingZeros().toPlainString()
                    if (bean.recordList == null) {
                        bean.recordList = mutableListOf()
                    }
                    // The newest record goes first, and add_time is stored in whole seconds, so
                    // 5,500 ms becomes "5".
                    bean.recordList?.add(0, TransferRecord().also { r ->
                        r.money = it.third.toString()
                        r.add_time = (System.currentTimeMillis() / 1000).toString()
                    })
                    adapter.notifyItemChanged(it.second)
                }
            }
            // The result is set even when no row matched, and it carries the view model's balance
            // as a string.
            activity.setResult(
                Activity.RESULT_OK,
                Intent().putExtra("available_amount", activity.viewModel.balance.toString())
            )
        }

    }

    private class AdapterPageLoader(val adapter: TransferBranchAdapter) :
        (PageData<TransferBranchInfoBean>) -> Unit {
        override fun invoke(page: PageData<TransferBranchInfoBean>) {
            adapter.addPageData(page)
        }
    }
}
