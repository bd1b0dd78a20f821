/*
 * Lists mask clubs in a two-column grid with pull-to-refresh and paged load-more, under a header
 * showing the user's masked profile. A refresh asks the view model for page 1 and load-more asks
 * for adapter.page; results come back through getClubList as page and list pairs that the adapter
 * merges. Errors end the refresh and mark a pending load-more as failed. The activity also owns
 * the shared view model store, clearing it on destroy, so the intro screen opened from here reuses
 * the same view model.
 */
package com.tordaza.wagas.features.chatroom.mask.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.UserInfoBindingBase
import app.span.GridSpacingDecoration
import app.zenmero.ZenmeRoViewModel
import app.router.UserSession
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.ViewModelOwnerProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.feature.live.utils.ScreenUtils
import com.lorvofen.liaoba.common.utils.loadImage
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.tordaza.wagas.bean.chat.ZenmeRoBean
import statusbar.StatusBarUtils
import imageloader.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ChatRoomZenmeRoListActivity : ModelMVVMActivity<UserInfoBindingBase, ZenmeRoViewModel>()
{
    /**
     * Lazy, so the adapter is first built in onInit, where the activity is already available as
     * its context.
     */
    private val adapter: ChatRoomZenmeRoListAdapter by lazy {
        ChatRoomZenmeRoListAdapter(this)
    }

    companion object ClubListLauncher
    {
        fun start(context: Context)
        {
            context.startActivity(Intent(context, ChatRoomZenmeRoListActivity::class.java))
        }
    }


    override fun getViewModelKey(): String = "mask_club_view_model_key"

    override fun getViewModelOwner(): ViewModelStoreOwner = ViewModelOwnerProvider.getInstance().getStore("mask_club_view_model_key")

    override fun onDestroy()
    {
        super.onDestroy()
        // Only this activity clears the shared store, so the intro activity reuses the instance
        // while the list is alive and a later visit starts with a new one.
        ViewModelOwnerProvider.getInstance().clearStore("mask_club_view_model_key")
    }

    override fun onInit()
    {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setNavigationBarLightMode(this, false)
        adapter.setLimitItemCount(9)
        adapter.loadMoreModule.isEnableLoadMore = true
        binding.clubRecycler.apply {
            layoutManager = GridLayoutManager(this@ChatRoomZenmeRoListActivity, 2)
            addItemDecoration(GridSpacingDecoration(spacing = ScreenUtils.getDp(10), spacingBottom = ScreenUtils.getDp(12), includeEdge = true))
            adapter = this@ChatRoomZenmeRoListActivity.adapter
            setItemAnimator(DefaultItemAnimator())
        }

        // The listener ignores the layout argument and always reloads from page 1.
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        adapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

        // Tapping the title reloads the masked profile.
        binding.titleView.setOnClickListener { onRetryClick(it) }

        // finishRefresh is called for every result, whether it answers a refresh or a load-more.
        viewModel.getClubList().observe(this) { (page, list) ->
            binding.refreshLayout.finishRefresh()
            this@ChatRoomZenmeRoListActivity.adapter.addDataWithPage(page, list)
        }

        viewModel.getMaskedInfo().observe(this) {
            ImageLoader.with(this).loadImage(it.avatar).into(binding.avatar)
            binding.titleView.text = it.nickname
        }

        // loadMoreFail is called only while a load-more is in progress, so a failed refresh leaves
        // the load-more state alone.
        viewModel.getOnErrorAction().observe(this) {
            binding.refreshLayout.finishRefresh()
            if (adapter.loadMoreModule.isLoading)
            {
                adapter.loadMoreModule.loadMoreFail()
            }
        }

        val nickname = UserSession.maskNickname
        val avatar = UserSession.maskAvatar
        // Both values must be non-empty to use the cached profile; otherwise the view model
        // fetches it and the observer above fills the header.
        if (!avatar.isNullOrEmpty() && !nickname.isNullOrEmpty())
        {
            ImageLoader.with(this).loadImage(avatar).into(binding.avatar)
            binding.titleView.text = nickname
        }
        else
        {
            viewModel.loadMaskedInfo()
        }

        // Starts the first load by triggering the refresh listener, which requests page 1.
        binding.refreshLayout.autoRefresh()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    {
        val dataList = this.adapter.data
        // The click position is used directly as an index into the adapter's data.
        val item = dataList[position]
        // Assumes every adapter item is a ZenmeRoBean; any other type throws a cast error.
        val bean = item as ZenmeRoBean

        val intent = Intent(this, ChatRoomZenmeRoIntroActivity::class.java)
        intent.putExtra("data", bean)
        startActivity(intent)
    }

    private fun onLoadMore()
    {
        // The adapter supplies the next page number to request.
        viewModel.loadClubList(adapter.page)
    }

    private fun onRefresh(refreshLayout: RefreshLayout)
    {
        viewModel.loadClubList(1)
    }

    private fun onRetryClick(view: View)
    {
        viewModel.loadMaskedInfo()
    }
}
