/*
 * Shows a member list dialog whose ViewPager pages come from a BundleFragmentAdapter, with a
 * TabLayout kept in step by a TabLayoutMediator. The isBlockMode flag picks the page set: either
 * two RoomLiveMemberBlockFragment pages or three RoomLiveMemberFragment pages, told apart only by
 * an integer "type" argument. The mediator is attached in the constructor and detached in dismiss,
 * so the tabs stay linked to the pager while the dialog is shown. The dialog closes itself when
 * the view model's clickUser emits.
 */
package com.welnotec.live.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.binding2.DialogRoomLiveMembersBinding
import app.binding2.ItemTabCommonFixedBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.adapter.BundleFragmentAdapter
import com.welnotec.live.fragment.RoomLiveMemberBlockFragment
import com.welnotec.live.fragment.RoomLiveMemberFragment
import com.welnotec.live.viewmodel.RoomLiveMemberViewModel
import com.tordaza.wagas.R

class RoomLiveMemberDialog(activity: FragmentActivity, isBlockMode: Boolean) :
    BaseMVVMDialogView<DialogRoomLiveMembersBinding, RoomLiveMemberViewModel>(activity) {
    private val fragmentManager: FragmentManager
    /**
     * Kept as a field so that dismiss can detach the same mediator that init attached.
     */
    private val tabMediator: TabLayoutMediator

    init {
        fragmentManager = activity.supportFragmentManager

        // The class, bundle and title lists are matched by index, so page 0 gets type 1 and the
        // first title, page 1 gets type 2, and so on. Adding a page means adding to all three
        // lists.
        val fragmentAdapter: BundleFragmentAdapter = if (isBlockMode) {
            BundleFragmentAdapter(
                arrayListOf<Class<out Fragment>>(
                    RoomLiveMemberBlockFragment::class.java,  //黑名单和禁言名单导航
                    RoomLiveMemberBlockFragment::class.java
                ), fragmentManager, lifecycle, arrayListOf(
                    Bundle().apply { putInt("type", 1) }, Bundle().apply { putInt("type", 2) }
                ), arrayListOf(
                    context.getString(R.string.channel_blacklist_management),
                    context.getString(R.string.channel_muted_list)
                )
            )
        } else {
            BundleFragmentAdapter(
                arrayListOf<Class<out Fragment>>(
                    RoomLiveMemberFragment::class.java,  //直播间成员的导航
                    RoomLiveMemberFragment::class.java,
                    RoomLiveMemberFragment::class.java
                ), fragmentManager, lifecycle, arrayListOf(
                    Bundle().apply { putInt("type", 1) },
                    Bundle().apply { putInt("type", 2) },
                    Bundle().apply { putInt("type", 3) }
                ), arrayListOf(
                    context.getString(R.string.online),
                    context.getString(R.string.ranking_list),
                    context.getString(R.string.chat_room_operation_auth_admin)
                )
            )

        }
        // The adapter is set before attach, since TabLayoutMediator.attach throws if the ViewPager
        // has no adapter.
        binding.viewPager.adapter = fragmentAdapter
        // Called once for each page position when the tabs are built, and each tab gets its own
        // inflated custom view titled from the adapter.
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager
        ) { tab: TabLayout.Tab, position: Int ->
            val states = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            )
            // Matched in order against states: a selected tab uses the app's white, and any other
            // tab uses the second, fixed color.
            val colors = intArrayOf(
                ResourceCompat.getColorFromApp(R.color.white),
                Color.parseColor("#67648A")
            )
            // Inflated without a parent because it is handed to the tab as its custom view.
            val tabItemViewBinding = ItemTabCommonFixedBinding.inflate(
                LayoutInflater.from(
                    context
                ), null, false
            )
            val textView = tabItemViewBinding.text
            textView.text = fragmentAdapter.getTitle(position)
            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView.setTextColor(ColorStateList(states, colors))
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tab.customView = tabItemViewBinding.root
        }
        tabMediator.attach()
    }

    override fun dismiss() {
        super.dismiss()
        // Detaching unregisters the mediator's listeners from the pager and the adapter.
        tabMediator.detach()
    }

    override fun getLayout(): Int {
        return R.layout.dialog_room_live_members
    }

    override fun getViewModelKey(): String {
        return "RoomLiveMemberViewModel"
    }

    override fun initOptions() {
        mPickerOptions.textColor = 0
        mPickerOptions.dialogGravity = Gravity.BOTTOM
        // With cancelable off, the clickUser observer in initView is the path this class itself
        // uses to close the dialog.
        mPickerOptions.cancelable = false
        animGravity = Gravity.BOTTOM
    }

    override fun initView() {
        binding.setDialogView(this)
        // Any clickUser emission, whatever its value, closes the dialog, and dismiss then also
        // detaches the tab mediator.
        viewModel.clickUser.observe(this) { dismiss() }
    }
}
