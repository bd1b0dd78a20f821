/*
 * Shows two pages of the same MentionFragment in a ViewPager2, with two text labels acting as tabs
 * above them. The pager and the labels stay in sync both ways: a label click styles the labels
 * through selectTab and then moves the pager, and a swipe reaches selectTab through
 * pageChangeListener. The starting page comes from an int extra that newIntent writes and
 * initialTabExtra reads under the same key. The callback is registered in onInit and removed in
 * onDestroy.
 */
package com.tordaza.wagas.features.broadcast.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.binding2.MentionBinding
import com.lorvofen.liaoba.common.utils.AppConstants
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import statusbar.StatusBarUtils
import mention.MentionFragment

class MentionActivity : ModelMVVMActivity<MentionBinding, BaseViewModel>() {

    private var currentTab = 0
    /**
     * Read lazily from the launching intent, defaulting to 0; onInit treats any value other than 0
     * as page 1.
     */
    private val initialTabExtra by lazy { intent.getIntExtra(AppConstants.typeKey, 0) }

    // 保存监听器引用，以便在 onDestroy 中移除
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            selectTab(position)
        }
    }

    companion object Launcher {
        fun newIntent(context: Context, tab: Int = 0): Intent {
            return Intent(context, MentionActivity::class.java).apply {
                putExtra(AppConstants.typeKey, tab)
            }
        }
    }

    /** 根据位置选中对应的标签 */
    private fun selectTab(tab: Int) {
        // secondaryText stands for page 0 and primaryText for page 1: the selected label gets the
        // tinted background and btn_color text, and the other is reset to transparent with
        // text_normal. Any other value leaves the styling unchanged and is only stored in
        // currentTab.
        when(tab) {
            0 -> {
                binding.secondaryText.helper.setBackgroundColorNormal(ContextCompat.getColor(this, R.color.btn_color_10percent))
                binding.secondaryText.setTextColor(ContextCompat.getColor(this, R.color.btn_color))
                binding.primaryText.helper.setBackgroundColorNormal(Color.TRANSPARENT)
                binding.primaryText.setTextColor(ContextCompat.getColor(this, R.color.text_normal))
            }
            1 -> {
                binding.primaryText.helper.setBackgroundColorNormal(ContextCompat.getColor(this, R.color.btn_color_10percent))
                binding.primaryText.setTextColor(ContextCompat.getColor(this, R.color.btn_color))
                binding.secondaryText.helper.setBackgroundColorNormal(Color.TRANSPARENT)
                binding.secondaryText.setTextColor(ContextCompat.getColor(this, R.color.text_normal))
            }
        }
        currentTab = tab
    }

    override fun onDestroy() {
        // 移除ViewPager2回调
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    override fun onInit() {
        StatusBarUtils.setLightStatusBar(this, false)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setFullScreen(this, true)
        // Makes the toolbar's status bar background fully transparent to match the transparent
        // full-screen status bar set just above.
        binding.toolbar.statusBar.background.alpha = 0
        // Both pages use one fragment class and differ only by the typeKey value 0 or 1 in their
        // arguments; list order sets page order.
        val fragmentBundles = arrayListOf<Bundle>()
        fragmentBundles.add(
            Bundle().apply {
                putInt(AppConstants.typeKey, 0)
            }
        )
        fragmentBundles.add(
            Bundle().apply {
                putInt(AppConstants.typeKey, 1)
            }
        )
        val adapter = ClassFragmentStateAdapter(MentionFragment::class.java, supportFragmentManager, lifecycle, fragmentBundles)
        // Titles follow the same order as the bundles: recent first, friends second.
        val titles = arrayListOf<String>()
        titles.add(getString(R.string.recently))
        titles.add(getString(R.string.fragment_message_tab_friend))
        adapter.titles = titles

        // Registered before the adapter is set, so the callback also fires for the page shown
        // first.
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.viewPager.adapter = adapter
        // The label is styled at once; the page change then fires the callback, which applies the
        // same styling again.
        binding.secondaryText.setOnClickListener {
            selectTab(0)
            binding.viewPager.setCurrentItem(0)
        }
        binding.primaryText.setOnClickListener {
            selectTab(1)
            binding.viewPager.setCurrentItem(1)
        }
        // Jumps without animation. For example, newIntent(context, 2) reaches the else branch and
        // opens page 1.
        if (initialTabExtra == 0) {
            selectTab(0)
            binding.viewPager.setCurrentItem(0, false)
        }
        else {
            selectTab(1)
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    override fun getLayout(): Int = R.layout.activity_mention

}
