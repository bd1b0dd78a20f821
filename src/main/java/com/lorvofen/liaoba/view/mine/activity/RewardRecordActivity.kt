/*
 * Shows a paged list of reward records from RecordListViewModel. The screen is started through
 * launchGuildReward or launchRoomReward, which pass a record type and a target id. onInit copies
 * the type into the view model and picks the toolbar title. It then wires load-more and the
 * recordsLiveData observer to the same adapter before requesting page 1.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.couple.RecordListViewModel
import app.span.GridDividerDecoration
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.RewardRecordListAdapter
import com.tordaza.wagas.R
import app.binding2.RewardRecordBinding

class RewardRecordActivity : ModelMVVMActivity<RewardRecordBinding, RecordListViewModel>() {

    companion object {
        //公会收益记录
        @JvmStatic
        fun launchGuildReward(context: Context, targetId: String?) {
            // Type 5 selects guild reward records, and the target id travels as target_id.
            val intent = Intent(context, RewardRecordActivity::class.java).apply {
                putExtra("type", 5)
                putExtra("target_id", targetId)
            }
            context.startActivity(intent)
        }

        //房间收益记录
        @JvmStatic
        fun launchRoomReward(context: Context, targetId: String?) {
            // Type 9 selects room reward records, with the same target_id extra.
            val intent = Intent(context, RewardRecordActivity::class.java).apply {
                putExtra("type", 9)
                putExtra("target_id", targetId)
            }
            context.startActivity(intent)
        }
    }

    override fun onInit() {
        // Defaults to 0 when the activity is started without a type. Only 5 and 9 change the
        // title; any other value keeps the diamonds_record title from setToolbar.
        viewModel.recordType = intent.getIntExtra("type", 0)
        when(viewModel.recordType) {
            5 -> {
                commonToolbar?.setToolbarTitle(R.string.guild_reward_details)
            }
            9 -> {
                commonToolbar?.setToolbarTitle(R.string.room_reward_details)
            }
        }
        val adapter = RewardRecordListAdapter()
        // Load-more asks for the adapter's current page, and each result from recordsLiveData is
        // appended through addPageData.
        adapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadRecords(adapter.page)
        }
        binding.recordList.apply {
            layoutManager = LinearLayoutManager(this@RewardRecordActivity)
            addItemDecoration(
                GridDividerDecoration(
                    this@RewardRecordActivity,
                    R.color.view_line_normal,
                    2,
                    0
                )
            )
            this.adapter = adapter
        }
        viewModel.recordsLiveData.observe(this) {
            // A null emission throws here because of !!.
            adapter.addPageData(it!!)
        }
        // The first page is requested only after the observer is attached.
        viewModel.loadRecords(1)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.diamonds_record)
            .build(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_reward_record
    }
}
