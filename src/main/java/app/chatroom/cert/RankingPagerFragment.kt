/*
 * Holds three RankingListFragment pages behind tabs titled daily, weekly and monthly. Each page
 * gets the incoming type plus 1000, 2000 or 3000, so the thousands digit is what the list decodes
 * as category.
 */
package app.chatroom.cert

import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayoutMediator
import app.binding2.GameRankingFragmentBinding
import app.binding2.ItemFragmentGameRanking2TabBinding
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.view.common.adapter.TabFragmentAdapter
import com.tordaza.wagas.R

/*游戏排行榜--RankingListFragment的加载入口*/
class RankingPagerFragment : BaseMvvmFragment<GameRankingFragmentBinding, BaseViewModel>() {

    override fun getLayout() = R.layout.fragment_game_ranking2

    override fun onInit() {
        val type = arguments?.getInt("type", 0)?:0
        // For example, an incoming 105 gives 1105, 2105 and 3105.
        binding.viewPager.adapter = TabFragmentAdapter(RankingListFragment::class.java, childFragmentManager,
            lifecycle, intArrayOf(type + 1000, type + 2000, type + 3000))
        // Auto-refresh and smooth scrolling are on. Each tab gets a freshly inflated custom view
        // holding its title, and any position past 1 takes the monthly title.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, true) { tab, position ->
            val tabBinding = ItemFragmentGameRanking2TabBinding.inflate(LayoutInflater.from(context), null, false)
            val title = getString(when(position) {
                0 -> R.string.ranking_list_daily
                1 -> R.string.ranking_list_weekly
                else -> R.string.ranking_list_monthly
            })
            tabBinding.textView.text = title
            tab.customView = tabBinding.root
        }.attach()
    }

}
