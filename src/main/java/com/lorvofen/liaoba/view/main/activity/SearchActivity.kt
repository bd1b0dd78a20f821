/*
 * A FragmentPagerAdapter creates the three tab fragments and records each instance in pages as the
 * pager instantiates it, so the activity can call into them later. The keyword lives in a single
 * field. searchKeyword updates it and the edit text, and forward delivers it to the fragment at a
 * given position, choosing the call by the fragment's type. A search action, clearing the field
 * and changing page all end in forward.
 */
package com.lorvofen.liaoba.view.main.activity

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding2.SearchBinding
import app.ui.home.SearchFragment
import app.ui.home.SearchRoomFragment
import com.lorvofen.base.base.BaseModel
import com.lorvofen.base.base.BasePresenter
import com.lorvofen.base.base.BaseView
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.view.common.activity.ModelVBActivity
import com.lorvofen.liaoba.view.group.fragment.GroupListSearchFragment
import com.tordaza.wagas.R

/**
 * Search from the home page: one keyword, three tabs (users, rooms, groups). The keyword goes to
 * the shown tab when it is searched and again when another tab is shown.
 */
class SearchActivity : ModelVBActivity<SearchBinding, BaseModel, BasePresenter<*, *>>() {
    private val titles = intArrayOf(R.string.user, R.string.chat_room, R.string.groups)
    /**
     * Indexed by page position; a slot stays null until the pager has created that page.
     */
    private val pages = arrayOfNulls<Fragment>(3)
    private var keyword = ""

    override fun setToolbar(): CommonToolbar? = null

    /**
     * This screen has no presenter contract, so it gives the base class no view.
     */
    override fun getView(): BaseView<*>? = null

    override fun onInitView(savedInstanceState: Bundle?) {
        // A limit of 2 keeps all three pages once created, so the instances held in pages stay
        // attached.
        viewBinding.viewPager.offscreenPageLimit = 2
        viewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size

            override fun getItem(position: Int): Fragment = when (position) {
                0 -> SearchFragment()
                1 -> SearchRoomFragment()
                else -> GroupListSearchFragment()
            }

            // Recording here rather than in getItem also captures fragments that the manager
            // restores after recreation, for which getItem is not called.
            override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any =
                super.instantiateItem(container, position).also { pages[position] = it as Fragment }

            override fun getPageTitle(position: Int): CharSequence = getString(titles[position])
        }
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager)
    }

    override fun onEvent() {
        val search = viewBinding.searchLayout
        search.searchCancel.setOnClickListener { finish() }
        search.clear.setOnClickListener { search.editSearch.setText("") }
        search.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            searchKeyword(search.editSearch.text?.toString()?.trim() ?: "")
            true
        }
        // Clearing the text searches once with an empty keyword, and only if a keyword had been
        // searched; typing alone searches nothing.
        search.editSearch.doAfterTextChanged { if (it.isNullOrEmpty() && keyword.isNotEmpty()) searchKeyword("") }
        viewBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = forward(position)
        })
    }

    /** Searches the keyword in the shown tab; a history entry tapped in a tab comes here too. */
    fun searchKeyword(keyword: String) {
        // The keyword is stored first, so when setText below clears the field, the text listener
        // sees it already empty and does not search again.
        this.keyword = keyword
        val edit = viewBinding.searchLayout.editSearch
        // The text is set only when it differs. A search typed into the field is left untouched,
        // while a history tap fills the field and puts the cursor at the end.
        if (edit.text?.toString() != keyword) {
            edit.setText(keyword)
            edit.setSelection(keyword.length)
        }
        forward(viewBinding.viewPager.currentItem)
    }

    private fun forward(position: Int) {
        val page = pages[position] ?: return
        // A page without a created view is skipped and gets the keyword on a later forward.
        if (page.view == null) return
        when (page) {
            is SearchFragment -> page.onKeywordChanged(keyword)
            is SearchRoomFragment -> page.searchRooms(keyword)
            is GroupListSearchFragment -> page.search(keyword)
        }
    }
}
