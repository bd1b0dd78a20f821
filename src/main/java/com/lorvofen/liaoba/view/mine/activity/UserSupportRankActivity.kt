/*
 * Shows a supporter ranking for one target as two pager pages, this month and last month. onInit
 * reads target_id from the launch intent and passes it to one RankingListFragment per Bundle.
 * TabLayoutMediator then links the tabs to the pages and gives each tab an inflated custom view
 * titled by its position. The toolbar's right icon opens a rule dialog, and start() supplies the
 * extras that onInit reads.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.tordaza.wagas.R
import app.binding2.RankListCustomTabBinding
import app.binding2.UserSupportRankListBinding
import app.fragment.RankingListFragment

class UserSupportRankActivity: ModelMVVMActivity<UserSupportRankListBinding, BaseViewModel>() {

    override fun setToolbar(): CommonToolbar {
        // The right-hand icon is wired to the rules dialog; the clicked view is ignored.
        return CommonToolbar.Builder()
            .setTitle(getString(R.string.user_super_supporter))
            .showImageRight(R.drawable.icon_description) { view -> showRuleDialog() }
            .build(this)
    }

    private fun showRuleDialog() {
        ChatRoomDialogs.showConfirmTipsFlag(this,
            getString(R.string.sure),
            getString(R.string.user_support_rank_rule), false, null)
    }

    override fun getLayout(): Int = R.layout.activity_user_support_rank_list

    override fun onInit() {
        // A missing extra falls back to an empty string, so both fragments always get a non-null
        // target_id.
        val targetId = intent.getStringExtra("target_id")?:""
        with(binding){
            // The order of the list sets the page order: page 0 carries type 1 and page 1 carries
            // type 2, which matches the titles chosen in setTabTitle.
            pager.adapter = ClassFragmentStateAdapter(RankingListFragment::class.java,
                supportFragmentManager,
                lifecycle,
                arrayListOf(
                    Bundle().apply {
                        putInt("type", 1)
                        putString("target_id", targetId)
                    },
                    Bundle().apply {
                        putInt("type", 2)
                        putString("target_id", targetId)
                    }))
            // The two true flags are autoRefresh and smoothScroll: the tabs are rebuilt when the
            // adapter's data changes, and selecting a tab scrolls the pager smoothly.
            TabLayoutMediator(
                tabLayout,
                pager,
                true, true
            ) { tab, position ->
                setTabTitle(tab, position)
            }.attach()
        }
    }
    private fun setTabTitle(tab: TabLayout.Tab, position: Int){
        val tabBinding = RankListCustomTabBinding.inflate(LayoutInflater.from(this), null, false)
        // Only position 0 gets this_month; any other position, for example 1, gets last_month.
        tabBinding.text.text = getString(if (position==0) R.string.this_month else R.string.last_month)
        tab.customView = tabBinding.root
    }

    companion object {
        /**
         * Launches the screen from any Context; targetId becomes the target_id extra that onInit
         * reads.
         */
        fun start(context: Context, targetId: String, count: Int) {
            context.startActivity(
                Intent(context, UserSupportRankActivity::class.java)
                    .putExtra("target_id", targetId)
                    .putExtra("count", count)
            )
        }
    }
}
