/*
 * Hosts three privilege pages in a ViewPager with a tab bar above it. onInit makes the status bar
 * transparent and full screen, gives the pager an adapter built from three fragment classes and
 * three bundles carrying type 1, 2 and 3, then links the tabs to the pager through a TabMediator
 * with three titles and attaches it. The mediator is kept in a field so that onDestroy can detach
 * it before the superclass teardown.
 */
package com.tordaza.wagas.features.mine.privilege.ui

import android.os.Bundle
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.BundleFragmentAdapter
import com.tordaza.wagas.R
import app.binding2.PrivilegeSetBinding
import app.binding2.TaskTitleBinding
import privilege.PrivilegeOptionsView
import privilege.PrivilegeSettingsView
import privilege.PrivilegeSvipListView
import statusbar.StatusBarUtils
import tabs.TabMediator
import viewmodel.PrivilegeViewModel

class PrivilegeSetActivity : ModelMVVMActivity<PrivilegeSetBinding, PrivilegeViewModel>() {

    private var tabMediator: TabMediator<TaskTitleBinding, String>? = null


    override fun onInit() {
        //隐藏状态栏
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setFullScreen(this, true)

        // Fragment classes, bundles and the tab titles below are listed in the same order:
        // settings with type 1 under the basic title, options with type 2 under noble, and the
        // SVIP list with type 3 under svip.
        binding.mViewPager.adapter = BundleFragmentAdapter(
            arrayListOf(
                PrivilegeSettingsView::class.java,
                PrivilegeOptionsView::class.java,
                PrivilegeSvipListView::class.java
            ), this.supportFragmentManager, this.lifecycle,
            arrayListOf(
                Bundle().apply {
                    putInt("type", 1)
                },
                Bundle().apply {
                    putInt("type", 2)
                },
                Bundle().apply {
                    putInt("type", 3)
                },
            )
        )
        /**
         * TabLayout与ViewPager2联动
         */
        tabMediator = TabMediator(
            this,
            TaskTitleBinding::class.java,
            binding.mTabLayout,
            binding.mViewPager,
            arrayListOf(
                getString(R.string.privilege_setting_basic),
                getString(R.string.noble),
                getString(R.string.svip)
            )
        ) { mBinding, item ->
            mBinding.textView.text = item
        }.apply { attach() }
    }

    /**
     * This is a fixed string, so every instance of this activity returns the same key.
     */
    override fun getViewModelKey(): String {
        return "PrivilegeViewModelKey"
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the tab–pager link is released first; the safe call
        // covers a mediator that was never created.
        tabMediator?.detach()
        super.onDestroy()
    }

    companion object
}
