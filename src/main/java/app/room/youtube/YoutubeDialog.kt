/*
 * Shows a bottom-anchored dialog with two swipeable pages, a playlist and a hot list, under
 * matching tabs. onInit wires the pager adapter, then a TabLayoutMediator that builds a styled
 * custom view for each tab. The container tap and close button decide how the dialog exits.
 * onDestroyView detaches the mediator that onInit created.
 */
package app.room.youtube

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater

import androidx.core.os.bundleOf

import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.view.common.adapter.ClassListFragmentAdapter
import com.tordaza.wagas.R
import com.tordaza.wagas.features.room.partytools.youtubevideo.YoutubeHotListFragment
import com.tordaza.wagas.features.room.partytools.youtubevideo.YoutubePlaylistFragment

import app.binding2.ItemTabCommonFixedBinding
import app.binding2.RoomYoutubeListDialogBinding

import dialog.base.BaseDialog
import dialog.base.DialogConfig

class YoutubeDialog : BaseDialog<RoomYoutubeListDialogBinding, YoutubeViewModel>() {
    /**
     * Null until onInit runs; kept so onDestroyView can detach it.
     */
    private var mediator: TabLayoutMediator? = null

    override fun createConfig(): DialogConfig = super.createConfig().apply { setGravity(Gravity.BOTTOM) }

    override fun onInit() {
        val pages = arrayListOf(YoutubePlaylistFragment::class.java, YoutubeHotListFragment::class.java)
        // Pages, argument bundles and titles match by index: position 0 is the playlist with type
        // 1 and the first title, position 1 the hot list with type 2.
        val adapter = ClassListFragmentAdapter(pages, childFragmentManager, lifecycle, arrayListOf(
            bundleOf("type" to 1),
            bundleOf("type" to 2)
        ), arrayListOf(getString(R.string.room_youtube_room_play_list), getString(R.string.room_youtube_room_hot_list)))
        binding.viewPager.adapter = adapter
        // attach() keeps tabs and pager selection in sync; the lambda runs once per tab.
        mediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf(-android.R.attr.state_selected)),
                intArrayOf(Color.parseColor("#333333"), Color.parseColor("#999999"))
            )
            val customBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
            customBinding.text.apply {
                text = adapter.getTitle(position)
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // The selected state is listed first, so selected tabs show #333333 and all others
                // #999999.
                setTextColor(colorStateList)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            tab.customView = customBinding.root
        }.apply { attach() }
        // Opens a CloseableDialog in the child fragment manager rather than dismissing directly.
        binding.ivClose.setOnClickListener {
            CloseableDialog().showWithManager(childFragmentManager)
        }
        // The playlist page gets the first chance to handle the tap, and the dialog is dismissed
        // only when hideInputPanel returns false; if page 0 is not a YoutubePlaylistFragment, the
        // tap does nothing.
        binding.container.setOnClickListener {
            (adapter.getFragment(0) as? YoutubePlaylistFragment)?.let {
                if (!it.hideInputPanel()) {
                    dismiss()
                }
            }
        }
    }

    override fun onDestroyView() {
        mediator?.detach()
        super.onDestroyView()
    }
}
