/*
 * Lists groups page by page for the user in the target_id extra, with the list kind taken from the
 * type extra. When that user is the signed-in user, it adds a save button and drag reordering, and
 * saving sends the group ids in the adapter's current order. When getGroupListLiveData emits true,
 * the screen returns the first two listed groups as its result and finishes.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.group.GroupBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.group.adapter.GroupListSortAdapter
import app.group.GroupListViewModel
import app.binding2.GroupSortListBinding
import group.GroupSortDragCallback
import org.json.JSONArray
import com.tordaza.wagas.R

class GroupSortActivity : ModelMVVMActivity<GroupSortListBinding, GroupListViewModel>() {
    private var groupListSortAdapter: GroupListSortAdapter? = null

    override fun getLayout() = R.layout.activity_group_sort_list

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.groups)
            .build(this)
    }

    override fun onInit() {
        // 群聊列表
        viewModel.type = intent.getIntExtra("type", 1)
        viewModel.otherId = intent.getStringExtra("target_id") ?: ""
        intent.getBooleanExtra("is_manager", false)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = GroupListSortAdapter(this).apply {
            groupListSortAdapter = this
            // Later pages are requested with the adapter's page value; the first page is loaded at
            // the end of onInit.
            loadMoreModule.setOnLoadMoreListener { viewModel.loadGroups(page) }
            setOnItemClickListener { _, _, position ->
                GroupInfoDetailsActivity.start(this@GroupSortActivity, getItem(position).id)
            }
        }

        // Only the owner of the list can reorder it: the save action, the title view and the drag
        // helper are set up just in this case.
        if (viewModel.otherId == ResourceUtils.getUserId()) {
            commonToolbar?.showTextRight(R.string.save) {
                saveSortOrder()
            }
            binding.titleView.visibility = View.VISIBLE
            val helper = ItemTouchHelper(GroupSortDragCallback(groupListSortAdapter))
            helper.attachToRecyclerView(binding.recyclerView)
        }

        viewModel.getGroupList().observe(this) {
            // first is the page number and second is that page's items; page 1 replaces the
            // loading view with content.
            if (it.first == 1) {
                binding.progressLayout.showContent()
            }
            groupListSortAdapter?.addDataWithPage(it.first, it.second)
        }
        viewModel.getGroupListLiveData().observe(this) {
            if (it) {
                val groupList = ArrayList<GroupBean>()
                // return@forEach only skips the rest of the items, so at most the first two groups
                // are kept; with 5 groups, the result holds groups 1 and 2.
                groupListSortAdapter?.data?.forEach { group ->
                    if (groupList.size >= 2) {
                        return@forEach
                    }
                    groupList.add(group)
                }
                val intent = Intent()
                intent.putParcelableArrayListExtra("group_list", groupList)
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        binding.progressLayout.showLoading()
        viewModel.loadGroups(1)
    }

    /**
     * 保存排序
     */
    private fun saveSortOrder() {
        // The ids are read in the adapter's current item order, so the array follows the order
        // shown on screen when save is pressed.
        val groups = JSONArray()
        groupListSortAdapter?.data?.forEach { group ->
            groups.put(group.id)
        }
        viewModel.adjustGroupSort(groups)
    }
}
