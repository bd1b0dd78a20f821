/*
 * Shows a paged list of users who were kicked out or blocked, or muted, in a live room; the "type"
 * int inside the "bundle" argument picks the list. The view model comes from the same key and
 * activity owner that RoomLiveMemberFragment uses, so one view model can serve several of these
 * fragments. Pull-to-refresh asks for page 1, and load-more asks for the adapter's page. Tapping
 * an item's child view calls kickOutUser or muteUser with 0 for that user, and the callback then
 * drops that user's rows.
 */
package com.welnotec.live.fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.welnotec.live.adapter.RoomLiveBlockAdapter
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.tordaza.wagas.R
import app.binding2.BaseRefreshRecyclerBinding

class RoomLiveMemberBlockFragment :
    BaseMvvmFragment2<BaseRefreshRecyclerBinding, RoomLiveMemberViewModel>() {

    /**
     * Makes the automatic first refresh run only on the first resume of this instance.
     */
    private var isLoaded = false

    override fun getViewModelKey(): String = RoomLiveMemberViewModel::class.java.simpleName
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()
    override fun getLayout(): Int {
        return R.layout.layout_base_refresh_recycler
    }

    override fun onInit() {
        // With no arguments or no bundle this falls back to MEMBER_TYPE_BLOCK; any other value is
        // treated as mute below.
        val type = arguments?.getBundle("bundle")?.getInt("type", MEMBER_TYPE_BLOCK)
            ?: MEMBER_TYPE_BLOCK
        val adapter = RoomLiveBlockAdapter(requireContext(), type)
        adapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.getBlockList(adapter.page, type)
        })
        adapter.setOnItemChildClickListener { _, _, position ->
            val entity = adapter.getItem(position)
            if (type == MEMBER_TYPE_BLOCK) {
                // The callback hands back the user id that is then removed from the list.
                viewModel.kickOutUser(entity.user_id, 0) {
                    updateBlockList(adapter, it)
                }
            } else {
                viewModel.muteUser(entity.user_id, 0) { _, userId ->
                    updateBlockList(adapter, userId)
                }
            }
        }

        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getBlockList(1, type)
        }

        viewModel.blockList.observe(this) {
            // blockList carries a pair of list type and page, so pages meant for the other type
            // are skipped.
            if (it.first != type) {
                return@observe
            }
            // Only page 1 comes from a refresh and ends its animation; later pages come from
            // load-more.
            if (it.second.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            adapter.addPageData(it.second)
        }
    }

    private fun updateBlockList(adapter: RoomLiveBlockAdapter, userId: String) {
        // Iterate over a snapshot so removing from the adapter's list is safe
        adapter.data.toList().forEach {
            // Removes every row with this id, not just the first.
            if (it.user_id == userId) {
                adapter.remove(it)
            }
        }
        // When the last row is gone, the empty view is shown, but only if the state helper can
        // create one.
        if (adapter.data.isEmpty()) {
            adapter.stateHelper.createEmptyView()?.apply {
                adapter.setEmptyView(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoaded) {
            return
        }
        // Starts a refresh after a 200 ms delay, which fires the refresh listener and loads page
        // 1.
        binding.refreshLayout.autoRefresh(200)
        isLoaded = true
    }

    companion object {
        const val MEMBER_TYPE_BLOCK = 1  //踢人 or 黑名单

        const val MEMBER_TYPE_MUTE = 2   //禁言
    }


}
