/*
 * Shows two RankingPagerFragment pages and highlights the header view of whichever page is
 * selected. newInstance stores the type argument, and onInit adds 100 or 200 to it for the two
 * pages. onInit also registers a page callback that swaps the header backgrounds, and
 * onDestroyView removes that callback again.
 */
package app.chatroom.cert

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.binding2.GameRankingBinding3
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.TabFragmentAdapter
import com.tordaza.wagas.R

/*游戏排行榜*/
class RankingTabFragment : BaseMvvmFragment<GameRankingBinding3, BaseViewModel>() {
    private var selectedTab:View? = null

    companion object Factory {
        /**
         * "type" is the only argument set.
         */
        fun newInstance(type:Int): RankingTabFragment {
            val fragment = RankingTabFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This uses the binding, so call it only after the view is created.
     */
    fun setCurrentTab(index: Int) {
        binding.mViewPager2.setCurrentItem(index);
    }

    override fun onInit() {
        binding.setCallback(this)
        val type = arguments?.getInt("type", 0)?:0
        // For example, type 5 becomes 105 and 205; the hundreds digit is what RankingListFragment
        // later reads as period.
        binding.mViewPager2.adapter = TabFragmentAdapter(RankingPagerFragment::class.java, childFragmentManager,
            lifecycle, intArrayOf(type + 100, type + 200))
        binding.mViewPager2.registerOnPageChangeCallback(pageChangeListener)
        // Marks the first header as selected before any page change arrives.
        updateTabBackground(binding.tvName,0)
    }

    override fun onDestroyView() {
        // The callback is removed before super.onDestroyView, so the pager does not keep calling
        // into this fragment's binding once the view goes away.
        binding.mViewPager2.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroyView()
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only positions 0 and 1 exist: 0 selects tvName and 1 selects tvTips.
            when(position) {
                0 -> updateTabBackground(binding.tvName,position)
                1 -> updateTabBackground(binding.tvTips,position)
            }
        }
    }

    private fun updateTabBackground( view:View?, t:Int) {
        // The previous selection gets the normal drawable, the new view gets the pressed one, and
        // selectedTab then remembers the new view for the next switch. On the first call
        // selectedTab is null, so only the new view changes.
        selectedTab?.background = ResourceCompat.getDrawableFromApp(R.drawable.game_ranking_tab_nor1)
        view?.background = ResourceCompat.getDrawableFromApp(R.drawable.game_ranking_tab_pre1)
        selectedTab = view
    }

}
