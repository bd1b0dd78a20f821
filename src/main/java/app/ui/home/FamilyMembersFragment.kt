/*
 * Shows a family's members in a paged list under a header with a banner, a recent-activity list
 * and links to the family group and settings. It also lets members with a higher role promote,
 * demote or remove members with a lower role. The FamilyViewModel is taken from the host activity
 * under a fixed key, so this screen shares family state with the activity and its other fragments.
 * Member pages arrive through the member-page LiveData and are appended. Role operations come back
 * as a triple of user id, new role and position, which updates or removes the matching row.
 */
package app.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.liaoba.bean.MenuItem
import com.lorvofen.liaoba.common.utils.ChatRoomDialogs as DialogUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.StringUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.loadImageWithConfig
import com.lorvofen.liaoba.tencentIM.IMManager
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.common.wedget.PickerView.MenuSelectView
import com.lorvofen.liaoba.view.group.activity.GroupInfoDetailsActivity
import com.lorvofen.liaoba.view.main.activity.FamilyCreateActivity
import com.lorvofen.liaoba.view.main.activity.FamilyDetailsActivity
import com.lorvofen.liaoba.view.main.adapter.FamilyMembersAdapter
import com.lorvofen.liaoba.view.main.adapter.FamilyTrendAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.viewmodel2.FamilyViewModel
import app.chatroom.RoomNavigator
import com.lorvofen.lib.common.uiframe.mvvm.base.delegate.ILoadingDelegate
import imageloader.ImageLoader
import app.view.ext.getTagLong
import app.view.ext.setTagLong
import toast.ToastUtils
import app.binding2.FamilyMembersBinding
import app.binding2.ViewFamilyMembersHeaderBinding

/**
 * 家族成员 Fragment
 */
class FamilyMembersFragment : BaseMvvmFragment2<FamilyMembersBinding, FamilyViewModel>() {

    /**
     * Created in onInit; other classes can read it but only this fragment replaces it.
     */
    var adapter: FamilyMembersAdapter? = null
        private set

    override fun getLayout() = R.layout.fragment_family_members

    override fun onInit() {
        // Bundle.getString returns the default when the stored value is null, so a missing or null
        // id leaves the shared view model's familyId unchanged.
        arguments?.getString(ARG_FAMILY_ID, "")?.let {
            if (it.isNotEmpty()) {
                viewModel.familyId = it
            }
        }
        val rcv = binding.membersList
        rcv.layoutManager = LinearLayoutManager(rcv.context)
        adapter = FamilyMembersAdapter(rcv.context).apply {
            // Room-state icons are enabled only when the current user's identity is above 0.
            setShowRoomState(viewModel.getIdentity() > 0)
            stateHelper.isEmptyEnabled = true
            stateHelper.isLoadingEnabled = true
        }
        rcv.adapter = adapter
        // A non-null local copy that the listener closures below capture.
        val adapter = adapter ?: return

        adapter.loadMoreModule.setOnLoadMoreListener {
           // The adapter's own page value is passed straight to the view model.
           viewModel.loadMembers(adapter.page)
        }

        addHeader()
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(adapter, view, position)
        }

        // 观察成员列表
        viewModel.getMemberPage().observe(this) { page ->
            this.adapter?.addPageData(page)
        }

        // 观察操作结果
        viewModel.getOperationResult().observe(this) { result ->
            val adapter = this.adapter
            // The position may be stale when the result arrives, so the row is changed only if the
            // index is in range and that row still holds the same user id.
            if (adapter != null && result.third < adapter.data.size) {
                if (adapter.data[result.third].user_id == result.first) {
                    // Role 0 removes the row, roles 1 and 2 rewrite it, and any other value is
                    // ignored.
                    when (result.second) {
                        0 -> adapter.remove(result.third) // 移除成员
                        1, 2 -> {
                            adapter.data[result.third].role = result.second
                            // Adapter positions count header rows, so with one header, data index
                            // 3 is refreshed at adapter position 4.
                            adapter.notifyItemChanged(result.third + adapter.headerLayoutCount)
                        }
                    }
                }
            }
        }
    }

    /**
     * Any screen that asks the activity's store for this key gets the same view model instance.
     */
    override fun getViewModelKey(): String = "FamilyDetails"
    override fun getViewModelOwner(): ViewModelStoreOwner = requireActivity()

    override fun lazyFetchData() {
        super.lazyFetchData()
        // Loading here always starts again from page 1.
        viewModel.loadMembers(1)
    }

    private fun addHeader() {
        val adapter = adapter ?: return
        // Inflated without a parent because the adapter attaches it as its header view.
        val header: ViewFamilyMembersHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_family_members_header, null, false
        )
        adapter.setHeaderView(header.root)
        // Both header taps are throttled to one accepted tap per 800 ms, timed by a Long stored in
        // the tapped view's tag.
        header.nameText.setOnClickListener(GroupEntryClickListener(header.nameText,800L,this))
        header.countText.setOnClickListener(FamilyDetailsClickListener(header.countText,800L,this))
        // With no banner URL the image is hidden. Otherwise it is loaded with 5 dp corners and a
        // preload placeholder. Its tap opens the jump page only when jump_url is present, with
        // family_id and identity appended.
        viewModel.getBannerLiveData().observe(this){ info ->
            if(!info.show_url.isNullOrEmpty()){
                header.avatarImage.visibility = View.VISIBLE
                val context = context
                if (context != null) {
                    ImageLoader.with(context).loadImageWithConfig(
                        info.show_url,
                        DensityUtils.dp2px(5f),
                        R.drawable.family_banner_preload_img
                    ).into(header.avatarImage)
                    header.avatarImage.setOnClickListener {
                        if(!info.jump_url.isNullOrEmpty()){
                            WebViewActivity.startWithTitle(context, ResourceUtils.appendParams(info.jump_url, "family_id=${viewModel.familyId}", "identity=${viewModel.getIdentity()}"),"")
                        }
                    }
                }
            }else{
                header.avatarImage.visibility = View.GONE
            }
        }
        // 动态列表
        viewModel.getTrendLiveData().observe(this) { list ->
            if (list.isEmpty()) {
                header.viewTrendDetails.visibility = View.GONE
                return@observe
            }
            header.viewTrendDetails.visibility = View.VISIBLE
            val context = context
            if (context != null) {
                header.membersList.layoutManager = LinearLayoutManager(context)
                header.membersList.isNestedScrollingEnabled = false
                // Each emission builds a new adapter. It reads the family name once from the
                // current family value, or uses an empty string if that value has not arrived yet.
                val adapter = FamilyTrendAdapter(context,viewModel.getFamilyLiveData().value?.family_name ?: "")
                adapter.setList(list)
                header.membersList.adapter = adapter
            }
            // Switches the host to tab index 2, but only when the host is a FamilyDetailsActivity.
            header.emptyText.setOnClickListener {
                (activity as? FamilyDetailsActivity)?.selectTab(2)
            }
        }
    }

    /**
     * An avatar tap opens the member menu only for rows with a user id. A room-state tap does
     * nothing unless the adapter's context can show a loading state.
     */
    private fun onItemChildClick(
        adapter: FamilyMembersAdapter,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.avatar -> {
                if (!item.user_id.isNullOrEmpty()) {
                    showMemberMenu(item.user_id!!, item.role, position, item.getNicknameOrRemark())
                }
            }
            R.id.image_room_state -> {
                val loadingImpl = adapter.context
                if(loadingImpl is ILoadingDelegate){
                    loadingImpl.onLoading(ResourceUtils.getString(R.string.loading))
                    RoomNavigator.checkEnterRoom(adapter.context, item.user_id, item.room_id, viewModel.compositeDisposable) {
                        onLoadingDismissed(loadingImpl, it)
                    }
                }
            }
        }
    }

    /**
     * The Boolean result is not used, so the loading state is dismissed whatever the room check
     * returns.
     */
    private fun onLoadingDismissed(loadingImpl: ILoadingDelegate,aBoolean: Boolean?) {
        loadingImpl.onLoadingDismiss()
    }

    /**
     * Roles are compared as numbers. A member with an equal or higher role only gets their profile
     * opened, so an identity-2 user tapping another 2 goes straight to the profile. An identity-3
     * user tapping role 1 sees Profile, Add admin and Remove. Tapping role 2 shows Profile, Remove
     * admin and Remove.
     */
    private fun showMemberMenu(uid: String, role: Int, position: Int, nickName: String?) {
        if (role >= viewModel.getIdentity()) {
            UserDetailActivity.launcher.start(context, uid)
            return
        }
        val menuList = mutableListOf(MenuItem(menuProfileId, R.string.profile))
        when (role) {
            1 -> {
                if (viewModel.getIdentity() == 3) {
                    menuList.add(MenuItem(menuAddAdminId, R.string.group_member_manager_add_admin))
                }
            }
            2 -> {
                menuList.add(MenuItem(menuRemoveAdminId, R.string.group_member_manager_remove_admin))
            }
        }
        menuList.add(MenuItem(menuRemoveId, R.string.remove))
        MenuSelectView.showMenuWithCallback(context, menuList)
        { _, menuItem ->
            onMenuItemSelected(uid, position, nickName, menuItem)
        }
    }

    /**
     * Role changes and removal pass the row position, so the operation-result observer in onInit
     * can find the row to update.
     */
    private fun onMenuItemSelected(uid: String, position: Int, nickName: String?, menuItem: MenuItem) {
        when (menuItem.id) {
            menuProfileId -> UserDetailActivity.launcher.start(context, uid)
            menuRemoveAdminId -> {
                viewModel.setAdmin(uid, position)
            }
            menuAddAdminId -> {
                viewModel.setVice(uid, position)
            }
            menuRemoveId -> {
                val message = StringUtils.formatResourceCurrentLocale(R.string.guild_remove_member_hint, nickName)
                // Removal runs only after the confirm dialog. The dialog's string result is not
                // used.
                DialogUtils.showDefaultConfirm(context, message) {
                    removeMember(uid, position, it)
                }
            }
        }
    }

    private fun removeMember(uid: String, position: Int, result: String?) {
        viewModel.removeMember(uid,position)
    }

    companion object {
        private const val ARG_FAMILY_ID = "family_id"

        /**
         * A null familyId is stored as-is, and onInit then reads it back as an empty string and
         * ignores it.
         */
        fun newInstance(familyId: String?): FamilyMembersFragment {
            val fragment = FamilyMembersFragment()
            val args = Bundle()
            args.putString(ARG_FAMILY_ID, familyId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Menu item ids that onMenuItemSelected matches on, so each must stay distinct.
     */
    private val menuProfileId = 1
    private val menuRemoveAdminId = 2
    private val menuAddAdminId = 3
    private val menuRemoveId = 4

    /**
     * Handles a tap on the family name. With no bound group, or one with an empty id, the creator
     * is asked to edit the family and any other member gets a toast. Nothing happens if the family
     * value has not loaded. With a bound group, a groupRoleType above 0 opens the group chat, and
     * otherwise the group details page opens.
     */
    class GroupEntryClickListener(
        private val target: View,
        private val delay: Long,
        private val fragment: FamilyMembersFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            val time = System.currentTimeMillis()
            // A tap is accepted only if more than delay ms have passed since the last accepted
            // tap.
            if (time - target.getTagLong() > delay) {
                val context = fragment.context
                if(context != null){
                    val groupInfo = fragment.viewModel.getGroupInfo()
                    if(groupInfo == null || groupInfo.id.isNullOrEmpty()){
                        fragment.viewModel.getFamilyLiveData().value?.let { family ->
                            if(family.isCreator){
                                DialogUtils.showDefaultConfirm(context, fragment.getString(R.string.family_details_member_un_bing_group_hint1)) {
                                    FamilyCreateActivity.startEdit(fragment.activity, family)
                                }
                            }else{
                                ToastUtils.showToast(context, R.string.family_details_member_un_bing_group_hint2)
                            }
                        }
                    } else if(groupInfo.groupRoleType > 0)
                        IMManager.INSTANCE.startGroupChat(context, groupInfo.groupId, groupInfo.name)
                    else
                        GroupInfoDetailsActivity.start(context, groupInfo.id?:"")
                }
                // The timestamp is updated even when the fragment has no context, so that tap
                // still starts a new throttle window.
                target.setTagLong(time)
            }
        }
    }

    class FamilyDetailsClickListener(
        private val target: View,
        private val delay: Long,
        private val fragment: FamilyMembersFragment
    ) : View.OnClickListener {
        /**
         * Same throttling as above. Settings open only when the host is a FamilyDetailsActivity.
         */
        override fun onClick(v: View?) {
            val time = System.currentTimeMillis()
            if (time - target.getTagLong() > delay) {
                (fragment.activity as? FamilyDetailsActivity)?.openSettings()
                target.setTagLong(time)
            }
        }
    }
}
