/*
 * Lists transfer records for the user passed in the "user" intent extra, paged through the
 * presenter. onInitView sets up the list and requests page 1. The presenter answers through
 * getTransferAnalyticDetail, which appends rows and, on page 1, also fills the title and the
 * submit button. Load-more asks for later pages, and tapping an item's child view opens the other
 * party's profile.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.span.GridDividerDecoration
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountRecordAdapter
import com.tordaza.wagas.R
import app.binding2.ActivityTransferUserRecordBinding

class TransferUserRecordActivity : ModelVBActivity<ActivityTransferUserRecordBinding, BillDetailLogic, BillDetailTransferPresenterImp>(), BillDetailsContract.ViewTransfer{

    private var user:User? = null
    private var adapter: TransferAccountRecordAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // Null when the extra is missing or not a User; requests then go out with an empty user
        // id.
        user = intent?.getSerializableExtra("user") as? User
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // Rows are separated by a 1 dp divider in the normal line color.
        viewBinding.recyclerView.addItemDecoration(
            GridDividerDecoration(
                this,
                R.color.view_line_normal,
                DensityUtils.dp2px(1f),
                0,
                DensityUtils.dp2px(14f)
            )
        )
        adapter = TransferAccountRecordAdapter(this)
        viewBinding.recyclerView.adapter = adapter
        adapter?.setViewMode(2)

        adapter?.let {
            // The adapter supplies the page number to fetch next; its rows arrive through
            // getTransferAnalyticDetail.
            it.loadMoreModule.setOnLoadMoreListener {
                mPresenter?.getRecordList(it.getPage(), user?.user_id ?: "")
            }
            it.setOnItemChildClickListener { _, _, position ->
                val uid = it.getItem(position).other_id
                // A record without an other_id has no profile to open, so the tap is ignored.
                if (uid == null || TextUtils.isEmpty(uid)) {
                    return@setOnItemChildClickListener
                }
                UserDetailActivity.start(this, uid)
            }
        }

        // The loading state stays until the first page reply switches to content.
        viewBinding.progressLayout.showLoading()
        mPresenter?.getRecordList(1, user?.user_id ?: "")
    }

    override fun onEvent() {

    }

    override fun getView(): BaseView<*> {
        return this
    }

    override fun getRecordList(currPage: Int,list: List<TransferRecord>) {

    }

    override fun getTransferAnalyticDetail(currPage: Int, detail: TransferRecordDetail?) {
        // Page 1 switches from loading to content, sets the title and replaces the button
        // listener; later pages only add rows.
        if (currPage == 1) {
            viewBinding.progressLayout.showContent()
            detail?.let {
                commonToolbar?.setToolbarTitle(StringUtils.formatResourceCurrentLocale(R.string.transfer_recharge_total,"$${it.rechargeTotal}"))
            }
            viewBinding.buttonSubmit.setOnClickListener {
                val intent = Intent(this, TransferAccountsActivity::class.java)
                // SINGLE_TOP with CLEAR_TOP reuses a TransferAccountsActivity already in the task
                // and finishes the screens above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("user",user)
                startActivity(intent)
            }
        }
        // Runs for every page, also when detail is null, in which case a null list is passed.
        adapter?.addDataWithPage(currPage,detail?.list)
    }

    override fun showErrorWithStatus(message: String?) {
        
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .build(this)
    }
}
