/*
 * The presenter fills FamilySquareListAdapter through three callbacks. getFamilyList hands a page
 * to addDataWithPage, getTop3 inserts families at the front, and showErrorWithStatus passes page
 * -1 to addDataWithPage. Page 1 with last id 0 is requested at start and on pull to refresh, and
 * load more asks for adapter.page after the last loaded family. The own-family entry depends only
 * on UserSession when the screen is created.
 */
package com.lorvofen.liaoba.view.main.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FamilySquareBinding
import app.router.UserSession
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.FamilyBean
import com.lorvofen.liaoba.bean.home.FamilyDetailBean
import com.lorvofen.liaoba.model.home.FamilySquareLogic
import com.lorvofen.liaoba.presenter.home.impl.FamilySquarePresenterImp
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.main.adapter.FamilySquareListAdapter
import toast.ToastUtils

/**
 * The family square: recommended families page by page (each next page after the last family's
 * id); a tap opens the family, "my family" opens the user's own.
 */
class FamilySquareActivity : ModelVBActivity<FamilySquareBinding, FamilySquareLogic, FamilySquarePresenterImp>(),
    FamilySquareContract.View {
    private val adapter by lazy { FamilySquareListAdapter(this) }

    override fun setToolbar(): CommonToolbar? = null

    override fun getView(): BaseView<*> = this

    override fun onInitView(savedInstanceState: Bundle?) {
        initCustomToolbar(viewBinding.toolbar)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter
        val myFamily = UserSession.getFamilyId()
        // A family id of 0 or less means the user has no family, so the entry is hidden.
        viewBinding.myGuideLayout.visibility = if (myFamily > 0) View.VISIBLE else View.GONE
        viewBinding.myGuideLayout.setOnClickListener { FamilyDetailsActivity.start(this, myFamily.toString()) }
    }

    override fun onEvent() {
        adapter.setOnItemClickListener { _, _, position -> FamilyDetailsActivity.start(this, adapter.getItem(position).family_id) }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // A missing or non-numeric last id falls back to 0, the same value a first page uses;
            // for example, a list ending in family "57" asks for the page after 57.
            val last = adapter.data.lastOrNull()?.family_id?.toIntOrNull() ?: 0
            // The adapter keeps its own page count, and this screen never sets it.
            mPresenter?.getRecommendFamilyList(adapter.page, last)
        }
        viewBinding.refreshLayout.setOnRefreshListener { mPresenter?.getRecommendFamilyList(1, 0) }
        mPresenter?.getRecommendFamilyList(1, 0)
    }

    override fun getFamilyList(page: Int, familyBeans: MutableList<FamilyBean>?) {
        // This runs for refresh and load-more responses alike, so any response ends the pull
        // spinner.
        viewBinding.refreshLayout.finishRefresh()
        adapter.addDataWithPage(page, familyBeans)
    }

    override fun getTop3(familyBeans: MutableList<FamilyBean>?) {
        // Null top families add nothing; otherwise they go to index 0, ahead of everything already
        // loaded.
        adapter.addData(0, familyBeans ?: return)
    }

    /**
     * The contract requires this callback, but activity info is not shown on this screen.
     */
    override fun getActivityInfo(activityInfo: FamilyDetailBean.ActivityInfo?) {}

    override fun showErrorWithStatus(msg: String?) {
        viewBinding.refreshLayout.finishRefresh()
        // A failed load still hands the adapter a page, -1 with null data, so its paging state is
        // told of the failure.
        adapter.addDataWithPage(-1, null)
        if (!msg.isNullOrEmpty()) ToastUtils.showToast(this, msg)
    }
}
