/*
 * Shows a paged, pull-to-refresh list of users, in one of two modes chosen by the "value_type"
 * extra that start() sets. Type 1 loads the bless list for the current user's id. Any other value
 * loads love users. Refresh requests page 1, and load-more requests adapter.page. Both view-model
 * streams feed the same adapter through addPageData, and a page-1 result or an error ends the
 * refresh spinner.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.mine.adapter.CoupleHouseValueInfoAdapter
import com.tordaza.wagas.R
import app.couple.CoupleHouseViewModel
import app.span.GridDividerDecoration
import app.binding2.RecyclerActivityBinding

class CoupleValueInfoActivity : ModelMVVMActivity<RecyclerActivityBinding, CoupleHouseViewModel>() {

    private var adapter: CoupleHouseValueInfoAdapter? = null
    /**
     * Defaults to 1 (bless mode) and is only overwritten in setToolbar. The listeners set up in
     * onInit read it when they fire, so they see that assigned value as long as setToolbar has run
     * first.
     */
    private var valueType = 1

    /**
     * Read once, when the activity is created, and passed as the target of every bless-list
     * request.
     */
    private val targetId: String = ResourceUtils.getUserId()

    override fun getLayout(): Int {
        return R.layout.activity_recycler
    }

    override fun setToolbar(): CommonToolbar {
        // Title and data source both follow this value. For example, 2 shows the love title and
        // loads loadLoveUsers.
        valueType = intent.getIntExtra("value_type", 1)
        return CommonToolbar.Builder().setTitle(if (valueType == 1) R.string.bless else R.string.love).build(this)
    }

    /**
     * Without this, a failed load would leave the refresh indicator spinning, because only page-1
     * results otherwise stop it.
     */
    override fun onError() {
        binding.refreshLayout.finishRefresh()
    }

    override fun onInit() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(
            GridDividerDecoration(
                this, R.color.view_line_normal,
                DensityUtils.dp2px(1f), 0,
                DensityUtils.dp2px(14F)
            )
        )
        binding.recyclerView.setBackgroundColor(ResourceCompat.getColorFromApp(R.color.white))
        val adapter = CoupleHouseValueInfoAdapter(this)
        adapter.setOnItemChildClickListener { _, _, position ->
            val item = adapter.getItem(position)
            UserDetailActivity.launcher.start(this, item.userId)
        }
        // The branch is chosen each time the listener fires, so it matches the same mode as
        // refresh.
        adapter.loadMoreModule.setOnLoadMoreListener {
            if(valueType == 1){
                viewModel.loadBlessList(adapter.page, targetId)
            } else{
                viewModel.loadLoveUsers(adapter.page)
            }
        }
        this.adapter = adapter
        binding.recyclerView.adapter = this.adapter
        // Only page 1 ends the refresh spinner. Later pages come from load-more and are just
        // appended.
        viewModel.loveUsers.observe(this) { pageData ->
            if (pageData.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            adapter.addPageData(pageData)
        }
        viewModel.blessUsers.observe(this) { pageData ->
            if (pageData.page == 1) {
                binding.refreshLayout.finishRefresh()
            }
            adapter.addPageData(pageData)
        }
        binding.refreshLayout.setOnRefreshListener {
            if(valueType == 1){
                viewModel.loadBlessList(1, targetId)
            }else{
                viewModel.loadLoveUsers(1)
            }
        }
        // Fires the refresh listener above, so the first load is page 1 of whichever mode
        // valueType selected.
        binding.refreshLayout.autoRefresh()
    }

    companion object {

        fun start(context: Context, valueType: Int){
            val starter = Intent(context, CoupleValueInfoActivity::class.java)
            starter.putExtra("value_type", valueType)
            context.startActivity(starter)
        }
    }
}
