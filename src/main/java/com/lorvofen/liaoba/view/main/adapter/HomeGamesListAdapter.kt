/*
 * Binds the home list of game rooms. Each row shows the room name, online count, country image,
 * cover, a game-type icon, a waiting or gaming status badge and a horizontal strip of seat
 * avatars. onCreateDefViewHolder gives each row its own horizontal LinearLayoutManager and
 * AvatarAdapter, and convert reuses that AvatarAdapter, filling it from buildSeatList. A tap on a
 * seat is forwarded to this adapter's own item click listener with the row's data position, so it
 * acts like a tap on the row.
 */
package com.lorvofen.liaoba.view.main.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.lorvofen.liaoba.bean.home.GameRoomBean
import com.lorvofen.liaoba.common.utils.ImageLoadUtils
import com.lorvofen.liaoba.common.utils.ResourceCompat
import com.tordaza.wagas.R
import com.tordaza.wagas.rvadapter.BaseDBAdapter
import com.tordaza.wagas.rvadapter.BaseLoadMordDBAdapter
import app.binding2.ItemHomeGamesListBinding
import app.binding2.ItemHomeGamesUserListBinding
import app.view.ext.disableFallbackLineSpacing
import imageloader.ImageLoader

class HomeGamesListAdapter(private val mContext: Context) :
    BaseLoadMordDBAdapter<GameRoomBean, ItemHomeGamesListBinding>(R.layout.item_home_games_list) {

    private val requestManager = ImageLoader.with(mContext)
    /**
     * Two-colour arrays for the status badge's helper: waitingColors is used for status 0 and
     * gamingColors for any other status.
     */
    private val gamingColors = intArrayOf(Color.parseColor("#FF754F"), Color.parseColor("#FC9C4E"))
    private val waitingColors = intArrayOf(Color.parseColor("#8E7AFF"), Color.parseColor("#BF9BFF"))

    override fun convert(holder: BaseDataBindingHolder<ItemHomeGamesListBinding>, item: GameRoomBean) {
        holder.dataBinding?.apply {
            // 设置适配器
            (gameList.adapter as? AvatarAdapter)?.apply {
                setList(buildSeatList(item))
apply {
                    // The listener is replaced on every bind and reads holder.adapterPosition at
                    // click time, so the position follows the row if it moves. Subtracting
                    // headerLayoutCount turns it into a data index, for example position 3 with
                    // one header gives item 2.
                    setOnItemClickListener { _, _, _ ->
                        this@HomeGamesListAdapter.getOnItemClickListener()?.onItemClick(
                            this@HomeGamesListAdapter,
                            holder.itemView,
                            holder.adapterPosition - this@HomeGamesListAdapter.headerLayoutCount
                        )
                    }
                }
            }

            // 设置文本内容
            firstLabel.text = item.roomName
            secondLabel.text = item.onlineNum

            // 加载图片
            requestManager.load(item.country).into(firstImage)
            ImageLoadUtils.loadCornerImage(requestManager, item.roomAvatar).into(coverImage)

            // 设置游戏图标
            when (item.gameType) {
                1 -> {
                    thirdImage.visibility = View.VISIBLE
                    if (item.number == 2) {
                        thirdImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_game_ludo_2))
                    } else {
                        thirdImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_game_ludo_1))
                    }
                    secondImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_ludo_s))
                }
                // The else branch clears secondImage, so a recycled row does not keep the previous
                // room's image for unmatched types.
                4 -> {
                    thirdImage.visibility = View.GONE
                    secondImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_dump_s))
                }
                7 -> {
                    thirdImage.visibility = View.GONE
                    secondImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_uno_s))
                }
                8 -> {
                    // thirdImage is shown only when isMagic is exactly 1, and any other value
                    // hides it.
                    if (item.isMagic == 1) {
                        thirdImage.visibility = View.VISIBLE
                        thirdImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.home_games_list_icon_magic))
                    } else {
                        thirdImage.visibility = View.GONE
                    }
                    secondImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_magic_ludo_s))
                }
                // Types 2 and 13 share one icon.
                2, 13 -> {
                    thirdImage.visibility = View.GONE
                    secondImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_domino_s))
                }
                else -> {
                    thirdImage.visibility = View.GONE
                    secondImage.setImageDrawable(null)
                }
            }

            // 设置状态
            if (item.status == 0) {
                titleText.helper.setBackgroundColorNormalArray(waitingColors)
                titleText.setText(R.string.waiting)
            } else {
                titleText.helper.setBackgroundColorNormalArray(gamingColors)
                titleText.setText(R.string.gaming)
            }
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingHolder<ItemHomeGamesListBinding> {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        holder.dataBinding?.apply {
            gameList.apply {
                layoutManager = LinearLayoutManager(this@HomeGamesListAdapter.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
                // When the row is detached, its avatar views are returned to the recycled pool so
                // they can be reused.
                setRecycleChildrenOnDetach(true)
                }
                // This adapter is created once per row holder, and convert finds it again through
                // gameList.adapter.
                adapter = AvatarAdapter(mContext)
            }
            firstLabel.disableFallbackLineSpacing()
        }
        return holder
    }


    /**
     * 构建头像列表
     * @param item 游戏房间信息
     * @return 头像URL列表
     */
    private fun buildSeatList(item: GameRoomBean): List<String> {
        // Seats are capped at four: six seats give the first four, and a null seatInfo gives an
        // empty list. toMutableList copies the data, so the placeholder added below never changes
        // item.seatInfo.
        val seats = if (item.seatInfo == null) {
            mutableListOf()
        } else if (item.seatInfo!!.size > 4) {
            item.seatInfo!!.subList(0, 4).toMutableList()
        } else {
            item.seatInfo!!.toMutableList()
        }
        // 如果等待中且座位不足，添加空头像
        if (item.status == 0 && seats.size < 4) {
            // Only one empty entry is added, however many seats are free. A waiting room with 2
            // seats yields 3 entries, one with 4 seats stays at 4, and a null seatInfo yields a
            // single empty slot.
            seats.add("")
        }
        return seats
    }

    /**
     * 头像列表适配器
     * @param mContext 上下文
     */
    class AvatarAdapter(mContext: Context) :
        BaseDBAdapter<String, ItemHomeGamesUserListBinding>(R.layout.item_home_games_user_list) {

        private val requestManager = ImageLoader.with(mContext)

        override fun convert(holder: BaseDataBindingHolder<ItemHomeGamesUserListBinding>, item: String) {
            holder.dataBinding?.apply {
                // An empty string is the placeholder from buildSeatList, and any other string is
                // loaded as an avatar.
                if (item.isEmpty()) {
                    // 显示空头像
                    avatarImage.setImageDrawable(ResourceCompat.getDrawableFromApp(R.drawable.icon_home_game_online_empty))
                } else {
                    // 加载头像
                    ImageLoadUtils.loadAvatar(requestManager, item).into(avatarImage)
                }
            }
        }
    }
}
