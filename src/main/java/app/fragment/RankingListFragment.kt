/*
 * Shows a ranking list backed by RankingsViewModel. onInit reads the page type and target id from
 * the nested "bundle" argument, sets up the list, divider and listeners, then subscribes to the
 * view model. lazyFetchData shows the loading state and asks for page 1. Later pages are requested
 * by the adapter's load-more callback, using the adapter's own page counter. Rows arrive through
 * the rankings pair, while the top three entries arrive through separate observables that fill one
 * shared header view. Tapping a row or a top-three avatar goes through openUserDetail, which may
 * show a privilege hint instead of opening the profile.
 */
package app.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding2.FragmentRankingListBinding
import app.binding2.RankingListHeaderBinding
import app.couple.RankingsViewModel
import app.span.GridDividerDecoration
import app.vip.SVipPrivileges
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.LevelBadgeUtils
import com.lorvofen.liaoba.common.utils.ResourceUtils
import com.lorvofen.liaoba.view.main.adapter.RankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import image.ImageLoader2

class RankingListFragment : BaseMvvmFragment2<FragmentRankingListBinding, RankingsViewModel>() {

    /**
     * Created in onInit before observeViewModel runs, because the header, load-more and click
     * wiring all go through it.
     */
    private var mAdapter: RankingListAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_user_support_rank_list
    }

    override fun lazyFetchData() {
        // The loading state is cleared only by the empty case of the rankings observer or by the
        // first-place observer, not by ordinary page data.
        binding.progressLayout.showLoading()
        viewModel.loadRankings(1)
    }

    override fun onInit() {
        // Without this nested bundle, the view model keeps whatever page and userId values it
        // already holds.
        val bundle = arguments?.getBundle("bundle")
        if (null != bundle) {
            viewModel.page = bundle.getInt("type", 1)
            viewModel.userId = bundle.getString("target_id", "")
        }

        binding.rankList.layoutManager = LinearLayoutManager(binding.rankList.context)
        mAdapter = RankingListAdapter(binding.rankList.context, 1, 0)
        binding.rankList.adapter = mAdapter
        binding.rankList.addItemDecoration(
            GridDividerDecoration(
                binding.rankList.context,
                R.color.view_line_normal,
                2,
                1,
                DensityUtils.dp2px(15.0f)
            )
        )

        mAdapter?.let { adapter ->
            adapter.loadMoreModule.setOnLoadMoreListener { loadNextPage(adapter) }
            adapter.setOnItemClickListener { adpter, view, pos -> onItemClick(adapter, adpter, view, pos) }
        }

        // A first value of -2 switches to the empty layout. Any other value is treated as a page
        // number and passed along with the row list.
        viewModel.rankings.observe(this, Observer {
            if (it.first == -2) {
                binding.progressLayout.showContent()
                mAdapter?.setEmptyView(R.layout.layout_base_adapter_state_def_empty)
            } else {
                // 获取列表
                mAdapter?.addDataWithPage(it.first, it.second)
            }
        })

        observeViewModel()
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // One header holds all three top slots. It is inflated once and added before any observer
        // fires, and each observer only makes its own slot visible.
        val headerBinding = RankingListHeaderBinding.inflate(LayoutInflater.from(context))
        mAdapter?.addHeaderView(headerBinding.root)
        viewModel.firstPlace.observe(this, Observer {
            binding.progressLayout.showContent()
            headerBinding.llNo1.visibility = View.VISIBLE
            // Levels below 6 are styled as 0; for example, realVip 4 gives 0 and realVip 7 stays
            // 7. The ID view on the line below still gets the raw realVip.
            val vipLevel = if (it.realVip < 6) 0 else it.realVip
            headerBinding.nameNo1.applyVipStyle(vipLevel, it.isRankHint)
            headerBinding.nameNo1.text = it.nickname
            ImageLoader2.load(context, ImageUrls.getFullUrl(it.avatar), headerBinding.avatarNo1)
            // Hint entries skip the sex icon and medal. The medal becomes visible only when a
            // drawable is returned, and nothing here hides it again on a later emission.
            if (!it.isRankHint) {
                headerBinding.nameNo1.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getSexDrawable(it.sex), null)
                LevelBadgeUtils.getNobleMedalDrawable(it.vip, it.vip_time)?.let { drawable ->
                    headerBinding.vipMedal1.visibility = View.VISIBLE
                    headerBinding.vipMedal1.setImageDrawable(drawable)
                }
            }
            headerBinding.tvIdNo1.setUserNo(it.user_no, it.realVip)
            headerBinding.grossValueNo1.text = it.summy
            // The listener captures this emission's entry, so each new emission replaces the
            // target with the newer entry.
            headerBinding.avatarNo1.setOnClickListener { view ->
                onAvatarClicked(it, view)
            }
            LevelBadgeUtils.setVipIcon(headerBinding.iconSvip1, it.svip)
        })

        // Fills the second slot the same way as the first, but does not clear the loading state.
        viewModel.secondPlace.observe(this, Observer {
            headerBinding.llNo2.visibility = View.VISIBLE
            val vipLevel = if (it.realVip < 6) 0 else it.realVip
            headerBinding.nameNo2.applyVipStyle(vipLevel, it.isRankHint)
            headerBinding.nameNo2.text = it.nickname
            ImageLoader2.load(context, ImageUrls.getFullUrl(it.avatar), headerBinding.avatarNo2)
            if (!it.isRankHint) {
                headerBinding.nameNo2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getSexDrawable(it.sex), null)
                LevelBadgeUtils.getNobleMedalDrawable(it.vip, it.vip_time)?.let { drawable ->
                    headerBinding.vipMedal2.visibility = View.VISIBLE
                    headerBinding.vipMedal2.setImageDrawable(drawable)
                }
            }
            headerBinding.tvIdNo2.setUserNo(it.user_no, it.realVip)
            headerBinding.grossValueNo2.text = it.summy
            headerBinding.avatarNo2.setOnClickListener { view ->
                onAvatarClicked(it, view)
            }
            LevelBadgeUtils.setVipIcon(headerBinding.iconSvip2, it.svip)
        })

        viewModel.thirdPlace.observe(this, Observer {
            headerBinding.llNo3.visibility = View.VISIBLE
            val vipLevel = if (it.realVip < 6) 0 else it.realVip
            headerBinding.nameNo3.applyVipStyle(vipLevel, it.isRankHint)
            headerBinding.nameNo3.text = it.nickname
            ImageLoader2.load(context, ImageUrls.getFullUrl(it.avatar), headerBinding.avatarNo3)
            if (!it.isRankHint) {
                headerBinding.nameNo3.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ResourceUtils.getSexDrawable(it.sex), null)
                LevelBadgeUtils.getNobleMedalDrawable(it.vip, it.vip_time)?.let { drawable ->
                    headerBinding.vipMedal3.visibility = View.VISIBLE
                    headerBinding.vipMedal3.setImageDrawable(drawable)
                }
            }
            headerBinding.tvIdNo3.setUserNo(it.user_no, it.realVip)
            headerBinding.grossValueNo3.text = it.summy
            headerBinding.avatarNo3.setOnClickListener { view ->
                onAvatarClicked(it, view)
            }
            LevelBadgeUtils.setVipIcon(headerBinding.iconSvip3, it.svip)
        })

    }

    private fun loadNextPage(adapter: RankingListAdapter) {
        viewModel.loadRankings(adapter.page)
    }

    private fun onItemClick(adapter: RankingListAdapter,
                            mAdapter: BaseQuickAdapter<*, *>,
                            view: View, pos: Int) {
        val rankings = adapter.getItem(pos)
        openUserDetail(rankings)
    }

    private fun onAvatarClicked(ranking: Rankings, view: View) {

        openUserDetail(ranking)
    }

    private fun openUserDetail(rankings: Rankings) {
        // Returns silently when the fragment is no longer attached to a context.
        context ?: return
        // When SVipPrivileges shows its hint for this entry's SVIP and rank_hint and returns true,
        // the profile is not opened.
        if (SVipPrivileges.tryShowUsedPrivilegeHint(context!!, 12, rankings.SVIP, rankings.rank_hint, rankings.user_id)) {
            return
        }

        UserDetailActivity.start(context, rankings.user_id)
    }
}
