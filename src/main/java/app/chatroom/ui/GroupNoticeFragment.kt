/*
 * Pages the join requests of the user's groups into a GroupNoticeAdapter. Pull to refresh and a
 * successful operation both reload page 1, and load-more asks for the adapter's own next page.
 * Accept and ignore pass the row's id and position, and the changed notice that comes back is
 * written into that row. The menu approves everything currently loaded.
 */
package app.chatroom.ui

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.GroupNoticeListBinding
import app.group.GroupNoticeViewModel
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.group.adapter.GroupNoticeAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R

/** Join requests of the user's groups: approve or ignore each, or approve all from the menu. */
class GroupNoticeFragment : BaseMvvmFragment3<GroupNoticeListBinding, GroupNoticeViewModel>() {
    /**
     * lateinit: set first thing in onInit, before any listener can use it.
     */
    private lateinit var adapter: GroupNoticeAdapter

    override fun onInit() {
        adapter = GroupNoticeAdapter(requireContext())
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Refresh always asks for page 1; addDataWithPage uses the page to decide how to treat the
        // data.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadMessages(1) }
        // The adapter keeps track of which page comes next.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadMessages(adapter.page) }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                // A null id is sent as an empty string. The position goes along so the result can
                // be written back into that row.
                R.id.accept -> viewModel.approveNotice(item.id.orEmpty(), position)
                R.id.refuse -> viewModel.ignoreNotice(item.id.orEmpty(), position)
                R.id.avatar -> UserDetailActivity.start(view.context, item.applyUserId)
            }
        }
        // The refresh spinner stops on every result, including a null list, which adds nothing.
        viewModel.noticeListLiveData.observe(viewLifecycleOwner) { (page, list) ->
            binding.refreshLayout.finishRefresh()
            if (list != null) adapter.addDataWithPage(page, list)
        }
        // Replaces the row at the returned index with the updated notice.
        viewModel.selectedNoticeLiveData.observe(viewLifecycleOwner) { (notice, index) -> adapter.setData(index, notice) }
        // Any success reloads from page 1, so the list shows the server's state.
        viewModel.successLiveData.observe(viewLifecycleOwner) { viewModel.loadMessages(1) }
        viewModel.loadMessages(1)
    }

    fun showOperationMenu() {
        // The only menu entry approves every notice the adapter holds, which is only the pages
        // loaded so far.
        MenuSelectView.showMenuWithCallback(requireContext(), listOf(MenuItem(1, R.string.agree))) { _, _ ->
            viewModel.approveAll(adapter.data)
        }
    }
}
