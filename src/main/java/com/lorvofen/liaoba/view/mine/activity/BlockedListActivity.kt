/*
 * Shows BlackListFragment pages in a ViewPager2, with a search field above them. The pager and two
 * radio buttons are kept in step both ways: a page change checks a button, and a button click
 * selects a page. A completed search goes only to the fragment on the current page.
 */
package com.lorvofen.liaoba.view.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.TabFragmentAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R
import app.fragment.BlackListFragment
import app.chatroom.KeyboardUtils
import app.binding2.ActivityBlockedListBinding

class BlockedListActivity : ModelMVVMActivity<ActivityBlockedListBinding, BaseViewModel>(), View.OnClickListener {

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Page 0 checks unReadSecond and page 1 checks unReadFirst; any other position changes
            // nothing.
            when (position) {
                0 -> binding.unReadSecond.isChecked = true
                1 -> binding.unReadFirst.isChecked = true
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_blocked_list

    override fun setToolbar(): CommonToolbar {
        return CommonToolbar.Builder()
            .setTitle(R.string.channel_blacklist_management)
            .build(this)
    }

    override fun onInit() {
        // These two values go to TabFragmentAdapter along with the fragment class, and the adapter
        // builds each page's fragment.
        val tabs = intArrayOf(
            1, 2
        )
        val fragmentAdapter = TabFragmentAdapter(
            BlackListFragment::class.java, supportFragmentManager, lifecycle, tabs
        )
        binding.viewPager.adapter = fragmentAdapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener)
        binding.unReadSecond.setOnClickListener(this)
        binding.unReadFirst.setOnClickListener(this)

        // The search applies to the visible page; if the adapter gives no BlackListFragment for
        // it, the text is dropped, and the keyboard is hidden either way.
        binding.inputLayout.onCompleteListener = { text ->
            val fragment = fragmentAdapter.getFragment(binding.viewPager.currentItem)
            if (fragment is BlackListFragment) {
                fragment.search(text)
            }
            KeyboardUtils.hideKeyboard(this)
        }
    }

    override fun onClick(v: View?) {
        // Only the ids radioUser and radioRoom move the pager, with smooth scrolling; a null view
        // or any other id is ignored.
        when (v?.id) {
            R.id.radioUser -> {
                binding.viewPager.setCurrentItem(0, true)
            }
            R.id.radioRoom -> {
                binding.viewPager.setCurrentItem(1, true)
            }
        }
    }

    override fun onDestroy() {
        // Unregister the callback added in onInit so it no longer touches the binding.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BlockedListActivity::class.java))
        }
    }
}
