package app.home

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Typeface
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding2.FragmentHomeHotBinding
import app.binding2.ItemTabCountryBinding
import imageloader.ImageLoader
import app.navigation.ImagePreviewHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.router.JumpRouter
import app.state.AppState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.activity.WebViewActivity
import com.lorvofen.liaoba.view.main.activity.HomeBroadcastActivity
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment3
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.JumpBean
import com.tordaza.wagas.features.main.ui.MainActivity
import home.HomeViewModel
import home2.BroadcastMarqueeAdapter
import home2.CountryPagerAdapter
import home2.JumpBannerAdapter

class HomeHotFragment : BaseMvvmFragment3<FragmentHomeHotBinding, HomeViewModel>() {

    private var bannerAdapter: JumpBannerAdapter? = null
    private var marqueeAdapter: BroadcastMarqueeAdapter? = null
    private var countryAdapter: CountryPagerAdapter? = null
    private var tabMediator: TabLayoutMediator? = null
    private var arrowAnimator: AnimatorSet? = null

    companion object {
    }

    /**
     * Keyed by HomeFragment's name and owned by the activity, so this fragment shares the same
     * HomeViewModel instance that HomeFragment gets from that activity.
     */
    override fun getViewModelKey(): String {
        return HomeFragment::class.java.simpleName
    }

    override fun getViewModelOwner(): ViewModelStoreOwner {
        return requireActivity()
    }

    override fun initData() {
    }

    /**
     * Detaching removes the mediator's listeners from the pager and adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabMediator?.detach()
    }

    /**
     * Shows cached data first, then requests fresh data; the flag makes only this first request
     * show the loading indicator.
     */
    override fun onFirstVisible() {
        firstVisible = true
        viewModel.loadCachedHot()
        refreshHotData()
    }

    override fun onInit() {
        binding.rankGroup.setOnClickListener { onHotSearchClick(it) }
        binding.coupleGroup.setOnClickListener { onCpRankClick(it) }

        countryAdapter = CountryPagerAdapter(this)
        // Tab views are built only while attached; a position with no entry in countryAdapter data
        // gets no custom view and is skipped by the selection listener.
        tabMediator = TabLayoutMediator(
                binding.tabCountry, binding.viewPagerRoom, true, true
        ) { tab, position ->
            val country = countryAdapter?.data?.get(position) ?: return@TabLayoutMediator
            val binding = ItemTabCountryBinding.inflate(layoutInflater, tab.parent, false)
            binding.root.background = ResourceCompat.getDrawableFromApp(R.drawable.bg_tab_home_hot_country)
            // Country id 0 is drawn with a local icon and the hot string; every other country
            // loads its icon from countryUrl and shows countryName.
            if (country.countryId == 0) {
                binding.icon.setImageResource(R.drawable.ic_mine_hot)
                binding.title.setText(R.string.hot)
            } else {
                ImageLoadUtils.loadPreloadingImage(
                        ImageLoader.with(this@HomeHotFragment),
                        country.countryUrl
                ).into(binding.icon)
                binding.title.setTextColor(ResourceCompat.getColorStateListFromApp(R.color.color_tab_home_hot_country))
                binding.title.text = country.countryName
            }
            tab.customView = binding.root
        }
        binding.tabCountry.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    ItemTabCountryBinding.bind(it).title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    ItemTabCountryBinding.bind(it).title.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The adapter must be set before attach, because TabLayoutMediator.attach throws when the
        // ViewPager2 has no adapter.
        binding.viewPagerRoom.adapter = countryAdapter
        tabMediator?.attach()

        bannerAdapter = JumpBannerAdapter()
        binding.banner.adapter = bannerAdapter
        binding.banner.setOnBannerListener { data, position -> onBannerClick(data, position) }
        binding.banner.setIndicator(binding.indicator, false)
        binding.indicator.alpha
        marqueeAdapter = BroadcastMarqueeAdapter(requireContext())
        binding.marqueeBroadcast.setMarqueeFactory(marqueeAdapter)
        binding.marqueeBroadcast.setAnimateFirstView(false)
        binding.marqueeBroadcast.setFlipInterval(3000)
        binding.marqueeBroadcast.setAnimations(R.anim.recommend_week_activity_in, R.anim.recommend_week_activity_out)
        binding.marqueeBroadcast.setOnItemClickListener { view, t, position -> onBroadcastClick(view, t, position) }

        binding.countryMore.setOnClickListener { onPopupButtonClick(it) }
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.dailySign.setOnClickListener { onDailySignClick(it) }
    }

    override fun createObserver() {
        viewModel.homeHot.observe(this) {
            Log.d("HomeHotFragment", "hotData.observe")
            // Cached emissions come before the network result, so only a non-cached one ends the
            // pull-to-refresh.
            if (!it.isCache) {
                binding.refreshLayout.finishRefresh()
            }
            it.bannerList?.let { bannerAdapter?.setDatas(it) }
            it.rank?.let { rank ->
                rank.users?.forEachIndexed { index, user ->
                    when (index) {
                        0 -> binding.rankAvatar1
                        1 -> binding.rankAvatar2
                        2 -> binding.rankAvatar3
                        else -> null
                    }
                            ?.let { imageView -> ImageLoadUtils.loadAvatar(ImageLoader.with(imageView), user).into(imageView) }
                }
            }
            it.cpRank?.let { cp ->
                ImageLoadUtils.loadAvatar(ImageLoader.with(binding.coupleAvatar1), cp.userAvatar)
                        .placeholder(R.drawable.default_avatar_male)
                        .error(R.drawable.default_avatar_male)
                        .into(binding.coupleAvatar1)
                ImageLoadUtils.loadAvatar(ImageLoader.with(binding.coupleAvatar2), cp.otherAvatar)
                        .placeholder(R.drawable.default_avatar_female)
                        .error(R.drawable.default_avatar_female)
                        .into(binding.coupleAvatar2)
            }
            it.broadcast?.let { marqueeAdapter?.setData(it) }
            it.countryRecommend?.let { items ->
                binding.viewPagerRoom.setPagerItemCacheSize(items.size)
                countryAdapter?.let {
                    // The new list is stored before dispatching, so the adapter reads it when the
                    // diff notifications arrive.
                    val old = it.data
                    it.data = items
                    DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                        override fun getOldListSize(): Int {
                            // With no previous list the old size is 0 and every country is
                            // dispatched as an insert.
                            return old?.size ?: 0
                        }

                        override fun getNewListSize(): Int {
                            return items.size
                        }

                        // Identity is countryId; a null old entry never matches.
                        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                            val oldId = old?.get(oldItemPosition)?.countryId
                            val newId = items[newItemPosition].countryId
                            return oldId != null && oldId == newId
                        }

                        // Contents are also compared by countryId alone, so an entry whose id is
                        // unchanged is not rebound even if its name or icon changed.
                        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                            val oldId = old?.get(oldItemPosition)?.countryId
                            val newId = items[newItemPosition].countryId
                            return oldId != null && oldId == newId
                        }

                    }).dispatchUpdatesTo(it)
                }
            }
        }

        // A failed load must still stop the refresh animation, or the header stays open.
        viewModel.onErrorAction.observe(this) { binding.refreshLayout.finishRefresh() }

        AppState.dailySigned.observe(this) { binding.dailySign.visibility = if (it) View.GONE else View.VISIBLE }
    }

    override fun onInvisible() {
        binding.banner.stop()
        binding.marqueeBroadcast.stopFlipping()
    }

    override fun onVisible() {
        binding.banner.start()
        binding.marqueeBroadcast.startFlipping()
    }

    // Widens the item view cache of the pager's internal RecyclerView through reflection
    private fun ViewPager2.setPagerItemCacheSize(size: Int) {
        // mRecyclerView is a private ViewPager2 field; if the lookup or cast fails, the trace is
        // printed and the cache size stays as it was.
        try {
            val recyclerView = this.javaClass.getDeclaredField("mRecyclerView");
            recyclerView.isAccessible = true;
            (recyclerView.get(this) as RecyclerView).setItemViewCacheSize(size);
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 热搜
     */
    private fun onHotSearchClick(view: View) {
        ImagePreviewHelper.open(view.context, 0, 1)
    }

    /**
     * 情侣榜
     */
    private fun onCpRankClick(view: View) {
        val cpRank = viewModel.homeHot.value?.cpRank?.url
        // No rank page is opened without a URL.
        if (cpRank.isNullOrEmpty()) {
            return
        }
        WebViewActivity.startWithUrl(view.context, cpRank)
    }

    private fun onBannerClick(data: Any?, position: Int) {
        // Items that are not JumpBean are ignored.
        val banner = data as? JumpBean ?: return
        JumpRouter.jump(requireContext(), banner.type, banner.value)
    }

    private fun onBroadcastClick(view: View?, t: Any?, position: Int) {
        startActivity(Intent(context, HomeBroadcastActivity::class.java))
    }

    private fun onPopupButtonClick(view: View) {
        val anchorView = view
        showCountryPopup(anchorView)
    }

    private var countryPopup: CountryPopupWindow? = null

    private fun showCountryPopup(anchorView: View) {
        // The popup is built once, so its dismiss listener keeps the anchor view passed on the
        // first click.
        if (countryPopup == null) {
            countryPopup = CountryPopupWindow(anchorView.context).apply {
                setOnSelectListener { index -> binding.viewPagerRoom.setCurrentItem(index, true) }
                setOnDismissListener { animateArrowBack(anchorView) }
            }
        }
        // The arrow turns to 90 degrees while the popup is open; animateArrowBack turns it back on
        // dismiss.
        countryPopup?.let { popup ->
            AnimatorSet().apply {
                val animator1 = ObjectAnimator.ofFloat(anchorView, "rotation", 0f, 90f)
                play(animator1); duration = 300
            }
                    .also { arrowAnimator = it }.start()
            // The horizontal offset of minus the anchor's measured width moves the popup left by
            // the arrow's width; the current page is passed so the popup can mark it.
            popup.showWithCountries(
                    anchorView,
                    0,
                    -anchorView.measuredWidth,
                    0,
                    binding.viewPagerRoom.currentItem,
                    countryAdapter?.data
            )
        }
    }

    private fun animateArrowBack(anchorView: View) {
        // Cancelling the opening animation first keeps two rotations from running on the arrow at
        // once.
        arrowAnimator?.cancel()
        AnimatorSet().apply {
            val animator1 = ObjectAnimator.ofFloat(anchorView, "rotation", 90f, 0f)
            play(animator1); duration = 300
        }
                .also { arrowAnimator = it }.start()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        refreshHotData()
    }

    private fun onDailySignClick(view: View?) {
        (requireActivity() as? MainActivity)?.refreshBottomBar()
    }

    private var firstVisible = false

    private fun refreshHotData() {
        // Only the first load after becoming visible shows the loading indicator; pull-to-refresh
        // loads then run without it because the flag is cleared here.
        val showLoading = firstVisible
        viewModel.loadHomeHot()
        viewModel.loading.value = showLoading
        firstVisible = false
    }
}
