/*
 * Shows a paged list of activity messages. The load-more callback asks the view model for the
 * adapter's current page, while pull-to-refresh and the first load ask for page 1. Every page the
 * view model emits reaches the observer, which hands it to addPageData. Only page 1 hides the
 * loading state, ends the refresh and records the first message's creation time for the current
 * user.
 */
package com.lorvofen.liaoba.view.news.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.MmkvStore
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.news.adapter.ActivityMessageAdapter
import com.tordaza.wagas.R
import app.router.JumpRouter
import messages.SystemMessageViewModel
import app.binding2.ActivityActMsgListBinding

class ActMsgListActivity : ModelMVVMActivity<ActivityActMsgListBinding, SystemMessageViewModel>() {
    var messageAdapter: ActivityMessageAdapter? = null
        private set

    override fun onInit() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        messageAdapter = ActivityMessageAdapter(this).apply {
            // The page number comes from the adapter, which tracks how far paging has gone.
            loadMoreModule.setOnLoadMoreListener { viewModel.loadSystemMessages(page) }
            setOnItemClickListener { _, _, position ->
                val item = getItem(position)
                // Only items with a non-empty jump value navigate; taps on all other items do
                // nothing.
                if (item.jumpValue?.isNotEmpty() == true) {
                    JumpRouter.jump(this@ActMsgListActivity, item.jumpType, item.jumpValue)
                }
            }

        }

        binding.recyclerView.adapter = messageAdapter

        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.autoRefresh(10 * 1000)
            viewModel.loadSystemMessages(1)
        }

        viewModel.messages.observe(this) { data ->
            if (data.page == 1) {
                // The loading indicator is replaced only if it is still showing, so a refresh does
                // not switch the content view again.
                if (binding.progressLayout.isLoadingCurrentState) {
                    binding.progressLayout.showContent()
                }
                binding.refreshLayout.finishRefresh()

                if (data.data.isNotEmpty()) {
                    // The key includes the user id, so each account on the device keeps its own
                    // stored timestamp.
                    val storeKey = "activity_message_broadcast${ResourceUtils.getUserId()}"
                    MmkvStore.getInstance().putUserLong(storeKey, data.data[0].createTime)
                }
            }
            messageAdapter?.addPageData(data)
        }

        binding.progressLayout.showLoading()
        viewModel.loadSystemMessages(1)
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(this.getString(R.string.activity_messages))
            .build(this)
    }

    companion object Launcher {

        fun start(context: Context?) {
            val intent = Intent(context, ActMsgListActivity::class.java)
            // A null context makes start do nothing, because startActivity runs only inside
            // context?.run.
            context?.run {
                startActivity(intent)
            }
        }
    }
}
