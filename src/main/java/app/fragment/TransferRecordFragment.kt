/*
 * Shows one paged list of transfer records. Its kind comes from the fragment argument "type" and
 * goes both to the adapter's view mode and to every presenter request. Setup happens in
 * onViewCreated because onInitView is empty. lazyFetchData shows the loading state and asks for
 * page 1, and getRecordList switches to the content and adds the page. Load-more asks for the
 * adapter's page with the same type.
 */
package app.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.TransferAccountsRecordBinding
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.bean.mine.TransferRecord
import com.lorvofen.liaoba.bean.mine.TransferRecordDetail
import com.lorvofen.liaoba.model.mine.BillDetailLogic
import com.lorvofen.liaoba.presenter.mine.impl.BillDetailTransferPresenterImp
import com.lorvofen.liaoba.presenter.mine.interfaces.BillDetailsContract
import com.lorvofen.liaoba.view.mine.activity.TransferUserRecordActivity
import com.lorvofen.liaoba.view.mine.adapter.TransferAccountRecordAdapter

/**
 * One tab of the transfer records screen: "type" 1 lists my purchases, 2 the users' recharges. A
 * tapped record opens that user's records for result 4353, which the host activity handles.
 */
class TransferRecordFragment : BaseVBFragment<TransferAccountsRecordBinding, BillDetailLogic?, BillDetailTransferPresenterImp?>(), BillDetailsContract.ViewTransfer {
    private var adapter: TransferAccountRecordAdapter? = null
    private var type = 1

    override fun onInitView(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a missing argument bundle gives 1; a bundle without the key gives Bundle.getInt's
        // default, 0.
        type = arguments?.getInt("type") ?: 1
        // Without a binding nothing is set up and adapter stays null, so the later adapter?. calls
        // do nothing.
        val recordList = viewBinding?.recordList ?: return
        recordList.layoutManager = LinearLayoutManager(recordList.context)
        adapter = TransferAccountRecordAdapter(recordList.context).also {
            it.setViewMode(type)
            it.loadMoreModule.setOnLoadMoreListener { mPresenter?.getRecordList(it.page, type) }
            it.setOnItemClickListener { _, _, position ->
                val record = it.getItem(position)
                // A fresh User gets only the record's other user's id, number, avatar and
                // nickname.
                val user = User()
                user.user_id = record.getOther_id()
                user.user_no = record.getUser_no()
                user.avatar = record.getAvatar()
                user.nickname = record.getNickname()
                // Started from the activity rather than the fragment, so the result for request
                // 4353 is delivered to the activity's onActivityResult.
                activity?.startActivityForResult(Intent(context, TransferUserRecordActivity::class.java).putExtra("user", user), 4353)
            }
        }
        recordList.adapter = adapter
    }

    override fun lazyFetchData() {
        viewBinding?.progressLayout?.showLoading()
        mPresenter?.getRecordList(1, type)
    }

    override fun getRecordList(page: Int, records: List<TransferRecord>?) {
        viewBinding?.progressLayout?.showContent()
        // records may be null and is passed to addDataWithPage as it came.
        adapter?.addDataWithPage(page, records)
    }

    override fun getTransferAnalyticDetail(page: Int, record: TransferRecordDetail?) {}

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun showErrorWithStatus(msg: String?) {}
    override fun onEvent() {}
}
