/*
 * Builds the home screen's list of game sections, where each row holds its own nested RecyclerView
 * of rooms. Item type 0 rows use a LinearLayoutManager with HomeGameAdapter1, and types 1 to 6 use
 * a three-column GridLayoutManager with HomeGameAdapter2. onCreateDefViewHolder installs that
 * inner adapter once per holder, and convert casts it back and hands it the item's roomList. Grid
 * rows also get a title and icon chosen by type, up to three rank avatars and a player total. The
 * Context and image request manager come from the first parent that holders are created in, so
 * convert depends on holder creation having run first.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvofen.liaoba.bean.home.GameInfo
import com.lorvofen.liaoba.bean.home.Room
import com.lorvofen.liaoba.common.utils.ImageUrls
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.lorvofen.liaoba.common.utils.StringUtils
import com.tordaza.wagas.R
import com.bumptech.glide.RequestManager as ImageRequestManager
import com.bumptech.glide.Glide
class HomeGameListAdapter : BaseMultiItemQuickAdapter<GameInfo, BaseViewHolder>() {

    private lateinit var requestManager: ImageRequestManager
    private lateinit var mContext: Context
    /**
     * Pixels per dp, read again from the parent's display metrics on every holder creation and
     * used by convert to size type 0 lists.
     */
    private var density: Float = 0f
    private var gridHeight = 0f // gridView 的高度

    init {
        // Item types: 0 vertical room list, 1 to 6 a game's room grid
        addItemType(0, R.layout.item_home_game_list_rooms)
        // All six game types share one grid layout, and bindTitleAndIcon tells them apart by
        // itemType.
        for (type in 1..6) addItemType(type, R.layout.item_home_game_list_grid)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // The isInitialized checks keep the first Context and request manager, so later holders
        // reuse them instead of building new ones.
        if (!::mContext.isInitialized) mContext = parent.context
        if (!::requestManager.isInitialized) requestManager = Glide.with(parent)
        density = parent.resources.displayMetrics.density
        // getViewOrNull returns null instead of throwing when the layout has no recycler_view, and
        // the setup below is then skipped through the safe calls.
        val rvView = holder.getViewOrNull<RecyclerView>(R.id.recycler_view)
        //设置不能滑动
        rvView?.apply {
                isNestedScrollingEnabled = false
                }
        val layoutManager: RecyclerView.LayoutManager
        val adapter: BaseQuickAdapter<Room, BaseViewHolder>
        // The inner adapter chosen here must match the cast in convert: type 0 gets
        // HomeGameAdapter1 and any other type gets HomeGameAdapter2, or convert throws
        // ClassCastException.
        if (viewType == 0) {
             layoutManager = LinearLayoutManager(mContext)
             adapter = HomeGameAdapter1(mContext)
        }else {
            rvView?.layoutParams = rvView?.layoutParams?.apply { height = gridHeight.toInt() }
            // Three columns, so for example seven rooms fill three rows and the last row holds
            // one.
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = HomeGameAdapter2(mContext)

        }
        rvView?.layoutManager = layoutManager
        rvView?.adapter = adapter
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: GameInfo) {
        val rvView = holder.getView<RecyclerView>(R.id.recycler_view)
        val adapter: BaseQuickAdapter<Room, BaseViewHolder>
        if (item.itemType == 0) {
            // Each room is given 55 dp, so the list is exactly as tall as its rooms. For example,
            // density 3.0 and 4 rooms gives 55*3*4 = 660 px, and a null roomList gives 0.
            rvView.layoutParams = rvView.layoutParams?.apply { height =(55 * density * (item.roomList?.size ?: 0)).toInt() }
            adapter = rvView.adapter as HomeGameAdapter1
        }else {
            bindTitleAndIcon(holder, item)
            bindRankAvatars(holder, item)
            // Totals above 9999 are capped in the label: 12000 shows as 9999+, while 9999 shows as
            // 9999.
            holder.setText(R.id.player_total, StringUtils.formatResourceCurrentLocale(R.string.total_player, if (item.totalPlayer > 9999) "9999+" else item.totalPlayer.toString()))
            adapter = rvView.adapter as HomeGameAdapter2
        }
        // Both branches end here, handing the item's rooms to the inner adapter that was reused
        // from the recycled holder.
        adapter.setNewInstance(item.roomList)
    }


    /**
     * Fills one avatar view per rank entry and hides the others. Each branch sets all three
     * visibilities because rows are recycled and would otherwise keep a previous game's avatars.
     */
    private fun bindRankAvatars(holder: BaseViewHolder, item: GameInfo) {
        val image1 = holder.getView<ImageView>(R.id.image1)
        val image2 = holder.getView<ImageView>(R.id.image2)
        val image3 = holder.getView<ImageView>(R.id.image3)
        val rankList = item.rankList
        // A null rankList gives a null size and falls to else, as do an empty list and any list
        // longer than three, and all three avatars are then hidden.
        when (rankList?.size) {
            3 -> {
                image1.isGone = false
                image2.isGone = false
                image3.isGone = false
                requestManager.load(ImageUrls.avatarUrl(rankList[0].avatar)).into(image1)
                requestManager.load(ImageUrls.avatarUrl(rankList[1].avatar)).into(image2)
                requestManager.load(rankList[2].avatar).into(image3)
            }
            2 -> {
                image1.isGone = false
                image2.isGone = false
                image3.isGone = true
                requestManager.load(ImageUrls.avatarUrl(rankList[0].avatar)).into(image1)
                requestManager.load(ImageUrls.avatarUrl(rankList[1].avatar)).into(image2)
            }
            1 -> {

                image1.isGone = false
                image2.isGone = true
                image3.isGone = true
                requestManager.load(ImageUrls.avatarUrl(rankList[0].avatar)).into(image1)
            }
            else -> {
                image1.isGone = true
                image2.isGone = true
                image3.isGone = true
            }
        }
    }


    /**
     * Picks the title string and start-side icon for grid types 1 to 6. Types 1 and 6 hide rl_rank
     * and types 2 to 5 show it. Type 0 never arrives here because convert calls this only in the
     * grid branch.
     */
    private fun bindTitleAndIcon(holder: BaseViewHolder, item: GameInfo) {
        val gameTitle = holder.getView<TextView>(R.id.game_title)
        when (item.itemType) {
            1 -> {
                gameTitle.setText(R.string.turntable)
                holder.setGone(R.id.rl_rank, true)
                gameTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_wheel), null, null, null)
            }
            2 -> {
                gameTitle.setText(R.string.game_drum)
                holder.setGone(R.id.rl_rank, false)
                gameTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_drum), null, null, null)
            }
            3 -> {
                gameTitle.setText(R.string.ludo)
                holder.setGone(R.id.rl_rank, false)
                gameTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_ludo), null, null, null)
            }
            4 -> {
                gameTitle.setText(R.string.domino)
                holder.setGone(R.id.rl_rank, false)
                gameTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_domino), null, null, null)
            }
            5 -> {
                gameTitle.setText(R.string.game_okey)
                holder.setGone(R.id.rl_rank, false)
                gameTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_okey), null, null, null)
            }
            6 -> {
                gameTitle.setText(R.string.finger_guessing_game)
                holder.setGone(R.id.rl_rank, true)
                gameTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_mora), null, null, null)
            }
        }

    }

}
