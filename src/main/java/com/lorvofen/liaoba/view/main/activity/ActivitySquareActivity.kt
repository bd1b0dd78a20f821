/*
 * Shows two swipeable activity lists under tabs placed inside the toolbar, with a toolbar button
 * that opens the creation screen. onInitView inflates the tab strip, builds one pager page per
 * list with its own activityType argument, binds the tabs to the pager and picks the starting
 * page, which openSubscribeTab fixes once when the activity is constructed.
 */
package com.lorvofen.liaoba.view.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.binding2.ActivitySquareBinding
import app.binding2.TabLayoutSquareBinding
import app.pager.RtlFragmentPagerAdapter
import app.ui.home.ActivityListFragment
import app.ui.home.ActivityListFragment2
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItemsBuilder
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R

class ActivitySquareActivity : ModelVBActivity<ActivitySquareBinding, BaseModel, BasePresenter<*, *>>
    () {
    /**
     * Read once at construction, so the starting tab follows the resource setting as it stood when
     * this screen was created.
     */
    private val openSubscribeTab: Boolean = ResourceUtils.isSecondTabDefault()
    override fun onEvent() {
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The tab strip is inflated without a parent and shows only because it is handed to the
        // toolbar; if commonToolbar is null the tabs are never added.
        val tab: SmartTabLayout = TabLayoutSquareBinding.inflate(LayoutInflater.from(this)).root
        commonToolbar?.addCustomView(tab)

        val sub = Bundle()
        sub.putInt("activityType", 1)
        val mine = Bundle()
        mine.putInt("activityType", 2)
        // The add order fixes the indices: page 0 is the square list with activityType 1, page 1
        // is the subscribe list with activityType 2.
        val pagerAdapter = RtlFragmentPagerAdapter(supportFragmentManager, PagerItemsBuilder.with(this)
            .add(R.string.activity_type_square, ActivityListFragment2::class.java, sub)
            .add(R.string.activity_type_subscribe, ActivityListFragment::class.java, mine)
            .create())
        viewBinding.viewPager.adapter = pagerAdapter
        // Comes after the adapter is set because the tab strip builds its tabs from the pager's
        // adapter.
        tab.setViewPager(viewBinding.viewPager)
        // Index 1 is the subscribe page, so a true flag opens that page instead of the square
        // page.
        viewBinding.viewPager.currentItem = if (openSubscribeTab) 1 else 0
    }

    override fun setToolbar(): CommonToolbar? {
        return CommonToolbar.Builder().showImageRight(R.drawable.icon_add) { openCreateActivity(it) }
            .build(this)
    }

    private fun openCreateActivity(v: View) {
        startActivity(Intent(this, ActivityCreateActivity::class.java))
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ActivitySquareActivity::class.java))
        }
    }
}
