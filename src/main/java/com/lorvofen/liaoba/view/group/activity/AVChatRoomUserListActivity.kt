/*
 * Shows a chat room's member list in one of three modes, chosen by the "type" extra: 0 and 1 list
 * online members (1 is titled as the admin list), and 2 shows the mute list. onInit stores the
 * group id and type in GroupMemberViewModel, then one init method attaches a paged adapter and a
 * search adapter to the same RecyclerView. Paged results from the view model are added to the
 * paged adapter. Search results swap the search adapter into the RecyclerView, and clearing the
 * search field swaps the paged one back. Removals go through the view model and return a result
 * whose first value is the row position and whose third value picks the adapter.
 */
package com.lorvofen.liaoba.view.group.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.base.widget.CommonToolbar
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.bean.group.AVChatRoomBlackMemBean
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.mvvm.ModelMVVMActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomBlackListAdapter
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.UserListBinding
import app.group.GroupMemberViewModel

class AVChatRoomUserListActivity : ModelMVVMActivity<UserListBinding, GroupMemberViewModel>() {
    companion object {
        /**
         * Opens this screen for a result with the group id and list mode; the request code
         * defaults to 4097 so the caller can match the reply.
         */
        fun start(activity: Activity, groupId: String?, type: Int, requestCode: Int = 4097) {
            val i = Intent(activity, AVChatRoomUserListActivity::class.java)
            i.putExtra("group_id", groupId)
            i.putExtra("type", type)
            activity.startActivityForResult(i, requestCode)
        }
    }

    /**
     * The paged lists and the search lists use separate adapters, so a search can be shown and
     * dismissed without losing the pages already loaded.
     */
    private var onlineAdapter: AVChatRoomUserListAdapter? = null
    private var onlineSearchAdapter: AVChatRoomUserListAdapter? = null
    private var blackListAdapter: AVChatRoomBlackListAdapter? = null
    private var blackSearchAdapter: AVChatRoomBlackListAdapter? = null


    /**
     * 黑名单
     */
    private fun initBlackList() {
        commonToolbar?.setToolbarTitle(R.string.mute_list)
        // The search adapter is built once and attached only when search results arrive; its
        // clicks pass true so that a removal is applied to this adapter.
        blackSearchAdapter = AVChatRoomBlackListAdapter(this).apply {
            stateHelper.isEnabled = false
            this.setOnItemChildClickListener { _, _, position ->
                confirmRemoveFromBlackList(position, getItem(position), true)
            }
        }
        binding.userRecycler.layoutManager = LinearLayoutManager(this)
        binding.userRecycler.adapter = AVChatRoomBlackListAdapter(this).apply {
            blackListAdapter = this

            // Each load-more asks the view model for the adapter's current page of the mute list.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadBlackList(this.page)
            }

            this.setOnItemChildClickListener { _, _, position ->
                confirmRemoveFromBlackList(position, getItem(position), false)
            }
        }

        // Non-empty search text fetches the matching entries; null or empty text puts back the
        // paged adapter, which keeps its loaded rows.
        binding.inputLayout.onCompleteListener = {
            if (it != null && it.isNotEmpty()) {
                viewModel.loadBlackList(search = it)
            } else {
                binding.userRecycler.adapter = blackListAdapter
            }
        }
        viewModel.getBlackMemberPage().observe(this) { blackListAdapter?.addPageData(it) }
        viewModel.getBlackMembers().observe(this) {
            // Every search result swaps in the search adapter and gives it the list as page 1.
            binding.userRecycler.adapter = blackSearchAdapter
            blackSearchAdapter?.addPageData(PageData(1, it))
        }

        // result.first is the row position and result.third is the isSearch flag passed to
        // setMemberBlocked, so the row is removed from the adapter it was tapped in.
        viewModel.getBlackResult().observe(this) { result ->
            if (result.third) {
                blackSearchAdapter?.remove(result.first)
            } else {
                blackListAdapter?.remove(result.first)
            }
        }
        // The first mute list page loads here; later pages come from load-more.
        viewModel.loadBlackList(1)
    }

    /**
     * 成员列表（type 为 1 时为管理员列表）
     */
    private fun initOnlineList() {
        onlineSearchAdapter = AVChatRoomUserListAdapter(this).apply {
            stateHelper.isEnabled = false
            this.setOnItemClickListener { _, _, position ->
                showMemberMenu(position, getItem(position), true)
            }
        }
        binding.userRecycler.layoutManager = LinearLayoutManager(this)
        // The paged adapter stays referenced in onlineAdapter so it can be reattached after a
        // search is cleared.
        binding.userRecycler.adapter = AVChatRoomUserListAdapter(this).apply {
            onlineAdapter = this

            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMentionList(this.page)
            }

            this.setOnItemClickListener { _, _, position ->
                showMemberMenu(position, getItem(position))
            }
        }

        binding.inputLayout.onCompleteListener = {
            if (it != null && it.isNotEmpty()) {
                viewModel.loadMentionList(search = it)
            } else {
                binding.userRecycler.adapter = onlineAdapter
            }
        }
        viewModel.getOnlineMemberPage().observe(this) { onlineAdapter?.addPageData(it) }
        viewModel.getOnlineMembers().observe(this) {
            binding.userRecycler.adapter = onlineSearchAdapter
            onlineSearchAdapter?.addPageData(PageData(1, it))
        }
        viewModel.loadMentionList(1)



        // Only mode 1 gets the admin title and listens for removal results; mode 0 keeps the title
        // set in setToolbar.
        if (viewModel.getRoleType() == 1) {
            commonToolbar?.setToolbarTitle(R.string.admin_list)
            viewModel.getAdminResult().observe(this) { result ->
                if (result.third) {
                    onlineSearchAdapter?.remove(result.first)
                } else {
                    onlineAdapter?.remove(result.first)
                }
            }
        }
    }

    private fun showMemberMenu(position: Int, member: ChatRoomOnlineMember, isSearch: Boolean = false) {
        // In mode 0 a tap opens the member's profile at once. In mode 1 it shows a menu with
        // profile and remove. In any other mode a tap does nothing.
        when (viewModel.getRoleType()) {
            0 -> {
                UserDetailActivity.launcher.start(this, member.user_id)
            }

            1 -> {
                val list = arrayListOf(
                    MenuItem(1, R.string.profile),
                    MenuItem(2, R.string.remove)
                )
                MenuSelectView.showMenuWithCallback(this, list) { _, item ->
                    when (item.id) {
                        1 -> {
                            UserDetailActivity.launcher.start(this, member.user_id)
                        }

                        2 -> {
                            // An empty user id skips the request, so no row is removed.
                            if (!TextUtils.isEmpty(member.user_id)) {
                                viewModel.setAdmin(position, member.user_id, isSearch)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun confirmRemoveFromBlackList(position: Int, member: AVChatRoomBlackMemBean, isSearch: Boolean) {
        // Unblocking runs only after the user confirms the dialog.
        DialogUtils.showDefaultConfirmTips(
            this,
            getString(R.string.remove_from_black_list)
        ) {
            viewModel.setMemberBlocked(position, member, isSearch)
        }
    }


    override fun onInit() {
        viewModel.setGroupId(intent.getStringExtra("group_id"))
        viewModel.setRoleType(intent.getIntExtra("type", 0))

        // Modes other than 0, 1 and 2 set up no list and no observers.
        when (viewModel.getRoleType()) {
            0, 1 -> {
                initOnlineList()
            }

            2 -> {
                initBlackList()
            }
        }
    }

    override fun setToolbar(): CommonToolbar {
        isShowBroadcast = false
        return CommonToolbar.Builder()
            .setTitle(R.string.user)
            .setBackgroundColor(R.color.arena_square_theme_color)
            .build(this)
    }

    override fun getLayout() = R.layout.activity_av_chat_room_user_list
}
