/*
 * Shows one group ranking list, with a header for the top three entries. The ranking type, time
 * range and group id come from the arguments and are passed to GroupRankingViewModel. The view
 * model answers through four LiveData streams: the paged list and one each for first, second and
 * third place. The page number of each list result also works as a status that can hide the header
 * or the list. Both list rows and header entries open the same user profile screen.
 */
package app.chatroom.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.group.GroupRankingViewModel
import com.lorvofen.lib.common.uiframe.mvvm.base.BaseMvvmFragment2
import com.lorvofen.liaoba.bean.PageData
import com.lorvofen.liaoba.bean.Rankings
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.view.group.adapter.AVChatRoomRankingListAdapter
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import app.binding2.AvChatRoomRankingBinding

class RankingPageFragment : BaseMvvmFragment2<AvChatRoomRankingBinding, GroupRankingViewModel>() {

    override fun getLayout(): Int {
        return R.layout.fragment_av_chat_room_ranking
    }

    /**
     * Only page 1 is requested here; later pages come from the adapter's load-more listener.
     */
    override fun lazyFetchData() {
        // 拉取第一页数据
        viewModel.loadRankings(1)
    }

    /**
     * Used by list row clicks and by all three header entries.
     */
    fun openUserProfile(data: Rankings) {
        UserDetailActivity.launcher.start(context, data.user_id)
    }

    override fun onInit() {
        // Without the "bundle" argument, onInit returns before creating the adapter or observers,
        // so nothing is shown.
        val argument = arguments?.getBundle("bundle") ?: return

        // 获取榜单类型
        val type = argument.getInt("type")
        // Bundle.getInt returns 0 for a missing key, so an absent type or time type counts as 0.
        val timeType = argument.getInt("type_time")
        val groupId = argument.getString("group_id") ?: ""

        // 传递榜单参数
        viewModel.selectRankType(type, timeType)
        viewModel.groupId = groupId

        // 按榜单类型显示顶部背景
        val rankHeaderBinding = binding.header
        // A type other than 0, 1 or 2 leaves the header image unchanged.
        when (type) {
            0 -> rankHeaderBinding.rankImage.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    R.drawable.av_chat_room_rank_bg_top_famous
                )
            )

            1 -> rankHeaderBinding.rankImage.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    R.drawable.av_chat_room_rank_bg_top_charm
                )
            )

            2 -> rankHeaderBinding.rankImage.setImageDrawable(
                ResourceCompat.getDrawableFromApp(
                    R.drawable.av_chat_room_rank_bg_top_active
                )
            )
        }

        // 排行列表
        val adapter = AVChatRoomRankingListAdapter(context!!, type).apply {
            this.loadMoreModule.setOnLoadMoreListener {
                // 到下一页
                viewModel.loadRankings(this.page)
            }
            // getItemOrNull ignores clicks whose position no longer maps to a row.
            this.setOnItemClickListener { _, _, position ->
                getItemOrNull(position)?.let {
                    openUserProfile(it)
                }
            }
        }

        binding.rankingList.apply {
            this.layoutManager = LinearLayoutManager(this.context)
            this.adapter = adapter
        }

        //排行
        viewModel.rankingListLiveData.observe(this) { data ->
            when (data.page) {
                -3 -> {
                    // 隐藏顶部区域
                    binding.header.root.visibility = View.GONE
                    //no data
                    adapter.addPageData(PageData(1, ArrayList()))
                }

                -2 -> {
                    // A page of -2 hides the list itself, while -3 hides the header and adds an
                    // empty page 1 so the adapter can show its no-data state.
                    binding.rankingList.visibility = View.GONE
                }

                1 -> {
                    // The white rounded background is applied only when the first page has rows,
                    // so an empty result gets no card.
                    if (data.data.isNotEmpty()) {
                        //背景放在列表，不在adapter里面加
                        binding.rankingList.background =
                            ResourceCompat.getDrawableFromApp(R.drawable.bg_white_radius14)
                    }
                    adapter.addPageData(data)
                }

                else -> {
                    // Any other page number is added as the next page.
                    adapter.addPageData(data)
                }
            }
        }

        // Only first place makes the header visible again, which undoes a hide caused by -3.
        viewModel.firstRankLiveData.observe(this) { data ->
            binding.header.root.visibility = View.VISIBLE
            val view = binding.header.rankTopFirst
            view.visibility = View.VISIBLE

            // The type and time type go to the header view with each entry, and its click opens
            // that entry's profile.
            view.bindRanking(type, timeType, data) { openUserProfile(data) }
        }

        viewModel.secondRankLiveData.observe(this) { data ->
            val view = binding.header.rankTopSecond
            view.visibility = View.VISIBLE

            view.bindRanking(type, timeType, data) { openUserProfile(data) }
        }

        viewModel.thirdRankLiveData.observe(this) { data ->
            val view = binding.header.rankTopThird
            view.visibility = View.VISIBLE

            view.bindRanking(type, timeType, data) { openUserProfile(data) }
        }
    }
}
