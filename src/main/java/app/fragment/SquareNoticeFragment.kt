/*
 * Shows friend-request notices as a paged list. The presenter fetches pages: pull-to-refresh and
 * the first lazy load ask for page 1, and load-more asks for the adapter's current page. Results
 * come back through getFriendNoticeList. Taps on a row's buttons send an operation code, and its
 * success returns through friendOperationSuccess. After either callback the fragment recounts the
 * loaded rows whose status is 1 and passes that count to setNoticeType. The other notice callbacks
 * of the shared contract do nothing here.
 */
package app.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.HomeNewChatRoomBinding
import com.lorvofen.base.base.BaseView
import com.lorvofen.liaoba.bean.community.NoticeBean
import com.lorvofen.liaoba.bean.mine.FriendNoticeBean
import com.lorvofen.liaoba.bean.mine.GuildNoticeBean
import com.lorvofen.liaoba.model.community.SquareNoticeLogic
import com.lorvofen.liaoba.presenter.community.impl.SquareNoticePresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.SquareNoticeContract
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.liaoba.view.mine.adapter.FriendNoticeAdapter
import com.tordaza.wagas.R
import toast.ToastUtils

/** Friend requests: agree, refuse or block each; the size reported is the count still pending. */
class SquareNoticeFragment :
    NoticeBaseFragment<HomeNewChatRoomBinding, SquareNoticeLogic, SquareNoticePresenterImp>(), SquareNoticeContract.View {

    companion object {
        fun newInstance() = SquareNoticeFragment()
    }

    /**
     * Created in onInitView; the presenter callbacks read it, so they must not arrive before
     * onInitView has run, or lateinit throws.
     */
    private lateinit var adapter: FriendNoticeAdapter

    override fun onInitView(savedInstanceState: Bundle?) {
        adapter = FriendNoticeAdapter(requireContext())
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        viewBinding.recyclerView.adapter = adapter
        // Refresh restarts from page 1, and addDataWithPage later gets that page number with the
        // answer.
        viewBinding.refreshLayout.setOnRefreshListener { mPresenter?.getFriendNotice(1) }
        adapter.loadMoreModule.setOnLoadMoreListener { mPresenter?.getFriendNotice(adapter.page) }
        // Operation codes are 2 for agree, 3 for refuse and 4 for block. The position travels with
        // the request so the success callback can find the row again.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.avatar -> UserDetailActivity.start(view.context, item.otherId)
                // Agree is only sent for a row whose status is 1; refuse and block are sent
                // whatever the row's status.
                R.id.apply_agree -> if (item.status == 1) mPresenter?.friendApplyOperation(item.id, item.otherId, 2, position, 1)
                R.id.apply_refuse -> mPresenter?.friendApplyOperation(item.id, item.otherId, 3, position, 1)
                R.id.apply_block -> mPresenter?.friendApplyOperation(item.id, item.otherId, 4, position, 1)
            }
        }
    }

    override fun lazyFetchData() {
        mPresenter?.getFriendNotice(1)
    }

    override fun getIndex(): Int = 0

    override fun getViewImp(): BaseView<*> = this

    override fun getFriendNoticeList(response: List<FriendNoticeBean>, page: Int, unread: Int) {
        viewBinding.refreshLayout.finishRefresh()
        adapter.addDataWithPage(page, response)
        // The count covers only rows loaded so far; rows on pages not yet fetched are not in it.
        setNoticeType(adapter.data.count { it.status == 1 })
    }

    /**
     * The row's status becomes the operation code (2, 3 or 4), so it no longer counts as 1 and the
     * reported count drops by one. A position outside the current list, for example after a
     * refresh shortened it, is ignored.
     */
    override fun friendOperationSuccess(id: Int, operation: Int, position: Int) {
        if (position !in adapter.data.indices) return
        adapter.data[position].status = operation
        adapter.notifyItemChanged(position)
        setNoticeType(adapter.data.count { it.status == 1 })
    }

    override fun getSquareNoticeList(response: List<NoticeBean>, page: Int) {}

    override fun deleteNotice(id: Int, type: Int) {}

    override fun getGuildNoticeList(response: List<GuildNoticeBean>, state: Int, page: Int) {}

    override fun guildOperationSuccess(id: Int, state: Int, page: Int, message: String) {}

    override fun showErrorWithStatus(msg: String?) {
        // Ends a running refresh spinner on failure too; a null or empty message shows no toast.
        viewBinding.refreshLayout.finishRefresh()
        if (!msg.isNullOrEmpty()) ToastUtils.showToast(requireContext(), msg)
    }
}
