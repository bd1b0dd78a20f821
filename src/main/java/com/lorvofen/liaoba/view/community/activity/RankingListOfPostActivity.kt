/*
 * Shows a paged ranking of posts. The rank type comes from the "rank_type" extra (default 2) and
 * selects the title, the adapter mode and every request. onEvent starts an automatic refresh that
 * loads page 1, and load-more asks for the adapter's current page. Tapping a row opens the post by
 * its id string, and tapping a child view opens the user's profile.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.RankingListOfPostBean
import com.lorvofen.liaoba.model.community.RankingListOfPostLogic
import com.lorvofen.liaoba.presenter.community.impl.RankingListOfPostPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.RankingListOfPostContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.PostRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.SquareRankingBinding
import toast.ToastUtils

class RankingListOfPostActivity : ModelVBActivity<SquareRankingBinding, RankingListOfPostLogic, RankingListOfPostPresenterImp>()
    , RankingListOfPostContract.View {

    // 2 = ranking by likes, otherwise ranking by gifts
    private var rankType = 2
    private var adapter: PostRankingListAdapter? = null

    override fun getRankingListByType(page: Int, bean: RankingListOfPostBean?) {
        // Only page 1 ends the pull refresh. A null bean passes a null list to the adapter.
        if (page == 1)  viewBinding.refreshLayout.finishRefresh()
        adapter?.addDataWithPage(page, bean?.list)

    }

    override fun onEvent() {
        adapter?.loadMoreModule?.setOnLoadMoreListener { mPresenter?.getRankingListByType(rankType, adapter?.page ?: 1) }
        viewBinding.refreshLayout.setOnRefreshListener {  mPresenter?.getRankingListByType(rankType,1) }
        adapter?.setOnItemClickListener { adapter, view, position ->
            (adapter as? PostRankingListAdapter)?.let { PostDetailActivity.launcher.startByIdString(this, it.getItem(position).postId!!, true) }
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            (adapter as? PostRankingListAdapter)?.let {
                UserDetailActivity.launcher.start(this, it.getItem(position).userId!!)
            }
        }
        // autoRefresh runs the refresh listener, so the first page loads without a separate
        // request.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun onInitView(bundle: Bundle?) {
        initCustomToolbar(viewBinding.toolbar)
        adapter = PostRankingListAdapter(rankType,this)
        viewBinding.tvTitle.setText(if (rankType == 2) R.string.rank_list_post_like else R.string.rank_list_post_gift)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter

    }

    /**
     * Reads the rank type. This must run before onInitView, which builds the adapter and title
     * from it.
     */
    override fun setToolbar(): CommonToolbar? {
        rankType = intent.getIntExtra("rank_type", 2)
        return null
    }

    /**
     * Ends the refresh so the spinner stops on errors too.
     */
    override fun showErrorWithStatus(msg: String) {
        viewBinding.refreshLayout.finishRefresh()
        ToastUtils.showToast(applicationContext, msg)
    }

    override fun getView(): BaseView<*>? {
        return this
    }

    companion object

}
