/*
 * Shows paged recharge records, with a progress layout that switches between loading, empty and
 * content states, and a total-recharge banner. Every presenter request carries the "type"
 * argument. The first page is requested from lazyFetchData, and later pages come from the
 * adapter's load-more listener. The presenter answers through getBillDetailList and
 * getTotalRecharge. onInitView must run first, because it looks up the views and creates the
 * adapter that these callbacks use.
 */
package app.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.span.GridDividerDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseFragment
import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout
import com.lorvofen.liaoba.bean.Record
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.mine.adapter.BillDetailAdapter
import com.tordaza.wagas.R

class RechargeRecordsFragment : BaseFragment<BillDetailLogic, BillDetailPresenterImp>(),
    BillDetailsContract.View {

    private var progressLayout: ProgressLinearLayout? = null
    private var recordList:RecyclerView? = null
    private var billAdapter:BillDetailAdapter? = null
    private var totalLayout:View? = null
    private var totalView:TextView? = null
    /**
     * Sent with every records request; it is replaced by the argument in onInitView.
     */
    private var type = 1
    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_records
    }

    override fun getBillDetailList(curPage: Int, recordList: List<Record>) {
        // Only an empty first page shows the empty state; an empty later page, such as page 3,
        // keeps the rows already loaded and shows content.
        if (curPage == 1 && recordList.isEmpty()) {
            progressLayout?.showEmpty(
                R.drawable.default_empty,
                getString(R.string.empty_recharge_record_list),
                ""
            )
        } else {
            progressLayout?.showContent()
        }
        // Rows are appended even on the empty-state path, so the adapter still records the page it
        // received.
        billAdapter?.addDataWithPage(curPage, recordList)
    }

    override fun getTotalRecharge(totalRecharge: String?) {
        // The banner stays hidden until the presenter reports a total, and a null total is still
        // passed to the formatter.
        totalLayout?.visibility = View.VISIBLE
        totalView?.text = StringUtils.formatResourceCurrentLocale(R.string.goldFormat, totalRecharge)
    }

    override fun showErrorWithStatus(msg: String?) {
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun lazyFetchData() {
        progressLayout?.showLoading()
        // Always restarts at page 1; later pages come only from the load-more listener.
        mPresenter?.getRechargeRecordsList(1, type)
    }

    override fun onEvent() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Two defaults: getInt falls back to 1 when the key is missing, and the elvis operator
        // covers a null arguments bundle.
        type = arguments?.getInt("type", 1) ?: 1
        mRootView?.apply {
            progressLayout = findViewById(R.id.progress_layout)
            recordList = findViewById(R.id.record_list)
            totalLayout = findViewById(R.id.rl_total)
            totalView = findViewById(R.id.total)

        }
        recordList?.apply {
            layoutManager = LinearLayoutManager(this@RechargeRecordsFragment.context)
            addItemDecoration(GridDividerDecoration(
                this@RechargeRecordsFragment.context,
                R.color.view_line_normal, 2, 2))

            billAdapter = BillDetailAdapter(3)
            adapter = billAdapter
           billAdapter?.let { loadMoreAdapter ->
               loadMoreAdapter.loadMoreModule.setOnLoadMoreListener {
                   // Uses the adapter's page counter, so it must advance after each
                   // addDataWithPage for the next page to be fetched.
                   mPresenter?.getRechargeRecordsList(loadMoreAdapter.page, type)
               }
           }
        }
    }
}
