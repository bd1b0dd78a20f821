/*
 * Shows a vertical list of recommended group channels with pull-to-refresh. The refresh listener
 * asks the view model for page 1, and autoRefresh at the end of setup starts the first load
 * through it. Each page emitted by groupList is converted from room details into count-info items
 * that replace the adapter's contents.
 */
package com.lorvofen.liaoba.view.group.activity

import androidx.recyclerview.widget.LinearLayoutManager
import app.group.AVChatRoomViewModel
import app.binding2.RecyclerActivityBinding
import app.span.GridDividerDecoration
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.AVChatRoomDetailBean
import com.lorvofen.liaoba.bean.home.LivingGroupCountInfo
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.AVChatChannelAdapter
import com.tordaza.wagas.R

class AVChatChannelDetailActivity : ModelMVVMActivity<RecyclerActivityBinding, AVChatRoomViewModel>() {

    override fun onInit() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = AVChatChannelAdapter()
        binding.recyclerView.addItemDecoration(GridDividerDecoration(this, R.color.transparent, DensityUtils.dp2px(10f), 0))
        binding.refreshLayout.setOnRefreshListener {
            // Always requests page 1, so a pull reloads the list from the start instead of paging
            // further.
            viewModel.loadRecommendGroups(1)
        }
        binding.refreshLayout.autoRefresh()
        viewModel.groupList.observe(this) { page ->
            if (page.page == 1) binding.refreshLayout.finishRefresh()
            val adapter = binding.recyclerView.adapter
            if (adapter !is AVChatChannelAdapter) return@observe
            // setList replaces the whole list, so each emission shows just that page's items.
            adapter.setList(page.data.toCountInfos())
        }
    }

    /**
     * Wraps each bean in a LivingGroupCountInfo in the same order; an empty input gives an empty
     * list.
     */
    private fun List<AVChatRoomDetailBean>.toCountInfos(): List<LivingGroupCountInfo> {
        return ArrayList<LivingGroupCountInfo>().apply {
            for (avChatRoomDetailBean in this@toCountInfos) {
                add(LivingGroupCountInfo(avChatRoomDetailBean))
            }
        }
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().setTitle(R.string.channel).build(this)
    }

}
