/*
 * Shows a paged list of room members of one kind (online, rank or admin), chosen by the "type"
 * argument and defaulting to admin. It reads the members LiveData of a RoomLiveMemberViewModel
 * whose owner is the activity. Refresh asks for page 1 and load-more for the adapter's page, and a
 * page is added only when its type matches this fragment's. Tapping a row publishes that entity
 * through clickUser.
 */
package com.welnotec.live.fragment

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.welnotec.live.adapter.RoomLiveMemberAdapter
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.tordaza.wagas.R
import app.binding2.BaseRefreshRecyclerBinding

class RoomLiveMemberFragment :
    BaseMvvmFragment2<BaseRefreshRecyclerBinding, RoomLiveMemberViewModel>() {

    /**
     * Keeps the automatic first refresh to the first resume.
     */
    private var isLoaded = false

    override fun getViewModelKey(): String = RoomLiveMemberViewModel::class.java.simpleName
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()
    override fun getLayout(): Int {
        return R.layout.layout_base_refresh_recycler
    }

    override fun onInit() {
        val type = arguments?.getBundle("bundle")?.getInt("type", MEMBER_TYPE_ADMIN)
                ?: MEMBER_TYPE_ADMIN
        val adapter = RoomLiveMemberAdapter(requireContext(), type)
        adapter.loadMoreModule.setOnLoadMoreListener(OnLoadMoreListener {
            viewModel.getMemberListByType(adapter.page, type)
        })
        adapter.setOnItemClickListener { _, _, position ->
            val entity = adapter.getItem(position)
            // The fragment does nothing else with the tap; observers of clickUser react to it.
            viewModel.clickUser.value = entity
        }

        binding.recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getMemberListByType(1, type)
        }

        viewModel.members.observe(this) {
            // members is shared by every member type, so pages for other types are ignored.
            if (it.first != type) {
                return@observe
            }
            // A first page ends the pull-to-refresh animation.
            if (it.second.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            adapter.addPageData(it.second)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isLoaded) {
            return
        }
        // Starts a refresh after 200 ms, which runs the listener above.
        binding.refreshLayout.autoRefresh(200)
        isLoaded = true
    }

    companion object {

        //在线人数
        const val MEMBER_TYPE_ONLINE = 1

        //排行榜
        const val MEMBER_TYPE_RANK = 2

        //高级管理员
        const val MEMBER_TYPE_ADMIN = 3
    }

}
