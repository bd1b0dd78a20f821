/*
 * Lists recommended groups with pull-to-refresh and paging, plus a search mode showing results in
 * a second list. recommendAdapter feeds recyclerView and searchAdapter feeds quickEntryView;
 * searchStateLiveData 0 or 1 decides which of binding.group and quickEntryView is visible. Refresh
 * and load-more go through loadRecommendList, and searches through searchGroups. Both lists open
 * GroupInfoDetailsActivity on click. A group created from this screen with an OK result closes it.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.GroupEditViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.tordaza.wagas.R
import app.binding2.ActivityGroupRecommendBinding

/**
 * 言群推荐
 */
class GroupRecommendActivity : ModelMVVMActivity<ActivityGroupRecommendBinding, GroupEditViewModel>(),
    OnItemClickListener
{

    // Last submitted search term; a null from the input becomes "".
    private var keyword: String = ""

    override fun getLayout(): Int = R.layout.activity_group_recommend

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate so it overrides whatever the base class set during creation.
        isShowBroadcast = false
    }

    override fun onInit() {
        binding.setActivity(this)

        val recommendAdapter = GroupListAdapter(this)
        recommendAdapter.setOnItemClickListener(this)
        // Load-more asks for the page the adapter tracks, while refresh always asks for page 1.
        recommendAdapter.loadMoreModule.setOnLoadMoreListener {
            viewModel.loadRecommendList(recommendAdapter.page)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@GroupRecommendActivity)
            adapter = recommendAdapter
        }

        // A second adapter instance keeps search results apart from the recommend list, built with
        // the extra flag set to true.
        val searchAdapter = GroupListAdapter(this, true)
        searchAdapter.setOnItemClickListener(this)
        binding.quickEntryView.apply {
            layoutManager = LinearLayoutManager(this@GroupRecommendActivity)
            adapter = searchAdapter
        }

        // Each completed search starts again from page 1.
        binding.inputLayout.onCompleteListener = {
            keyword = it ?: ""
            viewModel.searchGroups(keyword, 1)
        }

        viewModel.recommendListLiveData.observe(this) { resp ->
            resp.data?.let {
                // An empty first recommend page drops the header so only the empty view shows.
                if (it.isEmpty() && resp.page == 1) {
                    recommendAdapter.removeAllHeaderView()
                    recommendAdapter.showEmptyView(
                        binding.quickEntryView,
                        R.drawable.default_empty,
                        getString(R.string.search_result_empty_hint)
                    )
                } else if (recommendAdapter.headerLayoutCount == 0) {
                    val header = TextView(this)
                    header.setText(R.string.recommend)
                    header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                    header.setTextColor(ResourceCompat.getColorFromApp(R.color.text_normal))
                    header.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.drawable_view_tag_line), null, null, null)
                    header.compoundDrawablePadding = DensityUtils.dp2px(8f)
                    header.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                        it.marginStart = DensityUtils.dp2px(15f)
                    }
                    header.setPadding(0, DensityUtils.dp2px(4f), 0, DensityUtils.dp2px(4f))
                    recommendAdapter.setHeaderView(header)
                }
            }
            // Only page 1 comes from a refresh, so only it ends the refresh animation; load-more
            // pages leave it alone.
            if (resp.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            recommendAdapter.addDataWithPage(resp.page, resp.data)
        }

        viewModel.searchListLiveData.observe(this) { resp ->
            if (resp.page == 1) {
                // True when data is null or empty: null != false and true != false both hold.
                if (resp.data?.isEmpty() != false) {
                    searchAdapter.showEmptyView(
                        binding.quickEntryView,
                        R.drawable.default_empty,
                        getString(R.string.search_result_empty_hint)
                    )
                }
            }
            searchAdapter.addDataWithPage(resp.page, resp.data)
        }

        // Values other than 0 and 1 leave both views as they are.
        viewModel.searchStateLiveData.observe(this) {
            if (it == 0) {
                binding.group.visibility = View.VISIBLE
                binding.quickEntryView.visibility = View.GONE
            } else if (it == 1) {
                binding.group.visibility = View.GONE
                binding.quickEntryView.visibility = View.VISIBLE
            }
        }

        binding.refreshLayout.setOnRefreshListener { onRefresh() }
        // Fires the refresh listener at once, so the first page loads without the user pulling.
        binding.refreshLayout.autoRefresh()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.group_recommend)
            .build(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GroupListAdapter) {
            // One handler serves both adapters and opens details for the tapped group's id.
            GroupInfoDetailsActivity.start(this@GroupRecommendActivity, adapter.getItem(position).id)
        }
    }

    private fun onRefresh() {
        viewModel.loadRecommendList(1)
    }

    // 4097 is the request code that onActivityResult checks.
    fun openCreateGroup() {
        // 创建群
        startActivityForResult(
            Intent(this, GroupCreateActivity::class.java),
            4097
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the screen stays open.
        if (resultCode != RESULT_OK) return

        // A group created through GroupCreateActivity closes this screen as well.
        if (requestCode == 4097) {
            finish()
        }
    }
}
