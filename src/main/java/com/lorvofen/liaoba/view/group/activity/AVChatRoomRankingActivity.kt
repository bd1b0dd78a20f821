/*
 * Hosts three chat-room ranking tabs, each a RankingFragment built from a Bundle carrying a type
 * index from 0 to 2 and the group id. The launcher puts the group id and starting type into the
 * intent. onInit clamps that type into range, links a ViewPager2 to a TabLayout through
 * TabLayoutMediator with custom bold tab views, then selects the start page. A page-change
 * callback stores the selected page in currentPage, and the help button reads it to choose the
 * matching explanation dialog. setToolbar returns no toolbar and makes the status bar transparent.
 */
package com.lorvofen.liaoba.view.group.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.binding2.AvChatRoomRankingBinding2
import app.binding2.ItemTabCommonFixedBinding
import app.chatroom.ui.RankingFragment
import statusbar.StatusBarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class AVChatRoomRankingActivity : ModelMVVMActivity<AvChatRoomRankingBinding2, BaseViewModel>() {

    /**
     * Mirrors the ViewPager2 position through pageChangeListener and starts at 0; onHelpClick
     * reads it.
     */
    private var currentPage = 0;

    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPage = position
        }
    }

    companion object RankingLauncher {
        /**
         * type defaults to 0, which is the first tab; groupId may be null and is passed to the
         * fragments as it is.
         */
        fun start(context: Context, groupId: String?, type: Int = 0) {
            Intent(context, AVChatRoomRankingActivity::class.java).run {
                putExtra("group_id", groupId)
                putExtra("current_type", type)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    private fun configureTab(adapter: ClassFragmentStateAdapter, tab: TabLayout.Tab, i: Int) {
        // Inflated with no parent and not attached, because the view is handed to the tab as its
        // custom view.
        val itemView = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(this), null, false)
        itemView.text.run {
            // getTitle reads the titles list, so titles must be set before the mediator attaches
            // and calls this.
            text = adapter.getTitle(i)
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // A colour state list resolves per view state, so selected and unselected tabs can use
            // different text colours.
            setTextColor(ResourceCompat.getColorStateListFromApp(R.color.total_rank_tab_text_color1))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        tab.customView = itemView.root
    }

    private fun onHelpClick(v: View) {
        // Cases 0, 1 and 2 match the tab order set in onInit; any other value shows no dialog.
        when (currentPage) {
            0 -> DialogUtils.showTitledTipsById(
                    this,
                    R.string.ranking_list_tycoon,
                    R.string.rank_av_chat_room_description_famous
            )
            1 -> DialogUtils.showTitledTipsById(
                    this,
                    R.string.ranking_list_charm,
                    R.string.rank_av_chat_room_description_charm
            )
            2 -> DialogUtils.showTitledTipsById(
                    this,
                    R.string.user_level_title_active,
                    R.string.rank_av_chat_room_description
            )
        }
    }

    override fun onDestroy() {
        // Unregisters the callback before super.onDestroy so it holds no reference to this
        // activity past destruction.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onInit() {
        binding.imageViewFirst.setOnClickListener(this::onBackClick)
        val startPage = intent.getIntExtra("current_type", 0)
        val groupId = intent.getStringExtra("group_id")
        // Out-of-range values fall back to the first tab: a current_type of 5 or -1 gives page 0,
        // and 2 stays 2.
        val pages = if (startPage > 2 || startPage < 0) 0 else startPage
        // The type values 0, 1 and 2 in these bundles match the title order below and the cases in
        // onHelpClick.
        val argsF = Bundle().apply {
            putInt("type", 0)
            putString("group_id", groupId)
        }
        val argsS = Bundle().apply {
            putInt("type", 1)
            putString("group_id", groupId)
        }
        val argsT = Bundle().apply {
            putInt("type", 2)
            putString("group_id", groupId)
        }
        val fragmentArgs: MutableList<Bundle> = arrayListOf(argsF, argsS, argsT)
        val adapter = ClassFragmentStateAdapter(
                RankingFragment::class.java,
                supportFragmentManager,
                lifecycle,
                fragmentArgs
        )
        adapter.titles = (
            arrayListOf(
                getString(R.string.ranking_list_tycoon),
                getString(R.string.ranking_list_charm),
                getString(R.string.user_level_title_active)
            )
        )
        binding.viewPager.run {
            // The callback is registered before the adapter is set and before currentItem changes,
            // so the selection made in onInit is recorded in currentPage.
            registerOnPageChangeCallback(pageChangeListener)
            this.adapter = adapter
        }
        // With autoRefresh set to true, tabs are rebuilt when the adapter's data changes; with
        // smoothScroll set to true, a tab click scrolls the pager with animation.
        val m = TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            configureTab(adapter, tab, position)
        }
        // attach needs the pager adapter already set, which is why the adapter is assigned before
        // this call.
        m.attach()
        // Runs after attach, so the tab selection follows the pager to the starting page.
        binding.viewPager.currentItem = pages
        binding.imageViewSecond.setOnClickListener(this::onHelpClick)
    }

    override fun setToolbar(): CommonToolbar? {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        // The result of this call decides whether the fallback colour below is applied.
        if (!StatusBarUtils.setLightStatusBar(this, false)) {
            // 0x55000000: translucent black status bar
            StatusBarUtils.setStatusBarColor(this, 85 shl 24)
        }
        isShowBroadcast = false
        // Returning null means no CommonToolbar is used; back and help are wired to imageViewFirst
        // and imageViewSecond in onInit.
        return null
    }

    override fun getLayout(): Int = R.layout.activity_av_chat_room_ranking
}
