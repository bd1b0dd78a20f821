/*
 * Renders a home section with a two-column grid of hot videos. Tapping a video enters its room,
 * and the more text opens the full hot video list. The outer binder builds the grid, its adapter
 * and its spacing once per holder. bindHolder then wires the more click and replaces the grid's
 * data. Each video cell fills its own horizontal row of online-user avatars, showing at most five.
 */
package app.home.binders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HotVideoHomeItemBinding
import app.binding2.RoomYoutubeHotVideoUserItemBinding
import app.binding2.RoomYoutubeItemBinding
import app.navigation.RoomEntryManager
import app.span.GridDividerDecoration
import com.lorvofen.liaoba.common.utils.DateUtils
import com.lorvofen.liaoba.common.utils.DensityUtils
import com.lorvofen.liaoba.common.utils.ImageLoadUtils.loadErrorImage
import com.tordaza.wagas.R
import com.tordaza.wagas.bean.youtube.YoutubeHomeActivityBean
import com.tordaza.wagas.bean.youtube.YoutubeHotVideoData
import com.tordaza.wagas.features.room.partytools.youtubevideo.YoutubeHotVideoListActivity
import com.tordaza.wagas.rvadapter.BaseLoadMoreVBAdapter
import com.tordaza.wagas.rvadapter.BaseViewBindingHolder
import com.tordaza.wagas.rvadapter.binder.BaseLoadMoreVBItemBinder
import com.bumptech.glide.Glide

class YoutubeHomeBinder : BaseLoadMoreVBItemBinder<YoutubeHomeActivityBean, RoomYoutubeItemBinding>() {
    private class YoutubeVideoAdapter :
            BaseLoadMoreVBAdapter<YoutubeHotVideoData, HotVideoHomeItemBinding>() {
        init {
            // Load-more is switched off in both adapters, so the preview list never asks for
            // another page.
            stateHelper.setLoadMoreEnabled(false)
            stateHelper.setAutoLoadMoreEnabled(false)

            setOnItemClickListener { adapter, view, position ->
                getItemOrNull(position)?.let {
                    RoomEntryManager.enterRoomByStrId(context, it.room_id, false)
                }
            }
        }

        override fun createViewBinding(
                parent: ViewGroup,
                viewType: Int
        ): HotVideoHomeItemBinding {
            return HotVideoHomeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun convert(
                holder: BaseViewBindingHolder<HotVideoHomeItemBinding>,
                item: YoutubeHotVideoData
        ) {
            holder.viewBinding.run {

                // Both the placeholder and the error state use the same preloading color, so a
                // failed image looks like one still loading.
                Glide.with(videoFrame)
                        .load(item.pic)
                        .placeholder(R.color.default_preloading)
                        .error(R.color.default_preloading)
                        .into(videoFrame)

                desc.text = item.title
                onlineNum.text = item.count.toString()
                // A count of 0 or less hides the online number. For example, a count of 3 shows
                // "3".
                onlineNum.isVisible = item.count > 0
                // Every bind installs a new layout manager and avatar adapter, so a recycled cell
                // never keeps the previous video's avatars.
                onlineUsers.layoutManager = LinearLayoutManager(onlineUsers.context, RecyclerView.HORIZONTAL, false)
                val avatarAdapter = AvatarAdapter()
                avatarAdapter.setList(item.avatar_list)
                onlineUsers.adapter = avatarAdapter
                duration.text = DateUtils.formatClock(item.duration.toLong())
            }
        }
    }

    private class AvatarAdapter : BaseLoadMoreVBAdapter<String, RoomYoutubeHotVideoUserItemBinding>() {
        init {
            stateHelper.setLoadMoreEnabled(false)
            stateHelper.setAutoLoadMoreEnabled(false)
        }

        override fun getDefItemCount(): Int {
            // Caps the displayed rows at five. For example, eight avatar URLs show the first five,
            // and three URLs show all three.
            return super.getDefItemCount().coerceAtMost(5)
        }

        override fun convert(
                holder: BaseViewBindingHolder<RoomYoutubeHotVideoUserItemBinding>,
                item: String
        ) {
            // The Glide request is tied to the avatar view itself, and loadErrorImage supplies the
            // request for the URL.
            Glide.with(holder.viewBinding.avatar)
                    .let { requestManager ->
                        loadErrorImage(requestManager, item)
                    }
                    .into(holder.viewBinding.avatar)
        }

        override fun createViewBinding(
                parent: ViewGroup,
                viewType: Int
        ): RoomYoutubeHotVideoUserItemBinding {
            return RoomYoutubeHotVideoUserItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
    }

    override fun createViewBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
    ): RoomYoutubeItemBinding {
        val viewBinding = RoomYoutubeItemBinding.inflate(layoutInflater, parent, false)
        // Configured once at inflation, because adding the decoration during bind would stack
        // another one on each rebind.
        viewBinding.recyclerVideos.apply {
            adapter = YoutubeVideoAdapter()
            layoutManager = GridLayoutManager(context, 2)
            addItemDecoration(
                    GridDividerDecoration(
                            context,
                            R.color.transparent,
                            DensityUtils.dp2px(8f),
                            0
                    )
            )
        }
        return viewBinding
    }

    override fun bindHolder(
        holder: BinderVBHolder<RoomYoutubeItemBinding>,
        data: YoutubeHomeActivityBean
    ) {
        // Each bind sets a new listener that replaces the old one, and it opens the list screen
        // with the binder's context.
        holder.viewBinding.textMore.setOnClickListener {
            YoutubeHotVideoListActivity.start(context)
        }

        (holder.viewBinding.recyclerVideos.adapter as? YoutubeVideoAdapter)?.setList(data.list)
    }
}
