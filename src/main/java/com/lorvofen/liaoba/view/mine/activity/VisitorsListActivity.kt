/*
 * Lists the users who viewed the current user, with paging, pull-to-refresh and search. Two
 * VisitorsListAdapter instances share the view model's disposables: a paged one in popRecycler and
 * a search-result one in rvLabel. Only one of the two lists is shown at a time. userPageLiveData
 * feeds the paged list and userListLiveData feeds the search list. Both observers are registered
 * before the first load at the end of onInit, so its result is not missed.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.User
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.VisitorsListAdapter
import com.tordaza.wagas.R
import app.binding2.VisitorsListBinding2
import app.span.GridDividerDecoration
import util.DimenUtils
import app.chatroom.KeyboardUtils
import app.couple.UserListViewModel

class VisitorsListActivity : ModelMVVMActivity<VisitorsListBinding2, UserListViewModel>() {
    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().build(this)
    }

    override fun onInit() {
        // The title is the base string followed by the see_num extra in parentheses, so 12 gives
        // "(12)" and a missing extra gives "(0)".
        commonToolbar?.setToolbarTitle(getString(R.string.user_had_look_me) + "(" +intent.getIntExtra("see_num", 0) +")")
        val adapter = VisitorsListAdapter(this,
            LevelBadgeUtils.isPremiumSubscriber(),
            viewModel.compositeDisposable)
        // Load-more asks for the adapter's own page counter, while retry restarts from page 1.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.loadUserPage(adapter.page) }
        adapter.stateHelper.setOnRetryListener { viewModel.loadUserPage(1) }
        val secondAdapter = VisitorsListAdapter(this,
            LevelBadgeUtils.isPremiumSubscriber(),
            viewModel.compositeDisposable)
        // Only the paged adapter keeps its state helper, and with it the retry handling; the
        // search adapter has its helper turned off.
        secondAdapter.stateHelper.setEnabled(false)
        binding.popRecycler.layoutManager = LinearLayoutManager(this)
        binding.popRecycler.addItemDecoration(GridDividerDecoration(this,
            R.color.main_bg,
            2,
            1,
            DimenUtils.dp2px(15).toInt()))
        binding.popRecycler.adapter = adapter
        binding.rvLabel.layoutManager = LinearLayoutManager(this)
        binding.rvLabel.adapter = secondAdapter
        binding.refreshLayout.setOnRefreshListener {
            // Ends the refresh animation after 10 s at the latest
            binding.refreshLayout.finishRefresh(10000)
            // A refresh always reloads from page 1, which the observer below treats as the first
            // page.
            viewModel.loadUserPage(1)
        }
        // An empty query shows the full list again, otherwise the search results are loaded
        binding.labelSelectLayout.onCompleteListener = {
            if (TextUtils.isEmpty(it)) {
                binding.popRecycler.visibility = View.VISIBLE
                binding.rvLabel.visibility = View.GONE
            } else {
                // This branch runs only when the text is non-empty, and TextUtils.isEmpty also
                // returns true for null, so the !! cannot throw here.
                viewModel.searchUsers(it!!)
                KeyboardUtils.hideKeyboard(this)
            }
        }
        viewModel.userPageLiveData.observe(this) { it: PageData<User> ->
            if (it.page <= 1) {
                if (binding.llRootContent.isLoadingCurrentState) {
                    binding.llRootContent.showContent()
                }
                binding.refreshLayout.finishRefresh()
            }
            adapter.addPageData(it)
        }
        viewModel.userListLiveData.observe(this) { it: List<User> ->
            binding.popRecycler.visibility = View.GONE
            binding.rvLabel.visibility = View.VISIBLE
            secondAdapter.addPageData(PageData(1, it))
        }
        // The loading view is shown before the first request; loadUserPage is called without a
        // page argument here.
        binding.llRootContent.showLoading()
        viewModel.loadUserPage()
    }

    companion object {
        /**
         * Lets Java callers use VisitorsListActivity.start directly, without going through
         * Companion.
         */
        @JvmStatic
        fun start(context: Context, seeNum: Int) {
            context.startActivity(
                Intent(context, VisitorsListActivity::class.java)
                    .putExtra("see_num", seeNum))
        }
    }
}
