package app.home

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HomeRelatedBinding
import app.chatroom.RoomIconHelper
import app.navigation.RoomEntryManager
import app.router.UserSession
import app.ui.home.HomeMineRoomFragment
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.getOrNull
import com.lorvofen.liaoba.common.utils.loadCornerImage
import com.lorvofen.liaoba.view.main.adapter.RoomOnlineAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import event.UserInfoPerfectEvent
import home.HomeViewModel
import imageloader.ImageLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页-房间
 */
class HomeRoomFragment : BaseMvvmFragment3<HomeRelatedBinding, HomeViewModel>() {

    /**
     * This flag is static, so any caller can mark the tab stale before this fragment exists.
     * onVisible reads it and clears it.
     */
    companion object {
        private var needRefresh = false

        fun updateNeedRefresh(value: Boolean) {
            needRefresh = value
        }
    }


    private var tabFragments: List<HomeMineRoomFragment>? = null
    private var currentTab = 0

    /**
     * The view model is keyed and owned by the activity, so other fragments that use the same key
     * and owner share this HomeViewModel instance.
     */
    override fun getViewModelKey(): String {
        return KeyboardUtil::class.java.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner? {
        return requireActivity()
    }

    /**
     * The three tabs are built once, in radio-button order (recent, follow, manager). The
     * listeners index them at 0, 1 and 2.
     */
    override fun initData() {
        val fragments = ArrayList<HomeMineRoomFragment>(3)
        fragments.add(HomeMineRoomFragment.newInstance(1))
        fragments.add(HomeMineRoomFragment.newInstance(2))
        fragments.add(HomeMineRoomFragment.newInstance(3))
        tabFragments = fragments
        showTab(fragments[currentTab])
        LevelBadgeUtils.getFirstRoom()?.let {
            // A cached first room is shown only if the current user created it. This keeps another
            // account's cached room from appearing.
            if (it.creater == UserSession.getUserId().toString()) {
                viewModel.firstRoom.value = it
            }

        }

    }

    /**
     * Unregisters on the matching lifecycle of onInit, so a recreated view does not register twice
     * or leak.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onInit() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val roomOnlineAdapter = RoomOnlineAdapter(ImageLoader.with(requireContext()))

        linearLayoutManager.recycleChildrenOnDetach = true
        binding.myRoomLayout.recyclerRoomOnline.apply {
            layoutManager = linearLayoutManager
            adapter = roomOnlineAdapter
        }

        // click room
        binding.myRoomLayout.root.setOnClickListener { view ->

            val value = viewModel.firstRoom.value

            value?.room_id?.let {
                RoomEntryManager.enterRoomByStrId(view.context, it, false)
            }
        }
        // create room
        binding.myRoomLayout.imageCreateRoom.setOnClickListener {
            // A room is created only when ensureProfileComplete returns false.
            if (!UserSession.ensureProfileComplete(requireContext())) {
                viewModel.createRoom()
            }
        }
        binding.recentlyRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            val fragments = tabFragments ?: return@setOnCheckedChangeListener
            // The size check guards the fixed indexes used by the tab listeners.
            if (isChecked && fragments.size >= 3) {
                showTab(fragments[0])
                currentTab = 0
            }
        }
        binding.followRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            val fragments = tabFragments ?: return@setOnCheckedChangeListener
            if (isChecked && fragments.size >= 3) {
                showTab(fragments[1])
                currentTab = 1
            }
        }
        binding.managerRadio.setOnCheckedChangeListener { buttonView, isChecked ->
            val fragments = tabFragments ?: return@setOnCheckedChangeListener
            if (isChecked && fragments.size >= 3) {
                showTab(fragments[2])
                currentTab = 2
            }
        }

        // finishRefresh(10000) caps the spinner at 10 s. The firstRoom and error observers end it
        // sooner.
        binding.refreshLayout.setOnRefreshListener {
            it.finishRefresh(10000)
            viewModel.loadRoomPage(0, 1)
            // Only the visible tab reloads. The other tabs keep their data until shown and
            // refreshed.
            tabFragments?.get(currentTab)?.refresh()
        }

    }


    /**
     * reload room data when the user info perfect event arrives
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoPerfect(events: UserInfoPerfectEvent) {
        viewModel.loadRoomPage(0, 1)
    }


    override fun createObserver() {
        viewModel.run {
            onErrorAction.observe(
                this@HomeRoomFragment
            ) { message: String? ->
                binding.refreshLayout.finishRefresh()
            }
            firstRoom.observe(this@HomeRoomFragment) {
                binding.refreshLayout.finishRefresh()
                // A null room shows the create button and placeholder texts instead of room
                // details.
                binding.myRoomLayout.imageCreateRoom.isVisible = it == null
                if (it == null) {
                    binding.myRoomLayout.chatRoomOnline.isVisible = false
                    binding.myRoomLayout.viewGroupOnline.isVisible = false
                    binding.myRoomLayout.textRoomName.text =
                        getString(R.string.home_create_room_tips)
                    binding.myRoomLayout.textRoomDescription.text =
                        getString(R.string.chat_room_notice_default)
                    binding.myRoomLayout.chatRoomAvatar.setImageResource(R.drawable.icon_home_empty_room)
                } else {
                    ImageLoader.with(requireContext())
                        .loadCornerImage(it.room_avatar)
                        .into(binding.myRoomLayout.chatRoomAvatar)
                    binding.myRoomLayout.chatRoomOnline.text = "${it.online_num}"
                    binding.myRoomLayout.chatRoomOnline.isVisible = it.online_num > 0
                    RoomIconHelper.setRoomIcon(binding.myRoomLayout.imageRoomType, it.room_type)
                    LevelBadgeUtils.setMedalIcons(binding.myRoomLayout.crystalLevel, it.crystalLevel)
                    binding.myRoomLayout.textRoomName.text = it.room_name
                    binding.myRoomLayout.textRoomDescription.text = it.room_report
                    if (it.user_avatar != null) {
                        binding.myRoomLayout.viewGroupOnline.isVisible = true
                        (binding.myRoomLayout.recyclerRoomOnline.adapter as RoomOnlineAdapter?)?.setNewInstance(
                            it.user_avatar?.avatar
                        )
                        binding.myRoomLayout.textOnlineNum.text =
                            it.user_avatar?.count.toString()
                        binding.myRoomLayout.textOnlineNum.isVisible =
                            (it.user_avatar?.count ?: 0) > 0
                    } else {
                        // The online group is made invisible here but gone in the null-room
                        // branch, so this layout keeps its space.
                        binding.myRoomLayout.viewGroupOnline.isInvisible = true

                    }
                    // The room is cached so the next initData can show it before the network load.
                    LevelBadgeUtils.saveFirstRoomInfo(
                        it.room_id,
                        it.text_room,
                        it.room_avatar,
                        it.online_num
                    )
                }

            }
        }

    }

    private fun showTab(tab: HomeMineRoomFragment?) {
        if (tab == null) return
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val tabFragments = this.tabFragments ?: return
        // currentTab still points at the old tab when this runs. Callers update it only after
        // showTab, so the old fragment is the one hidden.
        val currentFragment = tabFragments[currentTab] ?: return
        if (tab != currentFragment) {
            //切换 tab 时隐藏当前页面
            fragmentTransaction.hide(currentFragment)
        }
        // A tab is added only once. Later switches use show and hide, so each tab keeps its state.
        if (tab.isAdded) {
            fragmentTransaction.show(tab)
        } else {
            fragmentTransaction.add(R.id.frame, tab)
        }
        fragmentTransaction.commit()

    }


    override fun onVisible() {
        super.onVisible()
        if (needRefresh) {
            tabFragments?.getOrNull(currentTab)?.refresh()
            needRefresh = false
        }
    }


}
