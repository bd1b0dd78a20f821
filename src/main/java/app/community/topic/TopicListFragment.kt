/*
 * Shows topic categories in a horizontal list and the topics of the selected category in a
 * vertical list, with pull-to-refresh and paging. While cateId is 0, a refresh loads categories.
 * getTopicCate then selects the first category and requests its page 1, and later refreshes reload
 * only that category's topics. Presenter callbacks feed the adapters: getTopicList fills or
 * appends pages by action, followTopicSuccess patches a single row, and showErrorWithStatus ends
 * the refresh. The category list is also kept in a companion field shared by every instance, read
 * through getTopicCateList and passed to the topic editor.
 */
package app.community.topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicListPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.community.activity.TopicCreateActivity
import com.lorvofen.liaoba.view.community.activity.TopicDetailActivity
import com.lorvofen.liaoba.view.community.activity.TopicListActivity
import com.lorvofen.liaoba.view.community.activity.TopicRuleActivity
import com.lorvofen.liaoba.view.community.activity.TopicSearchActivity
import com.lorvofen.liaoba.view.community.adapter.TopicCateAdapter
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.tordaza.wagas.R
import app.binding2.FragmentTopicListBinding
import app.span.GridDividerDecoration
import toast.ToastUtils

class TopicListFragment :
    BaseVBFragment<FragmentTopicListBinding, TopicListLogic, TopicListPresenterImp>(),
    TopicListContract.View {

    /**
     * Read from the "type" argument, default 0. It is passed to the adapter as type == 0 and to
     * TopicListActivity on item clicks.
     */
    private var type = 0
    private var topicAdapter: TopicListAdapter? = null
    private var cateAdapter: TopicCateAdapter? = null
    /**
     * 0 means no category is selected yet, which the refresh listener uses to choose between
     * loading categories and loading topics.
     */
    private var cateId = 0
    private var cateName = ""

    /**
     * On an empty list, cateId is left unchanged, so after a first empty load the next refresh
     * asks for categories again.
     */
    override fun getTopicCate(cateList: MutableList<TopicCateBean>) {
        val binding = viewBinding ?: return

        if (cateList.isEmpty()) {
            binding.refreshLayout.finishRefresh()
            binding.recyclerTopicType.visibility = View.GONE
            topicAdapter?.setNewInstance(null)
            topicAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
        } else {
            binding.recyclerTopicType.visibility = View.VISIBLE
            cateAdapter?.setNewInstance(cateList)
            cateId = cateList[0].id
            cateName = cateList[0].getCateName()
            // A copy goes into the companion field, which outlives this fragment and is
            // overwritten by any instance that loads categories.
            topicCateList = ArrayList(cateList)
            //请求该分类的话题列表
            mPresenter?.getTopicList(1, cateId)
        }
    }

    override fun getTopicList(data: List<TopicBean>, action: Int) {
        // Action 1 is the first page: the refresh spinner is stopped, and an empty result shows
        // the empty view. Every result still goes to addDataWithPage, which receives the action.
        if (action == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (data.isEmpty()) {
                topicAdapter?.setNewInstance(null)
                topicAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
            }
        }
        topicAdapter?.addDataWithPage(action, data)
    }

    override fun getMyTopicList(data: List<TopicBean>) {

    }

    override fun getFollowTopicList(dataList: List<TopicBean>, action: Int) {

    }

    /**
     * The row is updated only if the item still at positionInList has topicId, so a list reloaded
     * since the request is not marked wrongly. isFollow stores 1 for followed and 0 otherwise. A
     * toast appears only for a follow.
     */
    override fun followTopicSuccess(topicId: Int, follow: Boolean, positionInList: Int) {
        if (follow) {
            ToastUtils.showToast(context, R.string.follow_success)
        }
        topicAdapter?.let {
            val item = it.getItemOrNull(positionInList) ?: return@let
            if (item.id == topicId) {
                item.isFollow = if (follow) 1 else 0
                it.notifyItemChanged(positionInList)
            }
        }
    }


    override fun showErrorWithStatus(error: String?) {
        viewBinding?.refreshLayout?.finishRefresh()
        // On error, addDataWithPage gets action -1 and null data.
        topicAdapter?.addDataWithPage(-1, null)
        ToastUtils.showToast(context, error)
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    override fun lazyFetchData() {
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result triggers a refresh, which reloads categories or topics depending on
        // cateId.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        viewBinding?.refreshLayout?.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are dropped with the view, and onInitView creates new ones.
        topicAdapter = null
        cateAdapter = null
    }

    override fun onEvent() {
        viewBinding?.refreshLayout?.setOnRefreshListener {
            if (cateId == 0) {
                mPresenter?.getTopicCate()
            } else {
                mPresenter?.getTopicList(1, cateId)
            }
        }
        topicAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Load-more asks for the adapter's current page, or 1 when the adapter is gone, within
            // the current category.
            mPresenter?.getTopicList(topicAdapter?.page ?: 1, cateId)
        }
        topicAdapter?.setOnItemClickListener { _, _, position ->
            val topicData = topicAdapter?.getItem(position)
            topicData ?: return@setOnItemClickListener
            val fragmentActivity = activity ?: return@setOnItemClickListener

            // Inside TopicListActivity, the click is handed over together with type. Anywhere else
            // it opens the topic detail.
            if (fragmentActivity is TopicListActivity) {
                fragmentActivity.handleTopicClick(topicData, type)
            } else {
                TopicDetailActivity.startWithBean(
                    fragmentActivity,
                    topicData.id,
                    topicData
                )
            }
        }
        topicAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (adapter !is TopicListAdapter) return@setOnItemChildClickListener
            val item = adapter.getItem(position)
            // Unfollowing asks for confirmation first, while following is sent at once. The
            // position travels with the request so that followTopicSuccess can find the row.
            if (item.isFollow_2()) {
                ChatRoomDialogs.showConfirmTipsFlag(
                    context, ResourceUtils.getString(R.string.user_data_cancel_follow),
                    ResourceUtils.getString(R.string.un_follow_topic_tip), true
                ) {
                    mPresenter?.followTopic(item.id, false, position)
                }
            } else {
                mPresenter?.followTopic(item.id, true, position)
            }
        }
        topicAdapter?.setOnItemLongClickListener { _, _, position ->
            if (!ResourceUtils.canOperate()) return@setOnItemLongClickListener false
            val item = topicAdapter?.getItem(position)
            item ?: return@setOnItemLongClickListener true
            ChatRoomDialogs.showConfirmTipsFlag(
                context,
                ResourceUtils.getString(R.string.edit),
                StringUtils.formatResourceCurrentLocale(R.string.topic_long_click_tips, item.getTitle()),
                true
            ) {
                // The editor receives the topic, the current category id and name, and the cached
                // category list once categories have loaded.
                val intent = Intent(activity, TopicCreateActivity::class.java)
                intent.putExtra("topicData", item)
                intent.putExtra("topicCateId", cateId)
                intent.putExtra("topicCateName", cateName)
                if (topicCateList != null) {
                    intent.putParcelableArrayListExtra("topicCateData", topicCateList)
                }
                startActivity(intent)
            }
            true
        }
        cateAdapter?.setOnItemClickListener { _, _, position ->
            val item = cateAdapter?.selectItem(position) ?: return@setOnItemClickListener
            if (item.id != cateId) {
                cateId = item.id
                cateName = item.getCateName()
                //请求该分类的话题列表
                mPresenter?.getTopicList(1, cateId)
            }
        }

        viewBinding?.search?.setOnClickListener {
            startActivity(Intent(context, TopicSearchActivity::class.java))
        }
        viewBinding?.createTopic?.setOnClickListener {
            startActivity(Intent(context, TopicRuleActivity::class.java))
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Reset to 0 so that the first refresh of a new view loads categories.
        cateId = 0
        arguments?.let {
            type = it.getInt("type", 0)
        }
        cateAdapter = TopicCateAdapter()
        // context!! throws if the fragment is not attached when the view is initialised.
        topicAdapter = TopicListAdapter(context!!, type == 0, 0)
        viewBinding?.let {
            it.recyclerView.layoutManager = LinearLayoutManager(context)
            // The divider margins of 14dp and 15dp are converted to pixels for the decoration.
            val horizontalMargin = DensityUtils.dp2px(context, 14f)
            val verticalMargin = DensityUtils.dp2px(context, 15f)
            it.recyclerView.addItemDecoration(
                GridDividerDecoration(
                    context,
                    R.color.view_line_normal,
                    2,
                    horizontalMargin,
                    verticalMargin
                )
            )
            it.recyclerView.adapter = topicAdapter

            it.recyclerTopicType.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.recyclerTopicType.adapter = cateAdapter
        }
    }

    companion object {
        /**
         * A static cache shared by all instances and read by other screens through
         * getTopicCateList. It stays null until some instance has loaded a non-empty category
         * list.
         */
        private var topicCateList: ArrayList<TopicCateBean?>? = null
        fun getTopicCateList(): ArrayList<TopicCateBean?>? {
            return topicCateList
        }
    }
}
