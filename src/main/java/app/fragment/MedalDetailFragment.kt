package app.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.couple.HonorMedalViewModel
import app.pager.RtlFragmentPagerAdapter
import app.span.DrawableSpan
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems as PagerItemsBuilder
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.common.utils.loadAvatar
import com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView
import com.lorvofen.liaoba.view.mine.adapter.MedalDetailRollListAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment
import com.tordaza.wagas.R
import app.binding2.FragmentMedalsViewPagerBinding
import imageloader.ImageLoader

class MedalDetailFragment :
    BaseMvvmFragment<FragmentMedalsViewPagerBinding, HonorMedalViewModel>() {

    private var medalAdapter: MedalDetailRollListAdapter? = null
    private var achievementUnread = 0
    private var honorUnread = 0

    /**
     * tabType=1 → 成就, 其他 → 荣誉
     */
    fun updateTabBadge(tabType: Int, count: Int) {
        // The first character is a placeholder that the unread-dot span replaces when count is
        // positive; with count 0 the two spaces stay as plain padding.
        val builder = SpannableStringBuilder("  ")
        val tabIndex: Int
        if (tabType == 1) {
            achievementUnread = count
            // In right-to-left layouts the achievement tab sits at index 2 of the three tabs,
            // while honor stays in the middle at index 1.
            tabIndex = if (ResourceUtils.isRtl()) 2 else 0
            builder.append(getString(R.string.achievement))
        } else {
            honorUnread = count
            tabIndex = 1
            builder.append(getString(R.string.profile_tab_honor))
        }
        // Tabs that are not TextViews keep their text; only the stored count changes.
        val tabView: View? = binding.tabLayout.getTabAt(tabIndex)
        if (tabView != null) {
            if (count > 0) {
                val drawable = ResourceUtils.getDrawable(R.drawable.bg_new_message_un_read)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                // The span covers only index 0, so the label text after the spaces is drawn
                // normally.
                builder.setSpan(DrawableSpan(drawable), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            (tabView as? TextView)?.text = builder
        }
    }

    /**
     * Clears the dot only when the count reaches exactly 0; further calls make it negative and
     * never hide the dot again, and no call redraws a dot for a count still above 0.
     */
    fun decreaseUnread(tabType: Int) {
        if (tabType == 1) {
            achievementUnread--
            if (achievementUnread == 0) updateTabBadge(tabType, 0)
        } else {
            honorUnread--
            if (honorUnread == 0) updateTabBadge(tabType, 0)
        }
    }

    override fun getLayout(): Int = R.layout.fragment_medals_view_pager

    override fun onInit() {
        // Each page is the same wall fragment told apart by the "type" argument: 1 achievement, 2
        // honor, 3 room.
        val typeBundle1 = Bundle().apply { putInt("type", 1) }
        val typeBundle2 = Bundle().apply { putInt("type", 2) }
        val typeBundle3 = Bundle().apply { putInt("type", 3) }
        binding.viewPager.adapter =
            RtlFragmentPagerAdapter(
                childFragmentManager,
                PagerItemsBuilder.with(context)
                    .add(R.string.achievement, MedalWallFragment::class.java, typeBundle1)
                    .add(R.string.profile_tab_honor, MedalWallFragment::class.java, typeBundle2)
                    .add(R.string.treasure_type_room, MedalWallFragment::class.java, typeBundle3)
                    .create()
            )
        // Binding the tab strip after the adapter is set lets it read the three page titles.
        binding.tabLayout.setViewPager(binding.viewPager)

        val uiData = viewModel.medalInfo
        uiData.observe(viewLifecycleOwner) { honorMedalAccountBean ->
            ImageLoader.with(binding.ivAvatarLeft).loadAvatar(honorMedalAccountBean.avatar)
                .into(binding.ivAvatarLeft)
            binding.tvTitle.text = honorMedalAccountBean.nickname
            binding.tvCount.text = honorMedalAccountBean.value.toString()
            // Ranks above 99 show as "99+", so 100 and 4321 look the same.
            binding.tvSubtitle.text = if (honorMedalAccountBean.rank > 99) {
                "99+"
            } else {
                honorMedalAccountBean.rank.toString()
            }
            // This runs on every emission of medalInfo, so the layout manager and adapter are
            // rebuilt and replaced each time.
            val liveChatRecyclerView: AutoScrollRecyclerView = binding.recyclerBanner
            liveChatRecyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            liveChatRecyclerView.setScrollOrientation(RecyclerView.HORIZONTAL)
            liveChatRecyclerView.setTouchEvent(true)
            medalAdapter = MedalDetailRollListAdapter(requireContext())
            medalAdapter?.setOnItemClickListener { adapter, view, position ->
                // Item clicks are ignored.
            }
            liveChatRecyclerView.adapter = medalAdapter
            // Index 0 and every index above 2 fall into the last branch, so a later entry
            // overwrites what index 0 loaded into mIvTag3.
            honorMedalAccountBean.medal_shows?.forEachIndexed { index, s ->
                if (index == 1) {
                    ImageLoader.with(binding.ivIconOne).load(s).into(binding.ivIconOne)
                    binding.ivIconOne.visibility = View.VISIBLE
                } else if (index == 2) {
                    ImageLoader.with(binding.ivIconTwo).load(s).into(binding.ivIconTwo)
                    binding.ivIconTwo.visibility = View.VISIBLE
                } else {
                    ImageLoader.with(binding.ivIconThree).load(s).into(binding.ivIconThree)
                    binding.ivIconThree.visibility = View.VISIBLE
                }
            }


            // A null or empty list leaves the new adapter empty.
            honorMedalAccountBean.get_medal_message?.let {
                if (it.isNotEmpty()) {
                    medalAdapter?.setList(it)
                    // Auto scroll starts only with two or more items; a single item stays still.
                    if (medalAdapter?.data?.size ?: 0 > 1) liveChatRecyclerView.startAutoScroll()
                }
            }
        }
        // Loading starts after the observer is attached, so the result is not missed.
        viewModel.loadMedalInfo()
    }
}
