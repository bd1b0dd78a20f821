/*
 * Shows a paged list of a room's live records. onInit stores the room id from the intent in the
 * view model and wires a LiveRecordListAdapter to the recycler view. It then observes liveRecords,
 * so each page that the view model's loadLiveRecords delivers goes into the adapter. Page 1 is
 * requested here, and later pages come from the load-more callback.
 */
package com.lorvofen.liaoba.view.chatRoom.view.live

import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.LiveRecordBinding
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import liveroom.LiveRecordViewModel

class LiveRecordActivity : ModelMVVMActivity<LiveRecordBinding,LiveRecordViewModel>(){

    companion object {}

    override fun onInit() {
        // A missing "room_id" extra leaves roomId null.
        viewModel.roomId = intent.getStringExtra("room_id")
        val adapter = LiveRecordListAdapter(this)
        adapter.apply {
            stateHelper.run {
                setLoadingEnabled(true)
                setErrorEnabled(false)
                setEmptyView(R.layout.empty_view_dark)
            }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                UserDetailActivity.start(this@LiveRecordActivity, item.userId)
            }
            loadMoreModule.setOnLoadMoreListener {
                // Asks for whatever page value the adapter currently holds.
                viewModel.loadLiveRecords(page)
            }
        }
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@LiveRecordActivity)
            this.adapter = adapter
        }
        viewModel.liveRecords.observe(this) {
            // Only the first page swaps the loading view for content; later pages arrive while the
            // content is already showing.
            if (it.page == 1) {
                binding.progressLayout.showContent()
            }
            adapter.addDataWithPage(it.page, it.data)
        }

        binding.progressLayout.showLoading()
        viewModel.loadLiveRecords(1)
    }

    override fun setToolbar(): CommonToolbar = getRoomThemeToolbar().apply {
        setToolbarTitle(R.string.chat_room_live_record)
    }

    override fun getLayout() = R.layout.activity_live_record

}
