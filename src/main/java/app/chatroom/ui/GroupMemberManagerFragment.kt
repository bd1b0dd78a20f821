/*
 * Shows one group member list and its search results, and lets the user pick a member to view
 * their profile, change their admin role, remove them, or see how they joined. The view model is
 * taken from the host activity under a fixed key, so every instance of this fragment in that
 * activity shares its LiveData and its admin and member counts. Each observer therefore filters by
 * memberType and reacts only to data meant for its own list. Data flows from the refresh and
 * load-more listeners through the view model back into memberAdapter. A row click stores the
 * member, shows a menu, and the chosen option calls the view model, whose result removes the row.
 */
package app.chatroom.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentGroupMemberManagerBinding
import app.chatroom.KeyboardUtils
import app.group.GroupMemberViewModel2
import app.span.GridDividerDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.bean.group.GroupMemberBean
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.common.wedget.PickerView.OnOptionSelectedListener
import com.lorvofen.liaoba.view.group.adapter.GroupMemberInManagerAdapter
import com.lorvofen.liaoba.view.group.view.ChatUserJoinDetailDialog
import com.lorvofen.liaoba.view.group.view.GroupMemberDeleteDialog
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.tordaza.wagas.R
import ui.stickyheader.StickyHeaderDecoration

/**
 * 设置、取消管理员、删除成员
 */
class GroupMemberManagerFragment :
    BaseMvvmFragment2<FragmentGroupMemberManagerBinding, GroupMemberViewModel2>(),
    OnItemClickListener,
    OnOptionSelectedListener<MenuItem> {

    /**
     * Set only by the adminOpResult observer, and sent with each role or removal request so the
     * view model can tell which list the position came from.
     */
    private var isSearching = false

    /**
     * Holds the paged member list, while searchResultAdapter holds search hits; both use this
     * fragment as their click listener.
     */
    private var memberAdapter: GroupMemberInManagerAdapter? = null
    private var searchResultAdapter: GroupMemberInManagerAdapter? = null
    /**
     * Stored on click and read later in onOptionSelected, because the menu callback only receives
     * the chosen MenuItem.
     */
    private var selectedMember: GroupMemberBean? = null
    private var selectedPosition = 0
    /**
     * Created on first use and reused for later join-detail requests.
     */
    private var joinDetailDialog: ChatUserJoinDetailDialog? = null

    /**
     * Defaults to 2 when the argument is missing. A value of 1 requests the admin branch of
     * loadMembers and adds sticky headers.
     */
    private var memberType: Int = 2

    companion object {
        /**
         * Stores the type under the same key that onInit reads.
         */
        fun newInstance(type: Int): GroupMemberManagerFragment {
            val bundle = Bundle()
            bundle.putInt("group_member_manager_type", type)
            val f = GroupMemberManagerFragment()
            f.arguments = bundle
            return f
        }
    }

    override fun getLayout(): Int = R.layout.fragment_group_member_manager

    override fun getViewModelKey(): String = "group_member_manager"

    /**
     * Scoping to the activity lets sibling fragments share one view model instance and its
     * counters.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner? = requireActivity()

    override fun onInit() {
        // Both the Bundle default and the null-arguments fallback give 2.
        memberType = arguments?.getInt("group_member_manager_type", 2) ?: 2

        memberAdapter = GroupMemberInManagerAdapter(requireContext())
        memberAdapter?.run {
            // Requests the adapter's current page; addDataWithPage in the list observers appends
            // what arrives.
            loadMoreModule.setOnLoadMoreListener {
                viewModel.loadMembers(memberType == 1, page)
            }
            setOnItemClickListener(this@GroupMemberManagerFragment)
        }

        searchResultAdapter = GroupMemberInManagerAdapter(requireContext())
        searchResultAdapter?.setOnItemClickListener(this)

        binding.recyclerApply.run {
            addItemDecoration(GridDividerDecoration(
                context,
                R.color.view_line_normal,
                DensityUtils.dp2px(1f),
                0,
                DensityUtils.dp2px(15f)
            ))
            layoutManager = LinearLayoutManager(this@GroupMemberManagerFragment.context)
            adapter = searchResultAdapter
        }
        binding.recyclerMembers.run {
            addItemDecoration(GridDividerDecoration(
                context,
                R.color.view_line_normal,
                DensityUtils.dp2px(1f),
                0,
                DensityUtils.dp2px(15f)
            ))
            // Sticky headers are attached only to the type 1 list.
            if (memberType == 1) {
                val headersDecor = StickyHeaderDecoration<GroupMemberBean>(requireContext())
                headersDecor.setAdapter(memberAdapter)
                addItemDecoration(headersDecor)
            }
            layoutManager = LinearLayoutManager(this@GroupMemberManagerFragment.context)
            adapter = memberAdapter
        }

        // Only fragments whose type is not 1 use adminListData, and only those whose type is not 2
        // use memberListData, so each type fills its list from one stream.
        viewModel.adminListData.observe(this, Observer {
            if (memberType != 1) {
                binding.refreshLayout.finishRefresh()
                memberAdapter?.addDataWithPage(it.page, it.data)
            }
        })

        viewModel.memberListData.observe(this, Observer {
            if (memberType != 2) {
                binding.refreshLayout.finishRefresh()
                memberAdapter?.addDataWithPage(it.page, it.data)
            }
        })

        // Operation codes are 1 (set as admin), 2 (remove admin), 3 (kick admin) and 4 (kick
        // member). Each fragment reacts only to codes that take a row out of its own list. For
        // example, code 1 in a type 2 fragment raises adminCount by 1, lowers memberCount by 1 and
        // removes the row at that position. A null count is left unchanged.
        viewModel.memberOpResult.observe(this, Observer {
            when (it.operation) {
                1 -> if (memberType == 2) {//成员设为管理员
                    viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count + 1 }
                    viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count - 1 }
                    memberAdapter?.remove(it.position)
                }
                2 -> if (memberType == 1) {//取消管理员
                    viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count - 1 }
                    viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count + 1 }
                    memberAdapter?.remove(it.position)
                }
                3 -> if (memberType == 1) {//踢掉管理员
                    viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count - 1 }
                    memberAdapter?.remove(it.position)
                }
                4 -> if (memberType == 2) {//踢掉成员
                    viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count - 1 }
                    memberAdapter?.remove(it.position)
                }
            }
        })

        searchResultAdapter?.stateHelper?.run {
            setEmptyText(getString(R.string.search_result_empty_hint))
        }

        // A searchType equal to this fragment's type switches to the search list and loads it as
        // page 1. A searchType of 3 goes back to the normal list. Any other value is treated as an
        // operation result on the search list, using the same codes as above, and removeMember is
        // called for it.
        viewModel.adminOpResult.observe(this, Observer {
            if (it.searchType == memberType) {
                isSearching = true
                binding.refreshLayout.visibility = View.GONE
                binding.recyclerApply.visibility = View.VISIBLE
                searchResultAdapter?.addDataWithPage(1, it.searchList)
            } else if (it.searchType == 3) {
                isSearching = false
                binding.refreshLayout.visibility = View.VISIBLE
                binding.recyclerApply.visibility = View.GONE
            } else {
                when (it.operation) {
                    1 -> if (memberType == 2) {//成员设为管理员
                        viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count + 1 }
                        viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count - 1 }
                        removeMember(it.position)
                    }
                    2 -> if (memberType == 1) {//取消管理员
                        viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count - 1 }
                        viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count + 1 }
                        removeMember(it.position)
                    }
                    3 -> if (memberType == 1) {//踢掉管理员
                        viewModel.adminCount.value?.let { count -> viewModel.adminCount.value = count - 1 }
                        removeMember(it.position)
                    }
                    4 -> if (memberType == 2) {//踢掉成员
                        viewModel.memberCount.value?.let { count -> viewModel.memberCount.value = count - 1 }
                        removeMember(it.position)
                    }
                }
            }
        })

        // A pull to refresh always reloads page 1. autoRefresh starts the first load after a short
        // delay.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadMembers(memberType == 1, 1)
        }
        binding.refreshLayout.autoRefresh(200)
    }

    /**
     * Only clicks from a GroupMemberInManagerAdapter are handled. The position is relative to
     * whichever adapter was clicked, which can be the search list. The keyboard is hidden after
     * the menu opens.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GroupMemberInManagerAdapter) {
            val member = adapter.getItem(position)
            selectedMember = member
            selectedPosition = position

            MenuSelectView.showMenuWithCallback(
                requireContext(),
                buildMenu(member),
                this
            )
            KeyboardUtils.hideKeyboard(requireActivity())
        }
    }

    /**
     * Menu ids 2 and 3 send the same setMemberRole request. Id 4 waits for a confirming dialog,
     * and id 5 opens the join-detail dialog. Nothing happens if no member has been stored.
     */
    override fun onOptionSelected(position: Int, value: MenuItem) {
        selectedMember?.let { member ->
            when (value.id) {
                1 -> UserDetailActivity.launcher.start(requireContext(), member.userId)
                2 -> viewModel.setMemberRole(memberType == 1, isSearching, member.userId, selectedPosition)//设置管理员
                3 -> viewModel.setMemberRole(memberType == 1, isSearching, member.userId, selectedPosition)//取消管理员
                4 -> showDeleteDialog(member.userId, member.nickname, isSearching, selectedPosition)
                5 -> {
                    if (joinDetailDialog == null) {
                        joinDetailDialog = ChatUserJoinDetailDialog(requireActivity())
                    }
                    joinDetailDialog?.showJoinDetail(member.userId, member.getNameInGroup())
                }
            }
        }
    }

    /**
     * The removal request is sent only from the dialog's listener, and the value the listener
     * receives is passed as the extra argument.
     */
    private fun showDeleteDialog(userId: String, name: String, searching: Boolean, position: Int) {
        val dialog = GroupMemberDeleteDialog(requireActivity())
        dialog.setListener {
            viewModel.removeMember(memberType == 1, searching, userId, it, position)
        }
        dialog.showWithName(name)
    }

    /**
     * The item is read before it is removed, because after removal the position points to a
     * different row. The same user is then removed from the main list by matching userId, so both
     * lists stay in step. Only the first match is removed, and a null or empty userId skips this
     * step.
     */
    private fun removeMember(position: Int) {
        val item = searchResultAdapter?.getItem(position)
        searchResultAdapter?.remove(position)
        item?.userId?.let { userId ->
            if (userId.isNotEmpty()) {
                memberAdapter?.run {
                    for (member in data) {
                        if (userId == member.userId) {
                            remove(member)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * The choice depends on viewModel.pageIndex and member.type. For example, pageIndex 1 with
     * type 3 gives the profile entry plus "add admin" (id 2), and pageIndex 1 with type 2 gives
     * profile plus "remove admin" (id 3). Every other pair gives the profile entry alone.
     */
    private fun buildMenu(member: GroupMemberBean): List<MenuItem> {
        return when {
            viewModel.pageIndex == 1 && member.type == 3 -> getAddAdminMenu()
            viewModel.pageIndex == 1 && member.type == 2 -> getRemoveAdminMenu()
            viewModel.pageIndex == 2 && member.type == 3 -> getMemberProfileMenu()
            viewModel.pageIndex == 2 && member.type == 2 -> getAdminProfileMenu()
            else -> getDefaultMenu()
        }
    }

    /**
     * Each menu list is built on first use and the same instance is returned on every later call.
     */
    private val addAdminMenu by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(2, R.string.group_member_manager_add_admin)
        )
    }
    private val removeAdminMenu by lazy {
        arrayListOf(
            MenuItem(1, R.string.profile),
            MenuItem(3, R.string.group_member_manager_remove_admin)
        )
    }
    /**
     * These three lists hold the same single profile entry (id 1).
     */
    private val memberProfileMenu by lazy { arrayListOf(MenuItem(1, R.string.profile)) }
    private val adminProfileMenu by lazy { arrayListOf(MenuItem(1, R.string.profile)) }
    private val defaultMenu by lazy { arrayListOf(MenuItem(1, R.string.profile)) }

    private fun getMemberProfileMenu(): List<MenuItem> {
        return memberProfileMenu
    }

    private fun getAdminProfileMenu(): List<MenuItem> {
        return adminProfileMenu
    }

    private fun getDefaultMenu(): List<MenuItem> {
        return defaultMenu
    }

    private fun getAddAdminMenu(): List<MenuItem> {
        return addAdminMenu
    }

    private fun getRemoveAdminMenu(): List<MenuItem> {
        return removeAdminMenu
    }
}
