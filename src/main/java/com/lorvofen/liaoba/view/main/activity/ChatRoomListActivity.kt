package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.ChatRoomListBinding
import app.chatroom.RoomNavigator
import app.span.GridDividerDecoration
import app.viewmodel2.RoomListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.main.adapter.ChatRoomListNewAdapter
import com.tordaza.wagas.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ChatRoomListActivity : ModelMVVMActivity<ChatRoomListBinding, RoomListViewModel>() {
    private var adapter: ChatRoomListNewAdapter? = null
    private var type = 1;
    private var familyId = "";
    override fun onInit() {
        binding.refreshLayout.setOnRefreshListener(::refreshData)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChatRoomListActivity)
            val adapter = ChatRoomListNewAdapter(this@ChatRoomListActivity)
            adapter.loadMoreModule.setOnLoadMoreListener { loadMore(adapter) }
            adapter.setOnItemClickListener { baseAdapter, view, i ->
                onItemClick(
                    adapter,
                    baseAdapter,
                    view,
                    i
                )
            }
            // The local adapter shadows the field. This line stores it in the activity field, and
            // the next line attaches it to the RecyclerView.
            this@ChatRoomListActivity.adapter = adapter

            this.adapter = adapter
            addItemDecoration(
                GridDividerDecoration(
                    context,
                    R.color.view_line_normal,
                    2,
                    5,
                    DensityUtils.dp2px(14F)
                )
            )
        }
        // Page 1 is a refresh result, so it also ends the pull-to-refresh animation. Later pages
        // come from load-more and are appended according to their page number.
        viewModel.roomList.observe(this) {
            if (it.page == 1) binding.refreshLayout.finishRefresh()
            adapter?.addDataWithPage(it.page, it.data)
        }
        // Triggers refreshData, which loads page 1 and fills the list on first show.
        binding.refreshLayout.autoRefresh()
    }

    override fun getLayout(): Int = R.layout.activity_chat_room_list

    override fun setToolbar(): CommonToolbar? {
        // type and familyId are read from the intent here and later used by refreshData and
        // loadMore. Loading depends on this running first. Without a "type" extra the default is 1
        // (new rooms).
        type = intent.getIntExtra("type", 1)
        // A missing family_id becomes an empty string, so loadRooms never receives null.
        val id = intent.getStringExtra("family_id") ?: ""
        familyId = id
        return CommonToolbar.Builder().setTitle(
            when (type) {
                -1 -> getString(R.string.chat_room_game_ranking_leader_board)
                1 -> getString(R.string.new_room)
                2 -> getString(R.string.live_room)
                else -> ""
            }
        ).build(this)
    }

    private fun refreshData(it: RefreshLayout) {
        viewModel.loadRooms(type, familyId)
    }

    private fun loadMore(adapter: ChatRoomListNewAdapter) {
        // The next page number comes from the adapter, so it follows what has already been loaded.
        viewModel.loadRooms(type, familyId, adapter.page)
    }

    private fun onItemClick(
        adapter: ChatRoomListNewAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        p: Int
    ) {
        RoomNavigator.openRoom(this, adapter.getItem(p))
    }

    companion object {
        fun startWithType(context: Context, type: Int) {
            val intent = Intent(context, ChatRoomListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startByFamilyId(context: Context, family: String) {
            val intent = Intent(context, ChatRoomListActivity::class.java)
            intent.putExtra("type", -1)
            intent.putExtra("family_id", family)
            context.startActivity(intent)
        }
    }
}
