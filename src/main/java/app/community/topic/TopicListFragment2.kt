/*
 * Shows two topic lists in one fragment: the user's own topics in myRecycler and the followed
 * topics in recyclerView, which pages through load-more. The presenter answers each request
 * through the contract callbacks below, and those callbacks fill the two adapters. lazyFetchData
 * first shows the cached followed list, then starts a pull-to-refresh. That refresh asks for the
 * user's own list and for page 1 of the followed list. Both adapters are created in onInitView,
 * and every later use goes through null-safe calls, so anything that runs before onInitView does
 * nothing.
 */
package app.community.topic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentTopicFollowingBinding
import app.skin.CacheManager
import app.span.GridDividerDecoration
import toast.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.baseui.BaseVBFragment
import com.lorvofen.liaoba.bean.community.TopicBean
import com.lorvofen.liaoba.bean.community.TopicCateBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.model.community.TopicListLogic
import com.lorvofen.liaoba.presenter.community.impl.TopicListPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.TopicListContract
import com.lorvofen.liaoba.view.community.activity.TopicListActivity
import com.lorvofen.liaoba.view.community.activity.TopicRuleActivity
import com.lorvofen.liaoba.view.community.adapter.TopicListAdapter
import com.tordaza.wagas.R

class TopicListFragment2 :
    BaseVBFragment<FragmentTopicFollowingBinding, TopicListLogic, TopicListPresenterImp>(),
    TopicListContract.View, OnItemClickListener {

    /**
     * Read from the "type" argument, 0 if absent, and only passed on to the host activity when a
     * row is clicked.
     */
    private var topicType: Int = 0
    private var followTopicAdapter: TopicListAdapter? = null
    private var myTopicAdapter: TopicListAdapter? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        arguments?.let { topicType = it.getInt("type", 0) }
        // context!! throws if the fragment is not yet attached when this runs.
        followTopicAdapter = TopicListAdapter(context!!, false)
        myTopicAdapter = TopicListAdapter(context!!, false)
    }

    /**
     * Builds the empty view for the user's own list: a 100dp tall container with 12sp hint text,
     * centred horizontally and 20dp from the top.
     */
    private fun createEmptyView(): View {
        val relativeLayout = RelativeLayout(context)
        relativeLayout.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(100f)
            )
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        textView.setTextColor(ResourceCompat.getColorFromApp(R.color.special_login))
        textView.setText(R.string.my_topic_empty_tips)
        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.setMargins(0, DensityUtils.dp2px(20f), 0, 0)
        textView.layoutParams = layoutParams
        relativeLayout.addView(textView)
        return relativeLayout
    }

    override fun onEvent() {
        viewBinding?.apply {
            // A refresh reloads both lists, always restarting the followed list at page 1.
            refreshLayout.setOnRefreshListener { _ ->
                mPresenter?.getMyTopicList()
                mPresenter?.getFollowTopicList(1)
            }
        }
        followTopicAdapter?.loadMoreModule?.setOnLoadMoreListener {
            // Load-more continues from the adapter's own page counter, falling back to page 1 when
            // the adapter is null.
            mPresenter?.getFollowTopicList(followTopicAdapter?.page ?: 1)
        }
        followTopicAdapter?.setOnItemClickListener(this@TopicListFragment2)
        myTopicAdapter?.setOnItemClickListener(this@TopicListFragment2)
        // Child clicks (the follow button) are wired only on the followed list; the position is
        // sent along so followTopicSuccess can find the row again.
        followTopicAdapter?.setOnItemChildClickListener { adapter, _, position ->
            if (adapter is TopicListAdapter) {
                val bean = adapter.getItem(position)
                // Unfollowing needs a confirmation dialog and sends the request only from its
                // confirm callback; following is sent at once.
                if (bean.isFollow_2()) {
                    ChatRoomDialogs.showConfirmTipsFlag(
                        context,
                        ResourceUtils.getString(R.string.user_data_cancel_follow),
                        ResourceUtils.getString(R.string.un_follow_topic_tip),
                        true
                    ) {
                        mPresenter?.followTopic(bean.id, false, position)
                    }
                } else {
                    mPresenter?.followTopic(bean.id, true, position)
                }
            }

        }

    }

    /**
     * Serves rows from both adapters; the click is dropped unless the host activity is a
     * TopicListActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is TopicListAdapter) {
            val bean = adapter.getItem(position)
            val currentActivity = activity
            if (currentActivity is TopicListActivity) {
                currentActivity.handleTopicClick(bean, topicType)
            }
        }
    }


    override fun lazyFetchData() {
        initMyTopicRecycler()
        viewBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        viewBinding?.recyclerView?.addItemDecoration(
            GridDividerDecoration(
                context,
                R.color.main_bg,
                2,
                1,
                DensityUtils.dp2px(15f)
            )
        )
        viewBinding?.recyclerView?.adapter = followTopicAdapter
        followTopicAdapter?.setEmptyView(
            LayoutInflater.from(context)
                .inflate(R.layout.community_empty_view, viewBinding?.recyclerView, false)
                .apply {
                    this.findViewById<TextView>(R.id.community_empty_text)
                        .setText(R.string.empty_hint)
                })
        // The cached followed list is shown first so the page is not blank while refreshLayout.autoRefresh()
        // fetches fresh data.
        val list =
            CacheManager.getInstance().getList("community_follow_topic_list_cache", TopicBean::class.java)
        followTopicAdapter?.setNewInstance(list)
        viewBinding?.refreshLayout?.autoRefresh()
        viewBinding?.createTopicIcon?.setOnClickListener {
            // 8193: request code for the topic rule page, answered in onActivityResult
            startActivityForResult(
                Intent(
                    context,
                    TopicRuleActivity::class.java
                ), 8193
            )
        }
    }

    private fun initMyTopicRecycler() {
        // The own-topics recycler is set up here, at lazy-fetch time, rather than in onInitView.
        myTopicAdapter?.setEmptyView(createEmptyView())
        viewBinding?.myRecycler?.layoutManager = LinearLayoutManager(context)
        viewBinding?.myRecycler?.addItemDecoration(
            GridDividerDecoration(
                context,
                R.color.main_bg,
                2,
                1,
                DensityUtils.dp2px(context, 15f)
            )
        )
        viewBinding?.myRecycler?.adapter = myTopicAdapter
    }

    override fun getViewImp(): BaseView<*> {
        return this
    }

    /**
     * Stops the refresh spinner so a failed request does not leave it running.
     */
    override fun showErrorWithStatus(errMsg: String?) {
        viewBinding?.refreshLayout?.finishRefresh()
        followTopicAdapter?.addDataWithPage(-1, null)
        ToastUtils.showToast(context, errMsg)

    }

    override fun getTopicList(topicList: List<TopicBean>, currentPage: Int) {
        // not used
    }

    override fun getTopicCate(topicCateList: List<TopicCateBean>) {
        // not used
    }

    override fun getFollowTopicList(topicList: List<TopicBean>, currentPage: Int) {
        // Only a first-page response ends the refresh. Load-more pages go straight to
        // addDataWithPage.
        if (currentPage == 1) {
            viewBinding?.refreshLayout?.finishRefresh()
            if (topicList.isEmpty()) {
                // Clears the rows shown from the cache when the server returns an empty first
                // page. For example, 5 cached topics with an empty reply leave an empty list
                // rather than the old rows.
                followTopicAdapter?.setNewInstance(null)
            }
        }
        followTopicAdapter?.addDataWithPage(currentPage, topicList)
    }

    /**
     * The own list is replaced wholesale; it has no paging.
     */
    override fun getMyTopicList(topicList: List<TopicBean>) {
        myTopicAdapter?.setNewInstance(topicList)
    }

    override fun followTopicSuccess(topicId: Int, isFollow: Boolean, index: Int) {
        // The toast is shown only for follows. The row removal below runs for both follows and
        // unfollows.
        if (isFollow) {
            ToastUtils.showToast(context, R.string.follow_success)
        }
        followTopicAdapter?.apply {
            // Removes the row only if it still holds the same topic, since a refresh between
            // request and reply can shift rows. For example, with index 3 and topicId 42, nothing
            // is removed if row 3 now holds topic 17.
            if (getItemOrNull(index)?.id == topicId) {
                remove(index)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored. A successful return from the topic rule page
        // reloads only the own list, and any other request code triggers a full refresh.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 8193) {
                mPresenter?.getMyTopicList()
            } else {
                viewBinding?.refreshLayout?.autoRefresh()
            }
        }
    }

}
