/*
 * Shows the user's groups in a paged, pull-to-refresh list, with a second list for keyword search
 * results, and works either as a launcher for group chats or as a picker that returns groups to
 * its caller. onInit reads Intent extras to choose the mode. In multi-select mode it creates
 * selectedGroups and shows the confirm button. In radio mode a tapped group is returned. Otherwise
 * a tap opens that group's chat. The view model's LiveData drive the screen: groupPage and
 * searchPage feed the two adapters page by page, searchStatus switches which list is visible, and
 * recommendList fills the empty view. Both adapters write into the same selectedGroups, so picks
 * made in either list end up in the one result that returnSelection sends back.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArraySet
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.GroupListViewModel2
import app.span.GridDividerDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.group.adapter.GroupListAdapter
import com.lorvofen.liaoba.view.group.adapter.MyGroupListAdapter
import com.tordaza.wagas.R
import app.binding2.GroupEmptyViewBinding
import app.binding2.ListSearchBinding
import ui.stickyheader.StickyHeaderDecoration

/**
 * 我的群组
 */
class MyGroupActivity : ModelMVVMActivity<ListSearchBinding, GroupListViewModel2>(),
    OnItemChildClickListener, OnItemClickListener {

    private var searchRadio = false
    /**
     * Holds the last submitted keyword so that load-more on the result list asks for the next page
     * of the same search.
     */
    private var keyword = ""
    /**
     * Non-null only in multi-select mode. Every other use goes through ?. so that outside this
     * mode selection changes are not recorded.
     */
    private var selectedGroups: ArraySet<GroupBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBroadcast = false
    }

    override fun onInit() {
        val decoration = StickyHeaderDecoration<GroupBean>(this)
        val isSearchMode = intent.getBooleanExtra("group_list_search_operation", false)
        searchRadio = intent.getBooleanExtra("group_list_search_operation_radio", false)
        val showSearch = intent.getBooleanExtra("group_list_show_search", true)
        // Passed as the role filter to every loadMyGroups call: refresh and load-more alike.
        val selectedType = intent.getIntExtra("group_list_selected_type", 0)
        if (isSearchMode) {
            selectedGroups = ArraySet()
            binding.btnSearch.visibility = View.VISIBLE
        }
        val recommendAdapter = GroupListAdapter(this, false)
        recommendAdapter.setOnItemClickListener { _, _, position ->
            val bean = recommendAdapter.getItem(position)
            GroupInfoDetailsActivity.start(this, bean.id)
        }
        // In plain list mode the empty view shows recommended groups
        val emptyView = if (isSearchMode || searchRadio) {
            LayoutInflater.from(this).inflate(R.layout.layout_base_adapter_state_def_empty, null)
        } else {
            val emptyViewBinding = GroupEmptyViewBinding.inflate(LayoutInflater.from(this), null, false)
            emptyViewBinding.list.adapter = recommendAdapter
            emptyViewBinding.list.layoutManager = LinearLayoutManager(this)
            emptyViewBinding.list.addItemDecoration(
                    GridDividerDecoration(this, R.color.main_bg_new, DensityUtils.dp2px(1f), 0)
            )
            emptyViewBinding.actionButton.setOnClickListener { startActivity(Intent(this, GroupRecommendActivity::class.java)) }
            emptyViewBinding.root
        }
        // The main list is the only one that gets the sticky-header decoration. Its load-more asks
        // for the adapter's next page with the same role filter and selection as refresh.
        val groupAdapter = MyGroupListAdapter(this, isSearchMode).apply {
            setOnItemChildClickListener(this@MyGroupActivity)
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMyGroups(page, selectedType, selectedGroups)
            }
        }
        decoration.setAdapter(groupAdapter)
        // Row taps are handled only outside multi-select mode. In that mode rows react only to
        // child clicks, which toggle selection.
        if (!isSearchMode) {
            groupAdapter.setOnItemClickListener(this)
        }
        val resultAdapter = MyGroupListAdapter(this, isSearchMode).apply {
            setOnItemChildClickListener(this@MyGroupActivity)
            loadMoreModule.setOnLoadMoreListener {
                viewModel.searchGroups(keyword, page, selectedGroups)
            }
        }
        if (!isSearchMode) {
            resultAdapter.setOnItemClickListener(this)
        }
        binding.setActivity(this)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(decoration)
            adapter = groupAdapter
        }
        binding.recyclerViewResult.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = resultAdapter
        }
        binding.inputLayout.apply {
            visibility = if (showSearch) View.VISIBLE else View.GONE
            onCompleteListener = {
                keyword = it ?: ""
                // A new keyword always restarts at page 1, and like load-more on the result list
                // it passes selectedGroups.
                viewModel.searchGroups(keyword, 1, selectedGroups)
            }
        }
        viewModel.groupPage.observe(this) {
            // The empty view is attached only when the first page has no data, so an empty later
            // page never replaces rows that are already shown.
            if (it.page == 1 && (it.data.isNullOrEmpty())) {
                groupAdapter.setEmptyView(emptyView)
            }
            // Ends the pull-to-refresh animation on every emission, including load-more pages.
            binding.refreshLayout.finishRefresh()
            groupAdapter.addDataWithPage(it.page, it.data)
        }
        viewModel.searchPage.observe(this) {
            if (it.page == 1 && (it.data.isNullOrEmpty())) {
                // Search results use a plain empty layout, not the recommendation view.
                resultAdapter.setEmptyView(R.layout.sc_view_empty)
            }
            resultAdapter.addDataWithPage(it.page, it.data)
        }
        viewModel.searchStatus.observe(this) {
            // 0 shows the main list inside the refresh layout and 1 shows the result list. Any
            // other value leaves the visibility unchanged.
            when (it) {
                0 -> {
                    binding.refreshLayout.visibility = View.VISIBLE
                    binding.recyclerViewResult.visibility = View.GONE
                }
                1 -> {
                    binding.refreshLayout.visibility = View.GONE
                    binding.recyclerViewResult.visibility = View.VISIBLE
                }
            }
        }
        viewModel.recommendList.observe(this) {
            // Caps the recommendation preview at three entries. For example, a list of 5 shows
            // items 0 to 2, and a list of 2 is shown as it is.
            recommendAdapter.setList(
                if (it.size > 3) {
                    it.subList(0, 3)
                } else {
                    it
                }
            )
        }
        // autoRefresh starts the first load through this same listener, so the initial page and
        // manual refreshes follow one path. The page argument is omitted, so the view model's
        // default applies.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadMyGroups(role = selectedType, selectedArray = selectedGroups) }
            .autoRefresh()
        // Recommendations are only needed for the plain-mode empty view, so they are not loaded in
        // either picking mode.
        if (!isSearchMode && !searchRadio) {
            viewModel.loadRecommendGroups()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Both lists use MyGroupListAdapter, so this branch runs for a child click in either list.
        if (adapter is MyGroupListAdapter) {
            val item = adapter.getItem(position)
            // Toggles the bean's own flag and mirrors the change in selectedGroups. Removal from
            // the ArraySet depends on GroupBean equality matching the instance that was added.
            if (item.isSelected) {
                item.isSelected = false
                selectedGroups?.remove(item)
            } else {
                item.isSelected = true
                selectedGroups?.add(item)
            }
            // Passes a payload so that the adapter can do a partial rebind of just the selection
            // state instead of a full row rebind.
            adapter.notifyItemChanged(position, 1)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter !is MyGroupListAdapter) {
            return
        }
        val item = adapter.getItem(position)
        // Radio mode returns one GroupBean under the same key that returnSelection uses for its
        // list, so the caller must know which mode it started.
        if (searchRadio) {
            val intent = Intent()
            intent.putExtra("group_list_selected", item)
            setResult(Activity.RESULT_OK, intent)
            finish()
        } else {
            item.let {
                val context = view.context
                IMManager.INSTANCE.startGroupChat(context, it.groupId, it.name)
            }
        }
    }

    /**
     * Precondition: selectedGroups is only created when the search-operation extra is true.
     * Calling this in any other mode throws on the !! operator. The list is copied into an
     * ArrayList because putParcelableArrayListExtra requires that type.
     */
    fun returnSelection() {
        val intent = Intent()
        intent.putParcelableArrayListExtra("group_list_selected", ArrayList(selectedGroups!!))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder().setTitle(R.string.contact_group_chat).build(this)
    }

    companion object {
        /**
         * Sets only the multi-select flag. The other extras fall back to onInit's defaults: no
         * radio mode, search input shown, role 0.
         */
        fun start(activity: AppCompatActivity, request: Int, searchOption: Boolean) {
            val intent = Intent(activity, MyGroupActivity::class.java).apply {
                putExtra("group_list_search_operation", searchOption)
            }
            activity.startActivityForResult(intent, request)
        }

        @JvmStatic
        fun startWithSearch(activity: AppCompatActivity, request: Int, showSearch: Boolean, focusSearch: Boolean, useRadio: Boolean, type: Int) {
            val intent = Intent(activity, MyGroupActivity::class.java).apply {
                putExtra("group_list_search_operation", showSearch)
                putExtra("group_list_search_operation_radio", useRadio)
                putExtra("group_list_show_search", focusSearch)
                putExtra("group_list_selected_type", type)
            }
            activity.startActivityForResult(intent, request)
        }

        /**
         * Builds the same Intent as start but does not launch it, so the caller can choose how to
         * start it.
         */
        fun createIntent(activity: FragmentActivity, showSearch: Boolean): Intent {
            val intent = Intent(activity, MyGroupActivity::class.java)
                    .apply {
                        putExtra("group_list_search_operation", showSearch)
                    }
            return intent
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_list_search
    }
}
