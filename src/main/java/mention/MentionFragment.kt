/*
 * Lists users to mention and returns the tapped one to the calling activity. A type read from the
 * arguments drives every loadUsers call. Each page the view model publishes is added to the
 * adapter, and an error stops the refresh spinner and shows the adapter's error state, whose retry
 * reloads page 1.
 */
package mention

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.AppConstants
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.features.broadcast.ui.MentionAdapter
import app.binding2.FragmentMentionItemBinding
import discovery.UserListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshableLayout

class MentionFragment : BaseMvvmFragment3<FragmentMentionItemBinding, UserListViewModel>() {
    private val mentionAdapter: MentionAdapter by lazy { MentionAdapter(requireContext()) }
    /**
     * Read from a nested bundle stored under "bundle"; a missing bundle or key gives type 0.
     */
    private val type: Int by lazy {
        val bundle = arguments?.getBundle("bundle")
        bundle?.getInt(AppConstants.typeKey, 0) ?: 0
    }

    override fun onInit() {
        binding.mentionList.layoutManager = LinearLayoutManager(requireContext())
        binding.mentionList.adapter = mentionAdapter
        mentionAdapter.setOnItemClickListener(::onItemClick)
        viewModel.userPage.observe(this) { userPage: PageData<User> ->
            mentionAdapter.addPageData(userPage) }
        // Only type 1 loads further pages; other types show only page 1.
        if (type == 1) mentionAdapter.loadMoreModule.setOnLoadMoreListener(::onLoadMore)
        mentionAdapter.stateHelper.setOnRetryListener { viewModel.loadUsers(type, 1) }
        binding.refreshLayout.setOnRefreshListener(::onRefresh)
        viewModel.onErrorAction.observe(this) {
            binding.refreshLayout.finishRefresh()
            mentionAdapter.loadDataError()
        }

        viewModel.loadUsers(type, 1)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mentionAdapter.getItem(position)
        val activity = activity
        if(activity != null) {
            val intent = Intent()
            // The chosen user goes back under "result" with RESULT_OK and the activity closes;
            // with no attached activity the tap does nothing.
            intent.putExtra("result", item)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    private fun onLoadMore() { viewModel.loadUsers(type, mentionAdapter.page) }

    private fun onRefresh(refreshLayout: RefreshableLayout) {
        // The spinner stops at once instead of when data arrives, and page 1 is requested again.
        binding.refreshLayout.finishRefresh()
        viewModel.loadUsers(type, 1)
    }
}
