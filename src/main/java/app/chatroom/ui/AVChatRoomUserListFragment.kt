/*
 * Shows a chat room's online members in a paged, pull-to-refresh list that has a separate
 * keyword-search mode. The group id and role type go from the fragment arguments into the view
 * model. The view model's member-page LiveData feeds the main adapter, and its search-result
 * LiveData feeds a second adapter. Submitting search text swaps the RecyclerView to the search
 * adapter and turns refresh off, and clearing the text swaps it back. Tapping a member opens the
 * user's own detail page or posts that member on the event bus.
 */
package app.chatroom.ui

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.KeyboardUtils
import app.chatroom.data.ChatRoomMemberHolder
import org.greenrobot.eventbus.EventBus as EventDispatcher
import app.group.GroupMemberViewModel
import toast.ToastUtils
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.chatRoom.ChatRoomOnlineMember
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomUserListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import app.binding2.UserListBinding

class AVChatRoomUserListFragment : BaseMvvmFragment2<UserListBinding, GroupMemberViewModel>() {


    /**
     * Keeps the paged members across searches and is reattached unchanged when the search text is
     * cleared.
     */
    private var mainAdapter: AVChatRoomUserListAdapter? = null
    /**
     * Holds only search results, and its empty state is disabled so it shows nothing until a
     * loading view is set.
     */
    private var searchAdapter: AVChatRoomUserListAdapter? = null

    override fun getLayout() = R.layout.activity_av_chat_room_user_list

    override fun onInit() {
        // Both values come from a nested Bundle under the "bundle" key, so a missing bundle gives
        // an empty group id and role type 0.
        viewModel.setGroupId(arguments?.getBundle("bundle")?.getString("group_id") ?: "")
        viewModel.setRoleType(arguments?.getBundle("bundle")?.getInt("type", 0) ?: 0)

        setupViews()
    }

    override fun lazyFetchData() {
        // Requests page 1, and later pages come from the main adapter's load-more listener.
        viewModel.loadMembers(1)
    }

    private fun setupViews() {
        context?.let {
            searchAdapter = AVChatRoomUserListAdapter(it).apply {
                stateHelper.isEmptyEnabled = false
                setOnItemClickListener { _, _, position ->
                    openMember(position, getItem(position), true)
                }
            }
            binding.refreshLayout.setEnableRefresh(true)
            binding.userRecycler.apply {
                layoutManager = LinearLayoutManager(context)
                mainAdapter = AVChatRoomUserListAdapter(context).apply {
                    loadMoreModule.setOnLoadMoreListener {
                        // Passes the adapter's page value to the view model.
                        viewModel.loadMembers(page)
                    }
                    setOnItemClickListener { _, _, position ->
                        openMember(position, getItem(position))
                    }
                }
                adapter = mainAdapter
            }

            // For non-empty text, the search adapter is cleared and shows a loading view until
            // results arrive. Refresh is turned off because pull-to-refresh reloads only the main
            // list.
            binding.inputLayout.onCompleteListener = {
                if (it.isNullOrEmpty()) {
                    binding.userRecycler.adapter = mainAdapter
                    binding.refreshLayout.setEnableRefresh(true)
                } else {
                    viewModel.loadMembers(search = it)
                    binding.userRecycler.adapter = searchAdapter
                    searchAdapter?.setList(mutableListOf())
                    searchAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_loading)
                    binding.refreshLayout.setEnableRefresh(false)
                }

                KeyboardUtils.hideKeyboard(activity)
            }

            viewModel.getOnlineMemberPage().observe(this) {
                // Pages that arrive while the main adapter is not attached to a RecyclerView, as
                // in search mode, are dropped.
                mainAdapter?.recyclerViewOrNull ?: return@observe
                // Only a first page ends a running pull-to-refresh.
                if (it.page == 1) binding.refreshLayout.finishRefresh()
                mainAdapter?.addPageData(it)
            }

            viewModel.getOnlineMembers().observe(this) {
                searchAdapter?.recyclerViewOrNull ?: return@observe
                // Search results are not paged, so each result list is added as page 1.
                searchAdapter?.addPageData(PageData(1, it))
            }
            binding.refreshLayout.setOnRefreshListener {
                // This is a fallback: if no first page arrives, the indicator closes after 10 *
                // 1000 ms and is marked as failed.
                binding.refreshLayout.finishRefresh(10 * 1000, false, false)
                viewModel.loadMembers(1)
                // Role type 0, the default when no type argument is passed, also shows a hint
                // toast on every refresh.
                if (viewModel.getRoleType() == 0) {
                    ToastUtils.showToast(
                        context,
                        R.string.av_chat_room_online_user_hint
                    )
                }
            }
        }
    }


    private fun openMember(
        position: Int,
        member: ChatRoomOnlineMember,
        isSearch: Boolean = false
    ) {
        if (TextUtils.equals(ResourceUtils.getUserId(), member.user_id)) {
            // 自己
            UserDetailActivity.launcher.start(context, member.user_id)
        } else {

            // Any other member is posted as a ChatRoomMemberHolder event for EventBus subscribers.
            EventDispatcher.getDefault().post(ChatRoomMemberHolder(member))
        }
    }
}
