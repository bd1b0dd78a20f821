/*
 * Builds the home screen: a skinned top bar with search and room buttons above a three-page pager
 * with a tab strip. onInit styles the bar from the skin, creates the pager from parallel lists of
 * titles and page classes, binds the tabs through TabMediator, picks the starting tab and starts a
 * room load on the view model. The view model is scoped to the host activity under a fixed key, so
 * HomeMoreFragment, which uses the same owner and key, shares it. Tab changes can also arrive
 * through SharedIntLiveData, and onDestroyView undoes the pager callback and tab binding made in
 * onInit.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager2.widget.ViewPager2
import app.navigation.RoomEntryManager
import app.router.UserSession
import app.skin.SkinManager
import com.lorvofen.liaoba.bean.ChatRoom
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.common.adapter.BundleFragmentAdapter
import com.lorvofen.liaoba.view.main.activity.SearchActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import com.tordaza.wagas.features.main.ui.MainActivity
import app.binding2.MainDiscoverBinding
import app.binding2.TabLayoutMainHomeBinding
import home.HomeViewModel
import home.SharedIntLiveData
import tabs.TabMediator

class HomeFragment() :
    BaseMvvmFragment3<MainDiscoverBinding, HomeViewModel>() {

    /**
     * Created in onInit and detached in onDestroyView; it stays null until onInit runs.
     */
    private var tabMediator: TabMediator<TabLayoutMainHomeBinding, String>? = null
    /**
     * Kept in a field so that the same instance registered in onInit can be unregistered in
     * onDestroyView.
     */
    private val pageChangeCallback = HomePageChangeCallback()

    /**
     * Scoping to the activity lets the view model outlive this fragment's view and be shared with
     * other fragments that use the same owner.
     */
    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    /**
     * HomeMoreFragment returns this same key, so both fragments resolve to one HomeViewModel
     * instance.
     */
    override fun getViewModelKey(): String {
        return HomeFragment::class.java.simpleName
    }

    override fun onInit() {
        val skin = SkinManager.instance
        skin.applyBackground(binding.statusBarHeightView, "ic_skin_top_bar")
        // Both tab text colors are looked up in the skin by key, with a color resource passed
        // alongside each key.
        val textNormalColor = skin.getColor("topTextNorColor", R.color.color_9195A2)
        val textColor = skin.getColor("topTextColor", R.color.color_262626)
        binding.tabLayout.setTabTextColors(textNormalColor, textColor)
        binding.imgSearch.visibility = View.VISIBLE

        binding.imgSearch.setOnClickListener { openSearch(it) }

        binding.imgGroup.visibility = View.VISIBLE
        // A homeIconStyle of 0 selects the plain icons, and any other value selects the _white
        // variants for both buttons.
        if (skin.getInt("homeIconStyle") == 0) {
            binding.imgGroup.setImageResource(R.drawable.icon_room_19dp)
            binding.imgSearch.setImageResource(R.drawable.icon_search_19dp)
        } else {
            binding.imgGroup.setImageResource(R.drawable.icon_room_19dp_white)
            binding.imgSearch.setImageResource(R.drawable.icon_search_19dp_white)
        }

        binding.imgGroup.setOnClickListener { onGroupClicked(it) }

        // The titles and page classes are parallel lists, so the title at index i labels page i.
        // Adding a page means changing both lists and the index checks on initialTab and in
        // selectTab.
        val titles = arrayListOf(
            getString(R.string.related),
            getString(R.string.hot),
            getString(R.string.activity)
        )
        val fragmentList = arrayListOf<Class<out Fragment>>(
            HomeRoomFragment::class.java,
            HomeHotFragment::class.java,
            HomeMoreFragment::class.java
        )
        val adapter = BundleFragmentAdapter(fragmentList, childFragmentManager, lifecycle, arrayListOf<Bundle>(), titles)
        // With three pages, a limit of 2 keeps every page created once the pager has been laid
        // out.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter

        // Registered before selectTab, so a page change made by the initial selection reaches the
        // callback.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        tabMediator = TabMediator(
            requireContext(),
            TabLayoutMainHomeBinding::class.java,
            binding.tabLayout,
            binding.viewPager,
            titles
        ) { tabView, title ->
            tabView.tabText.text = title
        }
        // The lambda given to TabMediator writes each title into its inflated tab view's text.
        tabMediator?.attach()

        // A null currentTab or one above 2 falls back to tab 1. For example, 4 gives 1, null gives
        // 1 and 0 stays 0.
        val initialTab = (activity as? MainActivity)?.currentTab
            .let { tab -> if (tab != null && tab <= 2) tab else 1 }
        val arguments = Bundle().apply {
            putInt("type", 2)
        }
        // Passing false jumps straight to the starting page without a scroll animation.
        selectTab(initialTab, false)
        viewModel.loadRoomPage(0, 1)
    }

    override fun createObserver() {
        // Each int emitted on the shared live data switches pages with animation. Values of 3 or
        // more are dropped by selectTab.
        SharedIntLiveData.obtainShared().observe(this) {
            selectTab(it)
        }
    }


    private fun openSearch(view: View) {
        ContextCompat.startActivity(requireContext(), Intent(requireContext(), SearchActivity::class.java), null)
    }

    private fun onGroupClicked(view: View) {
        // A true result ends the click here, and no room is loaded.
        if (UserSession.ensureProfileComplete(requireContext())) {
            return
        }
        // The result of loadRoom is passed to RoomClickHandler, which decides between entering a
        // room and creating one.
        viewModel.loadRoom(RoomClickHandler(this))
    }

    /**
     * Only the upper bound is checked, so an index of 3 or more leaves the pager unchanged.
     */
    fun selectTab(index: Int, smooth: Boolean = true) {
        if (index < 3) {
            binding.viewPager.setCurrentItem(index, smooth)
        }
    }

    override fun onDestroyView() {
        // Both teardown steps run before super.onDestroyView, while the binding is still read
        // here.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        tabMediator?.detach()
        super.onDestroyView()
    }


    companion object {
        fun create(): HomeFragment {
            return HomeFragment()
        }
    }

    private class HomePageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Records the index of each selected page under the "home_preview" event.
            ResourceUtils.recordEvent("home_preview", position)
        }
    }

    /**
     * Implements the function type so that an instance can be passed directly as the loadRoom
     * callback.
     */
    private class RoomClickHandler(private val fragment: HomeFragment) : (ChatRoom?) -> Unit {
        override fun invoke(room: ChatRoom?) {
            onRoomSelected(room)
        }

        fun onRoomSelected(room: ChatRoom?) {
            // A null room or a null room_id ends the click silently. An empty id creates a room
            // first, and any other id is entered directly.
            room ?: return
            val roomId = room.room_id ?: return
            if (roomId.isEmpty()) {
                fragment.viewModel.createRoom(EmptyRoomIdHandler(fragment))
            } else {
                RoomEntryManager.enterRoomByStrId(fragment.requireContext(), roomId, false)
            }

        }

        /**
         * Receives the id produced by createRoom and enters that room the same way a non-empty id
         * is entered.
         */
        private class EmptyRoomIdHandler(private val fragment: HomeFragment) : (String) -> Unit {
            override fun invoke(roomId: String) {
                RoomEntryManager.enterRoomByStrId(fragment.requireContext(), roomId, false)
            }
        }
    }

}
