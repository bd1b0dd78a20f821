/*
 * Shows transfer analytics: a summary header and a paged list of per-user transfer records,
 * fetched through a presenter that answers via getTransferAnalyticDetail. lazyFetchData and
 * setKeyword request page 1 with the type from the arguments and the current keyword, and
 * load-more requests adapter.page with the same two values. The header is added hidden in
 * onViewCreated and shown when page 1 arrives. Tapping a row opens TransferUserRecordActivity for
 * that user. When it returns OK with a User, this fragment hands the same result to its own
 * activity and finishes it.
 */
package app.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.span.GridDividerDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.mine.activity.TransferAnalyticActivity
import com.lorvofen.liaoba.view.mine.activity.TransferUserRecordActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAnalyticAdapter
import com.tordaza.wagas.R
import app.binding2.FragmentTransferAnalyticBinding
import app.binding2.TransferRecordAnalyticHeaderBinding

class TransferAnalyticFragment : BaseVBFragment<FragmentTransferAnalyticBinding, BillDetailLogic?, BillDetailTransferPresenterImp?>(), BillDetailsContract.ViewTransfer {
    /**
     * The contract's record-list callback is left empty; this screen uses only the analytic
     * detail.
     */
    override fun getRecordList(page: Int, records: List<TransferRecord>?) {}
    override fun getTransferAnalyticDetail(page: Int, record: TransferRecordDetail?) {
        // Only page 1 fills the header, changes loading state and may show the empty view; later
        // pages just append. A failure (page -1) only ends the loading state.
        if (page == -1) viewBinding?.loadingLayout?.showContent()
        if (page == 1) {
            viewBinding?.loadingLayout?.showContent()
            headerBinding?.root?.visibility = View.VISIBLE
            // With a null record the header is still made visible but its texts are left as they
            // were.
            if (record != null) {
                if (headerBinding != null) {
                    headerBinding!!.numberText.text = record.number
                    // The amount gets a "$" prefix, e.g. a totalAmount of 25.5 shows "$25.5".
                    headerBinding!!.amountText.text = "$" + record.totalAmount
                    headerBinding!!.recharge100Text.text = record.greaterThan100
                    headerBinding!!.recharge500Text.text = record.greaterThan500
                    // The protected flag goes to the host only when it is a
                    // TransferAnalyticActivity; it also switches the adapter's time display and
                    // protectText, which uses INVISIBLE and so keeps its space.
                    if (context is TransferAnalyticActivity) {
                        (context as TransferAnalyticActivity?)?.setProgressVisible(record.isProtectedEnabled)
                    }
                    transferAdapter?.setShowTime(record.isProtectedEnabled)
                    headerBinding!!.protectText.visibility = if (record.isProtectedEnabled) View.VISIBLE else View.INVISIBLE
                }
            }
            // An empty page-1 list sets the empty list, attaches the empty view and returns before
            // addDataWithPage. A null list does not match here and falls through to
            // addDataWithPage.
            if (record != null && record.list != null && record.list?.size == 0) {
                transferAdapter?.setList(record.list)
                transferAdapter?.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_base_adapter_state_def_empty, null))
                return
            }
        }
        // Reached for every page except an empty page-1 list, with the page number and a list that
        // may be null.
        transferAdapter?.addDataWithPage(page, record?.list)
    }

    private var transferAdapter: TransferAnalyticAdapter? = null
    private var headerBinding: TransferRecordAnalyticHeaderBinding? = null

    /**
     * Sent with every request; set from the "type" argument in onViewCreated.
     */
    private var type = 1
    /**
     * Starts as "", so setKeyword("") does nothing, while setKeyword(null) differs under
     * TextUtils.equals and triggers a reload.
     */
    private var keyword: String? = ""
    /**
     * Only a changed keyword shows loading and requests page 1 again.
     */
    fun setKeyword(keyword: String?) {
        if (TextUtils.equals(this.keyword, keyword)) return
        this.keyword = keyword
        viewBinding?.loadingLayout?.showLoading()
        mPresenter?.getTransferAnalyticDetail(1, type, this.keyword)
    }

    override fun onInitView(savedInstanceState: Bundle?) {}
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default of 1 applies only when arguments are null; arguments without a "type" key
        // give getInt's 0.
        type = if (arguments != null) arguments!!.getInt("type") else 1
        val recyclerView = viewBinding?.recyclerView
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(GridDividerDecoration(recyclerView.context, R.color.line2, DensityUtils.dp2px(1f), 0, DensityUtils.dp2px(14f), 0))
            transferAdapter = TransferAnalyticAdapter(recyclerView.context)
            recyclerView.adapter = transferAdapter
        }
        if (transferAdapter != null) {
            // Later pages reuse the current type and keyword, so a keyword change also applies to
            // pages loaded after it.
            transferAdapter!!.loadMoreModule.setOnLoadMoreListener { mPresenter?.getTransferAnalyticDetail(transferAdapter!!.page, type, keyword) }


            //item Click
            transferAdapter!!.setOnItemClickListener { _, _, position ->
                val record = transferAdapter!!.getItem(position)
                activity?.run {
                    val intent = Intent(context, TransferUserRecordActivity::class.java)
                    // The User carries the record's other id, user number, avatar and nickname to
                    // the next screen under the "user" extra.
                    val user = User()
                    user.user_id = record.getOther_id()
                    user.user_no = record.getUser_no()
                    user.avatar = record.getAvatar()
                    user.nickname = record.getNickname()
                    intent.putExtra("user", user)
                    // request code for picking a transfer user, checked in onActivityResult
                    startActivityFromFragment(this@TransferAnalyticFragment, intent, 4353)
                }
            }
            //user Click
            transferAdapter!!.setOnItemChildClickListener { _,_, position->
                val item = transferAdapter!!.getItem(position)
                // A tap on the row's child view opens the profile for other_id.
                UserDetailActivity.launcher.start(context, item.other_id)
            }

            // Inflated against the recycler's parent for layout params but not attached to it; the
            // adapter holds it as a header.
            headerBinding = TransferRecordAnalyticHeaderBinding.inflate(LayoutInflater.from(context), viewBinding?.recyclerView?.parent as? ViewGroup, false)
            if (headerBinding != null) {
                // The second column title joins two strings with "/", e.g. "<title2>/<total>".
                headerBinding!!.titleSecondText.text = StringUtils.formatStringCurrentLocale("%s/%s",
                    getString(R.string.transfer_table_title2),
                    getString(R.string.total))
                transferAdapter!!.addHeaderView(headerBinding!!.root)
                // Kept GONE until page 1 arrives and getTransferAnalyticDetail makes it visible.
                headerBinding!!.root.visibility = View.GONE
            }
        }
    }

    override fun lazyFetchData() {
        viewBinding?.loadingLayout?.showLoading()
        mPresenter?.getTransferAnalyticDetail(1, type, keyword)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Errors are ignored here; the loading view is ended only by getTransferAnalyticDetail.
     */
    override fun showErrorWithStatus(msg: String?) {}
    override fun onEvent() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 4353 is handled; other results are left to the superclass
        // call above.
        if (resultCode == Activity.RESULT_OK && requestCode == 4353) {
            data?.let {
                val user = it.getSerializableExtra("user")
                // Only a User extra is forwarded: the same intent becomes this activity's result
                // and the activity finishes, passing the pick one level further up. Any other
                // extra is ignored.
                if (user is User) {
                    activity?.run {
                        this.setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }
        }
    }

    companion object {
    }
}
