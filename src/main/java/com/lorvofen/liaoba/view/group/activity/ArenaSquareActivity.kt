/*
 * Hosts a two-page ViewPager2 for one group, with a skill record page, a guard house page and a
 * shared search field. Each page fragment receives the group id in its arguments. The first page
 * also receives the search id, which is prefilled into the search field. Radio clicks move the
 * pager, and a page change callback checks a radio for the page shown. Submitted search text goes
 * to whichever page fragment is currently visible.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.binding2.ArenaSquareBinding2
import app.callback.ResultCallback
import app.chatroom.ui.GuardHouseFragment
import app.chatroom.ui.ArenaSkillRecordFragment
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.adapter.BundleFragmentAdapter
import com.tordaza.wagas.R

class ArenaSquareActivity : ModelMVVMActivity<ArenaSquareBinding2, BaseViewModel>(), View.OnClickListener {
    companion object {
        fun start(context: Activity, groupId: String? = "", currentPage: Int = 0, searchId: String? = "") {
            val i = Intent(context, ArenaSquareActivity::class.java)
            i.putExtra("group_id", groupId)
            i.putExtra("current_page", currentPage)
            i.putExtra("search_id", searchId)
            // Opens this screen for a result with request code 4097; the result set in
            // onActivityResult returns through this request.
            context.startActivityForResult(i, 4097)
        }
    }

    /**
     * Only positions 0 and 1 exist, so only these two radios are ever checked by this callback.
     */
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            when(position) {
                0 -> binding.radioThird.isChecked = true

                1 -> binding.radioFirst.isChecked = true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        if (resultCode != RESULT_OK) return

        when(requestCode) {
            // A successful 4353 result is passed unchanged to this activity's caller, and the
            // screen then closes.
            4353 -> {
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.radio_square -> {
                binding.viewPager.currentItem = 0
            }
            R.id.radio_guard_house -> {
                binding.viewPager.currentItem = 1
            }
        }
    }

    override fun onDestroy() {
        // The callback registered in onInit is removed here.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        super.onDestroy()
    }

    override fun onInit() {
        binding.radioThird.setOnClickListener(this)
        binding.radioFirst.setOnClickListener(this)
        binding.radioSecond.setOnClickListener(this)

        val groupId = intent.getStringExtra("group_id") ?: ""
        val searchId = intent.getStringExtra("search_id")
        if (!searchId.isNullOrEmpty()) {
            binding.inputLayout.setText(searchId)
        }

        // pages and pageArgs are matched by index, so both lists must keep the same order.
        val pages = arrayListOf(
            ArenaSkillRecordFragment::class.java,
            GuardHouseFragment::class.java)

        val pageArgs = arrayListOf(
                Bundle().apply {
                    putString("group_id", groupId)
                    putString("search_id", searchId)
                },
                Bundle().apply {
                    putString("group_id", groupId)
                }
            )


        // The pages are given no titles.
        val pageTitles = arrayListOf<String>()

        val adapter = BundleFragmentAdapter(pages, supportFragmentManager, lifecycle, pageArgs, pageTitles)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // The start page is capped at 1, so a current_page of 5 opens the second page.
        binding.viewPager.currentItem = intent.getIntExtra("current_page", 0).coerceAtMost(1)

        // Finds the fragment on the current page by the tag "f" plus the adapter's item id; if no
        // fragment is found, or it is not a ResultCallback, the text is dropped.
        binding.inputLayout.onCompleteListener = { text ->
            (supportFragmentManager.findFragmentByTag("f" + adapter.getItemId(binding.viewPager.currentItem)) as? ResultCallback<String?>)?.onResult(text)
        }
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.arena)
            .setBackgroundColor(R.color.arena_square_theme_color)
            .build(this)
    }

    override fun getLayout() = R.layout.activity_arena_square
}
