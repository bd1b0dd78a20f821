/*
 * Lists the gift records of one post, page by page. onInitView reads "post_id"; a missing or zero
 * id closes the screen, and any other id requests page 1. Later pages are requested through
 * load-more with the adapter's page, and every response goes through addDataWithPage. There is no
 * toolbar, the list sits under a large top margin, and tapping dismissView closes the screen.
 */
package com.lorvofen.liaoba.view.community.activity

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.community.GiftDetailBean
import com.lorvofen.liaoba.common.base.BaseApplication
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.model.community.PostGiftDetailLogic
import com.lorvofen.liaoba.presenter.community.impl.PostGiftDetailPresenterImp
import com.lorvofen.liaoba.presenter.community.interfaces.PostGiftDetailContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.community.adapter.GiftDetailAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.PostGiftDetailBinding
import toast.ToastUtils

class PostGiftDetailActivity : ModelVBActivity<PostGiftDetailBinding, PostGiftDetailLogic, PostGiftDetailPresenterImp>()
    , PostGiftDetailContract.View {

    private var postId = 0

    private var adapter: GiftDetailAdapter? = null


    /**
     * An empty first page shows the empty layout.
     */
    override fun getGiftRecord(page: Int, data: List<GiftDetailBean>) {
        adapter?.addDataWithPage(page, data)
        if (page == 1 && data.isEmpty()) {
            adapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
        }
    }

    override fun onEvent() {
        // The page comes from the adapter, or 1 when no adapter exists.
        adapter?.loadMoreModule?.setOnLoadMoreListener { mPresenter?.getGiftRecord(adapter?.page ?: 1, postId) }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            (adapter as? GiftDetailAdapter)?.let {
                when (view.id) {
                    // Tapping an avatar opens that giver's profile.
                    R.id.avatar -> UserDetailActivity.launcher.start(this, it.getItem(position).userId)
                }
            }
        }

        viewBinding.dismissView.setOnClickListener { finish() }
    }

    override fun onInitView(bundle: Bundle?) {
        viewBinding.recyclerView.apply {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // The margin is the screen height minus the status bar and 48 dp. For example, 2400 −
            // 80 − 144 = 2176 px at 3× density.
            lp.topMargin =
                DensityUtils.getScreenHeight(context) - DensityUtils.getStatusBarHeight(context) - DensityUtils.dp2px(48f)
            layoutParams = lp
            layoutManager = LinearLayoutManager(context)
            this@PostGiftDetailActivity.adapter = GiftDetailAdapter(context)
            this.adapter = this@PostGiftDetailActivity.adapter
        }

        postId = intent.getIntExtra("post_id", 0)
        if (postId == 0) finish() else mPresenter?.getGiftRecord(1, postId)

    }

    override fun setToolbar(): CommonToolbar? {
        return null
    }

    /**
     * A null message shows no toast.
     */
    override fun showErrorWithStatus(message: String?) {
        ToastUtils.showToast(BaseApplication.applicationInstance, message ?: return)
    }

    override fun getView(): BaseView<*>? {
        return this
    }

}
