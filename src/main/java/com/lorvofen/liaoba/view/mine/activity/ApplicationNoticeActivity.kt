package com.lorvofen.liaoba.view.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.chatroom.ui.GroupNoticeFragment
import app.fragment.SquareNoticeFragment
import app.fragment.ValueSource
import app.skin.CacheManager
import app.svip.FragmentListAdapter
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.tordaza.wagas.R
import app.binding2.ApplicationNoticeBinding as ActivityApplicationNoticeBinding
import org.greenrobot.eventbus.EventBus
import notice.NoticeReadEvent

class ApplicationNoticeActivity :
    ModelVBActivity<ActivityApplicationNoticeBinding, BaseModel, BasePresenter<BaseView<*>, BaseModel>>(),
    View.OnClickListener {

    private var pagerAdapter: FragmentListAdapter? = null
    private val fragments = ArrayList<Fragment>()
    private val pageChangeCallback = PageChangeListener()

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only page 0 syncs the radio. The toolbar "more" icon appears only on page 2.
            if (position == 0)
                viewBinding.friendRadio.isChecked = true
            showMoreButton(position == 2)
        }
    }


    private fun showMoreButton(show: Boolean) {
        if (show) {
            commonToolbar?.showImageRight(R.drawable.icon_more_h) {
                // This guard keeps `fragments[2]` in range. With fewer than three pages the icon
                // does nothing.
                if (fragments.size > 2) {
                    (fragments[2] as? GroupNoticeFragment)?.showOperationMenu()
                }
            }
        } else {
            commonToolbar?.showImageRight(0, null)

        }
    }

    override fun setToolbar(): CommonToolbar {
        setIsShowBroadcast(false)
        return CommonToolbar.Builder().setTitle(R.string.star_chat_custom_service_application_notice).build(this)
    }

    override fun getView(): BaseView<*>? {
        return null
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Clear first so a second init does not duplicate pages.
        fragments.clear()
        fragments.add(SquareNoticeFragment.newInstance())
        // The join requests of the user's groups (GroupNoticeFragment), behind the group radio.
        fragments.add(GroupNoticeFragment())
        pagerAdapter = FragmentListAdapter(supportFragmentManager, lifecycle, fragments)
        viewBinding.viewPager.adapter = pagerAdapter
        // Keeps up to two pages on each side alive while they are off screen.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.friendRadio.setHaveUnRead(CacheManager.getInstance().unreadCount > 0)
    }

    override fun onEvent() {
        // Registered here and unregistered in `onDestroy`, so the callback does not outlive the
        // activity.
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewBinding.friendRadio.setOnClickListener(this)
        viewBinding.groupRadio.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.radioFriend -> {
                viewBinding.viewPager.setCurrentItem(0, true)
            }

            R.id.radioGroup -> {
                viewBinding.viewPager.setCurrentItem(1, true)
            }

            else -> {}
        }
    }

    override fun onDestroy() {
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun finish() {
        // The total is the sum of `size` over pages that are `ValueSource`. For example, sizes 3
        // and 4 send 7, and no such page sends 0.
        val fragments: List<Fragment?> = pagerAdapter?.fragments ?: emptyList()
        var number = 0
        for (fragment in fragments) {
            if (fragment is ValueSource) {
                number += fragment.size
            }
        }
        val intent = Intent()
        intent.putExtra("not_operate_number", number)
        // The result is set before `super.finish()` so the caller receives it. It is RESULT_OK on
        // every exit.
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    fun onUnreadChanged(tag: Int, count: Int) {
        // Other tags are ignored. At a count of 0, `NoticeReadEvent` is handed to `c_2.c().j`.
        if (tag == 0) {
            CacheManager.getInstance().unreadCount = count
            viewBinding.friendRadio.setHaveUnRead(count > 0)
            if (count == 0) {
                EventBus.getDefault().post(NoticeReadEvent())
            }
        }
    }

    companion object Launcher {
        private var pendingTab = 0

        fun start(context: Context) {
            context.startActivity(Intent(context, ApplicationNoticeActivity::class.java))
        }

        fun setPendingTab(tab: Int) {
            pendingTab = tab
        }
    }
}
