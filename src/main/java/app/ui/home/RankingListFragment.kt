/*
 * Hosts four ranking pages in a ViewPager2 with a tab strip above it. Each page is a
 * TotalRankingFragment given the same "type" and a distinct "type_time" from 0 to 3. The type and
 * the starting page come from a nested "bundle" argument. TabLayoutMediator builds a custom text
 * view for each tab, and a listener bolds the selected one. The mediator is detached on pause and
 * on view destruction, and detached then re-attached on resume.
 */
package app.ui.home

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding2.ItemTabCommonFixedBinding
import app.binding2.TotalRankingTimeSortBinding
import android.view.View
import util.DimenUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.tordaza.wagas.R

class RankingListFragment : BaseMvvmFragment<TotalRankingTimeSortBinding, BaseViewModel>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {}

    override fun onInit() {
        // 从 Bundle 中获取数据（如果有）
        val bundle = arguments?.getBundle("bundle")
        // A missing nested bundle or key gives 0 for both values. typeTime later serves as the
        // starting page index, so 0 to 3 map to the four tabs.
        val type = bundle?.getInt("type") ?: 0
        val typeTime = bundle?.getInt("type_time") ?: 0

        // 70 dp converted to pixels sets how far a touch must move before the host treats it as a
        // scroll.
        binding.scrollableHost.setScrollTouchSlop(DimenUtils.dp2px(70f).toInt())

        //时时榜
        val rankingBundle1 = Bundle()
        rankingBundle1.putInt("type", type)
        rankingBundle1.putInt("type_time", 0)

        //日榜
        val rankingBundle2 = Bundle()
        rankingBundle2.putInt("type", type)
        rankingBundle2.putInt("type_time", 1)

        //周榜
        val rankingBundle3 = Bundle()
        rankingBundle3.putInt("type", type)
        rankingBundle3.putInt("type_time", 2)

        //月榜
        val rankingBundle4 = Bundle()
        rankingBundle4.putInt("type", type)
        rankingBundle4.putInt("type_time", 3)

        // The adapter builds a TotalRankingFragment for each page from the bundle at the same
        // index, so the bundle list and the titles list must stay in the same order.
        val classFragmentStateAdapter = ClassFragmentStateAdapter(
            TotalRankingFragment::class.java,
            this.childFragmentManager,
            this.lifecycle,
            arrayListOf(rankingBundle1, rankingBundle2, rankingBundle3, rankingBundle4)
        )
        classFragmentStateAdapter.titles = (
            arrayListOf(
                getString(R.string.ranking_list_hour),
                getString(R.string.ranking_list_daily),
                getString(R.string.ranking_list_weekly),
                getString(R.string.ranking_list_monthly)
            )
        )
        binding.viewPager.adapter = classFragmentStateAdapter

        // A ViewPager2's first child is its internal RecyclerView, so this turns off the
        // overscroll glow on the pages.
        binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER

        val colorStateList: ColorStateList =
            ResourceCompat.getColorStateListFromApp(R.color.total_rank_tab_text_charm)

        // The two true flags are autoRefresh and smoothScroll, so tabs rebuild when the adapter
        // changes and tab taps scroll the pager with animation.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            val itemHomeTabBinding: ItemTabCommonFixedBinding =
                ItemTabCommonFixedBinding.inflate(
                    LayoutInflater.from(this.context), null, false
                )

            // Each tab gets its own inflated view. The color state list lets the tab's selected
            // state recolor the text, shown at 12 sp.
            itemHomeTabBinding.run {
                text.text = classFragmentStateAdapter.getTitle(position)
                text.setTextColor(colorStateList)
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                tab.customView = this.root
            }
        }

        // Added before attach so the tab selected during attach is already styled.
        binding.tabLayout.addOnTabSelectedListener(RankingTabSelectedListener())

        tabLayoutMediator?.attach()
        // Runs after attach without animation, so the pager opens on the requested period and the
        // tab strip follows it.
        binding.viewPager.setCurrentItem(typeTime, false)
        applyPlaceholderBackground(type)
    }

    private fun applyPlaceholderBackground(type: Int) {
        // type is not read; the image is always plain black.
        binding.imageStart.setImageDrawable(ColorDrawable(Color.BLACK))
    }

    // 选中的标签文字加粗，取消选中时恢复常规字重
    class RankingTabSelectedListener : TabLayout.OnTabSelectedListener {
        /**
         * No state is kept. Each callback rebinds the tab's custom view to reach its text, and
         * tabs without a custom view are ignored.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.let { customView ->
                val binding = ItemTabCommonFixedBinding.bind(customView)
                binding.text.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.let { customView ->
                val binding = ItemTabCommonFixedBinding.bind(customView)
                binding.text.apply {
                    typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // No action needed
        }
    }


    override fun onDestroyView() {
        // Detached before the base teardown, while the tab layout and pager still exist.
        tabLayoutMediator?.detach()

        super.onDestroyView()
    }


    override fun onPause() {
        super.onPause()

        // Paired with onResume, which reattaches the mediator.
        tabLayoutMediator?.detach()
    }

    override fun onResume() {
        super.onResume()

        tabLayoutMediator?.let {
            // material 1.2.1 has no isAttached; detach does nothing on a detached mediator
            it.detach()
            // Detaching first keeps attach from running on an already attached mediator. attach
            // then rebuilds the tabs and their custom views.
            it.attach()
        }
    }
}
