/*
 * Lists a group's skill records, with a separate keyword-search list that reuses the same
 * RecyclerView. The group id and an optional starting search keyword come from the fragment
 * arguments. The view model's skillList and searchSkillList LiveData feed two adapters, and
 * onResult swaps between them. Tapping a record opens the props page for that record's operator.
 * An OK result from that page becomes the host activity's result, and the activity then finishes.
 */
package app.chatroom.ui

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ResultCallback
import app.chatroom.KeyboardUtils
import app.group.SkillRecordListViewModel
import com.lorvofen.liaoba.bean.group.SkillRecordBean
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.group.activity.AVChatRoomPropsActivity
import com.lorvofen.liaoba.view.group.adapter.ArenaSkillRecordAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.binding2.RecyclerItemBinding

class ArenaSkillRecordFragment : BaseMvvmFragment2<RecyclerItemBinding, SkillRecordListViewModel>(),
    ResultCallback<String> {
    /**
     * Holds the last search keyword, which the search adapter's load-more reads so later pages use
     * the same query.
     */
    private var keyword: String? = ""
    private var recordAdapter: ArenaSkillRecordAdapter? = null
    private var searchRecordAdapter: ArenaSkillRecordAdapter? = null

    override fun getLayout() = R.layout.fragment_arena_square

    override fun onInit() {
        val groupId = arguments?.getBundle("bundle")?.getString("group_id") ?: ""
        // This local shadows the keyword field and only decides below whether to start a search
        // right away.
        val keyword = arguments?.getBundle("bundle")?.getString("search_id")
        viewModel.groupId = groupId
        context?.let {
            searchRecordAdapter = ArenaSkillRecordAdapter(it).apply {
                // With no empty view, the search list shows nothing while results are pending.
                stateHelper.isEmptyEnabled = false

                setOnItemClickListener { _, _, position ->
                    openPropsPage(position, getItem(position))
                }

                loadMoreModule.setOnLoadMoreListener {
                    // The qualified name reads the field, not the local keyword from onInit.
                    viewModel.fetchArenaSquareList(page, this@ArenaSkillRecordFragment.keyword)
                }
                setOnItemChildClickListener { _, view, position ->
                    openAvatarProfile(view, position, getItem(position))
                }
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            binding.recyclerView.apply {
                recordAdapter = ArenaSkillRecordAdapter(it).apply {
                    this.loadMoreModule.setOnLoadMoreListener {
                        // Loads for the main list pass no keyword.
                        viewModel.fetchArenaSquareList(page)
                    }

                    setOnItemClickListener { _, _, position ->
                        openPropsPage(position, getItem(position))
                    }

                    setOnItemChildClickListener { _, view, position ->
                        openAvatarProfile(view, position, getItem(position))
                    }
                }
                adapter = recordAdapter
            }
        }

        viewModel.skillList.observe(this) {
            recordAdapter?.addPageData(it)
        }


        // Search pages go only to the search adapter, even while the main adapter is on screen.
        viewModel.searchSkillList.observe(this) {
            searchRecordAdapter?.addPageData(it)
        }

        // The first page of the main list is requested before any starting search.
        viewModel.fetchArenaSquareList(1)

        if (!keyword.isNullOrEmpty()) {
            onResult(keyword)
        }
    }

    /**
     * Search input arrives here, and onInit also calls it. An empty keyword shows the main list
     * again without reloading it or clearing the search results. Otherwise the search adapter is
     * shown and page 1 of the query is requested.
     */
    override fun onResult(result: String?) {
        keyword = result
        KeyboardUtils.hideKeyboard(activity)
        if (result.isNullOrEmpty()) {
            binding.recyclerView.adapter = recordAdapter
        } else {
            binding.recyclerView.adapter = searchRecordAdapter
            viewModel.fetchArenaSquareList(1, result)
        }
    }

    private fun openAvatarProfile(view: View, position: Int, bean: SkillRecordBean) {
        when (view.id) {
            // The avatar opens the operator's profile and target_avatar opens the targeted user's
            // profile, while other child views do nothing.
            R.id.avatar -> UserDetailActivity.launcher.start(context, bean.opId)
            R.id.target_avatar -> UserDetailActivity.launcher.start(context, bean.userId)
        }
    }

    private fun openPropsPage(position: Int, bean: SkillRecordBean) {
        // A record whose operator is the current user does not open the props page.
        if (TextUtils.equals(bean.opId, ResourceUtils.getUserId())) return
        activity?.let {
            // Null operator fields become empty strings, and 4353 is the request code matched in
            // onActivityResult.
            AVChatRoomPropsActivity.launchForResult(
                it,
                AVChatRoomPropsActivity.createArgs(
                    bean.opId ?: "",
                    bean.opNickname ?: "",
                    bean.opAvatar ?: "",
                    0
                ),
                viewModel.groupId, 4353
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data is passed on: the data becomes the host activity's
        // result and the activity is closed.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    // request code used when opening the props page
                    4353 -> {
                        activity?.setResult(Activity.RESULT_OK, data)
                        activity?.finish()
                    }
                }
            }
        }
    }

}
