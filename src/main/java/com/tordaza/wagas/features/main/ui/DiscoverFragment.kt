/*
 * Hosts the discover screen's tab strip and pager: a couple-propose page and a nearby page, with a
 * games page in front when the view model reports games. onFirstVisible builds the two-page
 * layout, and the discoverGames observer set up in onInit may later rebuild it with three pages.
 * The loaded flag, reset in onDestroyView, turns later calls into no-ops. The task icon opens
 * TaskListActivity.
 */
package com.tordaza.wagas.features.main.ui

import com.lorvofen.liaoba.common.utils.ResourceUtils
import app.binding2.MainDiscoverBinding
import app.binding2.TabLayoutMainHomeBinding
import app.fragment.HomeCoupleProposeFragment
import app.discover.DiscoverFragment as DiscoverGamesFragment
import app.skin.SkinManager
import app.ui.home.NearbyListFragment
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.lorvofen.liaoba.view.common.adapter.BundleFragmentAdapter
import com.tordaza.wagas.R
import com.tordaza.wagas.features.task.TaskListActivity
import home.HomeViewModel
import tabs.TabMediator

class DiscoverFragment: BaseMvvmFragment3<MainDiscoverBinding, HomeViewModel>() {

    companion object {
        fun create(): DiscoverFragment {
            return DiscoverFragment()
        }
    }

    /**
     * Kept so the previous mediator can be detached before a rebuild and again when the view is
     * destroyed.
     */
    private var tabMediator: TabMediator<TabLayoutMainHomeBinding,String>? = null
    /**
     * Becomes true only through a call from the game-list observer, which locks the tab set until
     * the view is recreated.
     */
    private var loaded = false

    // Builds the tabs once without the game tab; after the game list arrives they are rebuilt only when games exist
    private fun setupTabs(menuReloaded: Boolean,isEnableGame :Boolean){
        // Trace: setupTabs(false,false) leaves loaded false and builds two pages; a later
        // setupTabs(true,true) sets loaded and builds three; setupTabs(true,false) sets loaded and
        // returns, keeping whatever was already built.
        if (loaded) return
        loaded = menuReloaded
        if (loaded && !isEnableGame) return
        val titles = if (isEnableGame){
            arrayListOf(getString(R.string.chat_room_gaming), getString(R.string.ranking_cp), getString(R.string.nearby))
        } else{
            arrayListOf(getString(R.string.ranking_cp), getString(R.string.nearby))
        }
        val fragmentAdapter = if (isEnableGame){
            BundleFragmentAdapter(
                arrayListOf(
                    DiscoverGamesFragment::class.java,
                    HomeCoupleProposeFragment::class.java,
                    NearbyListFragment::class.java),
                childFragmentManager,
                lifecycle,
                arrayListOf(),
                titles
            )
        } else{
            BundleFragmentAdapter(
                arrayListOf(
                    HomeCoupleProposeFragment::class.java,
                    NearbyListFragment::class.java),
                childFragmentManager,
                lifecycle,
                arrayListOf(),
                titles
            )
        }
        // Keeps every page other than the current one alive: three tabs give a limit of 2, and two
        // tabs give a limit of 1.
        binding.viewPager.offscreenPageLimit = titles.size - 1
        binding.viewPager.adapter = fragmentAdapter
        tabMediator?.detach()
        tabMediator = TabMediator(requireContext(),
            TabLayoutMainHomeBinding::class.java,
            binding.tabLayout,
            binding.viewPager,
            titles) { tabBinding, t ->
            tabBinding.tabText.text = t
        }
        tabMediator?.attach()
        binding.imgGroup.setOnClickListener {
            TaskListActivity.start(requireContext())
        }
    }

    fun setCurrentTab(tab:Int){
        // Switches page without animation; tab is a pager index, so which page it selects depends
        // on whether the games tab exists.
        binding.viewPager.setCurrentItem(tab,false)
    }

    override fun onDestroyView() {
        tabMediator?.detach()
        loaded = false
        super.onDestroyView()
    }

    override fun onFirstVisible() {
        setupTabs(false,false)
    }

    override fun onInit() {
        SkinManager.instance.apply {
            applyBackground(binding.statusBarHeightView,"ic_skin_top_bar")
            val topTextNorColor = getColor("topTextNorColor", R.color.color_9195A2)
            val topTextColor = getColor("topTextColor", R.color.color_262626)
            binding.tabLayout.setTabTextColors(topTextNorColor,topTextColor)
        }
        binding.imgGroup.setImageDrawable(ResourceUtils.getDrawable(R.drawable.discover_icon_task))
        viewModel.discoverGames.observe(viewLifecycleOwner){
            // The non-null assertion throws if the emitted list is null.
            setupTabs(true, it!!.isNotEmpty())
        }
        viewModel.loadDiscoverGames()
    }
}
