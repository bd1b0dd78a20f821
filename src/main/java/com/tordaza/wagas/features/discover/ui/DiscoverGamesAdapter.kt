/*
 * Lists discover game entries, each with an icon, a localized play-count title and a nested
 * horizontal list of ranked players. The nested RecyclerView and its rank adapter are built once
 * per view holder in onCreateDefViewHolder. After that, convert only swaps in the entry's topList.
 * Tapping a ranked player opens that user's detail screen.
 */
package com.tordaza.wagas.features.discover.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.view.mine.activity.UserDetailActivity
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.home.DiscoverGamesBean
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.DiscoverGamesListBinding
import com.lorvofen.liaoba.common.utils.StringUtils

class DiscoverGamesAdapter(mContext: Context) :
    BaseLoadMordDBAdapter<DiscoverGamesBean, DiscoverGamesListBinding>(R.layout.item_fragment_discover_games_list) {

    private val mContext = mContext
    private val requestManager = Glide.with(mContext)

    init {
        // Registers the play button for child clicks; the action itself belongs to whoever sets
        // this adapter's child click listener.
        addChildClickViewIds(R.id.mBtnPlay)
        stateHelper.setState(0)
    }

    /**
     * Receives the nested rank adapter that raised the click, so position indexes that adapter's
     * list rather than this one.
     */
    private fun openUserDetail(
        rankAdapter: DiscoverGamesRankAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = rankAdapter.getItem(position)
        UserDetailActivity.launcher.start(mContext, item.userId.toString())
    }

    override fun convert(
        holder: BaseDataBindingHolder<DiscoverGamesListBinding>,
        item: DiscoverGamesBean
    ) {
        val binding = holder.dataBinding

        binding?.apply {

            // The transparent placeholder shows while the icon loads, so a recycled row does not
            // keep the previous entry's icon; a failed load also ends transparent.
            requestManager.load(item.icon).placeholder(R.color.transparent)
                .error(R.color.transparent)
                .into(imageView)

            titleView.text =
                StringUtils.formatResourceCurrentLocale(R.string.discover_game_playing_count, item.playNum.toString())

            // The type check passes whenever the adapter set in onCreateDefViewHolder is in place;
            // otherwise the rank list is simply not updated.
            if (recyclerView.adapter is DiscoverGamesRankAdapter) {
                (recyclerView.adapter as DiscoverGamesRankAdapter).setList(item.topList)
            }

        }
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<DiscoverGamesListBinding> {
        val result = super.onCreateDefViewHolder(parent, viewType)
        val binding = result.dataBinding
        binding?.apply {
            recyclerView.apply {
                layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                // One rank adapter per holder is reused as rows recycle. Passing it to
                // openUserDetail makes the click read from the list that was tapped.
                adapter = DiscoverGamesRankAdapter(mContext).also {
                    it.setOnItemClickListener { adapter, view, position ->
                        openUserDetail(
                            it,
                            adapter,
                            view,
                            position
                        )
                    }
                }
            }
        }
        return result
    }

}
