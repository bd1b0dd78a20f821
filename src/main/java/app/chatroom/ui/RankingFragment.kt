/*
 * Shows a ranking screen with three pages (daily, weekly, monthly) in a ViewPager2 that is linked
 * to a TabLayout. onInit reads the ranking type, starting page and group id from a nested "bundle"
 * argument. Each page gets its own argument bundle. Tab text colour and the root background are
 * both picked from the ranking type. The TabLayoutMediator is kept in a field so it can be
 * detached on pause and on view destruction, and reattached on resume.
 */
package app.chatroom.ui

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import app.binding2.ItemTabCommonFixedBinding
import app.binding2.RankingSortBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseViewModel
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.common.adapter.ClassFragmentStateAdapter
import com.tordaza.wagas.R

class RankingFragment : BaseMvvmFragment2<RankingSortBinding, BaseViewModel>() {
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Only types 0, 1 and 2 set a background; any other value leaves the layout's own background
     * unchanged.
     */
    private fun applyTabColor(type: Int) {
        when (type) {
            0 -> binding.rootLayout.setBackgroundColor(Color.parseColor("#222222"))
            1 -> binding.rootLayout.setBackgroundColor(Color.parseColor("#FF8D90"))
            2 -> binding.rootLayout.setBackgroundColor(Color.parseColor("#6B95FF"))
        }
    }

    override fun getLayout(): Int = R.layout.fragment_av_chat_room_ranking_sort

    override fun onDestroyView() {
        tabLayoutMediator?.detach()
        super.onDestroyView()
    }

    override fun onInit() {
        // The default of 1 applies only when the nested bundle is missing; if the bundle exists
        // without the key, Bundle.getInt returns 0.
        val type = arguments?.getBundle("bundle")?.getInt("type") ?: 1
        // This value is used as a page index, 0 to 2, not as the page's type_time value of 1 to 3.
        // For example, time 1 opens the weekly page, whose bundle carries type_time 2.
        val time = arguments?.getBundle("bundle")?.getInt("type_time") ?: 0
        val groupId = arguments?.getBundle("bundle")?.getString("group_id")
        val classFragmentStateAdapter = ClassFragmentStateAdapter(
            RankingPageFragment::class.java,
            childFragmentManager,
            lifecycle,
            arrayListOf(
                bundleOf("type" to type, "type_time" to 1, "group_id" to groupId),
                bundleOf("type" to type, "type_time" to 2, "group_id" to groupId),
                bundleOf("type" to type, "type_time" to 3, "group_id" to groupId)
            )
        )
        classFragmentStateAdapter.titles = (
            arrayListOf(
                getString(R.string.ranking_list_daily),
                getString(R.string.ranking_list_weekly),
                getString(R.string.ranking_list_monthly)
            )
        )
        binding.viewPager.adapter = classFragmentStateAdapter
        // Type 1 maps to color3 and type 2 maps to color2. Unknown types fall back to color1, the
        // same as type 0.
        val checkedColor = ResourceCompat.getColorStateListFromApp(
            when (type) {
                0 -> R.color.av_chat_room_rank_tab_color1
                1 -> R.color.av_chat_room_rank_tab_color3
                2 -> R.color.av_chat_room_rank_tab_color2
                else -> R.color.av_chat_room_rank_tab_color1
            }
        )
        // The two true arguments are autoRefresh and smoothScroll. The lambda builds a custom tab
        // view for each position from the adapter's titles.
        tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            true,
            true
        ) { tab, position ->
            val binding = ItemTabCommonFixedBinding.inflate(
                LayoutInflater.from(context),
                null,
                false
            )
            binding.text.let {
                it.text = classFragmentStateAdapter.getTitle(position)
                it.setTextColor(checkedColor)
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
            }
            tab.setCustomView(binding.root)
        }
        tabLayoutMediator?.attach()
        // This runs after attach, so the matching tab is selected along with the page.
        binding.viewPager.setCurrentItem(time)
        applyTabColor(type)
    }

    /**
     * The mediator is detached here and reattached in onResume, so the tabs stop tracking the
     * pager while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        tabLayoutMediator?.detach()
    }

    override fun onResume() {
        super.onResume()
        // Attaching an attached mediator throws, so it is detached first (material 1.2 has no isAttached).
        tabLayoutMediator?.detach()
        tabLayoutMediator?.attach()
    }

    companion object
}
