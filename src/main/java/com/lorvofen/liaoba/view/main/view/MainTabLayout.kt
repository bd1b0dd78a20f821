/*
 * Wires the six MainTab views to a single selection index. Each tab's click passes through
 * ThrottleClickListener(400) into dispatchTabClick, which maps the view id to an index and calls
 * selectTab. selectTab notifies the listener, then marks the tab with that index as selected and
 * every other tab as unselected. On inflation each tab also receives its skin icon pair from
 * SkinManager, with the normal file first and the selected file second.
 */
package com.lorvofen.liaoba.view.main.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.click2.ThrottleClickListener
import com.tordaza.wagas.R
import app.binding2.MainTabLayoutBinding
import app.skin.SkinManager
import ui.FilePair

/**
 * Bottom bar of four fixed tabs with indices 0 home, 1 discover, 2 message, 3 me, and the main pages that the
 * four don't hold: 4 the square, 5 the popular home pages (mine, recommend, gaming, online).
 */
class MainTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    companion object

    /**
     * Starts at -1 so that the first selectTab call, whatever its index, updates the tabs.
     */
    private var selectedIndex = -1
    private var onTabClickListener: OnTabClickListener? = null

    lateinit var mBinding: MainTabLayoutBinding
    private lateinit var squareTab: MainTab
    private lateinit var popularTab: MainTab

    init {
        initViews(context, attrs, defStyleAttr)
    }

    private fun initViews(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        clipChildren = false
        orientation = HORIZONTAL
        // Attaches the inflated layout to this view, so the tabs become children of this
        // LinearLayout.
        mBinding = MainTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        mBinding.homeTab.setOnClickListener(ThrottleClickListener(400) { onHomeTabClick() })
        mBinding.discoverTab.setOnClickListener(ThrottleClickListener(400) { onDiscoverTabClick() })
        mBinding.msgTab.setOnClickListener(ThrottleClickListener(400) { onMessageTabClick() })
        mBinding.meTab.setOnClickListener(ThrottleClickListener(400) { onMeTabClick() })
        squareTab = findViewById(R.id.main_square_tab)
        popularTab = findViewById(R.id.main_popular_tab)
        squareTab.setOnClickListener(ThrottleClickListener(400) { dispatchTabClick(squareTab) })
        popularTab.setOnClickListener(ThrottleClickListener(400) { dispatchTabClick(popularTab) })
        // The first file is shown when the tab is unselected and the second when it is selected;
        // missing files fall back to each tab's drawable resources.
        squareTab.setMainTabInfo(
            FilePair(
                SkinManager.instance.getFile("ic_tab_square_nor"),
                SkinManager.instance.getFile("ic_tab_square")
            )
        )
        popularTab.setMainTabInfo(
            FilePair(
                SkinManager.instance.getFile("ic_tab_home_nor"),
                SkinManager.instance.getFile("ic_tab_home")
            )
        )
        mBinding.homeTab.setMainTabInfo(
            FilePair(
                SkinManager.instance.getFile("ic_tab_home_nor"),
                SkinManager.instance.getFile("ic_tab_home")
            )
        )
        mBinding.discoverTab.setMainTabInfo(
            FilePair(
                SkinManager.instance.getFile("ic_tab_discover_nor"),
                SkinManager.instance.getFile("ic_tab_discover")
            )
        )
        mBinding.msgTab.setMainTabInfo(
            FilePair(
                SkinManager.instance.getFile("ic_tab_message_nor"),
                SkinManager.instance.getFile("ic_tab_message")
            )
        )
        mBinding.meTab.setMainTabInfo(
            FilePair(
                SkinManager.instance.getFile("ic_tab_my_nor"),
                SkinManager.instance.getFile("ic_tab_my")
            )
        )
    }

    /**
     * Only the superclass state is saved and restored; selectedIndex is not part of it.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(state)
    }

    private fun onHomeTabClick() {
        dispatchTabClick(mBinding.homeTab)
    }

    private fun onDiscoverTabClick() {
        dispatchTabClick(mBinding.discoverTab)
    }

    private fun onMessageTabClick() {
        dispatchTabClick(mBinding.msgTab)
    }

    private fun onMeTabClick() {
        dispatchTabClick(mBinding.meTab)
    }

    /**
     * A null view, or an id not listed here, selects nothing and does not notify the listener.
     */
    private fun dispatchTabClick(view: View?) {
        when (view?.id) {
            R.id.main_home_tab -> {
                selectTab(0)
            }

            R.id.main_discover_tab -> {
                selectTab(1)
            }

            R.id.main_msg_tab -> {
                selectTab(2)
            }

            R.id.main_me_tab -> {
                selectTab(3)
            }

            R.id.main_square_tab -> {
                selectTab(4)
            }

            R.id.main_popular_tab -> {
                selectTab(5)
            }
        }
    }

    fun selectTab(index: Int) {
        // The listener hears every call, including a repeat of the current index, but the tabs are
        // updated only when the index changes. For example, tapping home twice notifies 0 twice
        // but calls setTabSelected on each tab once.
        onTabClickListener?.onTabSelected(index)
        if (selectedIndex == index) {
            return
        }
        mBinding.homeTab.setTabSelected(index == 0)
        mBinding.discoverTab.setTabSelected(index == 1)
        mBinding.msgTab.setTabSelected(index == 2)
        // An index outside 0..5 deselects all tabs but is still stored.
        mBinding.meTab.setTabSelected(index == 3)
        squareTab.setTabSelected(index == 4)
        popularTab.setTabSelected(index == 5)
        selectedIndex = index
    }

    /**
     * Passing null stops notifications.
     */
    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        this.onTabClickListener = onTabClickListener
    }

    /**
     * Receives indices 0 to 5 from taps, or any index a caller passes to selectTab directly.
     */
    interface OnTabClickListener {
        fun onTabSelected(index: Int)
    }

}
