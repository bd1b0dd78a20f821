/*
 * Shows a group's skill records in a two-column grid and switches it between a default list and a
 * keyword search list. Two adapters share one RecyclerView, and each pages on its own: the default
 * one through fetchArenaSquareList and the search one through loadSkills with the stored keyword.
 * Each view-model LiveData feeds only its own adapter. onResult swaps which adapter is attached.
 * Item child clicks on either list go through handleItemChild, which opens a protection screen or
 * a user profile.
 */
package app.chatroom.ui

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.ResultCallback
import app.chatroom.KeyboardUtils
import app.group.SkillRecordListViewModel
import toast.ToastUtils
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.GuardHouseAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.RecyclerItemBinding

class GuardHouseFragment : BaseMvvmFragment2<RecyclerItemBinding, SkillRecordListViewModel>(),
    ResultCallback<String> {

    /**
     * Holds the pages loaded without a keyword, so returning from a search shows them again
     * without reloading.
     */
    private var defaultAdapter: GuardHouseAdapter? = null
    /**
     * Cleared at the start of each new search, then filled page by page from searchSkillList.
     */
    private var searchAdapter: GuardHouseAdapter? = null
    /**
     * The search adapter's load-more listener reads this, so later search pages use the keyword
     * last passed to onResult.
     */
    private var keyword: String? = ""

    override fun getLayout(): Int {
        return R.layout.fragment_arena_square
    }

    override fun onInit() {
        // The arguments are nested under "bundle"; a missing bundle or group id leaves groupId as
        // an empty string.
        val argument = arguments?.getBundle("bundle")
        viewModel.groupId = argument?.getString("group_id") ?: ""

        val recyclerView = binding.recyclerView
        (recyclerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.marginStart = DensityUtils.dp2px(8f)
            it.marginEnd = DensityUtils.dp2px(8f)
            recyclerView.layoutParams = it
        }
        val context = recyclerView.context
        context?.let {
            searchAdapter = GuardHouseAdapter(it).also { adapter ->
                adapter.stateHelper.isEnabled = false
                adapter.setOnItemChildClickListener { _, view, position ->
                    handleItemChild(view, position, adapter.getItem(position))
                }
                // 设置下一页监听
                adapter.loadMoreModule.setOnLoadMoreListener {
                    // adapter.page is the next page to request, and keyword is read when the
                    // listener fires, not when it is set.
                    viewModel.loadSkills(adapter.page, keyword)
                }
            }
            recyclerView.layoutManager = GridLayoutManager(it, 2)
            defaultAdapter = GuardHouseAdapter(it).also { adapter ->
                // 设置下一页监听
                adapter.loadMoreModule.setOnLoadMoreListener {
                    viewModel.fetchArenaSquareList(adapter.page)
                }

                adapter.setOnItemChildClickListener { _, view, position ->
                    handleItemChild(view, position, adapter.getItem(position))
                }
            }
            recyclerView.adapter = defaultAdapter
        }

        viewModel.skillList.observe(this) {
            // 页面已关闭，不需要再添加数据
            if (defaultAdapter?.recyclerViewOrNull == null) {
                return@observe
            }

            defaultAdapter?.addPageData(it)
        }

        viewModel.searchSkillList.observe(this) {
            // 页面已关闭，不需要再添加数据
            if (searchAdapter?.recyclerViewOrNull == null) {
                return@observe
            }

            searchAdapter?.addPageData(it)
        }

        // Only the default list is requested at start; pages are numbered from 1.
        viewModel.fetchArenaSquareList(1)
    }

    private fun handleItemChild(view: View, position: Int, bean: SkillRecordBean) {
        when (view.id) {
            // 保护
            R.id.btn_save -> {
                // A user cannot protect themselves; TextUtils.equals also treats two null ids as
                // equal.
                if (TextUtils.equals(bean.userId, ResourceUtils.getUserId())) {
                    ToastUtils.showToast(context, R.string.guard_house_save_self_hint)
                    return
                }

                // If the fragment has no host activity, the click does nothing.
                val hostActivity = activity ?: return
                AVChatRoomPropsActivity.launchForResult(
                    activity = hostActivity,
                    args = AVChatRoomPropsActivity.createArgs(
                        uid = bean.userId ?: "",
                        name = bean.nickname ?: "",
                        avatar = bean.avatar ?: "",
                        type = bean.type
                    ),
                    groupId = viewModel.groupId,
                    requestCode = 4353
                )
            }

            // 头像
            R.id.avatar -> {
                UserDetailActivity.launcher.start(context, bean.userId)
            }
        }
    }

    // 搜索
    override fun onResult(keyword: String?) {
        // The keyword is stored before branching so later load-more calls on the search adapter
        // use it.
        this.keyword = keyword
        KeyboardUtils.hideKeyboard(activity)
        // A null or empty keyword returns to the default adapter, which still holds its earlier
        // pages.
        if (keyword.isNullOrEmpty()) {
            // 切换到非搜索状态
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = defaultAdapter
        } else {

            // 切换到搜索状态
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.adapter = searchAdapter
            // Old results are cleared and the empty view is set before page 1 of the new keyword
            // is requested.
            searchAdapter?.setList(emptyList())
            searchAdapter?.setEmptyView(R.layout.empty_view_dark)
            viewModel.loadSkills(1, keyword)
        }
    }
}
