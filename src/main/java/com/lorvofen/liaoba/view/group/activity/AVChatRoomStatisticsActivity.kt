/*
 * Shows two pages of AVChatRoomStatisticsFragment, types 1 and 2, for the group id passed in the
 * intent. They sit in a ViewPager with a tab strip. A TabLayoutMediator builds a text view for
 * each tab and is detached in onDestroy.
 */
package com.lorvofen.liaoba.view.group.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import app.chatroom.ui.AVChatRoomStatisticsFragment
import app.binding2.AvChatRoomStatisticsBinding
import app.svip.FragmentListAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import statusbar.StatusBarUtils

class AVChatRoomStatisticsActivity :
    ModelVBActivity<AvChatRoomStatisticsBinding, BaseModel, BasePresenter<*, *>>() {

    override fun onEvent() {}

    override fun setToolbar(): CommonToolbar? = null

    override fun getView(): BaseView<*>? {
        return null
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        StatusBarUtils.setTransparent(this)

        // A missing extra gives both fragments an empty id; the screen does not close.
        val groupId = intent?.getStringExtra("group_id") ?: ""

        val adapter = FragmentListAdapter(
            supportFragmentManager, lifecycle, arrayListOf(
                AVChatRoomStatisticsFragment.newInstance(1, groupId),
                AVChatRoomStatisticsFragment.newInstance(2, groupId)
            )
        )

        viewBinding.viewPager.adapter = adapter

        // Position 1 is labelled last week and every other position this week, so the type 1 page
        // shows as this week and the type 2 page as last week.
        tabLayoutMediator = TabLayoutMediator(
            viewBinding.tabLayout, viewBinding.viewPager
        ) { tab, position ->
            val textView = TextView(this).apply {
                textSize = 13f
                setTextColor(ResourceCompat.getColorFromApp(R.color.white))
                gravity = Gravity.CENTER
                setText(if (position == 1) R.string.last_week else R.string.this_week)
                // This state list replaces the white color set above, so the tab text color
                // follows the tab's state.
                setTextColor(ResourceCompat.getColorStateListFromApp(R.color.av_chat_room_online_tab_text_color1))
            }
            tab.customView = textView
        }

        // attach creates the tabs from the adapter and keeps them in step with the pager until
        // detach.
        tabLayoutMediator!!.attach()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the mediator stops tracking the pager and tabs as the
        // screen is torn down.
        tabLayoutMediator?.detach()
        super.onDestroy()
    }
}
