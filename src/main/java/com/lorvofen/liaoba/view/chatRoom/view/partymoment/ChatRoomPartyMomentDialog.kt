/*
 * Shows a dialog with two tabs of party-moment items for the current room, both in one
 * three-column list whose adapter is swapped on each tab change. selectTab builds each tab's
 * adapter on first use and asks PartyMomentViewModel for page 1 of that tab type. Results come
 * back through the pages LiveData as a pair of tab type and items, and are routed to the matching
 * adapter. In room mode 1 the dialog opens on the second tab and reloads it on every show.
 */
package com.lorvofen.liaoba.view.chatRoom.view.partymoment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.tabs.TabLayout
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.tordaza.wagas.R
import app.binding2.DialogChatRoomPartyMomentBinding
import app.chatroom.events.ChatRoomManager
import viewmodel.PartyMomentViewModel
import com.opensource.svgaplayer.SVGADrawable as DynamicTextDrawable
class ChatRoomPartyMomentDialog(activity: FragmentActivity) :
    BaseMVVMDialogView<DialogChatRoomPartyMomentBinding, PartyMomentViewModel>(activity), TabLayout.OnTabSelectedListener {
    /**
     * Holds the last index passed to selectTab; show reads it to decide how to refresh the second
     * tab.
     */
    private var currentTab = 0
    /**
     * Adapters are kept once built, so switching back to a tab reuses its loaded items without
     * fetching again.
     */
    private var firstTabAdapter: PartyMomentListAdapter? = null
    private var secondTabAdapter: PartyMomentListAdapter? = null
    override fun getLayout(): Int {
        return R.layout.dialog_chat_room_party_moment
    }

    override fun initOptions() {
        mPickerOptions.backgroundColor = ResourceCompat.getColorCompat(context, R.color.transparent)
    }

    override fun initView() {
        binding.list.setScrollOrientation(1)
        binding.list.setTouchEvent(true)
        binding.list.setLayoutManager(StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL))
        // The pair's first value is the tab type given to loadPage. Tab 1 drops its loading view
        // even when the list is empty, while tab 2 shows an empty hint instead. isShowing is the
        // start flag, so scrolling begins only while the dialog is visible.
        viewModel.pages.observe(this) {
            if (it.first == 1) {
                firstTabAdapter?.removeEmptyView()
                firstTabAdapter?.updateList(it.second, isShowing)
            } else {
                if (it.second.isEmpty()) {
                    secondTabAdapter?.setEmptyView(R.layout.view_party_moment_empty_hint)
                } else {
                    secondTabAdapter?.removeEmptyView()
                    secondTabAdapter?.updateList(it.second, isShowing)
                }
            }

        }
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        // The listener is attached before the first selection, so selecting tab 1 below runs
        // selectTab through onTabSelected.
        binding.tabLayout.addOnTabSelectedListener(this)

        if (ChatRoomManager.getInstance().getRoomMode() == 1) {
            binding.tabLayout.getTabAt(1)?.select()
        } else {
            selectTab(0)
        }

    }

    override fun show() {
        super.show()
        // The animation is decoded again on each show because dismiss clears the image; a decode
        // error just leaves the effect out.
        SVGAParser.shareParser().decodeFromAssets(
            "svga_source/chat_room_party_moment_light.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.svgaImage.setImageDrawable(DynamicTextDrawable(videoItem))
                    binding.svgaImage.startAnimation()
                }

                override fun onError() {}
            })
        // If the second tab is already current, select() would only reach the empty
        // onTabReselected, so selectTab(1) is called directly to force the reload.
        if (ChatRoomManager.getInstance().getRoomMode() == 1) {
            if (currentTab == 1) {
                selectTab(1)
            } else {
                binding.tabLayout.getTabAt(1)?.select()
            }
        }

    }

    override fun dismiss() {
        super.dismiss()
        binding.svgaImage.clear()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            selectTab(it.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Index 0 maps to tab type 1 and any other index to tab type 2. A new adapter shows a loading
     * view and gets a blank header of screen width by 60dp, which the adapter subtracts when
     * placing items; then page 1 is requested.
     */
    private fun selectTab(index: Int) {
        currentTab = index
        if (index == 0) {
            val first = firstTabAdapter
            if (first == null) {
                val adapter = PartyMomentListAdapter(context, 1, this)
                binding.list.adapter = adapter
                adapter.setEmptyView(R.layout.sc_empty_view_loading_white)
                val header = View(context)
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.width = DensityUtils.getScreenWidth()
                params.height = DensityUtils.dp2px(60F)
                header.layoutParams = params
                adapter.addHeaderView(header)

                firstTabAdapter = adapter
                viewModel.loadPage(ChatRoomManager.getInstance().roomId, 1, 1)
            } else {
                binding.list.adapter = first
            }
        } else {
            val second = secondTabAdapter
            if (second == null) {
                val adapter = PartyMomentListAdapter(context, 2, this)
                binding.list.adapter = adapter
                adapter.setEmptyView(R.layout.sc_empty_view_loading_white)
                val header = View(context)
                val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.width = DensityUtils.getScreenWidth()
                params.height = DensityUtils.dp2px(60F)
                header.layoutParams = params
                adapter.addHeaderView(header)

                secondTabAdapter = adapter
                viewModel.loadPage(ChatRoomManager.getInstance().roomId, 2, 1)
            } else {
                binding.list.adapter = second
                // 第二tab 重新加载
                if (ChatRoomManager.getInstance().getRoomMode() == 1) {
                    // Scrolling stops before the list is emptied with start false, so the cleared
                    // adapter stays still until fresh data arrives.
                    secondTabAdapter?.stopAutoScroll()
                    secondTabAdapter?.updateList(ArrayList(), false)
                    secondTabAdapter?.setEmptyView(R.layout.sc_empty_view_loading_white)
                    viewModel.loadPage(ChatRoomManager.getInstance().roomId, 2, 1)
                }
            }
            // 重置房间 tab 为 0
            ChatRoomManager.getInstance().roomTab = 0
            // The room callbacks are notified on every selection of the second tab, whether its
            // adapter is new or reused.
            ChatRoomManager.getInstance().roomCallbacks?.updateTab(0)
        }
    }
}
