/*
 * Shows a full-screen side panel with two tabs, users and admins, each an
 * AVChatRoomUserListFragment for the same group told apart by a type argument. The group id goes
 * to GroupMemberViewModel, and the pager and tabs are built during construction. While the dialog
 * is shown, it is registered on the default EventBus. Each ChatRoomMemberHolder it receives on the
 * main thread is handed to the listener set through setOnMemberSelectedListener, and dismiss
 * unregisters the dialog.
 */
package com.lorvofen.liaoba.view.group.view

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.chatroom.ui.AVChatRoomUserListFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.mvvm.BaseMVVMDialogView
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.tordaza.wagas.R
import app.binding2.DialogAvChatRoomUserListBinding
import app.binding2.ItemTabCommonFixedBinding
import app.chatroom.data.ChatRoomMemberHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.group.GroupMemberViewModel

class AVChatRoomUserListDialog(private var groupId: String?, activity: FragmentActivity) : BaseMVVMDialogView<DialogAvChatRoomUserListBinding, GroupMemberViewModel>(activity) {

    private var memberSelectedListener: ((ChatRoomOnlineMember) -> Unit)? = null

    fun setOnMemberSelectedListener(listener: ((ChatRoomOnlineMember) -> Unit)?) {
        memberSelectedListener = listener
    }

    init {
        // groupId must be non-null, or construction throws a NullPointerException here, before the
        // tabs are built.
        viewModel.setGroupId(groupId!!)
        setupTabs()
    }

    private fun setupTabs() {
        // One fragment class serves both pages: page 0 gets type 0 and page 1 gets type 1, each
        // with the group id. The titles list below follows the same order.
        val pagerAdapter = ClassFragmentStateAdapter(
            AVChatRoomUserListFragment::class.java,
            activity.supportFragmentManager,
            lifecycle,
            arrayListOf(
                Bundle().apply {
                    putInt("type", 0)
                    putString("group_id", groupId)
                },
                Bundle().apply {
                    putInt("type", 1)
                    putString("group_id", groupId)
                }
            )
        ).apply {
            titles =
                arrayListOf(
                    context.getString(R.string.user),
                    context.getString(R.string.admin_list)
                )
        }
        binding.pager.adapter = pagerAdapter
        // The two true flags are TabLayoutMediator's autoRefresh and smoothScroll arguments;
        // attach() is the call that actually links the tabs to the pager.
        TabLayoutMediator(binding.tabLayout, binding.pager, true, true) { tab, pos ->
            val itemTabBinding = ItemTabCommonFixedBinding.inflate(LayoutInflater.from(context), null, false)
            itemTabBinding.text.text = pagerAdapter.getTitle(pos)
            itemTabBinding.text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            itemTabBinding.text.setTextColor(ResourceCompat.getColorStateListFromApp(R.color.av_chat_room_online_tab_text_color1))
            itemTabBinding.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tab.customView = itemTabBinding.root
        }.attach()
    }

    override fun initOptions() {
        mPickerOptions.textColor = ResourceCompat.getColorFromApp(R.color.transparent)
        // In right-to-left layouts, the start edge is on the right, so in both directions the
        // panel animates from the end edge.
        animGravity = if (ResourceUtils.isRtl()) Gravity.START else Gravity.END
    }

    override fun initView() {
        // contentContainer may be null. When it is present, it is stretched to fill the window in
        // both directions.
        contentContainer?.let {
            it.layoutParams = it.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.backImage.setOnClickListener(this::onCloseClick)
    }

    override fun getLayout() = R.layout.dialog_av_chat_room_user_list

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun show() {
        super.show()
        // EventBus throws if the same subscriber registers twice, so a repeated show checks first.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun dismiss() {
        super.dismiss()
        // This pairs with show, so no member events reach the listener once the panel is closed.
        EventBus.getDefault().unregister(this)
    }

    /** A member tapped in a tab's list (AVChatRoomUserListFragment posts them) goes to the listener. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMemberSelected(holder: ChatRoomMemberHolder) {
        // When no listener is set, the selection is dropped.
        memberSelectedListener?.invoke(holder.member)
    }
}
